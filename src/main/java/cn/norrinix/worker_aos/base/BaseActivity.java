/*
 * Base for activities that use a ViewBinding. onCreate takes the subclass's binding, sets its root
 * as content, locks portrait, tints the status bar with the theme colour and keeps the keyboard
 * hidden on entry. It then calls initView, onClick and initData, in that order. Helpers start an
 * activity by class and show centred toasts.
 */
package cn.norrinix.worker_aos.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;

import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * Activity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends RxFragmentActivity {

    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast is unchecked. When activityBinding returns null, setContentView is skipped, so
        // no layout is set here.
        binding = (T) activityBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color,true);
        //隐藏输入法窗口
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The hooks run after the content view is set, so initView can already use binding;
        // initData comes last, after the click listeners are registered.
        initView();
        onClick();//点击事件
        initData();//初始化数据

    }

    protected abstract ViewBinding activityBinding();
    protected abstract void initView();
    protected abstract void onClick();
    protected abstract void initData();

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }
    public void showCenter(int resId){
        ToastUtils.showCenter(this,getString(resId));
    }
    public void showCenter(String content){
        ToastUtils.showCenter(this,content);
    }

    public void showLoading(){
    }
    public void dismissLoading(){
    }

}
