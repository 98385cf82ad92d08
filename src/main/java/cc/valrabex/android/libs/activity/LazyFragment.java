/*
 * Behaves like the general fragment base: the context is held from attach to detach, and the
 * arguments are read in onCreate before handleIntent and handleCreate. The root view is inflated
 * on the first onCreateView and cached for later calls. When isLazyLoad is overridden to return
 * true, handleData waits for the visibility hint instead of running right after inflation.
 */
package cc.valrabex.android.libs.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * 懒加载，
 * 如果需要开启懒加载，继承此Fragment, 并实现对应的方法
 **/
public abstract class LazyFragment extends Fragment implements IBaseAF{
    protected View rootView;
    /**
     * This is set on every onCreateView and never cleared, so once true it stays true for the rest
     * of the fragment's life.
     */
    protected boolean isPrepared; // 标志位，标志已经初始化完成
    protected Context context; // 当前环境引用
    protected LayoutInflater inflater; //用于初始化根布局
    protected ViewGroup container; // 用于初始化子布局
    protected Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        handleIntent();
        handleCreate();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bundle = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The reused view is detached from its previous parent because a View can belong to only
        // one parent. No hooks or data loading run on this path.
        if(rootView != null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // 布局已加载过
            isPrepared = true;
        } else {
            this.inflater = inflater;
            this.container = container;
            inflateView();
            isPrepared = true;
            // 如果isLazyLoad()返回true， 则判断当前fragment是否可见
            // 如果可见才加载数据
            if (isLazyLoad()) {
                // If the hint is false when the view is built, loading waits for a later
                // setUserVisibleHint(true).
                if (getUserVisibleHint() && isPrepared) {
                    handleData();
                }
            } else { // isLazyLoad()返回false，则直接加载数据
                handleData();
            }
        }
        return rootView;
    }

    @Override
    public void inflateView() {
        Object obj = getContentView();
        if (obj instanceof Integer)
            rootView = inflater.inflate((Integer)obj, container, false);
        else if (obj instanceof View)
            rootView = (View) obj;
        else
            Log.i(getClass().getName(), "getContentView() Method does not set resources!");
        handleView();
        handleListener();
    }

    /**
     * Fragment设置是否显示的时候, 会调用此方法,
     * 因为ViewPager默认会加载当前页面的2边的页面, 所以Fragment的各个生命周期也会被执行,
     * 我们可以通过此方法, 检查Fragment是否当前显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isLazyLoad()) { // 懒加载
            // Before the view exists, isPrepared is false, so a visibility change alone loads
            // nothing.
            if (isVisibleToUser && isPrepared)  //Fragment当前显示
                handleData();
        }
    }

    /**
     * The default of false makes handleData run directly in onCreateView; override it to return
     * true to defer loading.
     */
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void handleCreate() {

    }

    @Override
    public void handleView() {

    }

    @Override
    public void handleListener() {

    }

    @Override
    public void handleData() {

    }
}
