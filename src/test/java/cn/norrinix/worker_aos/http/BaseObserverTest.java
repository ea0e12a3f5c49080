/*
 * Checks how BaseObserver and BaseListObserver turn request outcomes into onFailure calls and
 * BaseEvent codes on EventBus. Each test registers itself as a subscriber. It records each posted
 * event code in events and the last failure as "code message" in failure. The cases are a request
 * without a signed-in session, a rejected login, no active network, and an error that carries no
 * message.
 */
package cn.norrinix.worker_aos.http;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.norrinix.worker_aos.http.param.LoginParam;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    private final List<Integer> events = new ArrayList<>();
    private String failure;

    /**
     * Receives each BaseEvent posted while the test is registered. EventBus's default mode
     * delivers on the posting thread.
     */
    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        events.add(event.getCode());
    }

    @Before
    public void setUp() {
        backend();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns a new anonymous observer on each call; only onFailure records anything.
     */
    private <T> BaseObserver<T> observer() {
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                failure = errorCode + " " + msg;
            }
        };
    }

    @Test
    public void aRejectedSessionPostsTheSignInAgainEventOnly() {
        // No sign-in happens in this test, so getUserInfo goes out without an accepted session.
        // The observer must post event -200 and must not reach onFailure.
        RxExt.request().getUserInfo().compose(RxExt.schedulersTransformer()).subscribe(observer());
        waitUntil(() -> events.contains(-200));
        assertNull(failure);
    }

    @Test
    public void otherFailuresGiveTheServersMessage() {
        // A wrong password must pass the server's message through with code 500, and the first
        // event posted must carry code 2.
        RxExt.request().login(new LoginParam("13800000001", "not-it-1")).compose(RxExt.schedulersTransformer())
                .subscribe(observer());
        waitUntil(() -> failure != null);
        assertEquals("500 手机号或密码错误", failure);
        assertEquals(Integer.valueOf(2), events.get(0));
    }

    @Test
    public void offlineFailsWithNetError() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the failure arrives during subscribe itself, with NET_ERROR and
        // an empty message, so no wait is needed.
        shadowOf(manager).setActiveNetworkInfo(null);
        RxExt.request().getUserInfo().compose(RxExt.schedulersTransformer()).subscribe(observer());
        assertEquals(BaseObserver.NET_ERROR + " ", failure);
    }

    @Test
    public void errorsWithoutAMessageStillFail() {
        // A bare SocketTimeoutException has a null message. Both observer types must still fail
        // with -1000 followed by "null".
        Observable.<BaseResponse<Object>>error(new SocketTimeoutException()).subscribe(observer());
        assertEquals("-1000 null", failure);
        failure = null;
        Observable.<BaseListResponse<Object>>error(new SocketTimeoutException()).subscribe(new BaseListObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                failure = errorCode + " " + msg;
            }
        });
        assertEquals("-1000 null", failure);
    }
}
