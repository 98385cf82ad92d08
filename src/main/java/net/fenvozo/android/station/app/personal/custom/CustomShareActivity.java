/*
 * Lets the user pick up to nine gallery images and a description, uploads them, then submits them
 * as a show post linked to the CustomBean passed in the "data" extra. The grid holds an add tile
 * plus one tile per picked image. The shared callback opens the picker or removes an image, and
 * onActivityResult appends the picked media. Submitting first asks for storage read permission and
 * shows a progress HUD. submit then uploads one image at a time: each successful upload stores its
 * result in upFile and calls submit again, which looks for the next media without an entry. Once
 * every media has one, addCustomItem posts the URLs.
 */
package net.fenvozo.android.station.app.personal.custom;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import net.fenvozo.android.libs.network.data.bean.CustomBean;
import net.fenvozo.android.libs.network.data.bean.ImageFileBean;
import net.fenvozo.android.libs.network.data.request.FileResponse;
import net.fenvozo.android.libs.network.data.request.custom.AddCustomRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.pay.IImageCallback;
import net.fenvozo.android.module.goods.pay.ImageBean;
import net.fenvozo.android.module.goods.pay.ImageCreateViewHolder;
import net.fenvozo.android.module.goods.pay.ImageShowViewHolder;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * description: 定制物品分享
 */
public class CustomShareActivity extends BaseActivity {

    private static final String TAG = "CustomShareActivity";

    /**
     * Its items are an optional TYPE_CREATE tile first, followed by one TYPE_SHOW tile per picked
     * media.
     */
    private BaseRcAdapter<ImageBean> adapter;

    /**
     * Picked media in pick order. Its size sets the picker limit and the add-tile rule, and list
     * positions become upload indexes.
     */
    private final List<LocalMedia> currentSelectList = new ArrayList<>();
    /**
     * Upload results keyed by the LocalMedia object. A key's presence means that media is already
     * uploaded, so a resubmit after a failure uploads only the missing ones.
     */
    private final Map<LocalMedia, FileResponse> upFile = new HashMap<>();

    private RecyclerView recyclerView;
    private NoEmojiEditText itemDesEdit;

    /**
     * Read from the "data" extra. Its id becomes the businessId of the submitted post.
     */
    private CustomBean customBean;

    @Override
    public Object getContentView() {
        return R.layout.activity_custom_share;
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(l -> finish())
        .setCenterTxt("定制分享");

        customBean = (CustomBean) getIntent().getSerializableExtra("data");
        initViews();

    }

    private void initViews() {
        itemDesEdit = findViewById(R.id.item_desc);
        recyclerView = findViewById(R.id.ly_voucher);
        recyclerView.setLayoutManager(new GridLayoutManager(CustomShareActivity.this, 3));
        // createViewHolder picks the holder by the view type that getItemViewType reads from each
        // ImageBean. Both holder kinds share the same callback.
        recyclerView.setAdapter(adapter = new BaseRcAdapter<ImageBean>() {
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
                // Two types: the add tile and the image tile.
                return 2;
            }
        });

        // The list starts with only the add tile, so the first tap opens the picker.
        adapter.add(new ImageBean(ImageBean.TYPE_CREATE));
        findViewById(R.id.submit)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // submit runs only when the permission is fully granted. The HUD is shown
                        // first, and each end of the upload chain either closes it or finishes the
                        // activity.
                        PermissionX.init(activity)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the request code passed to forResult in callback.create.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty or null result leaves both the list and the grid unchanged.
            if (ArrayUtils.getSize(selectList) == 0) {
                return;
            }
            currentSelectList.addAll(selectList);
            // The grid is rebuilt from currentSelectList, not patched. The add tile goes first
            // only while the total is under 9. For example, 4 earlier plus 5 new gives 9 image
            // tiles and no add tile.
            adapter.clear();
            if (ArrayUtils.getSize(currentSelectList) < 9) {
                adapter.add(new ImageBean(ImageBean.TYPE_CREATE));
            }
            for (LocalMedia media : currentSelectList) {
                adapter.add(new ImageBean(ImageBean.TYPE_SHOW).setMedia(media));
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Finds the first media with no upload result, uploads it and returns; the upload's success
     * callback calls submit again. For example, with 3 images where the first two uploaded on an
     * earlier try, only index 2 is sent, and the next pass reaches addCustomItem.
     */
    private void submit() {
        int count = currentSelectList.size();
        // Nothing picked: the HUD is closed here because no upload callback will close it.
        if (count == 0) {
            ToastUtils.show("请选择图片");
            ProgressDialogUtils.closeHUD();
            return;
        }
        for (int i = 0; i < count; i++) {
            if (!upFile.containsKey(currentSelectList.get(i))) {
                submitFile(currentSelectList.get(i), i);
                return;
            }
        }
        addCustomItem();
    }

    /**
     * 添加定制物品
     */
    private void addCustomItem() {
        AddCustomRequest addCustomRequest = new AddCustomRequest();
        addCustomRequest.businessId = customBean.id;
        addCustomRequest.showDes = StringUtils.trim(itemDesEdit.getText());
        // One ImageFileBean per upFile entry, filled with the upload response url, in the map's
        // iteration order.
        addCustomRequest.showItemImageList = new ArrayList<>();
        for (Map.Entry<LocalMedia, FileResponse> fileResponseEntry : upFile.entrySet()) {
            ImageFileBean imageFileBean = new ImageFileBean();
            imageFileBean.fileUrl = fileResponseEntry.getValue().url;
            addCustomRequest.showItemImageList.add(imageFileBean);
        }
        WanApi.get().addShowItems(addCustomRequest).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                // On success the screen closes. On failure the HUD is closed but upFile is kept,
                // so tapping submit again posts without re-uploading.
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("提交完成");
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "提交失败");
                    ProgressDialogUtils.closeHUD();
                }
            }
        });
    }

    private void submitFile(LocalMedia media, int index) {
        Log.i(TAG, "submitFile: " + index);
        File file = new File(media.getPath());
        final RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        WanApi.get().upload(part).observe(this, new Observer<WanResponse<FileResponse>>() {
            @Override
            public void onChanged(WanResponse<FileResponse> fileResponse) {
                if (WanResponse.isSuccess(fileResponse)) {
                    upFile.put(media, fileResponse.data);
                    submit();
                } else {
                    // index is zero-based and is shown one-based, so index 0 is reported as image
                    // 1. A failure stops the chain until the user submits again.
                    WanResponse.toastErrorWithMsg(fileResponse, String.format("第%1$s张图片上传失败", index + 1));
                    ProgressDialogUtils.closeHUD();
                }
            }
        });
    }


    /**
     * Shared by both holder types: create opens the picker from the add tile, and delete drops one
     * picked image.
     */
    private final IImageCallback callback = new IImageCallback() {
        @Override
        public void create() {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9 - currentSelectList.size())
                    .imageEngine(new ImageEngine() {
                        @Override
                        public void loadImage(Context context, String url, final ImageView imageView) {
                            Glide.with(imageView)
                                    .load(url)
                                    .into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                            Glide.with(imageView)
                                    .load(url)
                                    .into(imageView);
                        }

                        @Override
                        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
                            Glide.with(imageView)
                                    .load(url)
                                    .into(imageView);
                        }

                        @Override
                        public void loadFolderImage(Context context, String url, ImageView imageView) {
                            Glide.with(imageView)
                                    .load(url)
                                    .into(imageView);
                        }

                        @Override
                        public void loadAsGifImage(Context context, String url, ImageView imageView) {
                            Glide.with(imageView)
                                    .load(url)
                                    .into(imageView);
                        }

                        @Override
                        public void loadGridImage(Context context, String url, ImageView imageView) {
                            Glide.with(imageView)
                                    .load(url)
                                    .into(imageView);
                        }
                    })
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }


        @Override
        public void delete(LocalMedia media) {
            // Matches by reference, then removes that media's upload result so a later submit does
            // not include it.
            for (int i = 0; i < currentSelectList.size(); i++) {
                if (currentSelectList.get(i) == media) {
                    currentSelectList.remove(i);
                    break;
                }
            }
            upFile.remove(media);
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getItem(i).media == media) {
                    adapter.getItems().remove(i);
                    adapter.notifyItemRemoved(i);
                    // After a removal, the add tile is restored at the front if it is missing.
                    // That happens only when the grid was full: 9 image tiles minus one leaves 8,
                    // so the add tile is prepended, giving 9 items.
                    if (adapter.getItem(0).type != ImageBean.TYPE_CREATE) {
                        List<ImageBean> newList = new ArrayList<>();
                        newList.add(new ImageBean(ImageBean.TYPE_CREATE));
                        newList.addAll(adapter.getItems());
                        adapter.set(newList);
                        adapter.notifyItemInserted(0);
                    }
                    break;
                }
            }
        }
    };
}
