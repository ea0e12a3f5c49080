/*
 * Base for list screens that pair a ViewBinding and a BaseViewModel with a SmartRefreshLayout.
 * onCreate inflates the binding by reflection, sets it as content, locks portrait, obtains the
 * view model, then calls initView, initData and onClick. refreshData and loadMoreData check the
 * network, update pageNum and isRefresh against totalPage, and run the subclass callback.
 * refreshOrLoadMoreEnd later closes whichever gesture is pending.
 */
package cn.norrinix.worker_aos.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 带ViewModel/ViewBinding/SmartRefreshLayout的Activity基类
 */
public abstract class BaseDataActivity<V extends ViewBinding, VM extends BaseViewModel> extends RxFragmentActivity {

    protected VM viewModel;
    protected V binding;
    protected Activity activity;
    protected boolean isRefresh;
    /**
     * pageNum starts at 1 and goes back to 1 on every refresh. totalPage stays 0 until the
     * subclass sets it from a response, so until then loadMoreData always reports no more data.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;
    protected int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (V) activityBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        this.activity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//锁定竖屏
        ImmersionBarUtil.initStatusBar(this,R.color.app_theme_color,true);
        // The view model is ready before initView; note that initData runs before onClick here,
        // unlike in BaseActivity.
        injectInitViewModel();
        initView();
        initData();
        onClick();
    }

    private void injectInitViewModel() {
        // An initViewModel override wins. Otherwise the class comes from the second type argument
        // of the direct generic superclass: Foo extends BaseDataActivity<FooBinding, FooViewModel>
        // yields FooViewModel. A superclass that is not parameterized falls back to BaseViewModel.
        this.viewModel = initViewModel();
        if (this.viewModel == null) {
            Class<VM> vmClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                vmClass =(Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                vmClass =(Class<VM>) BaseViewModel.class;
            }
            this.viewModel = createViewModel(this, vmClass);
        }
    }

    protected VM initViewModel() {
        return null;
    }

    /**
     * 通过反射获取Binding
     */
    protected ViewBinding activityBinding() {
        // Requires the direct superclass to be parameterized, and takes its first type argument as
        // the binding class. That class's static inflate(LayoutInflater) is called through
        // reflection with a null receiver. A reflection failure is printed and null is returned,
        // so onCreate then sets no content view.
        Type superclass = getClass().getGenericSuperclass();
        Class<ViewBinding> cls = (Class<ViewBinding>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            return (ViewBinding) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 作用于当前Activity的ViewModel
     *
     * @param activity    activity
     * @param modelClass  ViewModel类
     * @param <T>         ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> modelClass){
        return new ViewModelProvider(activity).get(modelClass);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onClick();

    //相应刷新、加载更多事件、finish刷新、加载
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    //下拉刷新
    protected void refreshData(RefreshCallBack callBack) {
        if (getSmartRefreshLayout() == null) {
            return;
        }
        // Clearing the no-more-data flag lets loading resume after an earlier load reached the
        // last page.
        getSmartRefreshLayout().setNoMoreData(false);
        //判断状态
        if (!NetworkUtils.isConnected()) {  //刷新结束
            ToastUtils.showCenter(BaseDataActivity.this, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishRefresh();
            return;
        }
        // State changes only after the network check, so an offline attempt leaves pageNum and
        // isRefresh as they were.
        isRefresh = true;
        pageNum = 1;
        if (callBack != null) {
            callBack.callBack();
        }
    }

//  上拉加载
    protected void loadMoreData(LoadMoreCallBack callBack) {
        if (getSmartRefreshLayout() == null) {
            return;
        }
        //判断状态
        if (!NetworkUtils.isConnected()) {  //停止加载更多
            ToastUtils.showCenter(BaseDataActivity.this, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishLoadMore();
            return;
        }
        isRefresh = false;
        // pageNum is advanced before the check. With totalPage 3 and pageNum 3 it becomes 4, the
        // layout is closed with no more data, and the callback is skipped. pageNum then stays at 4
        // until the next refresh.
        pageNum++;
        if (pageNum > totalPage) {      // 结束加载
            getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
        } else if (callBack != null) {
            callBack.callBack();
        }
    }

    protected void refreshOrLoadMoreEnd() {
        if (getSmartRefreshLayout() != null) {
            // Subclasses call this when a request returns, and isRefresh decides whether the
            // refresh or the load-more is closed.
            if (isRefresh) {
                getSmartRefreshLayout().finishRefresh();
            } else {
                //true 刷新成功（完全展开）false 刷新失败(收起)
                getSmartRefreshLayout().finishLoadMore(true);
            }
        }
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void showCenter(String content){
        ToastUtils.showCenter(this,content);
    }

    public interface RefreshCallBack{
        void callBack();
    }
    public interface LoadMoreCallBack{
        void callBack();
    }
}
