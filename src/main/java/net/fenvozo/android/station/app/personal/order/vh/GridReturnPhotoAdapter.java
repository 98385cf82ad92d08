/*
 * Shows a grid of photos from a list of image locations, loading each one into its cell with
 * Glide. setData swaps the list and redraws, and the item count follows the current list.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.fenvozo.android.station.app.R;

public class GridReturnPhotoAdapter extends RecyclerView.Adapter<GridReturnPhotoAdapter.InviteGotHolder>{

    private List<String> customFileBeans;


    public void setData(List<String> customFileBeans){
        // A different old list is emptied in place before the reference is replaced. A caller still
        // holding that list sees it emptied.
        if( this.customFileBeans != null && this.customFileBeans != customFileBeans && this.customFileBeans.size() > 0)
        this.customFileBeans.clear();

        this.customFileBeans = customFileBeans;

        // Redraws every cell. Passing the same list again skips the clear and only refreshes,
        // which shows changes made to that list in place.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InviteGotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo, parent, false);
        return new InviteGotHolder(photoView);
    }

    @Override
    public void onBindViewHolder(@NonNull InviteGotHolder holder, int position) {

        // The string at this position is handed to Glide as the load source for this cell.
        Glide.with(holder.photoImageView).load(customFileBeans.get(position)).into(holder.photoImageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before setData is first
        // called.
        return this.customFileBeans == null ? 0 : this.customFileBeans.size();
    }

    /**
     * Looks up the photo view once per inflated cell so each bind reuses it.
     */
    static class InviteGotHolder extends RecyclerView.ViewHolder {
        ImageView photoImageView;
        public InviteGotHolder(@NonNull View itemView) {
            super(itemView);
            photoImageView = itemView.findViewById(R.id.photo);
        }
    }
}
