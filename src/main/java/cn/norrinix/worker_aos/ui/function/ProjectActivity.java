/*
 * Lists the user's own projects. initView colours the status bar and attaches an adapter over an
 * empty list. initData requests the project list: a successful non-empty reply is appended to that
 * list and the adapter is told to redraw, while a failure shows the server's message as a toast.
 * The response handler relies on projectList and projectAdapter already existing, so initAdapter
 * must run before any reply arrives.
 */
package cn.norrinix.worker_aos.ui.function;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.adapter.ProjectAdapter;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityProjectListBinding;
import cn.norrinix.worker_aos.http.BaseObserver;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.OwnProject;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.PixelUtil;
import cn.norrinix.worker_aos.utils.ToastUtils;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的项目列表
 */
public class ProjectActivity extends BaseDataActivity<ActivityProjectListBinding, BaseViewModel> {

    private ProjectAdapter projectAdapter;
    private List<OwnProject> projectList;

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.app_theme_color, true);
        initAdapter();
    }

    @Override
    protected void initData() {
        ownProjectList();

    }

    @Override
    protected void onClick() {

    }
    private void initAdapter() {
        projectList = new ArrayList<>();
        // Draws separators between rows in the app background colour, 10 dp thick, with dp2px
        // converting the 10 dp to pixels for the screen.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration
                .Builder(this)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(10))
                .create();
        binding.rcvNews.addItemDecoration(itemDecoration);
        projectAdapter = new ProjectAdapter(projectList);
        binding.rcvNews.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvNews.setAdapter(projectAdapter);
    }

    //我的项目列表
    private void ownProjectList() {
        RxExt.request().ownProject()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<List<OwnProject>>() {

                    @Override
                    public void onSuccess(List<OwnProject> data) {
                        // A null or empty reply leaves the list and the screen untouched and shows
                        // no message.
                        if (data != null && data.size() > 0) {
                            // Results are appended rather than replaced, so calling ownProjectList
                            // again adds the returned projects after any already shown.
                            projectList.addAll(data);
                            projectAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failure appears only as a centred toast; the list keeps whatever it
                        // already held.
                        ToastUtils.showCenter(activity, message);
                    }
                });
    }
}
