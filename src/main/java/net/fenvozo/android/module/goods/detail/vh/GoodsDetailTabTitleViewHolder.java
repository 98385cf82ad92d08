/*
 * Renders a two-tab header and reports tab switches to an IChangeTab callback. handleView binds
 * the layout, wires both click listeners and starts on the detail tab. select recolours the two
 * labels and shows one underline, and that underline's visibility is the only record of which tab
 * is current. handleData is empty, so bound data never changes the header.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.view.View;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.GoodsDetailVhTabtitleBinding;
import net.fenvozo.android.module.goods.detail.IChangeTab;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsTabTitle;

public class GoodsDetailTabTitleViewHolder implements IBaseViewHolder<GoodsTabTitle> {

    /**
     * Assigned in handleView; select and both listeners read it, so select must not run before
     * handleView.
     */
    private GoodsDetailVhTabtitleBinding binding;

    private final IChangeTab changeTab;

    public GoodsDetailTabTitleViewHolder(IChangeTab changeTab) {
        this.changeTab = changeTab;
    }

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_tabtitle;
    }

    @Override
    public void handleView(View contentView) {
        binding = GoodsDetailVhTabtitleBinding.bind(contentView);
        binding.tvTabDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible underline means this tab is already selected, so a repeat tap does
                // nothing and does not call the callback.
                if (binding.tvTabDetailLine.getVisibility() == View.VISIBLE) return;
                select(true);
                // The detail tab reports index 0 and the standards tab index 1. With a null
                // callback only the visuals change.
                if (changeTab != null) changeTab.changeTab(0);
            }
        });
        binding.tvTabStandards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvTabStandardsLine.getVisibility() == View.VISIBLE) return;
                select(false);
                if (changeTab != null) changeTab.changeTab(1);
            }
        });
        // Each new view starts on the detail tab without notifying the callback.
        select(true);
    }

    /**
     * Keeps exactly one underline visible. The chosen tab's label gets the first ARGB colour and
     * the other label gets the second.
     */
    private void select(boolean isTabDetail) {
        if (isTabDetail) {
            binding.tvTabDetail.setTextColor(0xFF222222);
            binding.tvTabDetailLine.setVisibility(View.VISIBLE);
            binding.tvTabStandards.setTextColor(0xFF999999);
            binding.tvTabStandardsLine.setVisibility(View.GONE);
        } else {
            binding.tvTabDetail.setTextColor(0xFF999999);
            binding.tvTabDetailLine.setVisibility(View.GONE);
            binding.tvTabStandards.setTextColor(0xFF222222);
            binding.tvTabStandardsLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleData(GoodsTabTitle data, int position) {
    }

}
