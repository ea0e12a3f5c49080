/*
 * Inflates item_job_declaration rows for a list of strings through BaseQuickAdapter, which calls
 * convert once per row with that row's string. Within convert the row's name, year,
 * approval-status and echo-status text views are fetched from the holder.
 */
package cn.norrinix.worker_aos.adapter;

import android.widget.TextView;

import cn.norrinix.worker_aos.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class JobDeclarationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JobDeclarationAdapter(List<String> data) {
        super(R.layout.item_job_declaration, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_year = helper.getView(R.id.tv_year);
        TextView tv_approval_status = helper.getView(R.id.tv_approval_status);
        TextView tv_echo_status = helper.getView(R.id.tv_echo_status);

    }
}
