/*
 * Shows the return list as three swipeable tabs, one ReturnGoodsFragment per title, with a tab
 * strip kept in step with the ViewPager by IndicatorViewPager. The selected tab is drawn in
 * black_22 and bold, the others in color_66 at regular weight. previousPosition is shared by the
 * page-change listener, which restyles every tab when the page changes, and by getViewForTab,
 * which uses it to style a tab when that tab's view is built.
 */
package net.fenvozo.android.station.app.personal.order;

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
 * 退货列表页面
 */
public class ReturnGoodsActivity extends BaseActivity {

    private ScrollIndicatorView myScrollIndicatorView;
    private int selectColor;
    private int unSelectColor;
    private ViewPager myViewPager;
    /**
     * Index of the current page; starts at 0 so the first tab is styled as selected before any
     * page change.
     */
    private int previousPosition = 0;
    private IndicatorViewPager mIndicatorViewPager;
    private final List<BaseFragment> mFragmentList = new ArrayList<BaseFragment>();

    /**
     * Its length sets how many fragments and tabs are made, and each index becomes the position
     * handed to that fragment.
     */
    private final String[] titles = new String[]{"全部", "退货中", "已退货"};

    @Override
    public Object getContentView() {
        return R.layout.activity_my_returns;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);

        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt(R.string.my_returns);

        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);
        myScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener(0, 0, selectColor, unSelectColor));

        ColorBar colorBar = new ColorBar(this, Color.parseColor("#5C64F5"), 1);
//        设置滚动条的宽度
        colorBar.setWidth(DisplayUtils.dp2px(10));
//        这个涵数可以设置滚动条的高度
        colorBar.setHeight(DisplayUtils.dp2px(2));
//        这个涵数可以设置滚动条在Tab的位置
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM);

        myScrollIndicatorView.setScrollBar(colorBar);
        // With three pages, a limit of 2 keeps both other pages within reach of the current one,
        // so from any tab the other two fragments stay attached instead of being rebuilt.
        myViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(myScrollIndicatorView, myViewPager);

        for (int i = 0; i < titles.length; i++) {
            // The index passed here decides which return status the fragment requests.
            mFragmentList.add(ReturnGoodsFragment.newInstance(i));
        }

        mIndicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));

        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Stored before restyling so getViewForTab uses the new page if tabs are built
                // again later.
                previousPosition = currentItem;
                for (int i = 0; i < mFragmentList.size(); i++) {
                    // Walks all tabs, not only the two that changed, so exactly one ends up bold.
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
    }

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
            if (convertView == null) {
                // Inflated without a parent; the layout params are set explicitly below.
                convertView = LayoutInflater.from(ReturnGoodsActivity.this).inflate(R.layout.tab_top, null);
            }
            // The tab layout's root must be a TextView, or this cast fails.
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
            // Each tab gets a third of the screen width, e.g. 1080 px gives 360 px, so the three
            // tabs fill one row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dm.widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the prebuilt fragment, so each page always shows the same instance from
            // mFragmentList.
            return mFragmentList.get(position);
        }
    }


}
