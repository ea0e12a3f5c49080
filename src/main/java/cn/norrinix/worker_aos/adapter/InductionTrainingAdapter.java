/*
 * Binds Train items to item_induction_training rows; BaseQuickAdapter calls convert once per row,
 * and each row shows only the item's title.
 */
package cn.norrinix.worker_aos.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.http.response.Train;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InductionTrainingAdapter extends BaseQuickAdapter<Train, BaseViewHolder> {
    public InductionTrainingAdapter(List<Train> data) {
        super(R.layout.item_induction_training,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Train train) {

        TextView tv_title = helper.getView(R.id.tv_title);

        // A null or empty title skips setText, so the view keeps whatever text it already holds.
        if (!TextUtils.isEmpty(train.getTitle())){
            tv_title.setText(train.getTitle());
        }

    }
}
