/*
 * Shows a two-tab pager of invite details, in which each page is an InviteGotFragment built from
 * its index and a scroll indicator above the pager marks the selected tab. initViews sets the tab
 * colours, the indicator bar, the fragments and the adapter, in that order, because the adapter
 * reads mFragmentList and the colours when it builds tab views. The page-change listener writes
 * previousPosition, and the adapter reads it to style each tab as selected or not.
 */
package net.fenvozo.android.station.app.activity.setting;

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
import net.fenvozo.android.station.app.fragments.invite.InviteGotFragment;

public class InviteDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the selected tab. It starts at 0, so the first tab is drawn selected before any
     * page change.
     */
    private int previousPosition = 0;
    private int selectColor;
    private int unSelectColor;
    private  ScrollIndicatorView myScrollIndicatorView;
    private ViewPager myViewPager;
    private IndicatorViewPager mIndicatorViewPager;

    private final List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * The titles set the page count: each entry gets one InviteGotFragment, so adding a title adds
     * both a page and a tab.
     */
    private final String[] titles = {"已获得海星", "已邀请好友"};

    @Override
    public Object getContentView() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public void handleView() {
        initViews();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish()).setCenterTxt(R.string.promote_detail);

        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);

        //滑动
        myScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener(0, 0, selectColor, unSelectColor));
        // The bar under the selected tab is 10dp wide and 3dp high and sits at the bottom of the
        // indicator.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#5C64F5"), 1);
        colorBar.setWidth(DisplayUtils.dp2px(10));
        colorBar.setHeight(DisplayUtils.dp2px(3));
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM);
        myScrollIndicatorView.setScrollBar(colorBar);

        // A limit of 2 keeps both pages of this two-page pager in memory, so switching tabs does
        // not rebuild either fragment's view.
        myViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(myScrollIndicatorView, myViewPager);
        // Fragments are created before the adapter is set because getCount and getFragmentForPage
        // read mFragmentList.
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(InviteGotFragment.newInstance(i));
        }

        //设置适配器
        mIndicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Stores the new position, then restyles every tab: the current one gets selectColor and
        // fake bold, the others unSelectColor and normal weight. For example, moving from page 0
        // to page 1 makes tab 1 bold and tab 0 plain.
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                previousPosition = currentItem;

                for (int i=0;i<mFragmentList.size();i++) {
                    View itemView = mIndicatorViewPager.getIndicatorView().getItemView(i);
                    // The loop bound is mFragmentList.size(), which equals the tab count because
                    // getCount returns the same size.
                    TextView textView = itemView.findViewById(R.id.test);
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

    /**
     * 导航栏切换适配器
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
            // Inflated without a parent, so the layout params of the XML root are not applied.
            // They are replaced further down anyway.
            if (convertView == null) {
                convertView = LayoutInflater.from(InviteDetailActivity.this).inflate(R.layout.tab_top, null);
            }
            // The cast requires the root of tab_top to be a TextView, or this throws
            // ClassCastException.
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
            // Each tab takes half the screen width; on a 1080 px wide screen that gives two 540 px
            // tabs that together fill the row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dm.widthPixels / 2 , ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            textView.setLayoutParams(lp);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return  mFragmentList.get(position);
        }
    }
}
