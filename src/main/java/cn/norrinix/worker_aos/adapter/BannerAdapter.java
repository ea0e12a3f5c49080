/*
 * Feeds a youth banner carousel from a list of image path strings. onCreateHolder builds one
 * full-size, center-cropped ImageView per page, and onBindView adds a fixed image host in front of
 * each path. Glide then loads the result into that view with rounded corners.
 */
package cn.norrinix.worker_aos.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<String, BannerAdapter.BannerViewHolder> {

    public BannerAdapter(List<String> datas) {
        super(datas);
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String bannerUrl, int position, int size) {
        // Each path is appended to the host unchanged, so it needs its own leading slash, as in
        // "/a.png". The full URL is written to the error log on every bind.
        LogUtils.e("bannerUrl:", "http://images.app.example"+bannerUrl);
        // CenterCrop runs before RoundedCorners(12), so the corners are rounded on the already
        // cropped bitmap; the 12 is a radius in pixels.
        Glide.with(holder.itemView.getContext())
                .load("http://images.app.example"+bannerUrl)
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(12)))
                .into(holder.imageView);
    }

    /**
     * Keeps the page's ImageView so that onBindView can reach it without a cast.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
