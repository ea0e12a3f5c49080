package cn.norrinix.worker_aos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.adapter.MessageAdapter;
import cn.norrinix.worker_aos.base.BaseDataFragment;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.FragmentMessageBinding;
import cn.norrinix.worker_aos.http.BaseListResponse;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.param.ReadMessageParam;
import cn.norrinix.worker_aos.http.response.Message;
import cn.norrinix.worker_aos.utils.PhoneUtils;
import cn.norrinix.worker_aos.utils.PixelUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;
import cn.norrinix.worker_aos.widget.ReadMessageDialog;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseDataFragment<FragmentMessageBinding, BaseViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private MessageAdapter messageAdapter;
    private final List<Message> messageList = new ArrayList<>();


    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
    }

    private void initAdapter() {
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(1))
                .create();
        binding.messageRecyclerView.addItemDecoration(itemDecoration);
        messageAdapter = new MessageAdapter(messageList);
        binding.messageRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.messageRecyclerView.setAdapter(messageAdapter);
        //设置事件
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (messageAdapter.getItem(position).getMstatus() == 0)
                    readMessage(position,messageAdapter.getItem(position).getMid());
                else new ReadMessageDialog(requireActivity(), messageAdapter.getItem(position)).show();
            }
        });
    }

    @Override
    protected void initData() {
        getMessageList();
    }

    @Override
    protected void onClick() {

    }

    private void getMessageList(){
        RxExt.request().messageList(pageNum, pageSize)
                .doOnSubscribe(disposable -> {})
                .compose(RxExt.schedulersTransformer())
                .subscribe(new Observer<BaseListResponse<List<Message>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseListResponse<List<Message>> response) {
                        if (response.getCode() == 200) {
                            totalPage = PhoneUtils.getTotalPage(response.getTotal(), pageSize);
                            List<Message> list = response.getRows();
                            if (isRefresh) {
                                messageList.clear();
                            }
                            if (list != null && list.size() > 0) {
                                messageList.addAll(list);

                            }
                            messageAdapter.notifyDataSetChanged();
                            refreshOrLoadMoreEnd();
                        } else {
                            ToastUtils.showCenter(activity, response.getMsg());
                            refreshOrLoadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showCenter(activity, e.getMessage());
                        refreshOrLoadMoreEnd();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void readMessage(int position, String id) {
        ReadMessageParam param = new ReadMessageParam(id, 1);
        RxExt.request().messageRead(param)
                .doOnSubscribe(disposable -> {})
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        new ReadMessageDialog(requireActivity(), messageAdapter.getItem(position)).show();
                        messageAdapter.getItem(position).setMstatus(1);
                        messageAdapter.notifyItemChanged(position);
                        //发送事件总线
                        EventBus.getDefault().post(new BaseEvent<Boolean>(4, true));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showCenter(requireActivity(), msg);
                    }
                });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData(this::getMessageList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(this::getMessageList);
    }
}
