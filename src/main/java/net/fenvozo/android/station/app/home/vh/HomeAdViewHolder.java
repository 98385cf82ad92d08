/*
 * Shows the home page's hot-activity strip as a horizontal list. handleView must run first: it
 * binds the layout, adds 8-unit spacing between items, sets a horizontal LinearLayoutManager and
 * attaches a FirstActivitiesAdapter. handleData then passes the HomeBean's advert list to that
 * adapter whenever the list has at least one entry.
 */
package net.fenvozo.android.station.app.home.vh;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import net.fenvozo.android.module.base.component.HorizontalItemDecoration;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.FirstActivitiesAdapter;
import net.fenvozo.android.station.app.databinding.FirstAdBinding;
import net.fenvozo.android.station.app.home.HomeBean;

/**
 * 热门活动
 */
public class HomeAdViewHolder implements IBaseViewHolder<HomeBean> {

    private FirstAdBinding binding;
    private View view;
    /** 热门活动的 */
    private GridLayoutManager manager;
    private FirstActivitiesAdapter adapter;

    @Override
    public Object getContentView() {
        // Layout id of this section; the framework inflates it and then passes the view to
        // handleView.
        return R.layout.first_ad;
    }

    @Override
    public void handleView(View view) {
        this.view = view;
        // 热门活动
        binding = FirstAdBinding.bind(view);
        binding.ryActivities.addItemDecoration(new HorizontalItemDecoration(8, view.getContext()));
        binding.ryActivities.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new FirstActivitiesAdapter();
        binding.ryActivities.setAdapter(adapter);
    }

    /**
     * A null or empty advert list leaves the adapter showing whatever it last held.
     */
    @Override
    public void handleData(HomeBean data, int position) {

        // 热门活动
        if( data.advert != null && data.advert.size() >= 1 ){
            if( manager == null ) {
                adapter.setData(data.advert);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
