/*
 * Shows advert images in a RecyclerView, one cover per row loaded with Glide. setData swaps the
 * list and refreshes every row. A tap on a row uses the advert's openType to open, through
 * GoodsJump, either the goods detail page for its skuId or a rich web view with its activity name
 * and content.
 */
package net.fenvozo.android.station.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.fenvozo.android.libs.network.data.request.first.AdvertResponse;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;

public class FirstActivitiesAdapter extends RecyclerView.Adapter<FirstActivitiesAdapter.ActivitiesItemHolder> {
    private List<AdvertResponse> activityBeans;

    /**
     * Clears the previous list before swapping, emptying it for any other holder of that list;
     * the same list handed in again is kept.
     */
    public void setData(List<AdvertResponse> activityBeans){
        if (this.activityBeans !=null && this.activityBeans != activityBeans && this.activityBeans.size()>0){
            this.activityBeans.clear();
        }
        this.activityBeans =activityBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivitiesItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_activities,parent,false);
        return new ActivitiesItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitiesItemHolder holder, int position) {
        // activityBeans is non-null here because getItemCount reports zero rows while it is null.
        final AdvertResponse advertResponse = activityBeans.get(position);

        // The image's own layout params are set back unchanged, which makes the view request a new
        // layout pass.
        ViewGroup.LayoutParams layoutParams = holder.activityImage.getLayoutParams();
        holder.activityImage.setLayoutParams(layoutParams);

        // Glide ties the load to this image view, so a recycled row drops the earlier cover
        // request.
        Glide.with(holder.activityImage).load(advertResponse.cover).into(holder.activityImage);

        // openType 1 opens a goods detail page, 3 opens a rich text page
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openParams must be non-null for these two types; any other openType makes the
                // tap do nothing.
                if(advertResponse.openType == AdvertResponse.OPEN_TYPE_GOODS){
                    GoodsJump.toGoodsDetail(v.getContext(),advertResponse.openParams.skuId);
                }else if (advertResponse.openType == AdvertResponse.OPEN_TYPE_H5){
                    GoodsJump.toRichWebView(v.getContext(),advertResponse.openParams.activityName,advertResponse.openParams.openContent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return activityBeans ==null?0: activityBeans.size();
    }

    /**
     * Non-static inner holder that keeps the single image view of item_activities.
     */
    class ActivitiesItemHolder extends RecyclerView.ViewHolder{

        ImageView activityImage;

        public ActivitiesItemHolder(@NonNull View itemView) {
            super(itemView);
            activityImage = itemView.findViewById(R.id.activity_image);
        }

    }
}
