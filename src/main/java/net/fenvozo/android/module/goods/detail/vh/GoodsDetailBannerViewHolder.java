/*
 * Shows the SKU's images in a non-looping banner with a circle indicator. handleView finds the
 * banner, keeps the view's context as the activity and turns auto-loop off. handleData collects
 * each image's fileUrl and installs a new adapter. The adapter loads each URL with Glide into an
 * image scaled fit-center.
 */
package net.fenvozo.android.module.goods.detail.vh;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.ImageFileBean;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsBanner;

public class GoodsDetailBannerViewHolder implements IBaseViewHolder<GoodsBanner> {
    /**
     * Used both as the banner's lifecycle owner and as the context for the indicator.
     */
    private AppCompatActivity activity;
    private Banner<String, BannerImageAdapter<String>> banner;

    @Override
    public Object getContentView() {
        return R.layout.goods_detail_vh_banner;
    }

    @Override
    public void handleView(View convertView) {
        banner = convertView.findViewById(R.id.banner);
        // The cast requires the item view to be inflated with an AppCompatActivity context;
        // otherwise it throws ClassCastException.
        activity = (AppCompatActivity) convertView.getContext();
        banner.isAutoLoop(false);
    }

    @Override
    public void handleData(GoodsBanner goodsBanner, int position) {

        List<String> datas = new ArrayList<>();
        // A null or empty image list skips all banner setup, so the banner keeps whatever an
        // earlier bind gave it.
        if (goodsBanner.skuDetail.skuImageList != null && goodsBanner.skuDetail.skuImageList.size() > 0) {
            for (ImageFileBean e : goodsBanner.skuDetail.skuImageList) {
                datas.add(e.fileUrl);
            }

            // Each bind that has images calls addBannerLifecycleObserver and setAdapter again with
            // a freshly built URL list.
            banner.addBannerLifecycleObserver(activity)//添加生命周期观察者
                    .setAdapter(new BannerImageAdapter<String>(datas) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            // The scale type is set on every bind, because banner image holders
                            // are reused across pages.
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            //图片加载自己实现
                            Glide.with(holder.imageView)
                                    .load(data)
                                    .into(holder.imageView);
                        }
                    })
                    .setIndicator(new CircleIndicator(activity));
        }
    }
}
