/*
 * Shows purchasing orders split across five status tabs, each backed by an OrderFragment, with a
 * scrolling tab strip kept in step with a ViewPager. The BaseActivity hooks supply the layout and
 * call handleView, which builds the title bar, the coloured underline bar, the fragments and the
 * adapter in one pass. The titles and title_keys arrays are index-aligned: tab i shows titles[i],
 * and its fragment is built from title_keys[i]. previousPosition is shared between the page-change
 * listener, which records the selected tab, and the adapter, which styles each tab view as it is
 * created.
 */
package net.fenvozo.android.station.app.personal;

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

import net.fenvozo.android.module.login.AgreementActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ColorBar;
import net.fenvozo.android.station.app.component.indicator.IndicatorViewPager;
import net.fenvozo.android.station.app.component.indicator.OnTransitionTextListener;
import net.fenvozo.android.station.app.component.indicator.ScrollBar;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;
import net.fenvozo.android.station.app.personal.order.OrderFragment;

public class AgencyActivity extends BaseActivity implements View.OnClickListener {
    private ScrollIndicatorView myScrollIndicatorView;
    private ViewPager myViewPager;
    private IndicatorViewPager mIndicatorViewPager;
    /**
     * Index of the tab treated as selected. It starts at 0, so the first tab is styled as selected
     * before any page change is reported.
     */
    private int previousPosition = 0;
    private int selectColor;
    private int unSelectColor;
    private final List<BaseFragment> mFragmentList = new ArrayList<>();
    private final String[] titles = {"全部", "等待接单", "代购中", "已完成", "已取消"};
    /**
     * Must have at least as many entries as titles, because the fragment loop indexes it by the
     * positions of titles.
     */
    private final String[] title_keys = {"Q1", "Q170", "Q180", "Q181", "Q182"};

    @Override
    public Object getContentView() {
        return R.layout.activity_private_custom;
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
        // The colours are resolved once here, before the transition listener and the adapter read
        // them.
        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setRightTxtColor(getResources().getColor(R.color.purple_5c))
                .setCenterTxt("驿站代购")
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AgencyActivity.this, AgreementActivity.class);
                        // The right-hand title action opens AgreementActivity with these three
                        // extras, all passed as strings.
                        intent.putExtra("agreement_type", "7");
                        intent.putExtra("button_visible", "1");
                        intent.putExtra("title", "代购说明");
                        startActivity(intent);
                    }
                });
        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);
        myScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener(0, 0, selectColor, unSelectColor));
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#5C64F5"), 1);
        colorBar.setWidth(DisplayUtils.dp2px(10));
        colorBar.setHeight(DisplayUtils.dp2px(3));
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM);
        myScrollIndicatorView.setScrollBar(colorBar);
        // Keeps two pages on each side of the current one alive. With five tabs, moving from the
        // first tab to the last drops the far pages' views and rebuilds them later.
        myViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager =
                new IndicatorViewPager(myScrollIndicatorView, myViewPager);
        // Builds one fragment per title, in tab order. The adapter serves them straight from
        // mFragmentList by position.
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(OrderFragment.newInstance(title_keys[i], "AGENCY"));
        }
        // The adapter is set only after mFragmentList is filled, because getCount reads the list
        // size.
        mIndicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Stored so that tab views the adapter builds later get the selected styling on
                // the right tab.
                previousPosition = currentItem;
                // Restyles every tab on each change, not only the old and new ones, so only
                // currentItem ends up with bold text.
                for (int i = 0; i < mFragmentList.size(); i++) {
                    View itemView = mIndicatorViewPager.getIndicatorView().getItemView(i);
                    TextView textView = itemView.findViewById(R.id.test);
                    if (currentItem != i) {
                        textView.setTextColor(selectColor);
                        textView.getPaint().setFakeBoldText(false);
                    } else {
                        textView.setTextColor(unSelectColor);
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
                // Inflated with a null parent, so the layout's own params are ignored and the
                // params set below replace them. The layout root must be a TextView, because it is
                // cast directly.
                convertView = LayoutInflater.from(AgencyActivity.this).inflate(R.layout.tab_top, null);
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
            // Tabs share the screen width equally. On a 1080-pixel-wide screen, each of the five
            // tabs gets 1080 / 5 = 216 pixels, and integer division drops any remainder.
            int width = dm.widthPixels / titles.length;
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutparams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutparams);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the stored instance for each position rather than building a new one, so the
            // fragment list is the only source of pages.
            return mFragmentList.get(position);
        }
    }
}
