/*
 * Shows the user's wallet: the balance and frozen balance, fetched again on every resume, above
 * two swipeable tabs ("收到" and "支出") that each host a WalletFragment built with a code of 10 or
 * 30. A month picker stores the chosen month in selectTime, updates the header label in "yyyy年MM月"
 * form and asks every fragment to reload its log for that month. The withdrawal button first loads
 * the bank card list and opens WithdrawalActivity only when at least one card exists.
 * previousPosition, shared by the page-change listener and the tab adapter, decides which tab
 * title is drawn as selected.
 */
package net.fenvozo.android.station.app.personal.wallet;

import android.content.Intent;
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
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.BankCardBean;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceResponse;
import net.fenvozo.android.libs.utils.PriceUtils;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ColorBar;
import net.fenvozo.android.station.app.component.indicator.IndicatorViewPager;
import net.fenvozo.android.station.app.component.indicator.OnTransitionTextListener;
import net.fenvozo.android.station.app.component.indicator.ScrollBar;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;
import net.fenvozo.android.station.app.datepicker.CustomDatePicker;
import net.fenvozo.android.station.app.datepicker.DateFormatUtils;
import net.fenvozo.android.station.app.fragments.wallet.WalletFragment;

/**
 * 我的钱包 页面
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener {

    private ScrollIndicatorView myScrollIndicatorView;
    private IndicatorViewPager mIndicatorViewPager;
    private int selectColor, unSelectColor;//选中和没选中的颜色值
    private ViewPager myViewPager;
    /**
     * Index of the current tab; the page-change listener writes it and getViewForTab reads it, so
     * a tab view built later keeps the selected style. It starts at 0, matching the first page.
     */
    private int previousPosition = 0;//上一个位置
    /**
     * Filled once in initViews with one fragment per title; its size is the adapter's page count
     * and the loop bound when titles are recolored.
     */
    private final List<BaseFragment> mFragmentList = new ArrayList<>(); //Fragment
    /**
     * The order fixes each fragment's argument: index 0 gets 10, every other index gets 30.
     */
    private final String[] titles = new String[]{"收到", "支出"};

    private CustomDatePicker mDatePicker;
    private TextView mTvSelectedDate;
    private AppCompatTextView accountView;
    private AppCompatTextView frozenBalanceView;
    /**
     * The chosen month as produced by DateFormatUtils.long2Str with false; it preselects the
     * picker and is passed to each fragment's log query.
     */
    private String selectTime;

    @Override
    public Object getContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    public void handleView() {
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void initViews() {
        // The picker has to exist before any tap on select_date calls mDatePicker.show; building
        // it first guarantees that.
        initDatePicker();
        accountView = findViewById(R.id.account);
        frozenBalanceView = findViewById(R.id.frozenBalance);
        selectColor = getResources().getColor(R.color.black_22);
        unSelectColor = getResources().getColor(R.color.color_66);

        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("我的钱包");

        myScrollIndicatorView = findViewById(R.id.sv_tab);
        myViewPager = findViewById(R.id.vp_content);
        //设置文字变化
        myScrollIndicatorView.setOnTransitionListener(
                new OnTransitionTextListener(0, 0, selectColor, unSelectColor));

        ColorBar colorBar = new ColorBar(this, Color.parseColor("#5C64F5"), 1);
        colorBar.setWidth(DisplayUtils.dp2px(10));
        colorBar.setHeight(DisplayUtils.dp2px(3));
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM);
        //设置滚动条
        myScrollIndicatorView.setScrollBar(colorBar);

        // With only two pages, a limit of 2 keeps both pages loaded while the user swipes between
        // them.
        myViewPager.setOffscreenPageLimit(2);
        mIndicatorViewPager = new IndicatorViewPager(myScrollIndicatorView, myViewPager);

        for (int i = 0; i < titles.length; i++) {
            // Example: i = 0 yields newInstance(10) for "收到", and i = 1 yields newInstance(30) for
            // "支出".
            mFragmentList.add(WalletFragment.newInstance(i == 0 ? 10 : 30));
        }
        mIndicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mIndicatorViewPager.setOnIndicatorPageChangeListener(
                new IndicatorViewPager.OnIndicatorPageChangeListener() {
                    @Override
                    public void onIndicatorPageChange(int preItem, int currentItem) {
                        // Storing currentItem first keeps getViewForTab consistent with this loop;
                        // e.g. switching to page 1 makes title 1 bold in selectColor and title 0
                        // plain in unSelectColor.
                        previousPosition = currentItem;
                        for (int i = 0; i < mFragmentList.size(); i++) {
                            TextView titleText = mIndicatorViewPager.getIndicatorView().getItemView(i).findViewById(R.id.test);
                            if (currentItem != i) {
                                titleText.setTextColor(unSelectColor);
                                titleText.getPaint().setFakeBoldText(false);
                            } else {
                                titleText.setTextColor(selectColor);
                                titleText.getPaint().setFakeBoldText(true);
                            }
                        }
                    }
                });
        //提现
        findViewById(R.id.withdrawal).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bankCardList();
            }
        });

        mTvSelectedDate = findViewById(R.id.mTvSelectedDate);
        // The label and selectTime both start from the current moment but are formatted
        // separately: the label with the year-month pattern, and selectTime in the form the picker
        // and fragments receive.
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        //格式化时间
        String time1 = sdf.format(d);
        mTvSelectedDate.setText(time1);
        selectTime = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        findViewById(R.id.select_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                mDatePicker.show(selectTime);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The balance is refetched on every resume, so returning from WithdrawalActivity shows
        // whatever the server reports at that time.
        queryBalance();

    }

    private void queryBalance() {
        WanApi.get().queryBalance(new AccountBalanceRequest())
                .observe(this, new Observer<WanResponse<AccountBalanceResponse>>() {
                    @Override
                    public void onChanged(WanResponse<AccountBalanceResponse> response) {
                        // Like the other calls, this checks isSuccess before reading response.data.
                        if (WanResponse.isSuccess(response) && response.data != null) {
                            // Both values are cast to double before formatting; on failure or null
                            // data the views keep their previous text and no toast is shown.
                            accountView.setText(PriceUtils.formatPrice((double) response.data.balance));
                            frozenBalanceView.setText("冻结余额：" + PriceUtils.formatPrice((double) response.data.frozenBalance));
                        }
                    }
                });
    }

    /**
     * Pager adapter over mFragmentList, whose tab views are sized so that the two titles share the
     * screen width.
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
            // A recycled view is reused as is; the direct cast below requires the root of tab_top
            // to be a TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(WalletActivity.this)
                        .inflate(R.layout.tab_top, null);
            }
            TextView textView = (TextView) convertView;
            // The selection styling comes from previousPosition, so tabs built after a page change
            // match the listener's coloring.
            if (previousPosition == position) {
                textView.setTextColor(selectColor);
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.setTextColor(unSelectColor);
                textView.getPaint().setFakeBoldText(false);
            }
            textView.setText(titles[position]);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Each tab gets half the screen width in pixels; e.g. a 1080-pixel-wide screen gives
            // each tab 540 pixels, so the two tabs span the width.
            int width = dm.widthPixels / 2;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int i) {
            return mFragmentList.get(i);
        }
    }

    /**
     * Acts as the gate for withdrawal: the card list is fetched on each tap, and
     * WithdrawalActivity opens only if the list holds at least one card, because that screen uses
     * the first card.
     */
    private void bankCardList() {
        WanApi.get().bankCardList()
                .observe(this, new Observer<WanResponse<List<BankCardBean>>>() {
                    @Override
                    public void onChanged(WanResponse<List<BankCardBean>> response) {
                        if (WanResponse.isSuccess(response)) {
                            if (response.data.size() > 0) {
                                startActivity(new Intent(WalletActivity.this, WithdrawalActivity.class));
                            } else {
                                ToastUtils.show("请先去我的添加银行卡");
                            }

                        } else {
                            // On failure the server message or "获取银行卡失败" is shown, and nothing
                            // opens.
                            WanResponse.toastErrorWithMsg(response, "获取银行卡失败");

                        }
                    }
                });
    }

    private void initDatePicker() {
        // The picker only offers moments between these two parsed bounds; the callback and display
        // settings are configured once here and reused by every show call.
        long beginTimestamp = DateFormatUtils.str2Long("2021-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2051-01-01", false);
        //通过日期字符串初始化日期
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                Date d = new Date(timestamp);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                //格式化时间
                selectTime = DateFormatUtils.long2Str(timestamp, false);
                String time1 = sdf.format(d);
                mTvSelectedDate.setText(time1);
                // The cast requires every list entry to be a WalletFragment, which initViews
                // ensures; each fragment reloads its log for the new selectTime.
                for (BaseFragment mFragment : mFragmentList) {
                    ((WalletFragment) mFragment).queryBalanceLog(true, selectTime);
                }
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);
    }

}
