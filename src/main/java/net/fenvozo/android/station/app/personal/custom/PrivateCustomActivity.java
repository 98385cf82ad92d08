/*
 * Shows a titled screen with three tabs over a ViewPager, each page a PrivateCustomFragment built
 * with its own tab index. initViews wires the title bar, a scroll indicator with a bottom colour
 * bar, and an IndicatorViewPager that binds the indicator and the pager through the inner
 * MyAdapter. The adapter draws each tab as a text view a third of the screen wide, styled by
 * previousPosition. The page-change listener updates previousPosition and restyles every tab, so
 * the current one is bold in selectColor and the rest are plain in unSelectColor. The fragment
 * list must be filled before setAdapter, because getCount and getFragmentForPage read it.
 */
package net.fenvozo.android.station.app.personal.custom;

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

/**
 * 我的定制
 */
public class PrivateCustomActivity extends BaseActivity implements View.OnClickListener {

    private ScrollIndicatorView myScrollIndicatorView;
    private IndicatorViewPager mIndicatorViewPager;
    private int selectColor;
    private int unSelectColor;
    /**
     * Index of the selected tab. getViewForTab styles tab views against it and the page-change
     * listener writes it; starting at 0 means the first tab is drawn as selected.
     */
    private int previousPosition = 0;
    private ViewPager myViewPager;
    /**
     * Fragments in tab order, one per title. Index i holds the fragment created with
     * newInstance(i), and the adapter takes its count and its pages straight from this list.
     */
    private final List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    public Object getContentView() {
        return R.layout.activity_private_custom;
    }

    @Override
    public void handleView() {
        initViews();
    }

    /**
     * Tab labels. Their count sets how many fragments initViews creates, and getViewForTab indexes
     * this array by position, so it must stay as long as mFragmentList.
     */
    private final String[] titles = {"全部", "待接单", "已接单"};

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }

    }

    private void initViews() {

        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);
        LayoutTitle layoutTitle = new LayoutTitle(this);
        layoutTitle.setLeftRes(R.drawable.ic_back).setLeftResOnClick(v -> finish()).setCenterTxt("我的定制");
        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);
        // The two colours are read first because this listener and the tab styling below both take
        // them.
        myScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener(0f, 0f, selectColor, unSelectColor));
        // The bar under the selected tab, 10dp wide and 2dp tall, anchored to the bottom of the
        // indicator.
        ColorBar colorBar = new ColorBar(PrivateCustomActivity.this, Color.parseColor("#5C64F5"), 1);
        colorBar.setWidth(DisplayUtils.dp2px(10));
        colorBar.setHeight(DisplayUtils.dp2px(2));
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM);
        myScrollIndicatorView.setScrollBar(colorBar);
        // With a limit of 2 and three pages, the pager keeps every page once it is created, so
        // switching tabs does not destroy and rebuild their views.
        myViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(myScrollIndicatorView, myViewPager);

        // One fragment per title; newInstance(i) passes the index that PrivateCustomFragment sends
        // with each list request.
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(PrivateCustomFragment.newInstance(i));
        }
        mIndicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Records the new tab before restyling, so a tab view rebuilt later by
                // getViewForTab draws the same choice.
                previousPosition = currentItem;
                for (int i = 0; i < mFragmentList.size(); i++) {
                    // Each tab item, inflated from tab_top in getViewForTab, is searched for the
                    // view with id test.
                    TextView test = mIndicatorViewPager.getIndicatorView().getItemView(i).findViewById(R.id.test);
                    if (currentItem != i) {
                        test.setTextColor(unSelectColor);
                        test.getPaint().setFakeBoldText(false);
                    } else {
                        test.setTextColor(selectColor);
                        test.getPaint().setFakeBoldText(true);
                    }
                }
            }
        });

    }

    /**
     * Adapter handed to IndicatorViewPager; for each position it supplies both the tab view and
     * the fragment from the activity's lists.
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
            // Inflates tab_top only when no view is offered for reuse. The root is cast to
            // TextView next, so that layout's root must be a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(PrivateCustomActivity.this).inflate(R.layout.tab_top, null);
            }
            TextView textView = (TextView) convertView;

            // Example: after moving to the third tab, previousPosition is 2, so position 2 is
            // drawn bold in selectColor and positions 0 and 1 are drawn plain.
            if (previousPosition == position) {
                textView.setTextColor(selectColor);
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.setTextColor(unSelectColor);
                textView.getPaint().setFakeBoldText(false);
            }
            textView.setText(titles[position]);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Each tab takes one third of the screen width. For example, 1080 px gives 360 px per
            // tab, so the three tabs fill the row; integer division drops any remainder.
            int width = dm.widthPixels / 3;
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    width,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            param.gravity = Gravity.CENTER;
            textView.setLayoutParams(param);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return mFragmentList.get(position);
        }
    }

}
