package app.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;

import common.util.AppUtils;

import f.a0;
import f.b0;
import f.c0;
import f.e0.f.f_2;
import f.u;
import f.v;
import f.z;

import java.io.IOException;
import java.nio.charset.Charset;

public class TokenInterceptor implements u {
    public final Charset UTF8 = Charset.forName("UTF-8");

    public TokenInterceptor() {
    }

    @Override
    public b0 a(u.a_2 chain) throws IOException {
        z request = ((f_2) chain).f;
        a0 requestBody = request.d_4;
        Charset charset = UTF8;
        g.f_2 buffer = new g.f_2();
        // The body is copied into a buffer only for logging; the request sent keeps its own body.
        requestBody.writeTo(buffer);
        Log.d("OkHttpInterceptor", "request url:" + request.a);
        v contentType = requestBody.contentType();
        // Without a content type the body is logged as UTF-8.
        if (contentType != null) {
            charset = contentType.a(UTF8);
        }

        Log.d("OkHttpInterceptor", "request body:" + buffer.readString(charset));
        String storeToken = AppUtils.getString("token");
        // Falls back to the logged-in user's token and stores it, so later requests skip this
        // lookup.
        if (TextUtils.isEmpty(storeToken)) {
            UserInfor user = AppBaseApplication.instance.getUserInfor();
            if (null != user && !TextUtils.isEmpty(user.getToken())) {
                storeToken = user.getToken();
                AppUtils.putString("token", storeToken);
            }
        }

        // Adds the Bearer prefix only once; a value already containing it is sent unchanged.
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

        z.a_2 url = new z.a_2(request);
        // Missing token or version name is sent as an empty header value rather than omitted.
        url.c.a("Authorization", TextUtils.isEmpty(storeToken) ? "" : storeToken);
        url.c.a("product-id", "0008");
        url.c.a("version-name", TextUtils.isEmpty(versionName) ? "" : versionName);
        url.c.a("version-code", "" + AppUtils.getVersionCode(AppBaseApplication.instance));
        request = url.a();
        // Logs only whether a token exists, never its value.
        Log.d("OkHttpInterceptor", "token:" + (TextUtils.isEmpty(storeToken) ? "" : "***"));

        b0 response = ((f_2) chain).a(request);   //获取返回
        String responseText = response.f_4.a("Authorization");
        if (null == responseText) responseText = "";
        // A non-empty Authorization header in the response replaces the stored token for later
        // requests.
        if (!TextUtils.isEmpty(responseText)) {
            AppUtils.putString("token", responseText);
        }

        v type = response.g.contentType();

        String body = response.g.string();

        Log.d("OkHttpInterceptor", "response body:" + body + " mediaType:" + type.a);
        // The response body was consumed by string(), so a new body is built from that text before
        // returning.
        b0.a_2 responseBuilder = new b0.a_2(response);
        responseBuilder.g = c0.create(type, body);
        return responseBuilder.a();
    }


}
