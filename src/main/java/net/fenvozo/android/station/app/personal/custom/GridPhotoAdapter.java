/*
 * Displays a list of CustomFileBean images, loading each fileUrl with Glide into an inflated photo
 * cell; CustomDetailActivity uses it in a three-column grid. setData replaces the list and
 * refreshes every cell. A cell click reports its position to an optional listener and then
 * refreshes the whole list.
 */
package net.fenvozo.android.station.app.personal.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CustomFileBean;
import net.fenvozo.android.station.app.R;

public class GridPhotoAdapter extends RecyclerView.Adapter<GridPhotoAdapter.InviteGotHolder> {


    private List<CustomFileBean> customFileBeans;

    /**
     * Empties the previous list if it has items, then keeps a reference to the given list. A null
     * list is allowed and shows no cells.
     */
    public void setData(List<CustomFileBean> customFileBeans) {
        if (this.customFileBeans != null && this.customFileBeans.size() > 0) {
            this.customFileBeans.clear();
        }
        this.customFileBeans = customFileBeans;
        notifyDataSetChanged();
    }

    /**
     * Optional. When it is null, a click only triggers the refresh.
     */
    private BaseRcAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(BaseRcAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public InviteGotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo, parent, false);
        return new InviteGotHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GridPhotoAdapter.InviteGotHolder holder, int position) {
        // position indexes customFileBeans directly; getItemCount keeps it within range.
        CustomFileBean customFileBean = customFileBeans.get(position);
        Glide.with(holder.photoImageView)
                .load(customFileBean.fileUrl)
                .into(holder.photoImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the position at click time, not at bind time, and can
                // be RecyclerView.NO_POSITION while the item is being removed.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid can be attached before setData is called.
        return customFileBeans == null ? 0 : customFileBeans.size();
    }

    static class InviteGotHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;

        public InviteGotHolder(View itemView) {
            super(itemView);
            photoImageView = itemView.findViewById(R.id.photo);
        }
    }
}
