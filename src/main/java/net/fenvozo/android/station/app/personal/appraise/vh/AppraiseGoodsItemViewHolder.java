/*
 * Binds one product row. It loads the SKU image with Glide, shows the SKU name, and records the
 * chosen star count and typed comment on the product's entry in the shared response for the submit
 * step.
 */
package net.fenvozo.android.station.app.personal.appraise.vh;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;

import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.RatingBarView;
import net.fenvozo.android.station.app.databinding.AppraiseVhGoodsItemBinding;
import net.fenvozo.android.station.app.personal.appraise.AppraiseDetailBean;

public class AppraiseGoodsItemViewHolder implements IBaseViewHolder<AppraiseDetailBean> {
    private AppraiseVhGoodsItemBinding binding;
    private TextWatcher commentWatcher;

    @Override
    public Object getContentView() {
        return R.layout.appraise_vh_goods_item;
    }

    @Override
    public void handleView(View view) {
        binding = AppraiseVhGoodsItemBinding.bind(view);
    }

    @Override
    public void handleData(AppraiseDetailBean bean, int pos) {
        // The activity stored each product's list index, so this fetches the same entry held in
        // the response, and edits made here reach the submit step.
        OrderResponse.ProductsDTO productsDTO = bean.requestResponse.data.products.get(bean.productsDTO.position);
        // Only the product at index 0 shows the desc view; every later product hides it, so index
        // 1 gets GONE.
        if (bean.productsDTO.position == 0) {
            binding.desc.setVisibility(View.VISIBLE);
        } else {
            binding.desc.setVisibility(View.GONE);
        }

        Glide.with(binding.skuFileUrl)
                .load(bean.productsDTO.skuFileUrl)
                .into(binding.skuFileUrl);
        binding.skuName.setText(bean.productsDTO.skuName);

        binding.rating.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object o, int sNumber) {
                productsDTO.starNumber = sNumber;
                binding.starNumber.setText(String.valueOf(sNumber));
            }
        });

        // Removes the watcher from the previous bind so text typed after recycling does not
        // overwrite another product's comment.
        if (commentWatcher != null) {
            binding.productComment.removeTextChangedListener(commentWatcher);
        }
        commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                productsDTO.comment = s.toString();
            }
        };
        binding.productComment.addTextChangedListener(commentWatcher);
    }
}
