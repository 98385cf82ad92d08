/*
 * Collects a feedback text and up to nine gallery images, uploads each image, then posts the
 * feedback with the uploaded URLs. The image grid holds one show item per selected media, followed
 * by a create item while fewer than nine are picked. A shared callback opens the picker from the
 * create item and removes media through the show items. Submitting first asks for permission to
 * read storage and shows a progress HUD; submit() then uploads the first image not yet uploaded.
 * Each successful upload stores its response in upFile and calls submit() again, so images go up
 * one at a time until addFeedBackItem sends the request, and any failure closes the HUD and ends
 * the chain.
 */
package net.fenvozo.android.station.app.personal.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.FileResponse;
import net.fenvozo.android.libs.network.data.request.feedback.AddFeedBackRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.pay.IImageCallback;
import net.fenvozo.android.module.goods.pay.ImageBean;
import net.fenvozo.android.module.goods.pay.ImageCreateViewHolder;
import net.fenvozo.android.module.goods.pay.ImageShowViewHolder;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityFeedbackBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity extends BaseActivity {

    private static final String TAG = "CustomActivity";

    private ActivityFeedbackBinding binding;

    @Override
    public Object getContentView() {

        // Creates the binding that initViews uses, so this must run before handleView.
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        initViews();
    }

    /**
     * Media picked so far, in pick order. The grid contents, the upload order and the picker's
     * remaining quota all come from this list.
     */
    private final List<LocalMedia> currentSelectList = new ArrayList<>();

    private void initViews() {

        LayoutTitle layoutTitle = new LayoutTitle(this);
        layoutTitle
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt(R.string.feedback)
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FeedbackActivity.this.startActivity(new Intent(FeedbackActivity.this, FeedbackListActivity.class));
                    }
                })
                .setRightTxt("反馈记录").setRightTxtColor(getResources().getColor(R.color.purple_5c));

        binding.lyVoucher.setLayoutManager(new GridLayoutManager(this, 3));
        // Grid adapter with two view types. ImageBean.type chooses the create holder or the show
        // holder, and both share callback.
        binding.lyVoucher.setAdapter(adapter = new BaseRcAdapter<ImageBean>() {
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
                return adapter.getItem(position).type;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }
        });

        // Starts with only the create item, so the first tap on the grid opens the picker.
        adapter.add(new ImageBean(ImageBean.TYPE_CREATE));
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Permission is requested on every submit tap. The upload starts only when it is
                // granted, and the HUD is shown first so that submit and its chain can close it on
                // each exit.
                PermissionX.init(FeedbackActivity.this.activity)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                                if (allGranted) {

                                    ProgressDialogUtils.showHUD(activity,false);
                                    submit();

                                } else {
                                    ToastUtils.show("未授予扩展存储权限，无法上传本地文件");
                                }

                            }
                        });

            }
        });

    }

    /**
     * Assigned inside initViews; the anonymous adapter's getItemViewType reads this field.
     */
    private BaseRcAdapter<ImageBean> adapter;

    /**
     * Shared by every grid holder: create opens the picker, and delete drops one media from both
     * the selection and the grid.
     */
    private final IImageCallback callback = new IImageCallback() {
        @Override
        public void create() {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9 - currentSelectList.size())
                    .imageEngine(new ImageEngine() {
                        @Override
                        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {

                            Glide.with(imageView).load(url).into(imageView);

                        }

                        @Override
                        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView, @NonNull OnImageCompleteCallback callback) {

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
        public void delete(LocalMedia localMedia) {

            // Matches by reference to the same LocalMedia object held by the show item; its upload
            // result is dropped as well, so it is never sent.
            for (int i = 0; i < currentSelectList.size(); i++) {
                if (currentSelectList.get(i) == localMedia) {
                    currentSelectList.remove(i);
                    upFile.remove(localMedia);
                    break;
                }
            }

            for (int i = 0; i < adapter.getCount(); i++) {

                // The grid item is matched by the same reference and removed with a single-item
                // notification.
                if (adapter.getItem(i).media == localMedia) {
                    adapter.getItems().remove(i);
                    adapter.notifyItemRemoved(i);
                    // add the "create" item again unless one is already at the start or the end
                    if (adapter.getItem(0).type != ImageBean.TYPE_CREATE && adapter.getItem(adapter.getCount() - 1).type != ImageBean.TYPE_CREATE) {
                        List<ImageBean> images = new ArrayList<>();
                        images.add(new ImageBean(ImageBean.TYPE_CREATE));
                        images.addAll(adapter.getItems());
                        // Example: with 9 images there is no create item; deleting one leaves 8
                        // show items, so a new list is built with a create item at index 0.
                        adapter.set(images);
                        adapter.notifyItemInserted(0);
                    }
                    break;
                }

            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results for other requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {


            List<LocalMedia> mCurrentSelectList = PictureSelector.obtainMultipleResult(data);
            // An empty result leaves the grid unchanged.
            if (ArrayUtils.getSize(mCurrentSelectList) == 0) {
                return;
            }

            // New picks are added after earlier ones and the grid is rebuilt from the full list.
            // For example, 4 + 5 gives 9 show items and no create item, while 4 + 2 gives 6 show
            // items plus a create item.
            currentSelectList.addAll(mCurrentSelectList);

            adapter.clear();
            for (LocalMedia localMedia : currentSelectList) {
                adapter.add(new ImageBean(ImageBean.TYPE_SHOW).setMedia(localMedia));
            }

            if (ArrayUtils.getSize(currentSelectList) < 9) {
                adapter.add(new ImageBean(ImageBean.TYPE_CREATE));
            }

            adapter.notifyDataSetChanged();

        }

    }


    private void submit() {

        // Walks the selection in order, starts the upload of the first image missing from upFile
        // and returns; the upload's success callback calls submit again, so each call moves one
        // image forward. For example, with 3 images of which the first is uploaded, it uploads
        // index 1, then index 2, then posts.
        int size = currentSelectList.size();
        // Feedback cannot be sent without at least one image; the HUD shown by the submit tap is
        // closed here.
        if (size == 0) {
            ToastUtils.show("请选择图片");
            ProgressDialogUtils.closeHUD();
            return;
        }

        for (int i = 0; i < size; i++) {
            if (!upFile.containsKey(currentSelectList.get(i))) {
                submitFile(currentSelectList.get(i), i);
                return;
            }
        }

        addFeedBackItem();

    }

    /**
     * Upload results keyed by the LocalMedia object. Because they are kept across taps, a later
     * submit skips images that are already uploaded; delete removes entries.
     */
    private final Map<LocalMedia, FileResponse> upFile = new HashMap<>();

    private void addFeedBackItem() {

        AddFeedBackRequest request = new AddFeedBackRequest();

        request.content = StringUtils.trim(binding.itemDesc.getText());
        request.imageUrlList = new ArrayList<>();

        // The URL order follows HashMap iteration, not pick order.
        for (Map.Entry<LocalMedia, FileResponse> fileResponseEntry : upFile.entrySet()) {
            request.imageUrlList.add(fileResponseEntry.getValue().url);
        }

        WanApi.get().addIdeaFeedback(request).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> wanResponse) {


                // On success the HUD closes and the screen finishes. On failure it toasts and
                // closes the HUD, and upFile is kept so another tap reuses the uploaded images.
                if (WanResponse.isSuccess(wanResponse)) {

                    ToastUtils.show("提交完成");
                    ProgressDialogUtils.closeHUD();
                    finish();

                } else {
                    WanResponse.toastErrorWithMsg(wanResponse, "提交失败");
                    ProgressDialogUtils.closeHUD();
                }

            }
        });

    }

    private void submitFile(final LocalMedia file, final int position) {

        Log.i(TAG, "submitFile: " + position);

        File actualImage = new File(file.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), actualImage);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", actualImage.getName(), requestFile);

        WanApi.get().upload(body).observe(this, new Observer<WanResponse<FileResponse>>() {
            @Override
            public void onChanged(WanResponse<FileResponse> wanResponse) {

                if (WanResponse.isSuccess(wanResponse)) {

                    // The result is stored before submit runs again, so that call moves on to the
                    // next image.
                    upFile.put(file, wanResponse.data);
                    submit();

                } else {
                    // position + 1 makes the first image read as 1 in the error message.
                    WanResponse.toastErrorWithMsg(wanResponse, String.format("第%1$s张图片上传失败", position + 1));
                    ProgressDialogUtils.closeHUD();
                }

            }
        });

    }


}
