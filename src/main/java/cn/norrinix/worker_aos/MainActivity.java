package cn.norrinix.worker_aos;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityMainBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private int unReadMessageNum;

    private Fragment mineFragment, homeFragment, functionFragment, messageFragment;

    private static final String CUR_INDEX = "cur_index";

    private static final int HOME_FRAGMENT = 0x0;

    private static final int FUNCTION_FRAGMENT = 0x1;

    private static final int MESSAGE_FRAGMENT = 0x2;

    private static final int MINE_FRAGMENT = 0x3;

    private int curFragmentIndex;

    private AlertDialog.Builder builder;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color,true);
        initBottomTab();
        initDialog();
    }

    @Override
    protected void onClick() {
        binding.rbNavHome.setOnClickListener(v -> showFragment(HOME_FRAGMENT));
        binding.rbNavFunction.setOnClickListener(v -> showFragment(FUNCTION_FRAGMENT));
        binding.rbNavMessage.setOnClickListener(v -> showFragment(MESSAGE_FRAGMENT));
        binding.rbNavMe.setOnClickListener(v -> showFragment(MINE_FRAGMENT));
    }

    @Override
    protected void initData() {
        unreadMessageNumber();
    }

    private void initBottomTab() {
        // 页面重建时，系统已恢复的Fragment按tag取回，不再重复添加
        FragmentManager fragmentManager = getSupportFragmentManager();
        homeFragment = fragmentManager.findFragmentByTag(String.valueOf(HOME_FRAGMENT));
        functionFragment = fragmentManager.findFragmentByTag(String.valueOf(FUNCTION_FRAGMENT));
        messageFragment = fragmentManager.findFragmentByTag(String.valueOf(MESSAGE_FRAGMENT));
        mineFragment = fragmentManager.findFragmentByTag(String.valueOf(MINE_FRAGMENT));
        curFragmentIndex = HOME_FRAGMENT;
        showFragment(curFragmentIndex);
    }

    private void showFragment(int index) {
        this.curFragmentIndex = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hideFragment(ft);
        switch (curFragmentIndex) {
            case HOME_FRAGMENT:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.getInstance();
                    ft.add(R.id.layout_content, homeFragment, String.valueOf(HOME_FRAGMENT));
                } else {
                    ft.show(homeFragment);
                }
                binding.rbNavHome.setSelected(true);
                break;
            case FUNCTION_FRAGMENT:
                if (functionFragment == null) {
                    functionFragment = FunctionFragment.getInstance();
                    ft.add(R.id.layout_content, functionFragment, String.valueOf(FUNCTION_FRAGMENT));
                } else {
                    ft.show(functionFragment);
                }
                binding.rbNavFunction.setSelected(true);
                break;
            case MESSAGE_FRAGMENT:
                if (messageFragment == null) {
                    messageFragment = MessageFragment.getInstance();
                    ft.add(R.id.layout_content, messageFragment, String.valueOf(MESSAGE_FRAGMENT));
                } else {
                    ft.show(messageFragment);
                }
                binding.rbNavMessage.setSelected(true);
                break;
            case MINE_FRAGMENT:
                if (mineFragment == null) {
                    mineFragment = MineFragment.getInstance();
                    ft.add(R.id.layout_content, mineFragment, String.valueOf(MINE_FRAGMENT));
                } else {
                    ft.show(mineFragment);
                }
                binding.rbNavMe.setSelected(true);
                break;

        }
        ft.commit();
    }

    private void hideFragment(FragmentTransaction ft) {
        binding.rbNavHome.setSelected(false);
        binding.rbNavFunction.setSelected(false);
        binding.rbNavMessage.setSelected(false);
        binding.rbNavMe.setSelected(false);
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (functionFragment != null) {
            ft.hide(functionFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribe(BaseEvent event) {
        if (event.getCode() == 4) {
            unReadMessageNum--;
            if (unReadMessageNum == 0){
                binding.tvUnreadTotal.setVisibility(View.GONE);
            }else {
                binding.tvUnreadTotal.setVisibility(View.VISIBLE);
                binding.tvUnreadTotal.setText(String.valueOf(unReadMessageNum));
            }
        }else if (event.getCode() == 5){
            showFragment(MINE_FRAGMENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void unreadMessageNumber() {
        RxExt.request().unreadMessage()
                .doOnSubscribe(disposable -> {})
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer response) {
                        unReadMessageNum = response;
                        if (response > 0){
                            binding.tvUnreadTotal.setVisibility(View.VISIBLE);
                            binding.tvUnreadTotal.setText(String.valueOf(response));
                        }else {
                            binding.tvUnreadTotal.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showCenter(MainActivity.this, msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        builder.show();
    }

    private void initDialog(){
        builder = new AlertDialog.Builder(this)
                .setMessage("是否确认退出？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
    }
}
