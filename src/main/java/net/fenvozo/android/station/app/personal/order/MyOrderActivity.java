/*
 * Shows the user's orders as six swipeable tabs, each an OrderFragment filtered by one status key.
 * The titles and title_keys arrays are parallel, so index i pairs a title with the key given to
 * fragment i. previousPosition holds the selected tab: handleIntent can seed it from the
 * "position" extra and initViews opens on it. The page-change listener and the tab adapter both
 * read it to color and bold the selected tab.
 */
package net.fenvozo.android.station.app.personal.order;

import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.util.DisplayUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ColorBar;
import net.fenvozo.android.station.app.component.indicator.IndicatorViewPager;
import net.fenvozo.android.station.app.component.indicator.OnTransitionTextListener;
import net.fenvozo.android.station.app.component.indicator.ScrollBar;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    private ScrollIndicatorView myScrollIndicatorView;
    private ViewPager myViewPager;
    private IndicatorViewPager mIndicatorViewPager;
    private int selectColor, unSelectColor;

    /**
     * Starts at 0, the first tab, unless the launching intent carries a "position" extra.
     */
    private int previousPosition = 0;
    private final List<BaseFragment> mFragmentList = new ArrayList<>();
    private final String[] titles = {"全部", "待付款", "待收货", "待评价", "已完成", "已取消"};
    /**
     * Holds the status key for each tab, passed to OrderFragment.newInstance. It must stay the
     * same length and order as titles.
     */
    private final String[] title_keys = {"Q1", "Q100", "Q110", "Q120", "Q130", "Q140"};

    @Override
    public Object getContentView() {
        return R.layout.activity_my_order;
    }

    @Override
    public void handleView() {
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        // Only an intent that carries "position" changes the opening tab.
        if (intent.hasExtra("position")) {
            previousPosition = intent.getIntExtra("position", previousPosition);
        }
    }

    private void initViews() {
        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);

        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt(R.string.personal_order);

        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);

        myScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener(0.0f, 0.0f, selectColor, unSelectColor));

        // The indicator is a bar of one fixed color, 10dp wide and 3dp high, pinned under the
        // selected tab.
        int color = Color.parseColor("#5C64F5");
        ColorBar scrollBar = new ColorBar(this, color, 1);
        scrollBar.setWidth(DisplayUtils.dp2px(10f));
        scrollBar.setHeight(DisplayUtils.dp2px(3f));
        scrollBar.setGravity(ScrollBar.Gravity.BOTTOM);
        myScrollIndicatorView.setScrollBar(scrollBar);
        // Keeps up to two pages on each side of the current one alive, so neighboring order lists
        // are not rebuilt on every swipe.
        myViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(myScrollIndicatorView, myViewPager);
        // The fragments are created once here, one per title and all with type "MY", and the
        // adapter returns these same instances.
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(OrderFragment.newInstance(title_keys[i], "MY"));
        }
        mIndicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The listener records the new tab, then recolors every tab: the current one gets
                // selectColor and fake bold text, and the rest get unSelectColor and plain text.
                previousPosition = currentItem;
                for (int i = 0; i < mFragmentList.size(); i++) {
                    TextView textView = mIndicatorViewPager.getIndicatorView().getItemView(i).findViewById(R.id.test);
                    if (currentItem != i) {
                        textView.setTextColor(unSelectColor);
                        textView.getPaint().setFakeBoldText(false);
                    } else {
                        textView.setTextColor(selectColor);
                        textView.getPaint().setFakeBoldText(true);
                    }
                }
            }
        });

        // Both the pager and the indicator are moved to previousPosition so the screen opens on
        // the tab taken from the intent.
        myViewPager.setCurrentItem(previousPosition);
        myScrollIndicatorView.setCurrentItem(previousPosition);
    }

    /**
     * Supplies the tab views and the prebuilt fragments to the indicator pager, and its count
     * follows mFragmentList.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused as it is. Only a null convertView inflates tab_top,
            // whose root is cast to TextView below.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyOrderActivity.this).inflate(R.layout.tab_top, null);
            }
            TextView textView = (TextView) convertView;
            if (previousPosition == position) {
                textView.setTextColor(selectColor);
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.setTextColor(unSelectColor);
                textView.getPaint().setFakeBoldText(false);
            }
            textView.setText(titles[position]);

            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The tabs share the screen width equally: on a screen 1080 pixels wide, each of the
            // six tabs is 1080 / 6 = 180 pixels wide.
            int width = dm.widthPixels / titles.length;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return mFragmentList.get(position);
        }
    }
}
