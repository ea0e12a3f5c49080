/*
 * Fragment counterpart of the data activity base. onCreateView gets the binding from
 * createBinding, resolves the view model and registers it as a lifecycle observer. It then runs
 * initView, onClick and initData and returns the binding root. Paging works as in the activity
 * base through refreshData, loadMoreData and refreshOrLoadMoreEnd. The startActivity overloads add
 * a slide transition.
 */
package cn.norrinix.worker_aos.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.utils.ToastUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDataFragment<V extends ViewBinding, VM extends BaseViewModel> extends RxFragment {

    protected VM viewModel;
    protected V binding;
    protected Activity activity;
    protected Context mContext;
    protected boolean isRefresh;
    protected int pageNum = 1;
    protected int pageSize = 20;
    protected int totalPage;

    /**
     * Fragment创建视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity and requireContext throw when the fragment is detached; onCreateView is
        // called only while it is attached.
        activity = requireActivity();
        mContext = requireContext();
        //databinding
        initViewDataBinding(inflater, container);
        //initView、onClick、initData
        initView();
        // Here onClick runs before initData. createBinding must not return null, because its root
        // becomes this fragment's view.
        onClick();
        initData();
        //返回Binding层
        return binding.getRoot();
    }

    /**
     * 初始化 Binding 和 ViewModel
     */
    private void initViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        //获取ViewBinding
        binding = (V) createBinding(inflater, container);

        //获取泛型上的ViewModel
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<VM> vmClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 of the direct superclass's type arguments is the view model class; a
                // superclass that is not parameterized falls back to BaseViewModel.
                vmClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                vmClass = (Class<VM>) BaseViewModel.class;
            }
            // The provider is scoped to the host activity, so fragments of one activity that ask
            // for the same class share a single instance, and it outlives this fragment's view.
            viewModel = createViewModel(getActivity(), vmClass);
        }
        // Registered on the fragment's lifecycle, so the view model receives this fragment's
        // lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    protected abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    protected VM initViewModel() {
        return null;
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> modelClass){
        return ViewModelProviders.of(activity).get(modelClass);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void  onClick();

    //刷新控件，子类重写提供
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * 下拉刷新
     * @param callBack
     */
    protected void refreshData(RefreshCallBack callBack) {
        if (getSmartRefreshLayout() == null) {
            return;
        }
        //判断状态
        if (!NetworkUtils.isConnected()) {  //刷新结束
            ToastUtils.showCenter(mContext, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishRefresh();
            return;
        }
        isRefresh = true;
        // A refresh restarts paging at page 1; an offline attempt returns before this point and
        // leaves the paging state alone.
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
            ToastUtils.showCenter(mContext, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishLoadMore();
            return;
        }
        isRefresh = false;
        // Worked case: with totalPage 2 and pageNum 2, the increment gives 3, which is greater
        // than 2. The layout therefore shows no more data and the callback is skipped.
        pageNum++;
        if (pageNum > totalPage) {      // 结束加载
            getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
        } else if (callBack != null) {
            callBack.callBack();
        }
    }

    protected void refreshOrLoadMoreEnd() {
        if (getSmartRefreshLayout() == null) {
            return;
        }
        // Subclasses call this when a request completes, and isRefresh picks whether refresh or
        // load-more is closed.
        if (isRefresh) {
            getSmartRefreshLayout().finishRefresh();
        } else {
            //true 刷新成功  false 刷新失败
            getSmartRefreshLayout().finishLoadMore(true);
        }
    }

    protected void startActivity(Class<?> cls){
        startActivity(cls,null);
    }
    protected void startActivity(Class<?> cls, Bundle bundle){
        Intent intent = new Intent();
        // Extras are copied into the intent only when a bundle is given, and the push_left
        // animations replace the default transition.
        if (mContext!= null){
            if (bundle != null){
                intent.putExtras(bundle);
            }
            intent.setClass(mContext, cls);
            mContext.startActivity(intent);
        }
        requireActivity().overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }
    /**
     * Starts from the given activity instead of this fragment's context and applies the same slide
     * transition on that activity.
     */
    protected void startActivity(Activity activity,Class<?> cls, Bundle bundle){
        Intent intent = new Intent();
        intent.setClass(activity,cls);
        if (bundle!= null){
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }
    public interface RefreshCallBack{
        void callBack();
    }
    public interface LoadMoreCallBack{
        void callBack();
    }
}
