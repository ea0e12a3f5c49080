/*
 * Shows a vertical list of job declarations built in initView from 100 identical entries. initData
 * and onClick are empty, so nothing is loaded and no clicks are handled here.
 */
package cn.norrinix.worker_aos.ui.function;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.norrinix.worker_aos.adapter.JobDeclarationAdapter;
import cn.norrinix.worker_aos.base.BaseDataActivity;
import cn.norrinix.worker_aos.base.BaseViewModel;
import cn.norrinix.worker_aos.databinding.ActivityJobDeclarationBinding;

import java.util.ArrayList;
import java.util.List;

public class JobDeclarationActivity extends BaseDataActivity<ActivityJobDeclarationBinding, BaseViewModel> {

    private JobDeclarationAdapter jobDeclarationAdapter;
    private List<String> jobDeclarationList;

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onClick() {

    }
    private void initAdapter() {
        jobDeclarationList = new ArrayList<>();
        //占位数据
        for (int i = 0; i < 100; i++) {
            jobDeclarationList.add("");
        }
        jobDeclarationAdapter = new JobDeclarationAdapter(jobDeclarationList);
        // The RecyclerView needs a LinearLayoutManager to lay out its rows as a vertical list.
        binding.rcvJobDeclaration.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvJobDeclaration.setAdapter(jobDeclarationAdapter);
    }
}
