/*
 * Shows one product row from the bean's product field: picture, title, unit price and quantity.
 * handleView stores the four views once, and handleData fills them on each bind, loading the
 * picture with Glide.
 */
package net.fenvozo.android.station.app.purchase.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.purchase.AgentBean;

public class AgentItemViewHolder implements IBaseViewHolder<AgentBean> {

    private ImageView ivGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsNum;

    @Override
    public Object getContentView() {
        return R.layout.agent_vh_goods_item;
    }

    @Override
    public void handleView(View holderView) {
        ivGoodsPic = holderView.findViewById(R.id.iv_goods_pic);
        tvGoodsTitle = holderView.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = holderView.findViewById(R.id.tv_goods_price);
        tvGoodsNum = holderView.findViewById(R.id.tv_goods_num);
    }

    @Override
    public void handleData(AgentBean data, int position) {
        // into() replaces any earlier Glide request on the same view, so a reused row does not end
        // up showing an older picture.
        Glide.with(ivGoodsPic).load(data.product.headerFile).into(ivGoodsPic);
        tvGoodsTitle.setText(data.product.skuName);
        // The price is appended to a yen sign without formatting, e.g. 12.5 gives "¥12.5".
        tvGoodsPrice.setText("¥" + data.product.price);
        // The quantity is shown after an "x", e.g. 3 gives "x3".
        tvGoodsNum.setText("x" + data.product.skuQuantities);
    }
}
