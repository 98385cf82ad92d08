/*
 * Builds and sends a return request for one order. It loads the order's items for return and lets
 * the user change quantities, pick a refund way and a reason, and attach up to nine image
 * vouchers. Each quantity change goes through calculate, which asks the server for the refund
 * amount and shows it in the money text. Commit checks storage permission, then submit uploads the
 * images one at a time, each success calling submit again until every image is in upFile. Only
 * then does create send the file URLs, product quantities and the shown amount.
 */
package net.fenvozo.android.station.app.personal.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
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
import net.fenvozo.android.libs.network.data.request.FileResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.QuerySplitConfirmInfoRequest;
import net.fenvozo.android.libs.network.data.request.order.ReturnSubmitRequest;
import net.fenvozo.android.libs.network.data.request.order.SendOrderRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.PriceUtils;
import net.fenvozo.android.module.goods.pay.IImageCallback;
import net.fenvozo.android.module.goods.pay.ImageBean;
import net.fenvozo.android.module.goods.pay.ImageCreateViewHolder;
import net.fenvozo.android.module.goods.pay.ImageShowViewHolder;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityReturnOrderBinding;
import net.fenvozo.android.station.app.personal.order.vh.ISplitModify;
import net.fenvozo.android.station.app.personal.order.vh.SplitGoodsItemModifyViewHolder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReturnOrderActivity extends BaseActivity {
    private ActivityReturnOrderBinding binding;
    private BaseRcAdapter<OrderBean> adapter;
    /**
     * Read from the launching intent; sent with every request here and passed on to the refund-way
     * picker.
     */
    private String orderNo;
    /**
     * Holds the same DTO objects that the list rows wrap, so a quantity written through a row is
     * the value calculate and create later read.
     */
    private List<OrderResponse.ProductsDTO> productsDTOS;
    /**
     * Row callbacks from the editable item holders: select only recalculates, modify writes the
     * new quantity into the shared DTO, redraws the list and recalculates, and remove does nothing
     * here.
     */
    private final ISplitModify cartModify = new ISplitModify() {
        @Override
        public void select(OrderResponse.ProductsDTO productsDTO) {
            calculate();
        }

        @Override
        public void modify(int quantity, OrderResponse.ProductsDTO productsDTO) {
            productsDTO.skuQuantities = quantity;
            adapter.notifyDataSetChanged();
            calculate();
        }

        @Override
        public void remove(OrderResponse.ProductsDTO productsDTO) {

        }
    };
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    private BaseRcAdapter<ImageBean> imageBeanBaseRcAdapter;
    /**
     * Chosen vouchers in selection order; the picker is opened with room for only 9 minus this
     * size, so the list stays at nine or fewer.
     */
    private final List<LocalMedia> currentSelectList = new ArrayList<>();
    /**
     * Set from the picker results in onActivityResult; submit refuses to go on while either this
     * or returnBeanWhy is null.
     */
    private ReturnBean returnBeanWay;
    private ReturnBean returnBeanWhy;
    /**
     * Upload result for each selected image; submit treats an image as uploaded once it has an
     * entry here, and delete drops the entry so removed images are not sent.
     */
    private final Map<LocalMedia, FileResponse> upFile = new HashMap<>();
    /**
     * Counter bumped by each calculate call so that a response can tell whether a newer request
     * has been started since.
     */
    private int calculateSeq;
    /**
     * True while one upload is in flight, so a second commit tap does not start a parallel upload
     * chain.
     */
    private boolean uploading;

    @Override
    public Object getContentView() {
        binding = ActivityReturnOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> {
            finish();
        }).setCenterTxt("申请退货");
        binding.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.ry.setAdapter(adapter = new BaseRcAdapter<OrderBean>() {
            @Override
            public IBaseViewHolder<OrderBean> createViewHolder(int viewType) {
                // Only the editable goods type gets a real holder; any other type falls back to an
                // empty holder.
                switch (viewType) {
                    case OrderBean.TYPE_GOODS_ITEM_MODIFY:
                        return new SplitGoodsItemModifyViewHolder().setCartModify(cartModify);
                }
                return new EmptyViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                return getItem(position).type;
            }
        });
        // The loading state stays up until queryOrderSkus reports success or error.
        binding.container.show(loadingState);
        // Voucher grid, three cells per row; the first cell is the add-image cell whenever fewer
        // than nine images are chosen.
        binding.lyVoucher.setLayoutManager(new GridLayoutManager(this, 3));
        binding.lyVoucher.setAdapter(imageBeanBaseRcAdapter = new BaseRcAdapter<ImageBean>() {
            @Override
            public IBaseViewHolder<ImageBean> createViewHolder(int viewType) {
                if (viewType == ImageBean.TYPE_CREATE) {
                    return new ImageCreateViewHolder().setCallback(callback);
                } else {
                    return new ImageShowViewHolder().setCallback(callback);
                }
            }

            @Override
            public int getItemViewType(int position) {
                return imageBeanBaseRcAdapter.getItem(position).type;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }
        });
        // Starts with only the add-image cell, since no vouchers are chosen yet.
        imageBeanBaseRcAdapter.add(new ImageBean(ImageBean.TYPE_CREATE));

        //退款方式选择
        binding.returnWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReturnOrderActivity.this, ReturnOrderWayActivity.class);
                intent.putExtra("orderNo", orderNo);
                // The request codes 10086 and 10000 are how onActivityResult tells the refund-way
                // result from the reason result.
                startActivityForResult(intent, 10086);
            }
        });

        //退货原因选择
        binding.returnWhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReturnOrderActivity.this, ReturnOrderWayActivity.class);
                startActivityForResult(intent, 10000);
            }
        });

        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage read permission is asked before submitting because the uploads read the
                // chosen images from their local paths.
                PermissionX.init(activity)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    submit();
                                } else {
                                    ToastUtils.show("未授予扩展存储权限，无法上传本地文件");
                                }
                            }
                        });
            }
        });

        queryOrderSkus();
    }

    @Override
    public void handleData() {
        super.handleData();
    }

    private void queryOrderSkus() {
        SendOrderRequest request = new SendOrderRequest();
        request.orderNo = orderNo;
        // The fixed status value is sent with the order number to filter the items returned.
        request.skuStatus = "50";
        WanApi.get().queryOrderSkus(request).observe(this, new Observer<WanResponse<List<OrderResponse.ProductsDTO>>>() {
            @Override
            public void onChanged(WanResponse<List<OrderResponse.ProductsDTO>> response) {
                if (WanResponse.isSuccess(response)) {
                    productsDTOS = response.data;
                    // calculate needs productsDTOS set, so it is assigned just above, before the
                    // first calculate call.
                    calculate();
                    adapter.clear();
                    for (OrderResponse.ProductsDTO productsDTO : response.data) {
                        // Keeps the loaded quantity next to the editable one before any edit can
                        // change skuQuantities.
                        productsDTO.oldQuantities = productsDTO.skuQuantities;
                        adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM_MODIFY).setProduct(productsDTO));
                    }
                    adapter.notifyDataSetChanged();
                    binding.container.show(successState);
                } else {
                    binding.container.show(errorState);
                    WanResponse.toastErrorWithMsg(response, "查询异常");
                }
            }
        });
        adapter.notifyDataSetChanged();
    }


    private final IImageCallback callback = new IImageCallback() {
        @Override
        public void create() {
            // Opens the gallery for images only, limited to the free slots; for example, with 6
            // images chosen, at most 3 more can be picked.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9 - currentSelectList.size())
                    .imageEngine(new ImageEngine() {
                        @Override
                        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }

                        @Override
                        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                            Glide.with(imageView).load(url).into(imageView);
                        }
                    })
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void delete(LocalMedia select) {
            // Matching is by reference, so only the exact LocalMedia object held in the list is
            // removed, along with its upload result.
            for (int i = 0; i < currentSelectList.size(); i++) {
                if (currentSelectList.get(i) == select) {
                    currentSelectList.remove(i);
                    upFile.remove(select);
                    break;
                }
            }
            for (int i = 0; i < imageBeanBaseRcAdapter.getCount(); i++) {
                ImageBean item = imageBeanBaseRcAdapter.getItem(i);
                // The grid cell for the same media object is removed next.
                if (item.media == select) {
                    imageBeanBaseRcAdapter.getItems().remove(i);
                    imageBeanBaseRcAdapter.notifyItemRemoved(i);
                    // re-add the "add image" cell if it is not already at the front
                    if (imageBeanBaseRcAdapter.getItem(0).type != ImageBean.TYPE_CREATE) {
                        // When the list was full at nine there was no add-image cell; for example,
                        // deleting one of nine leaves eight image cells, and a new add-image cell
                        // is placed in front.
                        List<ImageBean> list = new ArrayList<>();
                        list.add(new ImageBean(ImageBean.TYPE_CREATE));
                        list.addAll(imageBeanBaseRcAdapter.getItems());
                        imageBeanBaseRcAdapter.set(list);
                        imageBeanBaseRcAdapter.notifyItemInserted(0);
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent changes nothing, for any request code.
        if (null == data) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty pick leaves both the list and the grid as they were.
                    if (ArrayUtils.getSize(selectList) == 0) {
                        return;
                    }
                    // New picks are appended, and the grid is rebuilt from the whole list rather
                    // than patched.
                    currentSelectList.addAll(selectList);
                    imageBeanBaseRcAdapter.clear();
                    // The add-image cell comes first and is left out once nine images are chosen.
                    if (ArrayUtils.getSize(currentSelectList) < 9) {
                        imageBeanBaseRcAdapter.add(new ImageBean(ImageBean.TYPE_CREATE));
                    }
                    for (LocalMedia localMedia : currentSelectList) {
                        imageBeanBaseRcAdapter.add(new ImageBean(ImageBean.TYPE_SHOW).setMedia(localMedia));
                    }
                    imageBeanBaseRcAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            // Picker results for the refund way and the reason are read in this non-OK branch, and
            // only when the intent carries one of the two extras.
            if (data.hasExtra("returnBeanWay") || data.hasExtra("returnBeanWhy")) {
                //退货方式选择
                switch (requestCode) {
                    // The display text is the chosen entry's value, and the text colour changes to
                    // show that a choice was made.
                    case 10000://退货原因
                        returnBeanWhy = (ReturnBean) data.getSerializableExtra("returnBeanWhy");
                        if (returnBeanWhy != null) {
                            binding.tvReturnWhy.setText(returnBeanWhy.response.value);
                            binding.tvReturnWhy.setTextColor(Color.parseColor("#222222"));
                        }
                        break;
                    case 10086://退货方式
                        returnBeanWay = (ReturnBean) data.getSerializableExtra("returnBeanWay");
                        if (returnBeanWay != null) {
                            binding.tvReturnWay.setText(returnBeanWay.response.value);
                            binding.tvReturnWay.setTextColor(Color.parseColor("#222222"));
                        }
                        break;
                }
            }
        }
    }



    /**
     * Asks the server for the refund amount from the current quantities. Every call starts its own
     * request, and only the response to the latest call updates the money text.
     */
    private void calculate() {
        // Precondition: productsDTOS must be loaded, since the loop below reads it.
        QuerySplitConfirmInfoRequest request = new QuerySplitConfirmInfoRequest();
        request.orderNo = orderNo;
        request.products = new ArrayList<>();
        // Sends each SKU with its current quantity, which includes edits made through the rows.
        for (OrderResponse.ProductsDTO productsDTO : productsDTOS) {
            QuerySplitConfirmInfoRequest.ProductsDTO product = new QuerySplitConfirmInfoRequest.ProductsDTO();
            product.skuId = productsDTO.skuId;
            product.skuQuantities = productsDTO.skuQuantities;
            request.products.add(product);
        }
        // For example, if calls 1 and 2 are both pending and response 1 arrives after calculateSeq
        // has become 2, that response is dropped.
        final int seq = ++calculateSeq;
        WanApi.get().calculate(request).observe(this, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> response) {
                if (seq != calculateSeq) {
                    return;
                }
                if (WanResponse.isSuccess(response)) {
                    // The response data is parsed as a number, so a non-numeric string makes
                    // parseDouble throw.
                    binding.money.setText(PriceUtils.formatPrice(Double.parseDouble(response.data)));
                } else {
                    WanResponse.toastErrorWithMsg(response, "查询异常");
                }
            }
        });
    }


    private void submit() {
        if (returnBeanWhy == null) {
            ToastUtils.show("请选择退货原因");
            return;
        }
        if (returnBeanWay == null) {
            ToastUtils.show("请选择退货方式");
            return;
        }
        //是否已全部上传
        // 提交
        int size = currentSelectList.size();
        // At least one voucher image is required.
        if (size == 0) {
            ToastUtils.show("请上传凭证");
            ProgressDialogUtils.closeHUD();
            return;
        }
        // While an upload is running its observer will call submit again, so this tap can stop
        // here.
        if (uploading) {
            return;
        }
        // Uploads only the first image without an entry in upFile, then returns. For example, with
        // three images and the first two already uploaded, only index 2 is sent, and its success
        // calls submit again, which reaches create.
        for (int i = 0; i < size; i++) {
            if (!upFile.containsKey(currentSelectList.get(i))) {
                submitFile(currentSelectList.get(i), i);
                return;
            }
        }
        create();
    }

    private void create() {
        ProgressDialogUtils.showHUD(activity, false);
        ReturnSubmitRequest request = new ReturnSubmitRequest();
        request.orderNo = orderNo;
        // The way is sent by key, and the reason is sent by its display value.
        request.refundWay = returnBeanWay.response.key;
        request.reason = returnBeanWhy.response.value;
        request.reasonDesc = binding.itemDesc.getText().toString();
        // The amount is the formatted text last shown by calculate, not a separately stored
        // number.
        request.refundAmount = binding.money.getText().toString();
        request.fileList = new ArrayList<>();
        // URLs follow HashMap iteration order, which is not the selection order.
        for (Map.Entry<LocalMedia, FileResponse> entry : upFile.entrySet()) {
            request.fileList.add(entry.getValue().url);
        }
        request.products = new ArrayList<>();
        // Quantities come from the shared DTOs, so they are the edited values.
        for (OrderResponse.ProductsDTO productsDTO : productsDTOS) {
            ReturnSubmitRequest.ProductsDTO product = new ReturnSubmitRequest.ProductsDTO();
            product.skuId = productsDTO.skuId;
            product.skuQuantities = productsDTO.skuQuantities;
            request.products.add(product);
        }
        WanApi.get().create(request).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("提交完成");
                    ProgressDialogUtils.closeHUD();
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "提交失败");
                    ProgressDialogUtils.closeHUD();
                }
            }
        });
    }

    private void submitFile(LocalMedia localMedia, int i) {
        // Cleared in the observer on either result, so a failed upload does not block the next
        // commit.
        uploading = true;
        File file = new File(localMedia.getPath());
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        WanApi.get().upload(body).observe(this, new Observer<WanResponse<FileResponse>>() {
            @Override
            public void onChanged(WanResponse<FileResponse> response) {
                uploading = false;
                if (WanResponse.isSuccess(response)) {
                    // Recording the result before calling submit again makes the next pass skip
                    // this image and move on to the next one, or to create.
                    upFile.put(localMedia, response.data);
                    submit();
                } else {
                    // Failures are shown by 1-based position; for example, i = 0 is reported as
                    // image 1. The chain stops here, while images already uploaded stay in upFile.
                    WanResponse.toastErrorWithMsg(response, String.format("第%1$s张图片上传失败", i + 1));
                    ProgressDialogUtils.closeHUD();
                }
            }
        });

    }
}
