/*
 * Turns a set of clickable views into tabs that swap fragments inside a container. Subclasses call
 * bindIds for each tab before the view is built, because handleView reads the bound IDs when
 * inflateView runs. setup must supply a FragmentManager and a container ID before any tab is
 * clicked. A click finds the tab's position, moves the selected state between image views and
 * attaches that tab's fragment, creating it on first use and detaching the previous one.
 */
package cc.valrabex.android.libs.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment of navigation bar
 */
public abstract class NavFragment extends BaseFragment implements View.OnClickListener {
    private int mContainerId;
    private FragmentManager mFragmentManager;
    protected List<View> clickViews = new ArrayList<>();
    protected View.OnClickListener onClickListener;
    protected List<Fragment> fragments = new ArrayList<>();
    private Fragment oldFragment;

    protected List<View> imageViews = new ArrayList<>();
    private View oldImg;
    private View nowImg;

    /**
     * These four lists are parallel: each bindIds call appends to all of them, so one index names
     * one tab.
     */
    private final List<Class<? extends Fragment>> fragmentCls = new ArrayList<>();
    private final List<Integer> clickIds = new ArrayList<>();
    private final List<Integer> imageIds = new ArrayList<>();
    private final List<Bundle> bundles = new ArrayList<>();

    public void setup(FragmentManager fragmentManager, int contentId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerId = contentId;
        clearOldFragment();
    }

    private void clearOldFragment() {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        List<Fragment> list = mFragmentManager.getFragments();
        if (ft == null || list == null || list.size() == 0) return;
        boolean clear = false;
        for (Fragment fragment : list) {
            // This fragment itself is kept, so only the other fragments left in the manager are
            // removed.
            if (fragment == this || fragment == null) continue;
            ft.remove(fragment);
            clear = true;
        }
        // commitNow applies the removals at once, before any tab transaction.
        if (clear) ft.commitNow();
    }

    protected void bindIds(int clickId, int imageId, Class<? extends Fragment> cls) {
        bindIds(clickId, imageId, cls, null);
    }

    protected void bindIds(int clickId, int imageId, Class<? extends Fragment> cls, Bundle bundle) {
        fragmentCls.add(cls);
        clickIds.add(clickId);
        imageIds.add(imageId);
        this.bundles.add(bundle);
    }

    @Override
    public void handleView() {
        for (int i = 0, len = clickIds.size(); i < len; i++) {
            View view = rootView.findViewById(clickIds.get(i));
            clickViews.add(view);
            imageViews.add(rootView.findViewById(imageIds.get(i)));
            view.setOnClickListener(this);
            // A null placeholder for each tab lets onClick use set(position) later; the fragment
            // itself is made on the first click.
            fragments.add(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (nowImg != null) oldImg = nowImg;
        int position = clickIds.indexOf(v.getId());
        nowImg = imageViews.get(position);
        // Despite its name, this local holds the cached fragment for the clicked tab, and it is
        // null if that tab has never been shown.
        Fragment oldFragment = fragments.get(position);
        Fragment f = doTabChanged(position, oldFragment, fragmentCls.get(position));
        fragments.set(position, f);
        if (oldImg != null) oldImg.setSelected(false);
        nowImg.setSelected(true);
        if (onClickListener != null) onClickListener.onClick(v);
    }

    private Fragment doTabChanged(int position, Fragment f, Class newClazz) {
        // Clicking the tab already shown returns its fragment without a transaction. A fragment
        // that was shown before is reattached rather than created again.
        if (null != f && oldFragment == f) return f;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (null != oldFragment) ft.detach(oldFragment);
        if (null == f) {
            f = Fragment.instantiate(context, newClazz.getName(), null);
            ft.add(mContainerId, f, "");
        } else {
            ft.attach(f);
        }
        f.setArguments(bundles.get(position));
        oldFragment = f;
        // commit is asynchronous, so the switch takes effect on a later main-thread pass.
        ft.commit();
        return f;
    }

    public void show(int position) {
        onClick(clickViews.get(position));
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * This is null until the first tab is shown.
     */
    public Fragment getCurrentFragment() {
        return oldFragment;
    }
}
