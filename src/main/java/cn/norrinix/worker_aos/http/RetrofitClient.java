/*
 * Builds the app's single Retrofit setup: an OkHttp client that adds the saved token as an
 * Authorization header and then logs whole requests and responses, with escaped Unicode turned
 * back into characters. The client is wired to the Gson and RxJava2 adapters against BASE_URL.
 * getSingleton creates the instance lazily with double-checked locking, and create returns an Api
 * implementation backed by the shared Retrofit.
 */
package cn.norrinix.worker_aos.http;

import cn.norrinix.worker_aos.utils.LogUtils;
import cn.norrinix.worker_aos.utils.SpfUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * The base URL can be overridden with the worker.api.baseUrl system property. Retrofit
     * requires it to end with a slash so the relative paths in Api resolve under it.
     */
    public static final String BASE_URL = System.getProperty("worker.api.baseUrl", "https://api-host.example/");

    /**
     * 默认超时时间20秒
     */
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * Retrofit 对象
     */
    private static Retrofit retrofit;
    /**
     * RetrofitClient 实例
     */
    private static volatile RetrofitClient instance;
    private static final String TAG = RetrofitClient.class.getSimpleName();

    /**
     * 添加日志拦截器
     */
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logStr->
            LogUtils.i(TAG, convertUnicodeToCh(logStr)));

    /**
     * 单例实例化
     */
    public static RetrofitClient getSingleton() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public RetrofitClient() {

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //不在日志中输出token
        loggingInterceptor.redactHeader("Authorization");

        // Interceptors run in the order they are added, so the logger sees the Authorization
        // header the token interceptor has already put on the request, and that is the header the
        // redaction hides.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new TokenHeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
    }

    /**
     * 创建服务
     */
    public Api create() {
        return retrofit.create(Api.class);
    }

    /**
     * 描述: token拦截器
     */
    public static class TokenHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            String token = SpfUtils.getToken();

            Request original = chain.request();

            Request request;

            // With no saved token the request passes through unchanged. Otherwise the token is
            // sent as the raw header value, with no scheme prefix added.
            if (token.isEmpty()) {
                request = original;
            } else {
                //统一添加token
                request = original.newBuilder()
                        .addHeader("Authorization", token)
                        .build();
            }


            return chain.proceed(request);
        }
    }

    private static String convertUnicodeToCh(String unicodeStr){
        // Group 1 captures a whole literal backslash-u escape and group 2 its four hex digits.
        // Each escape found is replaced everywhere in the string by the character with that code,
        // so the escape for hex 0041 followed by B becomes AB.
        Pattern compile = Pattern.compile("(\\\\u([0-9a-fA-F]{4}))");
        Matcher matcher = compile.matcher(unicodeStr);
        while (matcher.find()) {
            unicodeStr = unicodeStr.replace(matcher.group(1), (char) Integer.parseInt(matcher.group(2), 16) + "");
        }
        return unicodeStr;
    }


}
