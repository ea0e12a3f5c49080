/*
 * Plays one video full-page with the Jzvd player. The URL path comes from the launching Intent and
 * is prefixed with the image host. The lifecycle overrides keep the player in step with the
 * activity: it pauses and resumes with the screen, it can take the back press, and it releases
 * every video on destroy.
 */
package cn.norrinix.worker_aos.ui.videoView;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityVideoPlayBinding;
import cn.norrinix.worker_aos.utils.ImmersionBarUtil;
import cn.norrinix.worker_aos.utils.LogUtils;

/**
 * 类描述:视频播放
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> {

    private static final String KEY_VIDEO_URL = "key_videoUrl";
    private static final String TAG = "VideoPlayActivity";

    private String videoUrl;

    public static void startAction(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this,R.color.app_black_color, true);
    }

    @Override
    protected void onClick() {
        binding.closeIv.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // The extra holds only a path; the host prefix is added here and on the setUp call.
        videoUrl = getIntent().getStringExtra(KEY_VIDEO_URL);
        LogUtils.e("videoUrl:","http://images.app.example"+videoUrl);
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        binding.jzVideo.setUp("http://images.app.example"+videoUrl, "", Jzvd.SCREEN_NORMAL);
        // Playback starts as soon as the screen opens, with no user tap.
        binding.jzVideo.startVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player, not just this screen's view.
        Jzvd.releaseAllVideos();
    }
}
