/*
 * Loads an avatar by URL through Glide, showing the placeholder drawable while loading and again
 * if loading fails.
 */
package cn.norrinix.worker_aos.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    public static void loadHeader(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
