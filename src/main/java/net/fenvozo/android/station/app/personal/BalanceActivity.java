/*
 * Shows the user's points balance above two tabs, each an instance of BalanceFragment, with the
 * tab strip and ViewPager linked through IndicatorViewPager. handleView builds the title bar, the
 * underline bar, the fragments and the adapter, then starts the balance request. That request
 * fills the account text view when a successful response with data arrives. previousPosition is
 * written by the page-change listener and read by the adapter when it builds each tab view, so the
 * selected tab keeps its colour and bold text.
 */
package net.fenvozo.android.station.app.personal;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.util.DisplayUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceResponse;
import net.fenvozo.android.libs.utils.PriceUtils;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ColorBar;
import net.fenvozo.android.station.app.component.indicator.IndicatorViewPager;
import net.fenvozo.android.station.app.component.indicator.OnTransitionTextListener;
import net.fenvozo.android.station.app.component.indicator.ScrollBar;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;
import net.fenvozo.android.station.app.fragments.balance.BalanceFragment;

public class BalanceActivity extends BaseActivity implements View.OnClickListener {
    private AppCompatTextView accountView;
    private ScrollIndicatorView myScrollIndicatorView;
    private ViewPager myViewPager;
    private IndicatorViewPager mIndicatorViewPager;
    private LayoutTitle layoutTitle;
    /**
     * Starts at 0, so the first tab is styled as selected when the tab views are first built.
     */
    private int previousPosition = 0;
    private int selectColor;
    private int unSelectColor;
    private final List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Its length sets both the number of fragments and the number of tabs.
     */
    private final String[] titles = {"获得", "使用"};

    @Override
    public Object getContentView() {
        return R.layout.activity_integral;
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
        // Looked up first, so the view exists before queryBalance's observer can write to it.
        accountView = findViewById(R.id.account);
        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("我的积分");
        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);
        myScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener(0, 0, selectColor, unSelectColor));
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#5C64F5"), 1);
        colorBar.setWidth(DisplayUtils.dp2px(10));
        colorBar.setHeight(DisplayUtils.dp2px(3));
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM);
        myScrollIndicatorView.setScrollBar(colorBar);
        // With only two pages, a limit of 2 keeps both pages alive at once.
        myViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager =
                new IndicatorViewPager(myScrollIndicatorView, myViewPager);
        for (int i = 0; i < titles.length; i++) {
            // Tab 0 gets a fragment built with 10 and tab 1 one built with 30. Any tab after these
            // would also get 30.
            mFragmentList.add(BalanceFragment.newInstance(i == 0 ? 10 : 30));
        }
        // Set only after mFragmentList is filled, because getCount returns its size.
        mIndicatorViewPager.setAdapter(new BalanceActivity.MyAdapter(getSupportFragmentManager()));
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                previousPosition = currentItem;
                // Every tab is restyled on each change. The current tab takes selectColor in bold
                // and all others take unSelectColor, which matches the styling getViewForTab
                // applies.
                for (int i = 0; i < mFragmentList.size(); i++) {
                    View itemView = mIndicatorViewPager.getIndicatorView().getItemView(i);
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
        // Runs last, after the views it updates are bound.
        queryBalance();
    }

    private void queryBalance() {
        // Observing with the activity as lifecycle owner ties the callback to this screen. The
        // result is delivered while the activity is active and dropped when the activity is
        // destroyed.
        WanApi.get().queryBalance(new AccountBalanceRequest()).observe(this, new Observer<WanResponse<AccountBalanceResponse>>() {
            @Override
            public void onChanged(WanResponse<AccountBalanceResponse> accountBalanceResponseWanResponse) {
                // A failed response carries no data and is skipped.
                if (!WanResponse.isSuccess(accountBalanceResponseWanResponse) || accountBalanceResponseWanResponse.data == null) {
                    return;
                }
                // The points value is converted to a Double and formatted by PriceUtils before it
                // is displayed.
                accountView.setText(PriceUtils.formatPrice(Double.valueOf(accountBalanceResponseWanResponse.data.integral)));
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
                // Inflated without a parent, so its layout params are replaced below. The root
                // must be a TextView, because it is cast straight to one.
                convertView = LayoutInflater.from(BalanceActivity.this).inflate(R.layout.tab_top, null);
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
            // Each tab is half the screen wide, for example 1080 / 2 = 540 pixels. This divisor is
            // fixed at 2 and does not follow titles.length.
            int width = dm.widthPixels / 2;
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutparams.gravity = Gravity.CENTER;
            textView.setLayoutParams(layoutparams);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Returns the same stored fragment every time for a given position.
            return mFragmentList.get(position);
        }
    }
}
