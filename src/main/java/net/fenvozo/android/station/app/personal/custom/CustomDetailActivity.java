/*
 * Shows one custom order fetched from WanApi by the item id passed in the intent, and offers a
 * cancel or share action on it. handleView reads the extras, and initViews sets up the title bar
 * and starts the fetch. The LiveData observer passes each response to setData, which fills the
 * bound views, the three-column photo grid and the action button. Depending on isShow and
 * customStatus, the button either cancels the order through operateCancel or opens
 * CustomShareActivity with the loaded bean. Both network observers are tied to this activity's
 * lifecycle through observe(this, ...).
 */
package net.fenvozo.android.station.app.personal.custom;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CustomBean;
import net.fenvozo.android.libs.network.data.request.custom.CustomCancelRequest;
import net.fenvozo.android.libs.network.data.request.custom.CustomDetailRequest;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.CustomDetailBinding;

/**
 * description: 定制详情
 */
public class CustomDetailActivity extends BaseActivity {

    /**
     * Assigned in getContentView. setData writes every field through it, so it must be set before
     * any response is delivered.
     */
    private CustomDetailBinding binding;

    /**
     * Taken from the intent. It identifies the order for both the detail request and the cancel
     * request.
     */
    private String customItemId;
    private String customStatus;

    @Override
    public Object getContentView() {
        binding = CustomDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        // These extra keys must match the ones ItemCustomAdapter puts when it opens this screen.
        customItemId = getIntent().getStringExtra("customItemId");
        customStatus = getIntent().getStringExtra("customStatus");
        initViews();
    }

    private void initViews() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(l -> finish())
                .setCenterTxt("定制详情");

        // 获取定制详情
        getCustomDetail();
    }

    private void getCustomDetail() {
        CustomDetailRequest request = new CustomDetailRequest(customItemId);
        // LiveData calls onChanged only while this activity is at least started. If the source
        // emits again, setData runs again and rebuilds the views and grid adapter.
        WanApi.get().getCustomDetail(request).observe(this, new Observer<WanResponse<CustomBean>>() {
            @Override
            public void onChanged(WanResponse<CustomBean> response) {
                setData(response);
            }
        });
    }

    /**
     * Maps the status codes "0", "1" and "2" to status text. orderDesc is set only for "0" and
     * "1", so for "2" and any other code it keeps its layout text.
     */
    private void setData(WanResponse<CustomBean> response) {
        final CustomBean customBean = response.data;
        if (customBean == null) {
            WanResponse.toastErrorWithMsg(response, "获取定制详情失败");
            return;
        }
        if ("0".equals(customBean.customStatus)) {
            binding.customStatus.setText("待接单");
            binding.orderDesc.setText("等待平台接单");
        } else if ("1".equals(customBean.customStatus)) {
            binding.customStatus.setText("已接单");
            binding.orderDesc.setText("平台已接单，将有专属客服与您联系");
        } else if ("2".equals(customBean.customStatus)) {
            binding.customStatus.setText("已取消");
        }
        // A null response.data returns at the top of this method, before any of these fields are
        // read.
        binding.itemName.setText(customBean.itemName);
        binding.phone.setText(customBean.phone);
        binding.wechat.setText(customBean.wechat);
        binding.itemDes.setText(customBean.itemDes);

        // A new adapter is created on each call. A null itemImageList gives zero cells, because
        // getItemCount treats null as empty.
        GridPhotoAdapter adapter = new GridPhotoAdapter();
        adapter.setData(customBean.itemImageList);
        binding.gridPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        binding.gridPhoto.setAdapter(adapter);

        // The action button follows isShow, then status. With isShow "1" it is hidden. Otherwise
        // status "1" shows the share label and "0" shows the cancel label. For example, isShow "0"
        // with status "2" ends GONE, because the else branch overrides the VISIBLE set just
        // before.
        if ("1".equals(customBean.isShow)) {
            binding.customShare.setVisibility(View.GONE);
        } else {
            binding.customShare.setVisibility(View.VISIBLE);
            if ("1".equals(customBean.customStatus)) {
                binding.customShare.setVisibility(View.VISIBLE);
                binding.customShare.setText("晒物");
            } else if ("0".equals(customBean.customStatus)) {
                binding.customShare.setVisibility(View.VISIBLE);
                binding.customShare.setText("取消");
            } else {
                binding.customShare.setVisibility(View.GONE);
            }

            // The click checks the status at click time. "0" cancels, and anything else opens
            // CustomShareActivity, which reads the bean back from the "data" extra with
            // getSerializableExtra.
            binding.customShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customBean.customStatus.equals("0")) {
                        operateCancel();
                    } else {
                        Intent intent = new Intent(CustomDetailActivity.this, CustomShareActivity.class);
                        intent.putExtra("data", customBean);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Sends status "2" (cancel). The activity closes only on success.
     */
    private void operateCancel() {
        // Uses the id from the intent rather than customBean.id.
        CustomCancelRequest status = new CustomCancelRequest(customItemId);
        status.customStatus = "2";
        WanApi.get().operate(status).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("取消成功");
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "取消失败");
                }
            }
        });
    }
}
