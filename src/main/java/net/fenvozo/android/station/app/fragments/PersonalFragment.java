/*
 * Builds the personal-centre screen: a user header with points, coupons and an unread-message
 * badge, a single row of five order-status tabs and a four-column grid of eleven service tabs,
 * each tab built from parallel title and icon arrays. handleView runs initViews, which looks up
 * the views, wires the click handlers and fills both grids with tabs that have no counts yet.
 * onResume then refreshes the header and sends several WanApi requests whose LiveData results are
 * observed with this fragment as lifecycle owner; the order and service count responses replace
 * the whole tab list of their adapter. Both grids report taps to onItemClick, which picks the
 * target screen from the tapped tab's label text rather than from its position.
 */
package net.fenvozo.android.station.app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.MessageBoxRo;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceResponse;
import net.fenvozo.android.libs.network.data.request.order.OrderNumberResponse;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.agreement.AboutUsActivity;
import net.fenvozo.android.module.login.LoginModuleActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.activity.coupon.MyCouponActivity;
import net.fenvozo.android.station.app.activity.message.MessageCenterActivity;
import net.fenvozo.android.station.app.activity.setting.InviteActivity;
import net.fenvozo.android.station.app.activity.setting.SettingActivity;
import net.fenvozo.android.station.app.adapter.ItemTabAdapter;
import net.fenvozo.android.station.app.bank.BankCardActivity;
import net.fenvozo.android.station.app.bean.TabBean;
import net.fenvozo.android.station.app.component.SpacesItemDecoration;
import net.fenvozo.android.station.app.personal.AgencyActivity;
import net.fenvozo.android.station.app.personal.BalanceActivity;
import net.fenvozo.android.station.app.personal.BrowseActivity;
import net.fenvozo.android.station.app.personal.CollectionActivity;
import net.fenvozo.android.station.app.personal.ProfileEditActivity;
import net.fenvozo.android.station.app.personal.Ticket.InvoiceListActivity;
import net.fenvozo.android.station.app.personal.custom.PrivateCustomActivity;
import net.fenvozo.android.station.app.personal.feedback.FeedbackActivity;
import net.fenvozo.android.station.app.personal.order.MyOrderActivity;
import net.fenvozo.android.station.app.personal.order.ReturnGoodsActivity;
import net.fenvozo.android.station.app.personal.wallet.WalletActivity;

public class PersonalFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener {
    private static final String TAG = "PersonalFragment";
    /**
     * Column count for the service grid; the eleven service tabs fill two rows of four and a third
     * row of three.
     */
    private static final int SERVICE_COLUMN_NUMBER = 4;
    /**
     * Order-status labels, paired by index with tabIcon, so the two arrays must keep the same
     * length and order because bindOrderAdapter and orderCount read both with the same index. The
     * last entry must stay last: orderCount gives it returnGoods instead of a server count, and
     * onItemClick matches these labels by text.
     */
    public static final String[] tabTitle = {"待付款", "待收货", "待评价", "已完成", "退货"};
    public static final Integer[] tabIcon = {
            R.drawable.order_wait_payment, R.drawable.order_wait_delivery,
            R.drawable.order_wait_comment, R.drawable.order_complete, R.drawable.order_return
    };

    /**
     * Service labels, paired by index with sTabIcon (eleven each). onItemClick matches each label
     * by suffix, so a label renamed here without a matching branch there leaves its tab doing
     * nothing; index 0 is the tab that agencyOrderCount gives a count to.
     */
    public static final String[] sTabTitle = {"驿站代购", "开票资料", "我的定制", "浏览记录", "我的收藏", "邀请好友", "联系我们", "关于我们", "意见反馈", "银行卡", "我的钱包"};
    public static final Integer[] sTabIcon = {
            R.drawable.service_purchasing_agency, R.drawable.service_ticket_data,
            R.drawable.service_my_custom, R.drawable.service_browsing_history,
            R.drawable.service_my_collection, R.drawable.service_invite_friends,
            R.drawable.service_contact_us, R.drawable.service_about_us,
            R.drawable.service_opinion_back, R.drawable.service_bank_card, R.drawable.service_wallet
    };

    /**
     * Returns a fragment with an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private ItemTabAdapter itemOrderAdapter;
    private ItemTabAdapter itemServiceAdapter;
    private RecyclerView ryOrder;
    private RecyclerView ryService;
    private AppCompatImageView settingView; //设置
    private LinearLayoutCompat integralLayout; //积分布局
    private LinearLayoutCompat couponLayout; //优惠券布局
    private QMUILinearLayout myOrderLayout; //我的订单
    private TextView userName;
    private AppCompatTextView integralNumView; //积分数量
    private AppCompatTextView couponNumView; //优惠券数量
    private AppCompatImageView avatarView; //头像
    private FrameLayout messageCenterView; // 消息中心
    private TextView tvMsgCount; //消息数量
    /**
     * Return-goods count written by count() and read by orderCount when it rebuilds the last order
     * tab. It stays 0 until count()'s response arrives, so the tab shows whatever value is stored
     * at the moment orderCount's response is handled.
     */
    private int returnGoods = 0;

    /**
     * Needs rootView to be inflated already; handleView is the only caller shown.
     */
    private void initViews() {
        userName = rootView.findViewById(R.id.user_name);
        ryOrder = rootView.findViewById(R.id.ry_order);
        avatarView = rootView.findViewById(R.id.user_avatar);

        tvMsgCount = rootView.findViewById(R.id.tv_msg_count);
        messageCenterView = rootView.findViewById(R.id.message_center);
        messageCenterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MessageCenterActivity.class));
            }
        });

        // One column per order-status label, so all five order tabs sit in a single row.
        ryOrder.setLayoutManager(new GridLayoutManager(context, tabTitle.length));
        // Starts with no data; bindOrderAdapter below supplies the five tabs.
        itemOrderAdapter = new ItemTabAdapter(null);
        itemOrderAdapter.setOnItemClickListener(this);
        ryOrder.setAdapter(itemOrderAdapter);

        ryService = rootView.findViewById(R.id.ry_service);
        ryService.setLayoutManager(new GridLayoutManager(context, SERVICE_COLUMN_NUMBER));
        ryService.addItemDecoration(new SpacesItemDecoration(24));
        // Unlike the order adapter, this adapter's click listener is attached inside
        // bindServiceAdapter.
        itemServiceAdapter = new ItemTabAdapter();
        ryService.setAdapter(itemServiceAdapter);

        // Binding here shows labels and icons straight away; orderCount and agencyOrderCount later
        // swap in lists that also carry counts.
        bindOrderAdapter();
        bindServiceAdapter();
        settingView = rootView.findViewById(R.id.setting);
        settingView.setOnClickListener(view -> startActivity(new Intent(getContext(), SettingActivity.class)));
        couponLayout = rootView.findViewById(R.id.coupon);
        couponNumView = couponLayout.findViewById(R.id.coupon_num);
        couponLayout.setOnClickListener(view -> startActivity(new Intent(getContext(), MyCouponActivity.class)));
        integralLayout = rootView.findViewById(R.id.integral);
        integralNumView = integralLayout.findViewById(R.id.integral_num);
        integralLayout.setOnClickListener(view -> startActivity(new Intent(getContext(), BalanceActivity.class)));
        myOrderLayout = rootView.findViewById(R.id.order_all);
        myOrderLayout.setOnClickListener(view -> startActivity(new Intent(getContext(), MyOrderActivity.class)));

        // Login state is checked at tap time, so the same view opens the login screen when S holds
        // no user and the profile editor once someone is logged in.
        rootView.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (S.getUser() == null) {
                    startActivity(new Intent(getContext(), LoginModuleActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ProfileEditActivity.class));
                }
            }
        });
        // Fills the header at setup; onResume calls this again so a login or profile change made
        // on another screen shows on return.
        initLoginView();
    }


    @Override
    public void onResume() {
        super.onResume();
//        加载登录信息
        initLoginView();
//        获取退货数量
        count();
//        加载积分信息
        initIntegral();
//        加载优惠券信息
        initCoupon();
        //        获取订单数量
        orderCount();
        //        获取代购服务数量
        agencyOrderCount();
        //        获取用户未读消息数量
        queryUserUnReadCount();
    }

    /**
     * With no logged-in user the method returns early, so the name and avatar views keep whatever
     * they already showed.
     */
    private void initLoginView() {
        if (S.getUser() == null) {
            return;
        }

        userName.setText(S.getUser().user.nickName);
        // Glide is tied to the avatar view and loads the user's avatar cropped to a circle.
        Glide.with(avatarView).load(S.getUser().user.avatar).circleCrop().into(avatarView);
    }

    /**
     * Runs whether or not a user is logged in, unlike initCoupon. A successful response with data
     * shows its integral value, a successful one without data changes nothing, and a failure shows
     * a toast using the given fallback text.
     */
    private void initIntegral() {
        AccountBalanceRequest request = new AccountBalanceRequest();
        WanApi.get().queryAccountBalance(request).observe(PersonalFragment.this, new Observer<WanResponse<AccountBalanceResponse>>() {
            @Override
            public void onChanged(WanResponse<AccountBalanceResponse> accountBalanceResponseWanResponse) {
                if (WanResponse.isSuccess(accountBalanceResponseWanResponse)) {
                    if (accountBalanceResponseWanResponse.data != null) {
                        // Concatenating with an empty string turns the value into text before it
                        // is passed to setText.
                        integralNumView.setText("" + accountBalanceResponseWanResponse.data.integral);
                    }
                } else {
                    WanResponse.toastErrorWithMsg(accountBalanceResponseWanResponse, "查询我的积分出错");
                }
            }
        });
    }

    /**
     * Shows the number of unused coupons as the size of the returned rows list, so three rows
     * display "3". Nothing is requested when no user is logged in.
     */
    private void initCoupon() {
        if (S.getUser() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The request is keyed by the logged-in user's id under "userId".
        map.put("userId", S.getUser().user.userId);
        WanApi.get().queryUserUnusedCoupon(map).observe(PersonalFragment.this, new Observer<WanResponse<ListResponse<CouponBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<CouponBean>> listResponseWanResponse) {
                if (WanResponse.isSuccess(listResponseWanResponse)) {
                    if (listResponseWanResponse.data != null) {
                        couponNumView.setText("" + listResponseWanResponse.data.rows.size());
                    }
                } else {
                    WanResponse.toastErrorWithMsg(listResponseWanResponse, "查询我的未使用优惠券出错");
                }
            }
        });
    }


    /**
     * Builds one TabBean per order-status label with its matching icon and no count.
     */
    private void bindOrderAdapter() {
        final List<TabBean> tabBeanList = new ArrayList<>();
        for (int i = 0; i < tabTitle.length; i++) {
            TabBean tabBean = new TabBean();
            tabBean.setName(tabTitle[i]);
            tabBean.setIcon(tabIcon[i]);
            tabBeanList.add(tabBean);
        }
        itemOrderAdapter.setData(tabBeanList);
    }

    /**
     * Same as bindOrderAdapter for the service grid, then attaches this fragment as the service
     * click handler.
     */
    private void bindServiceAdapter() {
        final List<TabBean> tabBeanList = new ArrayList<>();
        for (int i = 0; i < sTabTitle.length; i++) {
            TabBean tabBean = new TabBean();
            tabBean.setName(sTabTitle[i]);
            tabBean.setIcon(sTabIcon[i]);
            tabBeanList.add(tabBean);
        }
        itemServiceAdapter.setData(tabBeanList);
        itemServiceAdapter.setOnItemClickListener(this);
    }

    @Override
    public Object getContentView() {
        // Layout resource id returned to BaseFragment as this fragment's content view.
        return R.layout.fragment_personal;
    }

    @Override
    public void handleView() {
        initViews();
    }

    @Override
    public void onItemClick(View v, int position) {
        TextView textView = v.findViewById(R.id.tab_content_text);
        if (textView.getText().toString().trim().endsWith("关于我们")) {
            startActivity(new Intent(getContext(), AboutUsActivity.class));
        } else if (textView.getText().toString().trim().endsWith("我的收藏")) {
            startActivity(new Intent(getContext(), CollectionActivity.class));
        } else if (textView.getText().toString().trim().endsWith("邀请好友")) {
            startActivity(new Intent(getContext(), InviteActivity.class));
        } else if (textView.getText().toString().trim().endsWith("银行卡")) {
            startActivity(new Intent(getContext(), BankCardActivity.class));
        } else if (textView.getText().toString().trim().endsWith("我的钱包")) {
            startActivity(new Intent(getContext(), WalletActivity.class));
        } else if (textView.getText().toString().trim().endsWith("开票资料")) {
            startActivity(new Intent(getContext(), InvoiceListActivity.class));
        } else if (textView.getText().toString().trim().endsWith("我的定制")) {
            startActivity(new Intent(getContext(), PrivateCustomActivity.class));
        } else if (textView.getText().toString().trim().endsWith("联系我们")) {
            // This tab first fetches the contact number from the server and only then opens the
            // dialer.
            get400PhoneNum();
        } else if (textView.getText().toString().trim().endsWith("意见反馈")) {
            startActivity(new Intent(getContext(), FeedbackActivity.class));
        } else if (textView.getText().toString().trim().endsWith("驿站代购")) {
            startActivity(new Intent(getContext(), AgencyActivity.class));
        } else if (textView.getText().toString().trim().endsWith("浏览记录")) {
            startActivity(new Intent(getContext(), BrowseActivity.class));
        } else if (textView.getText().toString().trim().endsWith("退货")) {
            startActivity(new Intent(getContext(), ReturnGoodsActivity.class));
        } else if (textView.getText().toString().trim().endsWith("待付款") ||
                textView.getText().toString().trim().endsWith("待收货") ||
                textView.getText().toString().trim().endsWith("待评价") ||
                textView.getText().toString().trim().endsWith("已完成"))
        {
            Intent intent = new Intent(getContext(), MyOrderActivity.class);
            // MyOrderActivity receives the tab index plus one: tapping "待收货" at position 1 sends
            // 2, and "已完成" at position 3 sends 4.
            intent.putExtra("position", position + 1);
            startActivity(intent);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    private void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * A successful response with an empty number shows a toast and stops. A non-empty number goes
     * to callPhone, and a failed request shows a toast with the fallback text.
     */
    private void get400PhoneNum() {
        WanApi.get().get400PhoneNum().observe(PersonalFragment.this, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> stringWanResponse) {
                if (WanResponse.isSuccess(stringWanResponse)) {
                    if (TextUtils.isEmpty(stringWanResponse.data)) {
                        ToastUtils.show("获取联系电话失败");
                        return;
                    }
                    callPhone(stringWanResponse.data);
                } else {
                    WanResponse.toastErrorWithMsg(stringWanResponse, "接口异常");
                }
            }
        });
    }

    /**
     * Rebuilds all five order tabs with counts. Tab i reads element i + 1 of the server list, so
     * tab 0 uses element 1 and tab 3 uses element 4. The list therefore needs at least five
     * entries, and element 0 is never read here.
     */
    private void orderCount() {
        WanApi.get().OrderCount().observe(PersonalFragment.this, new Observer<WanResponse<List<OrderNumberResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<OrderNumberResponse>> listResponseWanResponse) {
                if (WanResponse.isSuccess(listResponseWanResponse)) {
                    List<TabBean> tabBeanList = new ArrayList<>();
                    for (int i = 0; i < tabTitle.length; i++) {
                        TabBean tabBean = new TabBean();
                        tabBean.setName(tabTitle[i]);
                        tabBean.setIcon(tabIcon[i]);
                        if (i != tabTitle.length - 1) {
                            tabBean.setOrderNumber(listResponseWanResponse.data.get(i + 1).count);
                        } else {
                            // The return tab uses returnGoods; if count() has stored 2, the tab
                            // shows 2.
                            tabBean.setOrderNumber(returnGoods);
                        }
                        tabBeanList.add(tabBean);
                    }
                    itemOrderAdapter.setData(tabBeanList);
                } else {
                    WanResponse.toastErrorWithMsg(listResponseWanResponse, "请求异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Only stores the return-goods count; it becomes visible when orderCount's response next
     * rebuilds the order tabs.
     */
    private void count() {
        WanApi.get().count().observe(PersonalFragment.this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> listResponseWanResponse) {
                if (WanResponse.isSuccess(listResponseWanResponse)) {
                    returnGoods = listResponseWanResponse.data;
                } else {
                    WanResponse.toastErrorWithMsg(listResponseWanResponse, "请求异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Rebuilds the service list so that only index 0, the first service tab, carries the returned
     * count and the other tabs have none. The click handler set in bindServiceAdapter stays on the
     * same adapter.
     */
    private void agencyOrderCount() {
        WanApi.get().agencyOrderCount().observe(PersonalFragment.this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> integerWanResponse) {
                if (WanResponse.isSuccess(integerWanResponse)) {
                    List<TabBean> tabBeanList = new ArrayList<>();
                    for (int i = 0; i < sTabTitle.length; i++) {
                        TabBean tabBean = new TabBean();
                        tabBean.setName(sTabTitle[i]);
                        tabBean.setIcon(sTabIcon[i]);
                        if (i == 0) {
                            tabBean.setOrderNumber(integerWanResponse.data);
                        }
                        tabBeanList.add(tabBean);
                    }
                    itemServiceAdapter.setData(tabBeanList);
                } else {
                    WanResponse.toastErrorWithMsg(integerWanResponse, "请求异常，请稍后再试");
                }
            }
        });

    }

    /**
     * Needs a logged-in user, whose id goes into the request. A successful response with null data
     * leaves the badge unchanged, and unlike the other requests a failure here shows no toast.
     */
    private void queryUserUnReadCount() {
        if (S.getUser() == null) {
            return;
        }
        MessageBoxRo messageBoxRo = new MessageBoxRo();
        messageBoxRo.userId = S.getUser().user.userId;
        WanApi.get().queryUserUnReadCount(messageBoxRo).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> integerWanResponse) {
                if (WanResponse.isSuccess(integerWanResponse)) {
                    if (integerWanResponse.data == null) {
                        return;
                    }
                    // The badge is shown for a positive count and hidden once all messages are read.
                    if (integerWanResponse.data > 0) {
                        tvMsgCount.setText(String.valueOf(integerWanResponse.data));
                        tvMsgCount.setVisibility(View.VISIBLE);
                    } else {
                        tvMsgCount.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
