/*
 * Sets up app-wide services as the process starts and keeps the application context in a static
 * field for code that has none of its own. onCreate initializes the utility library, registers the
 * WeChat API, pre-initializes push, installs the classic header and footer for every
 * SmartRefreshLayout, and registers this object on the default EventBus, so subscribe receives
 * each posted BaseEvent on the main thread.
 */
package cn.norrinix.worker_aos;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.norrinix.worker_aos.push.PushHelper;
import cn.norrinix.worker_aos.ui.login.WechatLoginActivity;
import cn.norrinix.worker_aos.utils.SpfUtils;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseApplication extends Application {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static IWXAPI wxApi;
    private static Context context;

    /**
     * Returns null until onCreate has set the field.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        wxApi.registerApp(WECHAT_APP_ID);
        PushHelper.preInit(this);
        EventBus.getDefault().register(this);
        // These lambdas use the context argument passed in by the layout, not the static field,
        // which their parameter shadows.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * -200: the backend no longer accepts the token, so the user signs in again; the requests that fail
     * after the first start nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribe(BaseEvent event) {
        if (event.getCode() == -200 && !SpfUtils.getToken().isEmpty()) {
            // The token is cleared before the login screen opens, so the isEmpty check turns away
            // every later -200 event.
            SpfUtils.setToken("");
            // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
            // removes the activities already open, so back cannot return to them.
            startActivity(new Intent(this, WechatLoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
