/*
 * Exercises the app's network layer in three ways. Full Retrofit calls go through RetrofitClient
 * to the server that AppTest provides. Single requests go through an OkHttpClient whose second
 * interceptor records the request and answers it itself. A BaseObserver is fed onNext and onError
 * directly. The send helpers show exactly which headers TokenInterceptor added and let a test
 * choose the Authorization header of the answer. The tests share stored preferences through
 * AppUtils and the logged-in user on AppBaseApplication.instance.
 */
package com.quavozo.verbaltrick.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonParseException;
import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;
import com.quavozo.appbase.bean.request.LoginRequest;
import com.quavozo.appbase.bean.request.SendCodeRequest;
import com.quavozo.appbase.bean.response.Response;
import com.quavozo.verbaltrick.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.api.BaseObserver;
import app.api.RetrofitClient;
import app.http.TokenInterceptor;
import common.utils.AppUtils;
import io.reactivex.disposables.Disposables;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * The app's client against the API stand-in: the token and header rules of TokenInterceptor and
 * the answers BaseObserver turns into success or messages.
 */
public class ApiClientTest extends AppTest {

    @Test
    public void loginKeepsTheServersTokenAndMeAnswersForIt() {
        String phone = "13800000001";
        // sendCode runs first so the server has a code for this phone. blockingFirst makes each
        // call wait for its answer.
        RetrofitClient.getInstance().sendCode(new SendCodeRequest(phone)).blockingFirst();
        Response<UserInfor> login = RetrofitClient.getInstance()
                .login(new LoginRequest(phone, server.sentCode(phone))).blockingFirst();
        assertEquals(200, login.getCode());
        // The token came back in the Authorization header and the interceptor stored it.
        assertEquals(login.getData().getToken(), AppUtils.getString("token"));
        // getUserInfo carries the stored token. Getting back the same id as the login shows the
        // server recognised it.
        Response<UserInfor> me = RetrofitClient.getInstance().getUserInfo().blockingFirst();
        assertEquals(200, me.getCode());
        assertEquals(login.getData().getId(), me.getData().getId());
    }

    @Test
    public void everyRequestCarriesTheBearerTokenAndVersionHeaders() throws Exception {
        AppUtils.putString("token", "stored");
        // The stored token goes out with a "Bearer " prefix. The answer's Authorization header,
        // "renewed", then replaces it in storage without a prefix.
        Request sent = send("renewed");
        assertEquals("Bearer stored", sent.header("Authorization"));
        assertEquals("0008", sent.header("product-id"));
        assertEquals("1.0", sent.header("version-name"));
        assertEquals("1", sent.header("version-code"));
        assertEquals("renewed", AppUtils.getString("token"));

        // Without a stored token the logged-in user's token is sent and kept.
        AppUtils.putString("token", "");
        // The user's token already starts with "Bearer " and goes out unchanged, with no second
        // prefix. The answer to send(null) carries no Authorization header, so this token is the
        // one that gets stored.
        UserInfor user = new UserInfor();
        user.setToken("Bearer fromUser");
        AppBaseApplication.instance.userInfor = user;
        sent = send(null);
        assertEquals("Bearer fromUser", sent.header("Authorization"));
        assertEquals("Bearer fromUser", AppUtils.getString("token"));
        // A request without a body goes through too.
        assertEquals("GET", send(null, null).method());
    }

    /**
     * Sends a POST with the JSON body "{}".
     */
    private Request send(String answeredToken) throws Exception {
        return send(answeredToken, RequestBody.create(null, "{}"));
    }

    /**
     * Builds a fresh client per call. The second interceptor sees the request after
     * TokenInterceptor has changed it, records it and answers 200 itself, so nothing leaves the
     * process and sent holds exactly one request.
     */
    private Request send(String answeredToken, RequestBody body) throws Exception {
        List<Request> sent = new ArrayList<>();
        new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).addInterceptor(chain -> {
            sent.add(chain.request());
            okhttp3.Response.Builder answer = new okhttp3.Response.Builder().request(chain.request())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}"));
            // A null answeredToken gives an answer without an Authorization header.
            return answeredToken == null ? answer.build() : answer.header("Authorization", answeredToken).build();
        }).build().newCall(new Request.Builder().url("http://localhost/api/v1/me")
                .method(body == null ? "GET" : "POST", body).build()).execute();
        return sent.get(0);
    }

    @Test
    public void answersBecomeSuccessOrMessages() {
        List<String> seen = new ArrayList<>();
        // The second constructor argument is false. onSuccess and onFailure only record what they
        // receive, in order.
        BaseObserver<String> observer = new BaseObserver<String>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void onSuccess(String data) {
                seen.add("ok " + data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                seen.add(errorMsg);
            }
        };
        // onSubscribe comes first, as for any RxJava Observer. The network is still available at
        // this point, so nothing is disposed.
        observer.onSubscribe(Disposables.empty());
        // One Response object is reused. Code 200 reaches onSuccess with its data; code 401 then
        // reaches onFailure with the server's message.
        Response<String> answer = new Response<>();
        answer.code = 200;
        answer.data = "data";
        observer.onNext(answer);
        answer.code = 401;
        answer.message = "登录已失效，请重新登录";
        observer.onNext(answer);
        // Each exception maps to its own message: unknown host, timeout, HTTP 502, HTTP 404 and a
        // JSON parse error. An IllegalStateException, which is none of these, falls through to
        // "未知错误".
        observer.onError(new UnknownHostException());
        observer.onError(new SocketTimeoutException());
        observer.onError(new HttpException(retrofit2.Response.error(502, ResponseBody.create(null, ""))));
        observer.onError(new HttpException(retrofit2.Response.error(404, ResponseBody.create(null, ""))));
        observer.onError(new JsonParseException("bad"));
        observer.onError(new IllegalStateException());
        assertEquals(List.of("ok data", "登录已失效，请重新登录", "网络不可用", "请求网络超时", "服务器处理请求出错",
                "服务器无法处理请求", "数据解析错误", "未知错误"), seen);

        // With no network the request is dropped and the user is told so.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        seen.clear();
        io.reactivex.disposables.Disposable request = Disposables.empty();
        // The check happens inside onSubscribe: the Disposable it is handed comes back disposed
        // before any onNext could arrive.
        observer.onSubscribe(request);
        assertTrue(request.isDisposed());
        assertEquals("未连接网络", ShadowToast.getTextOfLatestToast());
        assertTrue(seen.isEmpty());
    }
}
