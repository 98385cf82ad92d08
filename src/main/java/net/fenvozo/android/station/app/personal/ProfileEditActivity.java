/*
 * Edits the signed-in user's profile. It loads the current profile into the fields, lets the user
 * pick and crop one gallery image as the new avatar, and on confirm validates the phone number
 * before saving. If a new avatar has not been uploaded yet, submitFile uploads it first and then
 * chains into updateProfile from its callback; otherwise updateProfile runs directly. The fields
 * currentAvatar and currentFile track whether the picked image still needs uploading. A successful
 * save writes the avatar and nickname into the user cached in S and closes the screen. Role checks
 * on S hide the phone row for one role and the ship rows for another.
 */
package net.fenvozo.android.station.app.personal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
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

import java.io.File;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.user.UserExtBean;
import net.fenvozo.android.libs.network.data.request.FileResponse;
import net.fenvozo.android.libs.network.data.request.ProfileRequest;
import net.fenvozo.android.libs.network.data.request.ProfileResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.RegexUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.app.R;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditActivity extends BaseActivity {
    private static final String TAG = "zzz";

    private AppCompatImageView ivAvatar;
    private AppCompatEditText nicknameView;
    private AppCompatEditText phoneView;
    private AppCompatEditText companyView;
    private AppCompatEditText shipNoView;
    private AppCompatTextView desc;
    private AppCompatButton confirmView;
    /**
     * Image chosen in the picker, or null until one is picked. submitFile reads its cropped or
     * original path.
     */
    private LocalMedia currentAvatar;
    /**
     * Upload result for currentAvatar. A non-null value means the picked image is already on the
     * server, so confirm skips the upload. Example: the upload succeeds but the profile update
     * fails; tapping confirm again goes straight to updateProfile.
     */
    private FileResponse currentFile;
    private RelativeLayout rl_modify_ship;
    private RelativeLayout rl_modify_ship_company;
    private AppCompatEditText nameView;

    @Override
    public Object getContentView() {
        return R.layout.activity_profile;
    }

    @Override
    public void handleView() {
        initViews();
        initData();
    }

    private void initViews() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt(R.string.profile);

        rl_modify_ship = findViewById(R.id.rl_modify_ship);
        rl_modify_ship_company = findViewById(R.id.rl_modify_ship_company);
        desc = findViewById(R.id.desc);

        nicknameView = findViewById(R.id.nickname);
        nameView = findViewById(R.id.name);
        phoneView = findViewById(R.id.phone);
        // When the phone row is hidden, the phone field is still validated and sent, so saving
        // relies on the number loaded by initData.
        if (S.isMaster()) {
            findViewById(R.id.rl_modify_phone).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_modify_phone).setVisibility(View.VISIBLE);
        }
        shipNoView = findViewById(R.id.ship_no);
        companyView = findViewById(R.id.company);

        ivAvatar = findViewById(R.id.iv_avatar);
        confirmView = findViewById(R.id.confirm_btn);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkInput()) {
                    return;
                }
                // A new avatar that has not been uploaded yet is uploaded first, and updateProfile
                // then runs from the upload callback. In all other cases the profile is sent
                // directly.
                if (currentAvatar != null && currentFile == null) {
                    submitFile(currentAvatar);
                } else {
                    updateProfile();
                }
            }
        });

        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for a single image with cropping enabled. The chosen media
                // comes back through onActivityResult.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .isEnableCrop(true)
                        .imageEngine(new ImageEngine() {
                            // Each loading overload does the same thing: it loads the URL into the
                            // given ImageView with Glide.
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
        });
        // Hiding the ship rows does not stop updateProfile from sending the ship number and
        // company fields, which keep the values loaded by initData.
        if (S.isAppManager()) {
            rl_modify_ship.setVisibility(View.GONE);
            rl_modify_ship_company.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
        } else {
            rl_modify_ship.setVisibility(View.VISIBLE);
            rl_modify_ship_company.setVisibility(View.VISIBLE);
            desc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early, so the previous avatar choice and any upload result from
        // it are kept.
        if (RESULT_OK != resultCode) {
            return;
        }
        // CHOOSE_REQUEST is the request code passed to forResult in the avatar click handler; both values
        // must match.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // An empty result leaves both the current choice and any earlier upload unchanged.
            if (ArrayUtils.getSize(mediaList) == 0) {
                return;
            }
            // 新选的头像需在提交时重新上传
            currentFile = null;
            // Only the first entry is taken, since the picker allows one selection.
            currentAvatar = mediaList.get(0);
            // 重新加载
            Glide.with(ivAvatar).load(currentAvatar.getCutPath()).circleCrop().into(ivAvatar);
            Log.i(TAG, "onActivityResult: " + mediaList.get(0));
        }
    }

    private void initData() {
        WanApi.get().queryProfile().observe(this, new Observer<WanResponse<ProfileResponse>>() {
            @Override
            public void onChanged(WanResponse<ProfileResponse> response) {
                if (WanResponse.isSuccess(response)) {
                    // Each part of the profile is filled only when present. On a failed query the
                    // fields stay empty and no message is shown.
                    if (null != response.data.userExt) {
                        companyView.setText(response.data.userExt.shipCompany);
                        shipNoView.setText(response.data.userExt.shipNumber);
                    }
                    if (null != response.data.user) {
                        nicknameView.setText(response.data.user.nickName);
                        nameView.setText(response.data.user.userName);
                        phoneView.setText(response.data.user.phonenumber);
                        // 加载头像
                        Glide.with(ivAvatar).load(response.data.user.avatar).circleCrop().into(ivAvatar);
                    }
                }
            }
        });
    }

    private void submitFile(LocalMedia currentAvatar) {
        Log.i(TAG, "submitFile: ");
        ProgressDialogUtils.showHUD(this, false);

        // The upload is built from the cropped file shown in the preview, when there is one.
        File file = new File(currentAvatar.isCut() ? currentAvatar.getCutPath() : currentAvatar.getPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // MultipartBody.Part 的 partName 是 file
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        WanApi.get().upload(part).observe(this, new Observer<WanResponse<FileResponse>>() {
            @Override
            public void onChanged(WanResponse<FileResponse> response) {
                // On success, the HUD stays open while updateProfile shows it again and closes it
                // when the update responds. On failure, the HUD is closed here instead.
                if (WanResponse.isSuccess(response)) {
                    currentFile = response.data;
                    updateProfile();
                } else {
                    WanResponse.toastErrorWithMsg(response, "图片上传失败");
                    ProgressDialogUtils.closeHUD();
                }
            }
        });
    }

    /**
     * Only the phone number is validated; nickname, name and ship fields may be empty.
     */
    private boolean checkInput() {
        String phone = phoneView.getText().toString();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void updateProfile() {
        String phone = phoneView.getText().toString();
        // The field texts are read once into locals, so the success callback caches the nickname
        // as it was when the request was sent.
        String nickName = nicknameView.getText().toString();
        String name = nameView.getText().toString();
        String shipNo = shipNoView.getText().toString();
        String shipCompany = companyView.getText().toString();
        // updateProfile repeats the phone check itself because it is also reached from the upload
        // callback, not only from confirm.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        ProfileRequest request = new ProfileRequest();
        UserExtBean userExt = new UserExtBean();
        // Without a newly uploaded file, the avatar URL cached in S is sent again, so the
        // server-side avatar stays the same.
        if (currentFile != null) {
            request.avatar = currentFile.url;
        } else {
            request.avatar = S.getUser().user.avatar;
        }
        request.nickName = nickName;
        request.userName = name;
        request.phonenumber = phone;
        userExt.shipNumber = shipNo;
        userExt.shipCompany = shipCompany;
        request.sysUserExt = userExt;
        ProgressDialogUtils.showHUD(this, false);
        // On success, only the avatar (when a new one was uploaded) and the nickname are written
        // back to the cached user before it is saved and the screen finishes. Name, phone and ship
        // fields are not copied into the cache.
        WanApi.get().updateProfile(request).observe(this, new Observer<WanResponse<ProfileResponse>>() {
            @Override
            public void onChanged(WanResponse<ProfileResponse> response) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)) {
                    if (currentFile != null) {
                        S.getUser().user.avatar = currentFile.url;
                    }
                    S.getUser().user.nickName = nickName;
                    S.saveUser(S.getUser());
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "更新资料出错");
                }
            }
        });
    }
}
