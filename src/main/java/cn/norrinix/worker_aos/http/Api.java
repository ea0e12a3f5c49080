/*
 * Declares the backend's HTTP endpoints for Retrofit, each returning an RxJava Observable that
 * performs the call when subscribed. Paths are relative and resolve against the base URL set in
 * RetrofitClient, whose token interceptor sees every request made through the Api it creates.
 * Single-object results come wrapped in BaseResponse and match BaseObserver, and paged lists come
 * in BaseListResponse for BaseListObserver. upload returns its own type with no wrapper. Request
 * bodies are serialized to JSON by the Gson converter.
 */
package cn.norrinix.worker_aos.http;

import cn.norrinix.worker_aos.http.param.BindPhoneParam;
import cn.norrinix.worker_aos.http.param.LoginParam;
import cn.norrinix.worker_aos.http.param.NewsDetailsParam;
import cn.norrinix.worker_aos.http.param.PolicyDetailsParam;
import cn.norrinix.worker_aos.http.param.ReadMessageParam;
import cn.norrinix.worker_aos.http.param.SendSmsParam;
import cn.norrinix.worker_aos.http.param.TrainDetailsParam;
import cn.norrinix.worker_aos.http.param.UpdateAvatarParam;
import cn.norrinix.worker_aos.http.param.UpdatePwdParam;
import cn.norrinix.worker_aos.http.param.UpdateUserParam;
import cn.norrinix.worker_aos.http.param.WechatLoginParam;
import cn.norrinix.worker_aos.http.response.BinderPhoneResponse;
import cn.norrinix.worker_aos.http.response.CommonUploadResponse;
import cn.norrinix.worker_aos.http.response.LoginResponse;
import cn.norrinix.worker_aos.http.response.Message;
import cn.norrinix.worker_aos.http.response.News;
import cn.norrinix.worker_aos.http.response.OwnProject;
import cn.norrinix.worker_aos.http.response.PolicyDocument;
import cn.norrinix.worker_aos.http.response.SendSmsResponse;
import cn.norrinix.worker_aos.http.response.Train;
import cn.norrinix.worker_aos.http.response.TrainClass;
import cn.norrinix.worker_aos.http.response.UserInfoResponse;
import cn.norrinix.worker_aos.http.response.WechatLogin;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface Api {

    @POST("common/sendsmscode")
    Observable<BaseResponse<SendSmsResponse>> sendSmsCode(@Body SendSmsParam param);

    @POST("app/worker/user/auth/social/pwd")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginParam param);

    /**
     * Takes no arguments: the user is identified only by the Authorization header the interceptor
     * adds from the saved token, so with no saved token the request goes out without it.
     */
    @GET("operators/user/worker/user")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo();

    @GET("app/worker/user/auth/loginOut")
    Observable<BaseResponse<Object>> loginOut();

    /**
     * updateAvatar and updateUserInfo hit the same PUT path and differ only in the body sent and
     * in whether the returned user info is parsed; the avatar call reads it as Object.
     */
    @PUT("operators/user/worker/user/update")
    Observable<BaseResponse<Object>> updateAvatar(@Body UpdateAvatarParam param);

    @PUT("operators/user/worker/user/update")
    Observable<BaseResponse<UserInfoResponse>> updateUserInfo(@Body UpdateUserParam param);

    @POST("app/worker/user/auth/social")
    Observable<BaseResponse<WechatLogin>> wechatLogin(@Body WechatLoginParam param);

    @POST("app/worker/user/auth/bind/mobile")
    Observable<BaseResponse<BinderPhoneResponse>> wechatBindMobile(@Body BindPhoneParam param);

    @PUT("app/worker/user/auth/updatePwd/app")
    Observable<BaseResponse<Object>> updatePwd(@Body UpdatePwdParam updatePwdParam);

    @GET("contract/sign/getProjectListByUser")
    Observable<BaseResponse<List<OwnProject>>> ownProject();

    /**
     * Paged lists take pageNum and pageSize as query parameters. For example, pageNum 2 and
     * pageSize 10 append ?pageNum=2&pageSize=10 to the path, and the rows arrive through
     * BaseListResponse.
     */
    @GET("WorkerMessage/WorkerMessage/list")
    Observable<BaseListResponse<List<Message>>> messageList(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    @GET("WorkerMessage/WorkerMessage/UnreadMessage")
    Observable<BaseResponse<Integer>> unreadMessage();

    @PUT("WorkerMessage/WorkerMessage")
    Observable<BaseResponse<Object>> messageRead(@Body ReadMessageParam param);

    /**
     * 政策法规列表
     */
    @GET("oa/policyRegulations/appList")
    Observable<BaseListResponse<List<PolicyDocument>>> policyDocumentList(@Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);

    /*
     * 资讯列表
     */
    @GET("oa/platformConsulting/selectList")
    Observable<BaseListResponse<List<News>>> newsList(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("authentication") int authentication);

    /*
     * 培训列表
     * */
    @GET("oa/train/list")
    Observable<BaseListResponse<List<Train>>> trainList(@Query("pageNum")int pageNum,@Query("pageSize") int pageSize);

    /**
     * Uses the same paging as the other lists, plus a trainId query parameter sent on every call.
     */
    @GET("oa/trainClasse/list")
    Observable<BaseListResponse<List<TrainClass>>> trainClassList(@Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("trainId") int trainId);
    /*
     * 政策法规详情
     */
    @POST("oa/policyRegulations/appGetInfo")
    Observable<BaseResponse<PolicyDocument>> policyDocumentDetails(@Body PolicyDetailsParam param);

    /*
     * 培训详情
     */
    @POST("oa/train/selectInfo")
    Observable<BaseResponse<Train>> trainDetails(@Body TrainDetailsParam param);

    /**
     * Detail endpoints use POST with a param object as the JSON body, unlike the list endpoints,
     * which use GET with query parameters.
     */
    @POST("oa/platformConsulting/selectInfo")
    Observable<BaseResponse<News>> newsDetails(@Body NewsDetailsParam param);

    /**
     * Sends a multipart form: the caller builds the file part with its form name and filename, and
     * each map entry becomes an extra named part. Because the result is not wrapped, neither base
     * observer matches its type.
     */
    @Multipart
    @POST("common/upload")
    Observable<CommonUploadResponse> upload(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    /**
     * Returns a plain list of strings inside BaseResponse, so onSuccess receives a List of String
     * directly.
     */
    @GET("app/appRotationChart/workersChart")
    Observable<BaseResponse<List<String>>> workersChart();

    @GET("app/queryHtml")
    Observable<BaseResponse<String>> getPrivacy();
}
