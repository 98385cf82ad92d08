/*
 * Shows one showcase item passed in the launching intent under "data": its first image, the
 * owner's name and circular avatar, the creation date and the description. getContentView creates
 * the binding first, then handleView reads the item and initViews fills the views through that
 * binding.
 */
package net.fenvozo.android.module.goods.custom;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CustomFileBean;
import net.fenvozo.android.libs.network.data.bean.ShowItemsBean;
import net.fenvozo.android.libs.utils.DateUtils;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivitySpecialCustomDetailBinding;

/**
 * 定制详情
 */
public class SpecialCustomDetailActivity extends BaseActivity {
    private static final String TAG = "SpecialCustomDetailActivity";
    private ShowItemsBean showItemsBean;
    private ActivitySpecialCustomDetailBinding binding;

    @Override
    public Object getContentView() {
        binding = ActivitySpecialCustomDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                             .setLeftResOnClick(v -> finish())
                             .setCenterTxt("定制详情");
        // The activity must be started with a ShowItemsBean under "data". Without it,
        // showItemsBean is null and initViews throws.
        showItemsBean = (ShowItemsBean) getIntent().getSerializableExtra("data");
        initViews();
    }

    private void initViews() {
        List<CustomFileBean> showItemImageList = showItemsBean.showItemImageList;
        // Only the first image is shown. A null or empty list leaves the image view as laid out.
        if (showItemImageList != null && showItemImageList.size() > 0) {
            Glide.with(binding.image).load(showItemImageList.get(0).fileUrl).into(binding.image);
        }
        binding.name.setText(showItemsBean.customItemsVo.userName);
        // createTime must be a decimal number string. A null or non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        binding.tvDate.setText(DateUtils.longToDate(Long.parseLong(showItemsBean.createTime)));
        // The avatar is scaled to 40x40 and circle-cropped.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30))
                                                      .override(40, 40)
                                                      .circleCrop();
        Glide.with(binding.ivHeader)
             .load(showItemsBean.customItemsVo.userAvatar)
             .apply(requestOptions)
             .into(binding.ivHeader);
        binding.desc.setText(showItemsBean.showDes);

    }
}
