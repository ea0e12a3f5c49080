package cn.norrinix.worker_aos;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.base.BaseDataFragment;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.common.ConstantUrl;
import cn.norrinix.worker_aos.databinding.FragmentMineBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.UserInfoResponse;
import cn.norrinix.worker_aos.ui.login.WechatLoginActivity;
import cn.norrinix.worker_aos.ui.mine.AboutActivity;
import cn.norrinix.worker_aos.ui.mine.AgreementActivity;
import cn.norrinix.worker_aos.ui.mine.ModifyPwdActivity;
import cn.norrinix.worker_aos.ui.mine.UserInfoActivity;
import cn.norrinix.worker_aos.ui.web.WebViewActivity;
import cn.norrinix.worker_aos.utils.GlideUtil;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseDataFragment<FragmentMineBinding, BaseViewModel>{

    private UserInfoResponse userInfo;

    private final static String TAG = "MineFragment";

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        String versionStr = String.format(getString(R.string.app_version), AppUtils.getAppVersionName());
        binding.tvAppVersion.setText(versionStr);
    }


    @Override
    protected void onClick() {
        binding.viewUserInfo.setOnClick(v -> UserInfoActivity.startAction(requireActivity(),GsonUtils.toJson(userInfo)));
        binding.viewCertificationInformation.setOnClick(v -> WebViewActivity.startAction(requireActivity(), ConstantUrl.getWebUrl("http://203.0.113.10:28993/#/worker/identify?token=")));
        binding.viewAbout.setOnClick(v -> startActivity(AboutActivity.class));
        binding.viewModifyPwd.setOnClick(v -> startActivity(ModifyPwdActivity.class));
        binding.viewPrivacyAgreement.setOnClick(v -> startActivity(AgreementActivity.class));
        binding.viewEvaluate.setOnClick(v -> WebViewActivity.startAction(requireActivity(), ConstantUrl.getWebUrl("http://203.0.113.10:28993/#/worker/evaluate?token=")));
        binding.tvLoginOut.setOnClickListener(v -> loginOut());
        binding.viewIndividualTax.setOnClick(v -> WebViewActivity.startAction(requireActivity(), ConstantUrl.getWebUrl("http://203.0.113.10:28993/#/worker/salaryWage?token=")));

    }

    @Override
    protected void initData() {
        getUserInfo();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    private void getUserInfo(){
        RxExt.request().getUserInfo()
                .doOnSubscribe(disposable -> {})
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse response) {
                        userInfo = response;
                        showUserInfo();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showCenter(requireActivity(),msg);
                    }
                });
    }

    private void showUserInfo(){
        if (userInfo != null){
            GlideUtil.loadHeader(requireActivity(), "http://images.example" + userInfo.getFaceUrl(), R.drawable.icon_user_login, binding.mineAvatarIv);
            binding.tvName.setText(userInfo.getOperatorsName());
        }
    }

    private void loginOut(){
        RxExt.request().loginOut()
                .doOnSubscribe(disposable -> {})
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        SpfUtils.clearAll();
                        startActivity(WechatLoginActivity.class);
                        requireActivity().finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showCenter(requireActivity(),msg);
                    }
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribe(BaseEvent event) {
        if (event.getCode() == 3){
            getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
