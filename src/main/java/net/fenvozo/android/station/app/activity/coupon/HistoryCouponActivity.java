/*
 * Shows coupon history in two swipeable tabs, one for used coupons and one for overdue coupons,
 * with a tab strip bound to a ViewPager. previousPosition holds the selected tab index. The
 * page-change listener updates it and restyles every tab, while MyAdapter styles each tab from it
 * when the tab view is built. The fragment list and the titles array are read by index, so their
 * entries must stay in the same order and count.
 */
package net.fenvozo.android.station.app.activity.coupon;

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
import net.fenvozo.android.station.app.fragments.coupon.OverdueCouponFragment;
import net.fenvozo.android.station.app.fragments.coupon.UsedCouponFragment;

public class HistoryCouponActivity extends BaseActivity implements View.OnClickListener {

    private ScrollIndicatorView myScrollIndicatorView;
    private ViewPager myViewPager;

    private IndicatorViewPager mIndicatorViewPager;
    /**
     * Starts at 0, so the first tab is styled as selected when the tabs are first built.
     */
    private int previousPosition = 0;
    /**
     * Entry order sets the tab order: index 0 is used coupons and index 1 is overdue, matching
     * titles.
     */
    private final List<BaseFragment> mFragmentList = new ArrayList<>();
    private int selectColor;
    private int unSelectColor;

    /**
     * getViewForTab indexes this array by the pager position, so it needs as many entries as
     * mFragmentList.
     */
    private final String[] titles = {"已使用", "过期",};

    @Override
    public Object getContentView() {
        return R.layout.activity_history_coupon;
    }

    @Override
    public void handleView() {
        initViews();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void initViews() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish())
                .setCenterTxt(R.string.coupon);

        //获取颜色
        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);

        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);

        // The indicator recolors tab text between the selected and unselected colors as the pages
        // slide.
        myScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener(0, 0, selectColor, unSelectColor));
        // Draws the marker under the current tab, 20dp wide and 3dp high, set at the bottom by the
        // gravity below.
        ColorBar mColorBar = new ColorBar(this, Color.parseColor("#5C64F5"), 1);
        mColorBar.setWidth(DisplayUtils.dp2px(20f));
        mColorBar.setHeight(DisplayUtils.dp2px(3f));
        mColorBar.setGravity(ScrollBar.Gravity.BOTTOM);
        myScrollIndicatorView.setScrollBar(mColorBar);

        // With only two pages, a limit of 2 keeps both fragments alive when they are off screen.
        myViewPager.setOffscreenPageLimit(2);
        /**指示器和ViewPager产生联系*/
        mIndicatorViewPager = new IndicatorViewPager(myScrollIndicatorView, myViewPager);

        // Fragments are added before setAdapter because the adapter takes its page count from this
        // list.
        mFragmentList.add(UsedCouponFragment.newInstance());
        mFragmentList.add(OverdueCouponFragment.newInstance());
        mIndicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Keeps previousPosition current, so any tab view built later gets the right
                // style.
                previousPosition = currentItem;

                // Restyles every tab, not just the old and new ones; with currentItem 1, tab 0
                // turns gray and regular and tab 1 dark and bold.
                for (int i = 0; i < mFragmentList.size(); i++) {
                    //根据下标获取的View
                    TextView preTextView = mIndicatorViewPager.getIndicatorView().getItemView(i).findViewById(R.id.test);
                    if (currentItem != i) {
                        preTextView.setTextColor(unSelectColor);
                        preTextView.getPaint().setFakeBoldText(false);
                    } else {
                        preTextView.setTextColor(selectColor);
                        preTextView.getPaint().setFakeBoldText(true);
                    }
                }
            }
        });
    }

    /**
     * Supplies each page's fragment and builds its tab label from titles, styled by whether it is
     * the selected tab.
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
            if (convertView == null) {
                // A new tab view is inflated only when there is no recycled one to reuse.
                convertView = LayoutInflater.from(HistoryCouponActivity.this).inflate(R.layout.tab_top, null);
            }
            // The cast requires tab_top's root view to be a TextView.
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
            int width = dm.widthPixels;
            // Each tab takes half the screen width; on a screen 1080 pixels wide each tab gets
            // 540, so the two tabs fill the row.
            LinearLayout.LayoutParams mTvLp0 = new LinearLayout.LayoutParams(width / 2, ViewGroup.LayoutParams.MATCH_PARENT);
            mTvLp0.gravity = Gravity.CENTER;
            textView.setLayoutParams(mTvLp0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return mFragmentList.get(position);
        }
    }
}
