/*
 * Binds News items to item_news rows, filling in the title, the HTML content and the creation time
 * in convert for each row that BaseQuickAdapter shows.
 */
package cn.norrinix.worker_aos.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.http.response.News;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    public NewsAdapter(List<News> data) {
        super(R.layout.item_news,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, News news) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_news_time = helper.getView(R.id.tv_news_time);

        if (!TextUtils.isEmpty(news.getTitle())){
            tv_title.setText(news.getTitle());
        }
        // Visibility is set in both branches because rows are reused: an item with content must
        // undo a GONE left behind by an earlier empty item. Content is parsed with Html.fromHtml,
        // so its tags render as styled text rather than markup.
        if (!TextUtils.isEmpty(news.getContent())){
            tv_content.setVisibility(View.VISIBLE);

            tv_content.setText(Html.fromHtml(news.getContent()));
        }else {
            tv_content.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(news.getCreateTime())){
            tv_news_time.setText(news.getCreateTime());
        }
    }
}
