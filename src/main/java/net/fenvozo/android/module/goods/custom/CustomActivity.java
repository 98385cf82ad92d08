/*
 * Collects a custom-order form (item name, phone, WeChat, description) plus up to nine gallery
 * images, uploads each image, then posts the form with the uploaded image URLs. Picked images live
 * in currentSelectList and are mirrored as adapter rows, with a create tile at the front while
 * fewer than nine are picked; the shared callback either opens the gallery or deletes a row.
 * Tapping submit first requests storage permission, then submit() validates the fields and uploads
 * images one at a time. Each successful upload stores its result in upFile and calls submit()
 * again, until every picked image has an entry and addCustomItem() sends the request.
 */
package net.fenvozo.android.module.goods.custom;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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

public class CustomActivity extends BaseActivity {

  private final static String TAG = "CustomActivity";

  private NoEmojiEditText itemNameEdit;

  private NoEmojiEditText phoneEdit;

  private NoEmojiEditText wechatEdit;

  private NoEmojiEditText itemDesEdit;

  private RecyclerView recyclerView;

  private BaseRcAdapter<ImageBean> adapter;

  /**
   * Images the user has picked, in pick order; its size caps further gallery picks and decides
   * whether the create tile is shown.
   */
  private final List<LocalMedia> currentSelectList = new ArrayList<>();

  /**
   * Upload results keyed by the picked LocalMedia instance. A key here means that image is not
   * uploaded again, so after a failed submit a retry resumes with the first image still missing;
   * the values supply the URLs sent by addCustomItem().
   */
  private final Map<LocalMedia, FileResponse> upFile = new HashMap<>();

  @Override
  public Object getContentView() {
    return R.layout.activity_custom;
  }

  @Override
  public void handleView() {
    LayoutTitle layoutTitle = new LayoutTitle(this);
    layoutTitle.setLeftRes(R.drawable.ic_back)
        .setLeftResOnClick(v -> finish())
        .setCenterTxt("我要定制");
    initViews();
  }

  private void initViews() {
    itemDesEdit = findViewById(R.id.item_desc);
    phoneEdit = findViewById(R.id.phone);
    wechatEdit = findViewById(R.id.wechat);
    itemNameEdit = findViewById(R.id.item_name);
    recyclerView = findViewById(R.id.ly_voucher);
    // Three image tiles per row.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    recyclerView.setAdapter(
        adapter = new BaseRcAdapter<ImageBean>() {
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
            // The row type comes from the ImageBean itself, so createViewHolder builds the add
            // tile for TYPE_CREATE and a preview holder for anything else.
            return adapter.getItem(position).type;
          }

          @Override
          public int getViewTypeCount() {
            return 2;
          }
        }
    );
    // The grid starts with only the create tile, so the user first sees a single add button.
    adapter.add(new ImageBean(ImageBean.TYPE_CREATE));
    findViewById(R.id.submit).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(final View view) {
            // Reading local files for upload needs storage permission; on denial only a toast is
            // shown and nothing is validated or sent.
            PermissionX.init(CustomActivity.this.activity).permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(
                    new RequestCallback() {
                      @Override
                      public void onResult(
                          boolean allGranted, List<String> grantedList,
                          List<String> deniedList) {
                        if (allGranted) {
                          submit();
                        } else {
                          ToastUtils.show("未授予扩展存储权限，无法上传本地文件");
                        }
                      }
                    }
                );
          }
        }
    );
  }


  /**
   * Shared by both holder kinds: the create tile calls create(), and each preview tile calls
   * delete() with its own media.
   */
  private final IImageCallback callback = new IImageCallback() {
    @Override
    public void create() {
      // Allows at most 9 images in total. With 4 already picked, the gallery accepts up to 5 more.
      // The result arrives in onActivityResult under request code CHOOSE_REQUEST.
      PictureSelector.create(activity)
          .openGallery(PictureMimeType.ofImage())
          .maxSelectNum(9 - currentSelectList.size())
              .imageEngine(
                  new ImageEngine() {
                    @Override
                    public void loadImage(
                        Context context, String url, ImageView imageView) {
                      Glide.with(imageView).load(url).into(imageView);
                    }

                    @Override
                    public void loadImage(
                        Context context, String url, ImageView imageView,
                        SubsamplingScaleImageView longImageView,
                        OnImageCompleteCallback callback) {
                      Glide.with(imageView).load(url).into(imageView);
                    }

                    @Override
                    public void loadImage(
                        Context context, String url, ImageView imageView,
                        SubsamplingScaleImageView longImageView) {
                      Glide.with(imageView).load(url).into(imageView);
                    }

                    @Override
                    public void loadFolderImage(
                        Context context, String url, ImageView imageView) {
                      Glide.with(imageView).load(url).into(imageView);
                    }

                    @Override
                    public void loadAsGifImage(
                        Context context, String url, ImageView imageView) {
                      Glide.with(imageView).load(url).into(imageView);
                    }

                    @Override
                    public void loadGridImage(
                        Context context, String url, ImageView imageView) {
                      Glide.with(imageView).load(url).into(imageView);
                    }
                  }
              )
          .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void delete(LocalMedia media) {
      // Matching is by reference (==), so only the exact LocalMedia instance held by the row is
      // removed. Dropping its upload entry keeps a deleted image's URL out of the request even if
      // it was already uploaded.
      upFile.remove(media);
      for (int i = 0; i < currentSelectList.size(); i++) {
        if (currentSelectList.get(i) == media) {
          currentSelectList.remove(i);
          break;
        }
      }
      for (int i = 0; i < adapter.getCount(); i++) {
        if (adapter.getItem(i).media == media) {
          adapter.getItems().remove(i);
          adapter.notifyItemRemoved(i);
          // Row 0 is a preview only when the list had reached nine and the create tile was left
          // out; after one deletion there is room again, so the tile is put back in front. With 9
          // picks, deleting one leaves 8 previews plus the tile, 9 rows.
          if (adapter.getItem(0).type != ImageBean.TYPE_CREATE) {
            List<ImageBean> list = new ArrayList<>();
            list.add(new ImageBean(ImageBean.TYPE_CREATE));
            list.addAll(adapter.getItems());
            adapter.set(list);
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
    // A cancelled pick or any other request code leaves the list and grid unchanged.
    if (resultCode == RESULT_OK) {
      if (requestCode == PictureConfig.CHOOSE_REQUEST) {
        List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
        // An empty result returns before the adapter is rebuilt, so the current grid stays as it
        // is.
        if (ArrayUtils.getSize(selectedList) == 0) {
          return;
        }
        currentSelectList.addAll(selectedList);
        // The grid is rebuilt from scratch: create tile first if under nine, then one preview per
        // picked image in pick order. With 3 earlier picks and 2 new ones, 5 is under 9, giving 6
        // rows.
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
  }

  private void submit() {

    // Name and phone are required after trimming; WeChat and description may be left empty.
    if (StringUtils.isEmpty(StringUtils.trim(itemNameEdit.getText()))) {
      ToastUtils.show("请输入产品名称");
      return;
    }
    if (StringUtils.isEmpty(StringUtils.trim(phoneEdit.getText()))) {
      ToastUtils.show("请输入联系电话");
      return;
    }
    int size = currentSelectList.size();
    if (size == 0) {
      ToastUtils.show("请选择图片");
      ProgressDialogUtils.closeHUD();
      return;
    }
    // Shown again on every re-entry from an upload; it is closed only on final success or on a
    // failure.
    ProgressDialogUtils.showHUD(activity, false);
    // Upload the first image that has not been uploaded yet; submit() is re-entered after each upload
    for (int i = 0; i < size; i++) {
      if (!upFile.containsKey(currentSelectList.get(i))) {
        submitFile(currentSelectList.get(i), i);
        return;
      }
    }
    // Reached only when every picked image already has an upload entry.
    addCustomItem();
  }

  private void addCustomItem() {
    AddCustomRequest request = new AddCustomRequest();
    // Fields are read and trimmed at send time, so edits made while images were uploading are what
    // get sent.
    request.itemName = StringUtils.trim(itemNameEdit.getText());
    request.phone = StringUtils.trim(phoneEdit.getText());
    request.wechat = StringUtils.trim(wechatEdit.getText());
    request.itemDes = StringUtils.trim(itemDesEdit.getText());

    request.itemImageList = new ArrayList<>();
    // Image URLs are collected from a HashMap, so the request order need not match the order the
    // images were picked. Entries for images deleted after upload are removed in delete() and are
    // not sent.
    for (Map.Entry<LocalMedia, FileResponse> entry : upFile.entrySet()) {
      ImageFileBean bean = new ImageFileBean();
      bean.fileUrl = entry.getValue().url;
      request.itemImageList.add(bean);
    }
    // The response is observed with this activity as lifecycle owner. Success closes the HUD and
    // the screen; failure shows the server message or the fallback text and closes the HUD,
    // keeping upFile so a retry does not upload images again.
    WanApi.get().addCustomItem(request).observe(
        this,
        new Observer<WanResponse<Integer>>() {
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
        }
    );
  }

  /**
   * Uploads one image as the multipart field "file" under its own file name; position is used only
   * in the log line and the failure message.
   */
  private void submitFile(LocalMedia media, int position) {
    Log.i(TAG, "submitFile: " + position);
    File file = new File(media.getPath());
    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
    WanApi.get().upload(part).observe(
        this,
        new Observer<WanResponse<FileResponse>>() {
          @Override
          public void onChanged(WanResponse<FileResponse> fileResponse) {
            if (WanResponse.isSuccess(fileResponse)) {
              // The result is stored under the same media key before submit() runs again, so that
              // call skips this image and uploads the next missing one. A failure stops the chain
              // and closes the HUD, keeping earlier results.
              upFile.put(media, fileResponse.data);
              submit();
            } else {
              WanResponse.toastErrorWithMsg(fileResponse, String.format("第%1$s张图片上传失败", position));
              ProgressDialogUtils.closeHUD();
            }
          }
        }
    );
  }

}
