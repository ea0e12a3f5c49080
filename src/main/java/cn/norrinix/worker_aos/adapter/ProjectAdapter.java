/*
 * Supplies OwnProject items to BaseQuickAdapter, with item_onwer_project as the layout of each
 * row. The adapter inflates that layout and calls convert once per row.
 */
package cn.norrinix.worker_aos.adapter;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.http.response.OwnProject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<OwnProject, BaseViewHolder> {

    public ProjectAdapter(List<OwnProject> data) {
        super(R.layout.item_onwer_project,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, OwnProject ownProject) {
    }
}
