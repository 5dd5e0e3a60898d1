/*
 * OkHttp interceptor that logs each request and response and stamps auth and app headers on every
 * outgoing call. It resolves the bearer token from local storage, falling back to the logged-in
 * user's token, and saves any Authorization header the server returns so later requests send the
 * new token. The response body is read into a string for logging and then rebuilt, since an OkHttp
 * body can be consumed only once.
 */
package app.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;

import common.utils.AppUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;
import java.nio.charset.Charset;

public class TokenInterceptor implements Interceptor {
    public final Charset UTF8 = Charset.forName("UTF-8");

    public TokenInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Charset charset = UTF8;
        Buffer buffer = new Buffer();
        // The body is copied into a buffer only for logging; the request sent keeps its own body.
        // A request without a body, such as a GET, logs an empty body.
        if (requestBody != null) {
            requestBody.writeTo(buffer);
        }
        Log.d("OkHttpInterceptor", "request url:" + request.url());
        MediaType contentType = requestBody != null ? requestBody.contentType() : null;
        if (contentType != null) {
            // Uses the body's declared charset, else UTF-8.
            charset = contentType.charset(UTF8);
        }

        Log.d("OkHttpInterceptor", "request body:" + buffer.readString(charset));
        String storeToken = AppUtils.getString("token");
        // An empty stored token falls back to the current user's token, which is then stored so
        // later calls skip this lookup.
        if (TextUtils.isEmpty(storeToken)) {
            UserInfor user = AppBaseApplication.instance.getUserInfor();
            if (null != user && !TextUtils.isEmpty(user.getToken())) {
                storeToken = user.getToken();
                AppUtils.putString("token", storeToken);
            }
        }

        // A raw token gets the scheme prefix, e.g. abc becomes Bearer abc; a token already
        // containing Bearer is kept as is.
        if (storeToken != null && !storeToken.contains("Bearer")) {
            storeToken = "Bearer " + storeToken;
        }

        String versionName = null;
        Context context = AppBaseApplication.instance;
        PackageManager packageManager = context.getPackageManager();

        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Request.Builder builder = request.newBuilder();
        // Headers are always sent; a missing token or version goes out as an empty string rather
        // than being omitted.
        builder.addHeader("Authorization", TextUtils.isEmpty(storeToken) ? "" : storeToken);
        builder.addHeader("product-id", "0008");
        builder.addHeader("version-name", TextUtils.isEmpty(versionName) ? "" : versionName);
        builder.addHeader("version-code", "" + AppUtils.getVersionCode(AppBaseApplication.instance));
        request = builder.build();
        // Only whether a token exists is logged, never its value.
        Log.d("OkHttpInterceptor", "token:" + (TextUtils.isEmpty(storeToken) ? "" : "***"));

        Response response = chain.proceed(request);   //获取返回
        String responseToken = response.header("Authorization");
        if (null == responseToken) responseToken = "";
        // A non-empty Authorization reply header replaces the stored token.
        if (!TextUtils.isEmpty(responseToken)) {
            AppUtils.putString("token", responseToken);
        }

        MediaType type = response.body().contentType();

        String body = response.body().string();

        Log.d("OkHttpInterceptor", "response body:" + body + " mediaType:" + type);
        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.body(ResponseBody.create(type, body));
        return responseBuilder.build();
    }


}
