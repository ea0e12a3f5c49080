/*
 * Binds Message items to item_message rows. convert fills the title and content when they are
 * non-empty and marks each row read or unread from its status code. Status 0 gets the theme colour
 * and the unRead string; any other status gets grey and the readed string.
 */
package cn.norrinix.worker_aos.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.http.response.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public MessageAdapter(List<Message> data) {
        super(R.layout.item_message,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Message message) {

        TextView tv_title = helper.getView(R.id.tv_title);
        if (!TextUtils.isEmpty(message.getMtitle())){
            tv_title.setText(message.getMtitle());
        }

        TextView tv_des = helper.getView(R.id.tv_des);
        if (!TextUtils.isEmpty(message.getMcontent())){
            tv_des.setText(message.getMcontent());
        }

        TextView tv_message_status = helper.getView(R.id.tv_message_status);
        // Only 0 counts as unread, so any other value, negative ones included, shows as read. Both
        // branches set colour and text, which means a reused row never keeps the previous item's
        // status.
        if (message.getMstatus() ==0){
            tv_message_status.setTextColor(helper.itemView.getResources().getColor(R.color.app_theme_color));
            tv_message_status.setText(helper.itemView.getContext().getString(R.string.unRead));

        }else {
            tv_message_status.setTextColor(helper.itemView.getResources().getColor(R.color.gray_color_A2A5A7));
            tv_message_status.setText(helper.itemView.getContext().getString(R.string.readed));
        }
    }
}
