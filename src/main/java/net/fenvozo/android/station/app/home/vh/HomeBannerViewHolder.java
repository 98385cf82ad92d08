/*
 * Shows the home page's auto-looping image banner built from the HomeBean's advert list.
 * handleView binds the layout and turns on looping, and handleData rebuilds the banner only when
 * the advert list differs from the private copy kept in beans. Each page loads its cover with
 * Glide, and a tap opens either a goods detail screen or a web page, depending on the advert's
 * openType.
 */
package net.fenvozo.android.station.app.home.vh;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.request.first.AdvertResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.FirstBannerBinding;
import net.fenvozo.android.station.app.home.HomeBean;

/**
 * Banner
 */
public class HomeBannerViewHolder implements IBaseViewHolder<HomeBean> {

    private FirstBannerBinding binding;

    public HomeBannerViewHolder(){}

    /**
     * Copy of the last advert list shown, used to detect changes between binds.
     */
    private final List<AdvertResponse> beans = new ArrayList<>();

    @Override
    public Object getContentView() {
        return R.layout.first_banner;
    }

    @Override
    public void handleView(View view) {
        binding = FirstBannerBinding.bind(view);
        binding.banner.isAutoLoop(true);
    }

    /**
     * Lists are compared by size and then item by item using reference identity: a previous [a, b]
     * and an incoming [a, b] holding the same objects cause no update, while freshly parsed
     * objects with equal contents do.
     */
    @Override
    public void handleData(HomeBean data, int position) {
        int sizeA = ArrayUtils.getSize(beans);
        int sizeB = ArrayUtils.getSize(data.advert);
        boolean update = false;
        if( sizeA != sizeB ) {
            update = true;
        } else {
            for(int i = 0; i<sizeA; i++) {
                if( beans.get(i) != data.advert.get(i) ) {
                    update = true;
                    break;
                }
            }
        }
        if( update ) {
            this.beans.clear();
            // Sizes may differ because data.advert is null (size 0 from ArrayUtils while beans is
            // non-empty); the list is then left empty.
            if( data.advert != null ) {
                this.beans.addAll(data.advert);
            }

            // The banner's context must be an AppCompatActivity or this cast throws; the activity
            // drives the banner's lifecycle observer and the indicator.
            AppCompatActivity activity = (AppCompatActivity) binding.banner.getContext();
            binding.banner
                    .addBannerLifecycleObserver(activity)
                    .setAdapter(new BannerImageAdapter<AdvertResponse>(this.beans) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdvertResponse data, int position, int size) {
                            // The listener reads the advert from the image's tag, not from the
                            // bind arguments, so a recycled holder acts on the advert it currently
                            // shows.
                            holder.imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AdvertResponse bean = (AdvertResponse) v.getTag();
                                    // Nothing happens when openParams is null or openType is
                                    // neither goods nor H5.
                                    if( bean != null && bean.openParams != null ) {
                                        if( bean.openType == AdvertResponse.OPEN_TYPE_GOODS ) {
                                            GoodsJump.toGoodsDetail(v.getContext(), bean.openParams.skuId);
                                        } else if( bean.openType == AdvertResponse.OPEN_TYPE_H5 ) {
                                            GoodsJump.toRichWebView(v.getContext(), bean.openParams.activityName, bean.openParams.openContent);
                                        }
                                    }
                                }
                            });
                            // The tag set here is what the click listener above reads back.
                            holder.imageView.setTag(data);
                            Glide.with(holder.imageView)
                                    .load(data.cover)
                                    .into(holder.imageView);
                        }
                    })
                    .setIndicator(new CircleIndicator(activity));
        }
    }
}
