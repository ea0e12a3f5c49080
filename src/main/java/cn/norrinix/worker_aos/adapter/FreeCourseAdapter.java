/*
 * Binds TrainClass items to item_free_course rows through BaseQuickAdapter, which calls convert
 * once for each row with that row's item.
 */
package cn.norrinix.worker_aos.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.http.response.TrainClass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FreeCourseAdapter extends BaseQuickAdapter<TrainClass, BaseViewHolder> {

    public FreeCourseAdapter(List<TrainClass> data) {
        super(R.layout.item_free_course,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TrainClass trainClass) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);

        // An empty or null title or time skips setText, so that view keeps whatever text it
        // already holds. A time that is set shows as "时间：" followed by the raw createTime string.
        if (!TextUtils.isEmpty(trainClass.getTitle())){
            tv_title.setText(trainClass.getTitle());
        }
        if (!TextUtils.isEmpty(trainClass.getCreateTime())){
            tv_time.setText("时间："+trainClass.getCreateTime());
        }

    }
}
