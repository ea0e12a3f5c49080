/*
 * Shows a user profile parsed from a JSON string in the launching Intent and lets the user change
 * the avatar, name, gender and birthday. An avatar change takes two requests: the picked or
 * captured image is uploaded as multipart, then the file name the server returns is saved through
 * updateAvatar. Gender and birthday both go through updateUserInfo, which sends the two values
 * together, so each picker fills in the other value from what is already shown or cached. After a
 * successful save an EventBus event is posted, and the cached userInfo field set by showUserInfo
 * supplies the birthday picker and that event.
 */
package cn.norrinix.worker_aos.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityUserInfoBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.UpdateAvatarParam;
import cn.norrinix.worker_aos.http.param.UpdateUserParam;
import cn.norrinix.worker_aos.http.response.CommonUploadResponse;
import cn.norrinix.worker_aos.http.response.UserInfoResponse;
import cn.norrinix.worker_aos.utils.GlideEngine;
import cn.norrinix.worker_aos.utils.GlideUtil;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;
import cn.norrinix.worker_aos.widget.SelectGenderDialog;
import cn.norrinix.worker_aos.widget.SelectPhotoDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:用户信息
 */
public class UserInfoActivity extends BaseDataActivity<ActivityUserInfoBinding, BaseViewModel> {

    /**
     * Intent extra holding the profile as a JSON string of UserInfoResponse, written by
     * startAction and parsed in showUserInfo.
     */
    private static final String KEY_USER_INFO = "user_info";

    /**
     * Stays null when the extra is missing, empty or cannot be parsed, and in that case
     * setBirthday opens nothing and updateUserInfo posts no event.
     */
    private UserInfoResponse userInfo;

    /**
     * The caller passes the profile already serialised to JSON, not an object.
     */
    public static void startAction(Context activity, String userInfo) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        intent.putExtra(KEY_USER_INFO, userInfo);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color, true);
    }

    @Override
    protected void initData() {
        showUserInfo(getIntent().getStringExtra(KEY_USER_INFO));
    }

    @Override
    protected void onClick() {
        // The dialog offers camera or gallery, and both pickers return through onActivityResult,
        // which previews and uploads the image.
        binding.avatarIv.setOnClickListener(view -> new SelectPhotoDialog.Builder(UserInfoActivity.this)
                .setCameraButtonListener(v -> takePic())
                .setPhotoButtonListener(v -> selectPic())
                .create());

        // Opens the editor with the name currently shown; the edited text comes back in
        // onActivityResult under REQ_EDIT_NAME_CODE.
        binding.nameView.setOnClick(view -> ModifyNameActivity.startAction(this, ModifyNameActivity.REQ_EDIT_NAME_CODE, binding.nameView.getValue()));

        binding.genderView.setOnClick(view -> setGender());

        binding.birthdayView.setOnClick(view -> setBirthday());

    }

    /**
     * The chosen sex is saved together with the birthday currently shown in birthdayView, so the
     * stored birthday is sent again unchanged: 0 for the man button, 1 for the woman button.
     */
    private void setGender() {
        String gender = binding.genderView.getValue();
        new SelectGenderDialog.Builder(this, gender)
                .setManButtonListener(v -> updateUserInfo(binding.birthdayView.getValue(), 0))
                .setWomanButtonListener(v -> updateUserInfo(binding.birthdayView.getValue(), 1))
                .create();

    }

    /**
     * Needs userInfo parsed by showUserInfo, and opens no picker without it. The picked date is
     * saved with the current sex unchanged.
     */
    private void setBirthday() {
        if (userInfo == null) {
            return;
        }
        String birthday = userInfo.getBirthday();
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        // Selectable dates run from 1700-01-01 to 2050-12-31, and today is selected at first
        // unless a saved birthday replaces it below.
        wheelLayout.setRange(DateEntity.target(1700, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        if (!TextUtils.isEmpty(birthday)) {
            // The saved birthday must have the form year-month-day; for example "1990-7-15"
            // becomes 1990, 7 and 15.
            String[] s = birthday.split("-");
            wheelLayout.setDefaultValue(DateEntity.target(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2])));
        }
        wheelLayout.setDateLabel("", "", "");
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setSelectedTextColor(getResources().getColor(R.color.app_theme_color));
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Month and day are not zero-padded, so picking 5 March 1990 gives "1990-3-5",
                // which the split in this method reads back as 1990, 3 and 5.
                String birthday = year + "-" + month + "-" + day;
                // The sex comes from the cached userInfo rather than genderView, so only the
                // birthday changes.
                updateUserInfo(birthday, userInfo.getSex());
            }
        });
        picker.show();
    }

    private void selectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())   //图片加载引擎
                .selectionMode(PictureConfig.SINGLE)
                .isGif(true)
                .isSingleDirectReturn(true)
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .isCompress(true) // 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void takePic() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isGif(true)
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .isCompress(true) // 是否压缩
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and editors return another result code and change nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // The gallery result (selectPic) and the camera result (takePic) are handled the
                // same way.
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // The new avatar is shown from the compressed local file before the upload
                    // result is known, so it is already visible even if the upload later fails.
                    if (result.size() > 0) {
                        LocalMedia media = result.get(0);
                        GlideUtil.loadHeader(this, media.getCompressPath(), R.drawable.icon_my_head_default_1, binding.avatarIv);
                        String path = media.getCompressPath();
                        // 上传图片
                        uploadFile(new File(path));
                    }
                    break;
                // The text comes back under KEY_EDIT_CONTENT. An empty value keeps the field as it
                // was.
                case ModifyNameActivity.REQ_EDIT_NAME_CODE:
                    String name = data.getStringExtra(ModifyNameActivity.KEY_EDIT_CONTENT);
                    if (!TextUtils.isEmpty(name)) {
                        binding.nameView.setValue(name);
                    }
                    break;
                // Phone edits use the same editor contract as name edits and only update the shown
                // value.
                case ModifyNameActivity.REQ_EDIT_PHONE_CODE:
                    String phone = data.getStringExtra(ModifyNameActivity.KEY_EDIT_CONTENT);
                    if (!TextUtils.isEmpty(phone)) {
                        binding.phoneView.setValue(phone);
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Sends the image as a multipart part named "file", plus a plain-text businessType field of
     * "41". A response code of 200 passes the returned file name to updateAvatar, while any other
     * code or a transport error shows the same upload-failed toast.
     */
    public void uploadFile(File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, RequestBody> param = new HashMap<>();
        param.put("businessType", RequestBody.create(MediaType.parse("text/plain"), "41"));

        RxExt.request()
                .upload(body, param)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new Observer<CommonUploadResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonUploadResponse commonUploadResponse) {
                        if (commonUploadResponse.getCode() == 200) {
                            updateAvatar(commonUploadResponse.getFileName());
                        } else {
                            ToastUtils.showCenter(UserInfoActivity.this, "上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenter(UserInfoActivity.this, "上传失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the uploaded file name as the avatar. On success it posts BaseEvent(3, true) for other
     * subscribers, and on failure it shows the server message.
     */
    private void updateAvatar(String filename) {

        UpdateAvatarParam param = new UpdateAvatarParam(filename);
        RxExt.request()
                .updateAvatar(param)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        //头像更新成功
                        EventBus.getDefault().post(new BaseEvent(3, true));
                    }

                    @Override
                    public void onFailure(int responseCode, String responseMsg) {
                        ToastUtils.showCenter(UserInfoActivity.this, responseMsg);
                    }
                });
    }

    /**
     * Loads the avatar from the image host joined with faceUrl, with icon_user_login as the
     * placeholder.
     */
    private void showUserInfo(String userInfo) {
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        this.userInfo = GsonUtils.fromJson(userInfo, UserInfoResponse.class);
        if (this.userInfo == null) {
            return;
        }
        String imgUrl = "http://images.app.example" + this.userInfo.getFaceUrl();
        GlideUtil.loadHeader(this, imgUrl, R.drawable.icon_user_login, binding.avatarIv);
        binding.nameView.setValue(this.userInfo.getOperatorsName());
        // Only sex 0 shows as man, and any other value shows as woman.
        if (this.userInfo.getSex() == 0) {
            binding.genderView.setValue(getString(R.string.man));
        } else {
            binding.genderView.setValue(getString(R.string.woman));
        }

        binding.nicknameView.setValue(this.userInfo.getGroupLeaderName());
        binding.phoneView.setValue(this.userInfo.getPhone());
        binding.birthdayView.setValue(this.userInfo.getBirthday());
    }

    /**
     * Sends birthday and sex in one request.
     */
    private void updateUserInfo(String birthday, int sex) {

        UpdateUserParam param = new UpdateUserParam(birthday, sex);

        RxExt.request().updateUserInfo(param)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoResponse>() {
                    // The views are refreshed from the values that were sent, not from the
                    // response object. The cached userInfo is then updated and posted as JSON
                    // under event 3, so listeners receive the full profile with the new fields.
                    @Override
                    public void onSuccess(UserInfoResponse userInfoResponse) {
                        binding.birthdayView.setValue(birthday);
                        if (sex == 0) {
                            binding.genderView.setValue(getString(R.string.man));
                        } else {
                            binding.genderView.setValue(getString(R.string.woman));
                        }
                        if (UserInfoActivity.this.userInfo != null) {
                            UserInfoActivity.this.userInfo.setSex(sex);
                            UserInfoActivity.this.userInfo.setBirthday(birthday);
                            EventBus.getDefault().post(new BaseEvent(3, GsonUtils.toJson(UserInfoActivity.this.userInfo)));
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String responseMsg) {
                        // An empty failure message shows nothing.
                        if (!TextUtils.isEmpty(responseMsg)) {
                            showCenter(responseMsg);
                        }
                    }
                });
    }
}
