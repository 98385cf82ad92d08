/*
 * Shows the home page's hot-recommendation row as a horizontal list of RecommendListViewHolder
 * items. handleView sets up the RecyclerView with 8-unit spacing and a generic BaseRcAdapter, and
 * handleData pushes the HomeBean's recommendBeans into that adapter only when they differ, by size
 * or element reference, from the private copy in beans. handleView must run before handleData,
 * since handleData relies on the adapter it creates.
 */
package net.fenvozo.android.station.app.home.vh;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.RecommendBean;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.component.HorizontalItemDecoration;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.FirstGoodsBinding;
import net.fenvozo.android.station.app.home.HomeBean;

/**
 * 热门推荐
 */
public class HomeGoodsViewHolder implements IBaseViewHolder<HomeBean> {

    private FirstGoodsBinding binding;

    /**
     * Each item in the row is rendered by a new RecommendListViewHolder.
     */
    private BaseRcAdapter<RecommendBean> adapter;

    /**
     * Last list shown; compared with the incoming one to skip redundant refreshes.
     */
    private final List<RecommendBean> beans = new ArrayList<>();

    @Override
    public Object getContentView() {
        return R.layout.first_goods;
    }

    @Override
    public void handleView(View view) {
        binding = FirstGoodsBinding.bind(view);
        binding.recommend.addItemDecoration(new HorizontalItemDecoration(8, view.getContext()));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recommend.setLayoutManager(mLayoutManager);
        adapter = new BaseRcAdapter<RecommendBean>() {
            @Override
            public IBaseViewHolder<RecommendBean> createViewHolder(int viewType) {
                return new RecommendListViewHolder();
            }
        };
        binding.recommend.setAdapter(adapter);
    }

    /**
     * The list is replaced only when its size or any element reference differs from the last copy.
     * A null recommendBeans that differs in size from the last copy empties the list.
     */
    @Override
    public void handleData(HomeBean data, int position) {
        int sizeA = ArrayUtils.getSize(beans);
        int sizeB = ArrayUtils.getSize(data.recommendBeans);
        boolean update = false;
        if( sizeA != sizeB ) {
            update = true;
        } else {
            for(int i = 0; i<sizeA; i++) {
                if( beans.get(i) != data.recommendBeans.get(i) ) {
                    update = true;
                    break;
                }
            }
        }
        if( update ) {
            this.beans.clear();
            if( data.recommendBeans != null ) {
                this.beans.addAll(data.recommendBeans);
            }

            // The adapter's contents are rebuilt from the fresh copy instead of being updated one
            // item at a time.
            this.adapter.clear();
            this.adapter.addAll(this.beans);
            this.adapter.notifyDataSetChanged();
        }
    }
}
