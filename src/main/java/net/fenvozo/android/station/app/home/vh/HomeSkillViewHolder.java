/*
 * Shows the home page's flash-sale strip: a horizontal list of SecondsSecKillListViewHolder items
 * plus a "view more" link. handleView sets up the list with 8-unit spacing and a generic
 * BaseRcAdapter and wires the link to GoodsListActivity. handleData copies the HomeBean's seckill
 * list into beans and refills the adapter only when the size or any element reference changed, so
 * rebinding the same list does no work.
 */
package net.fenvozo.android.station.app.home.vh;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.request.home.SeckillBean;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.component.HorizontalItemDecoration;
import net.fenvozo.android.module.goods.list.GoodsListActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.FirstSkillBinding;
import net.fenvozo.android.station.app.home.HomeBean;

/**
 * 展示秒杀活动列表
 */
public class HomeSkillViewHolder implements IBaseViewHolder<HomeBean>{

    private FirstSkillBinding binding;

    private BaseRcAdapter<SeckillBean> adapter;

    /**
     * Last flash-sale list shown, used only for the change check in handleData.
     */
    private final List<SeckillBean> beans = new ArrayList<>();

    @Override
    public Object getContentView() {
        return R.layout.first_skill;
    }

    @Override
    public void handleView(View view) {

        binding = FirstSkillBinding.bind(view);

        // 秒杀
        binding.secondsKill.addItemDecoration(new HorizontalItemDecoration(8, view.getContext()));
        binding.secondsKill.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseRcAdapter<SeckillBean>() {
            @Override
            public IBaseViewHolder<SeckillBean> createViewHolder(int viewType) {
                return new SecondsSecKillListViewHolder();
            }
        };
        binding.secondsKill.setAdapter(adapter);
        // 秒杀->查看更多
        binding.viewMoreKill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen is opened with seckillFlag set to 1 and a title extra for the
                // flash-sale list.
                Intent intent = new Intent(v.getContext(), GoodsListActivity.class);
                intent.putExtra("seckillFlag", 1);
                intent.putExtra("title","秒杀列表");
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * The check matches the other home sections: sizes first, then element identity. A null
     * seckill list counts as size 0 and, when it differs from the copy, leaves both the copy and
     * the adapter empty.
     */
    @Override
    public void handleData(HomeBean data, int position) {
        int sizeA = ArrayUtils.getSize(beans);
        int sizeB = ArrayUtils.getSize(data.seckill);
        boolean update = false;
        if( sizeA != sizeB ) {
            update = true;
        } else {
            for(int i = 0; i<sizeA; i++) {
                if( beans.get(i) != data.seckill.get(i) ) {
                    update = true;
                    break;
                }
            }
        }
        if( update ) {
            this.beans.clear();
            if( data.seckill != null ) {
                this.beans.addAll(data.seckill);
            }

            this.adapter.clear();
            this.adapter.addAll(this.beans);
            adapter.notifyDataSetChanged();
        }
    }
}
