/*
 * Screen for paying an order by offline bank transfer with uploaded proof images. On start it
 * fetches the platform bank account and adds one label-value row per account field. The user picks
 * up to nine voucher images in a three-column grid whose first tile opens the picker while fewer
 * than nine are chosen. Submitting asks for storage read permission, uploads the images one by one
 * into upFile, then posts the payment with the collected file URLs and moves on to
 * OperatingTipActivity; isRequest keeps the bank query and the payment post from running twice at
 * once.
 */
package net.fenvozo.android.module.goods.pay;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.BankAccount;
import net.fenvozo.android.libs.network.data.request.FileResponse;
import net.fenvozo.android.libs.network.data.request.cashier.OnLinePayRequest;
import net.fenvozo.android.libs.network.data.request.cashier.OnLinePayResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityOfflineTransferBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OfflineTransferActivity extends BaseActivity {
    /**
     * Intent keys: the amount is shown with a ￥ prefix and sent as actualPayAmount; the number is
     * sent as orderNum and handed on to the next screen.
     */
    public static final String EXTRA_ORDER_MONEY = "extra_order_money";
    public static final String EXTRA_ORDER_NO = "extra_order_no";
    private static final String TAG = "zzz";

    private ActivityOfflineTransferBinding binding;
    private String orderMoney;
    private String orderNo;
    /**
     * Set by queryBlank on success; showNext reads its fields, so it must not run before then.
     */
    private BankAccount bankAccount;
    private BaseRcAdapter<ImageBean> adapter;
    /**
     * Shared by both tile types: create opens the picker, and delete drops one image from the
     * selection, the upload map and the grid.
     */
    private final IImageCallback callback = new IImageCallback() {
        @Override
        public void create() {
            // The cap keeps the total at nine: with 4 already chosen the picker allows 5 more. The
            // chosen images come back in onActivityResult under CHOOSE_REQUEST.
            PictureSelector
                    .create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9 - currentSelectList.size())
                    .imageEngine(new ImageEngine() {
                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadFolderImage(Context context, String url, ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadAsGifImage(Context context, String url, ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadGridImage(Context context, String url, ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }
                    })
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void delete(LocalMedia media) {
            // Removes the image from all three places it is tracked; from the list and the grid,
            // the first match by reference is taken.
            upFile.remove(media);
            for (int index = 0; index < currentSelectList.size(); index++) {
                if (currentSelectList.get(index) == media) {
                    currentSelectList.remove(index);
                    break;
                }
            }
            for (int index = 0; index < adapter.getCount(); index++) {
                if (adapter.getItem(index).media == media) {
                    adapter.getItems().remove(index);
                    adapter.notifyItemRemoved(index);
                    // The grid lacks the create tile when nine images were shown. For example,
                    // after deleting one of nine, item 0 is an image tile, so a create tile (type
                    // 1, TYPE_CREATE) is put back at the front.
                    if (adapter.getItem(0).type != ImageBean.TYPE_CREATE) {
                        List<ImageBean> list = new ArrayList<>();
                        list.add(new ImageBean(1));
                        list.addAll(adapter.getItems());
                        adapter.set(list);
                        adapter.notifyItemInserted(0);
                    }
                    // Stops after the first matching tile, since indices shift after the removal.
                    return;
                }
            }
        }
    };

    /**
     * Selection order, which is also the order submit uploads in.
     */
    private final List<LocalMedia> currentSelectList = new ArrayList<>();
    /**
     * A key is present only once its upload succeeded. Entries survive a failed run, so a retried
     * submit skips images already uploaded.
     */
    private final Map<LocalMedia, FileResponse> upFile = new HashMap<>();
    /**
     * True while queryBlank or pullOnlinePay awaits its response; a second call meanwhile returns
     * at once.
     */
    private boolean isRequest;

    /**
     * Page states shown in binding.container: loading until the bank account query answers, then
     * success or error.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public Object getContentView() {
        binding = ActivityOfflineTransferBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        orderMoney = getIntent().getStringExtra(EXTRA_ORDER_MONEY);
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
    }

    @Override
    public void handleView() {
        LayoutTitle title = new LayoutTitle(this);
        title.setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("线下转账");
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage read permission is needed to open the local files for upload. The
                // progress HUD shown here is closed by submit, submitFile or pullOnlinePay on
                // every ending of the chain.
                PermissionX.init(activity)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    ProgressDialogUtils.showHUD(activity, false);
                                    submit();
                                } else {
                                    ToastUtils.show("未授予扩展存储权限，无法上传本地文件");
                                }
                            }
                        });
            }
        });
        binding.lyVoucher.setLayoutManager(new GridLayoutManager(this, 3));
        binding.lyVoucher.setAdapter(adapter = new BaseRcAdapter<ImageBean>() {
            @Override
            public IBaseViewHolder<ImageBean> createViewHolder(int viewType) {
                if (viewType == ImageBean.TYPE_CREATE) {
                    return new ImageCreateViewHolder().setCallback(callback);
                }
                return new ImageShowViewHolder().setCallback(callback);
            }

            @Override
            public int getItemViewType(int position) {
                // Returns the bean's type, 1 or 2, which createViewHolder compares with
                // TYPE_CREATE.
                return adapter.getItem(position).type;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }
        });
        adapter.add(new ImageBean(ImageBean.TYPE_CREATE));
        binding.container.show(loadingState);
        queryBlank();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // An empty result leaves the selection and the grid untouched.
            if (ArrayUtils.getSize(list) == 0) {
                return;
            }
            currentSelectList.addAll(list);
            // Rebuilds the grid from the whole selection: the create tile first when fewer than
            // nine are chosen, then one image tile per selected media. For example, 3 chosen gives
            // 4 tiles, while 9 chosen gives 9 image tiles and no create tile.
            adapter.clear();
            if (ArrayUtils.getSize(currentSelectList) < 9) {
                adapter.add(new ImageBean(ImageBean.TYPE_CREATE));
            }
            for (LocalMedia media : currentSelectList) {
                adapter.add((new ImageBean(ImageBean.TYPE_SHOW)).setMedia(media));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds five rows (the amount and four account fields) at child positions 1 to 5 of lyContent,
     * after its first child, and repeats the amount in etMoney. Needs bankAccount to be set.
     */
    private void showNext() {
        LayoutInflater inflater = LayoutInflater.from(this);
        String[][] params = new String[][]{
                {"转账金额", "￥" + orderMoney},
                {"转账银行", bankAccount.bankName},
                {"账户名称", bankAccount.accountName},
                {"银行账号", bankAccount.accountNo},
                {"行号", bankAccount.cnapsCode},
        };
        for (int index = 0; index < params.length; index++) {
            OfflineTransferItemViewHolder holder = new OfflineTransferItemViewHolder(inflater, binding.lyContent);
            // Only the last row, index 4, hides its divider line.
            holder.update(params[index][0], params[index][1], index != params.length - 1);
            binding.lyContent.addView(holder.getRootView(), index + 1);
        }
        binding.etMoney.setText("￥" + orderMoney);
    }


    /**
     * Fetches the platform bank account. On success it fills the rows via showNext and shows the
     * success state; otherwise it shows the error state.
     */
    private void queryBlank() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        WanApi.get().getPlatformBankAccount().observe(this, new Observer<WanResponse<BankAccount>>() {
            @Override
            public void onChanged(WanResponse<BankAccount> response) {
                isRequest = false;
                if (WanResponse.isSuccess(response)) {
                    bankAccount = response.data;
                    showNext();
                    binding.container.show(successState);
                } else {
                    binding.container.show(errorState);
                }
            }
        });
    }

    /**
     * Posts the payment for this order once all images are uploaded; in this screen only submit
     * calls it.
     */
    private void pullOnlinePay() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        OnLinePayRequest request = new OnLinePayRequest();
        request.actualPayAmount = orderMoney;
        request.orderType = 10;
        request.orderNum = orderNo;
        request.fileIds = new ArrayList<>();
        // Collects the url of each uploaded file in the map's iteration order, which need not
        // match the selection order.
        for (Map.Entry<LocalMedia, FileResponse> map : upFile.entrySet()) {
            request.fileIds.add(map.getValue().url);
        }
        request.goodsName = "";
        request.channelSource = 8;
        WanApi.get().pullOnlinePay(request).observe(this, new Observer<WanResponse<OnLinePayResponse>>() {
            @Override
            public void onChanged(WanResponse<OnLinePayResponse> response) {
                isRequest = false;
                // On success the order number goes on to OperatingTipActivity under the key it
                // reads, and this screen closes. On failure the HUD is closed and the user can
                // submit again.
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("提交完成");
                    ProgressDialogUtils.closeHUD();
                    Intent intent = new Intent(OfflineTransferActivity.this, OperatingTipActivity.class);
                    intent.putExtra("order_no", orderNo);
                    startActivity(intent);
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "支付失败");
                    ProgressDialogUtils.closeHUD();
                }
            }
        });
    }

    /**
     * Drives the upload chain: each call uploads the first selected image lacking an upFile entry
     * and returns, and that upload's success calls back here. When every image has an entry, the
     * payment is posted. For example, with 3 images the calls upload 0, 1 and 2, and pullOnlinePay
     * runs on the fourth call.
     */
    private void submit() {
        int size = currentSelectList.size();
        // With nothing selected, the HUD shown by the click is closed here.
        if (size == 0) {
            ToastUtils.show("请选择图片");
            ProgressDialogUtils.closeHUD();
            return;
        }
        // Upload images one at a time; each successful upload calls submit() again
        for (int index = 0; index < size; index++) {
            if (!upFile.containsKey(currentSelectList.get(index))) {
                submitFile(currentSelectList.get(index), index);
                return;
            }
        }
        pullOnlinePay();
    }

    private void submitFile(LocalMedia media, int index) {
        Log.i(TAG, "submitFile: " + index);
        File file = new File(media.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        WanApi.get().upload(body).observe(this, new Observer<WanResponse<FileResponse>>() {
            @Override
            public void onChanged(WanResponse<FileResponse> response) {
                if (WanResponse.isSuccess(response)) {
                    // Records the upload before calling submit, so that call moves on to the next
                    // image.
                    upFile.put(media, response.data);
                    submit();
                } else {
                    // A failure ends the chain; images uploaded so far keep their entries.
                    WanResponse.toastErrorWithMsg(response, String.format("第%1$s张图片上传失败", index));
                    ProgressDialogUtils.closeHUD();
                }
            }
        });
    }


}
