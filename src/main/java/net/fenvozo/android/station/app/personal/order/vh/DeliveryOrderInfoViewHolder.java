/*
 * Shows the delivered state of an order: the courier's avatar, name and phone, up to three product
 * pictures with their quantities, and a total item count. handleView finds each child view once
 * and handleData fills them from bean.deliveryOrder. The three product slots are fixed layouts,
 * and each is shown or hidden by how many products the order has.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.personal.order.OrderBean;

public class DeliveryOrderInfoViewHolder implements IBaseViewHolder<OrderBean> {
    private ImageView headerImageView;
    private TextView deliverTextView;
    private TextView phonenumberTextView;
    /**
     * Three fixed slots hold the first, second and third product; no products beyond the third are
     * shown.
     */
    private LinearLayout oneLinearLayout, twoLinearLayout, threeLinearLayout;
    private ImageView iv_goods_pic;
    private TextView tv_goods_num;
    private ImageView twoImageView, threeImageView;
    private TextView twoGoodNum, threeGoodNum;
    private TextView totalNum;

    @Override
    public Object getContentView() {
        return R.layout.order_vh_delevery_info;
    }

    @Override
    public void handleView(View view) {
        headerImageView = view.findViewById(R.id.header);
        deliverTextView = view.findViewById(R.id.deliver);
        phonenumberTextView = view.findViewById(R.id.phonenumber);
        oneLinearLayout = view.findViewById(R.id.one);
        twoLinearLayout = view.findViewById(R.id.two);
        threeLinearLayout = view.findViewById(R.id.three);
        iv_goods_pic = view.findViewById(R.id.iv_goods_pic);
        tv_goods_num = view.findViewById(R.id.tv_goods_num);
        twoImageView = view.findViewById(R.id.twoImageView);
        threeImageView = view.findViewById(R.id.threeImageView);
        twoGoodNum = view.findViewById(R.id.twoGoodNum);
        threeGoodNum = view.findViewById(R.id.threeGoodNum);
        totalNum = view.findViewById(R.id.totalNum);
    }

    @Override
    public void handleData(OrderBean bean, int position) {
        // With no delivery order, the method returns before touching any view, so the row keeps
        // whatever an earlier bind put there.
        if (bean.deliveryOrder == null) {
            return;
        }

        // One options object is reused for the avatar and every product picture, each requested at
        // 40 by 40.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(40, 40).circleCrop();
        Glide.with(headerImageView).load(bean.deliveryOrder.avatar).apply(requestOptions).into(headerImageView);

        String text = "货物已送达\n派送员：" + bean.deliveryOrder.userName;
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // The span covers indices 0 to 4, which are the five characters of the fixed first line
        // before the newline; the courier name after it keeps the default color.
        style.setSpan(new ForegroundColorSpan(Color.rgb(92, 100, 245)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        deliverTextView.setText(style);

        phonenumberTextView.setText("电话：" + bean.deliveryOrder.phonenumber);
        // Color and typeface are set on every bind; typeface style 0 is Typeface.NORMAL.
        phonenumberTextView.setTextColor(Color.rgb(0, 0, 0));
        phonenumberTextView.setTypeface(Typeface.defaultFromStyle(0));

        // Slot i is visible only when products has more than i entries. For example, with 2
        // products the first two slots show and the third is GONE.
        if (bean.deliveryOrder.products.size() > 0) {
            oneLinearLayout.setVisibility(View.VISIBLE);
            Glide.with(iv_goods_pic).load(bean.deliveryOrder.products.get(0).skuFileUrl).apply(requestOptions).into(iv_goods_pic);
            tv_goods_num.setText(bean.deliveryOrder.products.get(0).skuQuantities);
        } else {
            oneLinearLayout.setVisibility(View.GONE);
        }

        if (bean.deliveryOrder.products.size() > 1) {
            twoLinearLayout.setVisibility(View.VISIBLE);
            Glide.with(twoImageView).load(bean.deliveryOrder.products.get(1).skuFileUrl).apply(requestOptions).into(twoImageView);
            twoGoodNum.setText(bean.deliveryOrder.products.get(1).skuQuantities);
        } else {
            twoLinearLayout.setVisibility(View.GONE);
        }


        if (bean.deliveryOrder.products.size() > 2) {
            threeLinearLayout.setVisibility(View.VISIBLE);
            Glide.with(threeImageView).load(bean.deliveryOrder.products.get(2).skuFileUrl).apply(requestOptions).into(threeImageView);
            threeGoodNum.setText(bean.deliveryOrder.products.get(2).skuQuantities);
        } else {
            threeLinearLayout.setVisibility(View.GONE);
        }

        // The total comes from the delivery order's own count and is not summed from the slots
        // shown, so it can cover products beyond the third.
        totalNum.setText("共" + bean.deliveryOrder.skuQuantities + "件");
    }
}
