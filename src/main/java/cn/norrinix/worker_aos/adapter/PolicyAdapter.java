/*
 * Binds PolicyDocument items to item_policy rows. Each row shows the title and renders the HTML
 * content, or hides the content view when there is no content.
 */
package cn.norrinix.worker_aos.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.http.response.PolicyDocument;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PolicyAdapter extends BaseQuickAdapter<PolicyDocument, BaseViewHolder> {

    public PolicyAdapter(List<PolicyDocument> data) {
        super(R.layout.item_policy,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyDocument policyDocument) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);

        if (!TextUtils.isEmpty(policyDocument.getTitle())){
            tv_title.setText(policyDocument.getTitle());
        }
        // Both branches set visibility, so a reused row that was hidden for an empty document
        // shows again. Html.fromHtml turns the content's tags into styled text.
        if (!TextUtils.isEmpty(policyDocument.getContent())){
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(Html.fromHtml(policyDocument.getContent()));
        }else {
            tv_content.setVisibility(View.GONE);
        }

    }
}
