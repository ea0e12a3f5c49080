/*
 * Sets up Umeng push for the app. preInit only pre-initializes the SDK, while init performs the
 * full initialization. init points the push agent at the app's resource package, installs the
 * message and click handlers through pushSetting, and then registers for a device token. In the
 * main process alone it also registers the vendor push channels. Every handler callback defers to
 * the SDK's default behaviour and adds only a log line.
 */
package cn.norrinix.worker_aos.push;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    private static final String TAG = "PushHelper";

    //友盟预初始化
    public static void preInit(Context context) {
        UMConfigure.preInit(context,"YOUR_UMENG_APP_KEY","Umeng");//appKey,渠道名
    }

    public static void init(Context context) {
        //友盟设备信息统计SDK初始化,参数一是上下文，参数2是友盟appKey，参数3是渠道名，参数4是设备类型，参数5是Push推送的message secret
        UMConfigure.init(context,"YOUR_UMENG_APP_KEY","Umeng",UMConfigure.DEVICE_TYPE_PHONE,"YOUR_UMENG_MESSAGE_SECRET");
        //获取消息推送代理
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //代码包名
        mPushAgent.setResourcePackageName("cn.norrinix.worker_aos");
        //设置推送通道属性
        pushSetting(context);
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {//注册成功
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {//注册失败
                Log.e(TAG, "register failure：--> " + "code:" + code + ",desc:" + desc);
            }
        });

        // Vendor channels are registered only when this is the main process, so an init call from
        // any other process skips them.
        if (UMUtils.isMainProgress(context)) {
            //设置厂商通道信息
            registerDeviceChannel(context);
        }
    }

    //注册各厂商推送通道
    private static void registerDeviceChannel(Context context) {
        // Each vendor takes its own credentials, except Huawei and Vivo, which take none here;
        // Huawei also needs an Application, hence the cast of the application context.
        MiPushRegistar.register(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        HuaWeiRegister.register((Application) context.getApplicationContext());
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(context);
    }

    //设置推送通道属性
    private static void pushSetting(Context context) {
        PushAgent msgAgent = PushAgent.getInstance(context);
        //设置通知栏显示数量
        msgAgent.setDisplayNotificationNumber(0);
        //消息处理Handler
        msgAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // Calls super first so the SDK's default notification handling still runs, then
                // logs the raw payload.
                super.dealWithNotificationMessage(context, uMessage);
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                return super.getNotification(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                // Custom messages likewise get the default handling first, followed by a log of
                // the raw payload.
                super.dealWithCustomMessage(context, uMessage);
                Log.i(TAG, "custom receiver:" + uMessage.getRaw().toString());
            }
        });
        //消息点击回调Handler
        msgAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                // Each click callback runs the SDK's default action first and then logs which
                // action fired, along with the raw message.
                super.openActivity(context, uMessage);
                Log.i(TAG, "click openActivity: " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launchApp: " + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "click dismissNotification: " + uMessage.getRaw().toString());
            }
        });
    }
}
