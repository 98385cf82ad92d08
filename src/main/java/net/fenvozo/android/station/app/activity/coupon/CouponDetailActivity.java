/*
 * Displays one coupon's fields, from the CouponBean passed in the "data" extra. If the extra is
 * absent, initViews finishes the activity before any view is looked up or any text is set.
 */
package net.fenvozo.android.station.app.activity.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.station.app.R;

/**
 * 优惠券详情页面
 */
public class CouponDetailActivity extends BaseActivity {
    private RecyclerView ryCoupon;
    /**
     * 优惠券ID
     */
    private TextView couponIdView;
    /**
     * 优惠券面额
     */
    private TextView faceAmountView;
    /**
     * 优惠券的使用规则
     */
    private TextView ruleDescView;
    private TextView couponTitleView;
    /**
     * 优惠券有效期
     */
    private TextView couponValidityView;

    private TextView expireBeginView;
    private TextView expireEndView;

    /**
     * 优惠券的明细数据
     */
    private CouponBean couponBean;
    private LayoutTitle layoutTitle;

    @Override
    public Object getContentView() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish())
                .setCenterTxt("优惠券详情");
        // Without the extra there is nothing to show, so the screen closes at once.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            couponIdView = findViewById(R.id.coupon_id);
            faceAmountView = findViewById(R.id.face_amount);
            ruleDescView = findViewById(R.id.rule_desc);
            couponTitleView = findViewById(R.id.title);
            couponValidityView = findViewById(R.id.coupon_validity);
            expireBeginView = findViewById(R.id.expire_begin);
            expireEndView = findViewById(R.id.expire_end);
            // The extra must hold a CouponBean, or this cast throws.
            couponBean = (CouponBean) getIntent().getSerializableExtra("data");
            setData();
        } else {
            finish();
        }
    }

    /**
     * 渲染优惠券明细数据
     */
    private void setData() {
        couponIdView.setText(String.valueOf(couponBean.id));
        // The face amount is shown as-is after a ¥ prefix, with no formatting.
        faceAmountView.setText("¥" + String.valueOf(couponBean.faceAmount));
        ruleDescView.setText(couponBean.ruleDesc);
        couponTitleView.setText(couponBean.title);
        // Keeps the text before the first space of each bound and joins the two with "-". Both
        // strings must be non-null and contain a space; with no space indexOf returns -1 and
        // substring throws.
        couponValidityView.setText(couponBean.expireBegin.substring(0, couponBean.expireBegin.indexOf(" "))
                + "-" + couponBean.expireEnd.substring(0, couponBean.expireEnd.indexOf(" ")));
        expireBeginView.setText(couponBean.expireBegin);
        expireEndView.setText(couponBean.expireEnd);
    }
}
