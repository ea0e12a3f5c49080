/*
 * Hosts the app's H5 pages in a Tencent X5 WebView and bridges them to native code. A page opens
 * from a URL extra set by startAction. Links under the app's own server prefix stay in this view,
 * and all other links go to an external app. Pages call H5CallBackAndroid to set the title, report
 * certification, open a download link or start an upload. An upload runs in steps: setUploadParam
 * stores the business type in mBusinessType and asks for storage permission, the document picker
 * returns to onActivityResult, and uploadFile(File, String) posts the file and passes the server
 * reply to the page's fileUploaded function.
 */
package cn.norrinix.worker_aos.ui.web;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.viewbinding.ViewBinding;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.base.BaseActivity;
import cn.norrinix.worker_aos.databinding.ActivityWebviewBinding;
import cn.norrinix.worker_aos.http.RxExt;
import cn.norrinix.worker_aos.http.response.CommonUploadResponse;
import cn.norrinix.worker_aos.utils.FileChooseUtil;
import cn.norrinix.worker_aos.utils.LogUtils;
import cn.norrinix.worker_aos.utils.PermissionUtil;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.ToastUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.permissions.Permission;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    private static final String TAG = "WebViewActivity";
    private static final String KEY_WEB_URL = "web_url";
    /**
     * Read only in CertificationStatus, where true sends the user to MainActivity after a
     * successful certification.
     */
    private static final String KEY_FROM_WECHAT_LOGIN = "from_wechat_login_activity";

    //当前上传的业务类型
    private String mBusinessType = "0";

    @Override
    protected ViewBinding activityBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    /**
     * Without the flag, CertificationStatus reads the default false and only finishes this
     * activity.
     */
    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_WEB_URL, url); // 要跳转的网址
        context.startActivity(intent);
    }

    public static void startAction(Context context, String url, boolean fromWechat) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_WEB_URL, url); // 要跳转的网址
        intent.putExtra(KEY_FROM_WECHAT_LOGIN, fromWechat); // 标记是否从微信登录的个人网点认证跳来，若是，认证成功后要跳到首页
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void initView() {
        initWebView();
    }

    @Override
    protected void onClick() {
        // Mirrors the hardware back key in onKeyDown: it steps back through the page history first
        // and closes the activity only when no history is left.
        binding.titleBar.setOnBackListener(() -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // A switch on a null String throws NullPointerException, so callers must always pass a
        // non-null URL.
        String url = getIntent().getStringExtra(KEY_WEB_URL);
        LogUtils.e(TAG, "url:" + url);
        binding.webView.loadUrl(url);

        // Exact string matches only; for any other URL the title stays unset until the page calls
        // setTitle.
        switch (url) {
            case "http://203.0.113.10:28993/#/userAgreement?VNK=dd7808e3":
                binding.titleBar.setTitle(getString(R.string.user_agreement));
                break;
            case "http://203.0.113.10:28993/#/privacyPolicy?VNK=41e5973d":
                binding.titleBar.setTitle(getString(R.string.privacy_agreement));
                break;
        }
    }

    private void initWebView() {
        // Both branches return true, so the WebView never navigates by itself. URLs under the
        // prefix are loaded here again, where the JavaScript bridge is available, and all others
        // are sent to ACTION_VIEW.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 只有本应用的H5页面在此加载（页面可调用js回调方法），其他网址交给浏览器打开
                if (url.startsWith("http://203.0.113.10:28993/")) {
                    webView.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Same progress handling as the agreement screen: the bar is hidden at 100 and
                // never shown again for later loads.
                if (progress >= 100) {
                    binding.progressBar.setProgress(100);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                } else {
                    binding.progressBar.setProgress(progress);
                }
            }
        });

        //设置js回调方法
        binding.webView.addJavascriptInterface(new H5CallBackAndroid(), "H5CallBackAndroid");

        //下载网页里的文件
        binding.webView.setDownloadListener(new MyWebViewDownLoadListener());
    }

    //设置回调类
    public class H5CallBackAndroid {
        //设置标题
        @JavascriptInterface
        public void setTitle(final String title) {
            LogUtils.e("H5CallBackAndroid: ", "setTitle" + title);
            // WebView calls bridge methods on a background thread, so view changes are posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.titleBar.setTitle(title);
                }
            });
        }

        @JavascriptInterface
        public void setUploadParam(String businessType) {
            LogUtils.i("H5CallBackAndroid: ", "setUploadParam" + businessType);
            // The type must be saved before the picker opens, because the chosen file arrives
            // later in onActivityResult, which reads mBusinessType.
            mBusinessType = businessType;
            uploadFile();
        }

        @JavascriptInterface
        public void CertificationStatus(boolean status) {
            LogUtils.e("H5CallBackAndroid: ", "CertificationStatus" + status);
            // On success the flag is saved and two sticky events are posted, so subscribers that
            // register later still receive them. The activity then opens MainActivity if needed
            // and finishes. On false only the flag is saved and the page stays open.
            if (status) {
                SpfUtils.setCertificationStatus(true);
                EventBus.getDefault().postSticky(new BaseEvent<>(5, true));
                EventBus.getDefault().postSticky(new BaseEvent<>(3, true));
                // 若是从微信登录过来的个人网点认证，则认证完成后，回到首页
                boolean fromWechatLogin = getIntent().getBooleanExtra(KEY_FROM_WECHAT_LOGIN, false);
                if (fromWechatLogin) {
                    startActivity(MainActivity.class);
                }
                finish();
            } else {
                SpfUtils.setCertificationStatus(false);
            }
        }

        @JavascriptInterface
        public void downloadFile(String url) {
            LogUtils.e("H5CallBackAndroid: ", "exportFile" + url);
            LogUtils.e(TAG, "开始下载:" + url);
            // Nothing is downloaded inside the app; the URL is handed to whichever app handles
            // ACTION_VIEW.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }

    }

    private void uploadFile() {
        // Above Q means API 30 and later, where MANAGE_EXTERNAL_STORAGE is requested; older
        // versions request the storage permission group. Both branches open the same picker with
        // request code 1. If permission is denied, nothing happens, and the page receives no
        // callback.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            //Android 11及以上请求所有文件访问权限
            PermissionUtil.requestPermission(WebViewActivity.this, (isAllGranted) -> {
                    if (isAllGranted) {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, 1);

                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            PermissionUtil.requestPermission(WebViewActivity.this, (isAllGranted) -> {
                    if (isAllGranted) {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, 1);

                    }
                }, Permission.Group.STORAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result that carries data is treated as a
        // picked file; 1 is the only request code this class starts.
        if (resultCode == RESULT_OK && data != null) {
            File file = FileChooseUtil.uriToFile(this, data.getData());
            Log.e("queryfilepath", "返回结果2: " + file.getAbsolutePath());
            uploadFile(file, mBusinessType);
        }
    }

    public void uploadFile(File file, String businessType) {
        // The file goes in a form part named "file" under its own name, and the business type goes
        // in a text/plain part named "businessType".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // file.getName()作为上传到服务器的文件名
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
        Map<String,RequestBody> map = new HashMap<>();
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), businessType);
        map.put("businessType", type);

        RxExt.request().upload(body,map)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).compose(RxExt.schedulersTransformer())
                .subscribe(new Observer<CommonUploadResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(CommonUploadResponse response) {
               // With code 200, the whole response is serialized to JSON and passed as an object
               // literal to the page's global fileUploaded function. Any other code, like a
               // network error, only shows an "upload failed" toast.
               if (response.getCode() == 200) {
                   binding.webView.loadUrl("javascript:fileUploaded(" + GsonUtils.toJson(response) + ")");
               } else {
                   ToastUtils.showCenter(WebViewActivity.this, "上传失败");
               }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showCenter(WebViewActivity.this, "上传失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Registered as the WebView's download listener but does nothing, so downloads the view hands
     * over are dropped; pages open files through the downloadFile bridge instead.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        //如果按下的是回退键且历史记录里确实还有页面，进行回退
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode,event);
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and nothing here uses binding
        // afterwards.
        binding.webView.destroy();
        super.onDestroy();
    }
}
