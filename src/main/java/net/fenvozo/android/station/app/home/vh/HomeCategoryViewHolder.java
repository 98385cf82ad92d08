/*
 * Builds the home page's four-entry shortcut grid and routes taps on it to other screens.
 * handleView lays out a four-column grid, builds one TabBean for each index of the parallel
 * tabTitle and tabIcon arrays, and hands them to a FirstTabAdapter with this class as its click
 * listener. onItemClick reads the tapped tile's displayed title and starts the matching activity.
 */
package net.fenvozo.android.station.app.home.vh;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.module.goods.custom.SpecialCustomActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.activity.coupon.CouponCenterActivity;
import net.fenvozo.android.station.app.bean.TabBean;
import net.fenvozo.android.station.app.databinding.FirstCategoryBinding;
import net.fenvozo.android.station.app.home.HomeBean;
import net.fenvozo.android.station.app.personal.AgencyActivity;
import net.fenvozo.android.station.app.personal.feedback.FeedbackActivity;

/**
 * 首页分类入口
 */
public class HomeCategoryViewHolder implements IBaseViewHolder<HomeBean>,BaseRcAdapter.OnItemClickListener {

    private FirstCategoryBinding binding;
    private FirstTabAdapter adapter;
    /**
     * Titles and icons are paired by index, so reordering one array means reordering the other.
     */
    public static final String[] tabTitle = new String[]{"驿站代购","特殊定制","领券中心", "意见反馈"};

    /**
     * The loop in handleView runs over tabTitle.length, so this array must have at least as many
     * entries as tabTitle.
     */
    public static final Integer[] tabIcon = new Integer[]{R.drawable.first_ship_goods, R.drawable.first_special_customized, R.drawable.first_coupon_centre, R.drawable.first_crew_supplies};

    @Override
    public Object getContentView() {
        return R.layout.first_category;
    }

    @Override
    public void handleView(View view) {

        binding = FirstCategoryBinding.bind(view);

        // Four columns put all four entries in a single row.
        binding.ryAggregation.setLayoutManager(new GridLayoutManager(view.getContext(), 4));

        adapter = new FirstTabAdapter();
        adapter.setOnItemClickListener(this);
        binding.ryAggregation.setAdapter(adapter);
        List<TabBean> tabBeans = new ArrayList<>();
        for(int i=0;i<tabTitle.length;i++){
            TabBean bean = new TabBean();
            bean.setName(tabTitle[i]);
            bean.setIcon(tabIcon[i]);
            tabBeans.add(bean);
        }
        adapter.setData(tabBeans);
    }

    /**
     * The entries are fixed and were filled in handleView, so the HomeBean is not used here.
     */
    @Override
    public void handleData(HomeBean data, int position) {

    }

    /**
     * Dispatch is by the title text shown on the tile, so each string compared here must match the
     * corresponding tabTitle entry exactly; a title with no matching branch starts nothing.
     */
    @Override
    public void onItemClick(View v, int position) {
        TextView tvTitle = v.findViewById(R.id.tab_content_text);
        if(tvTitle.getText().equals("领券中心")){
            Intent intent = new Intent(v.getContext(), CouponCenterActivity.class);
            v.getContext().startActivity(intent);
        }else if(tvTitle.getText().equals("特殊定制")){
            Intent intent = new Intent(v.getContext(), SpecialCustomActivity.class);
            v.getContext().startActivity(intent);
        } else if (tvTitle.getText().equals("驿站代购")) {
            Intent intent = new Intent(v.getContext(), AgencyActivity.class);
            v.getContext().startActivity(intent);
        } else if (tvTitle.getText().equals("意见反馈")) {
            Intent intent = new Intent(v.getContext(), FeedbackActivity.class);
            v.getContext().startActivity(intent);
        }
    }
}
