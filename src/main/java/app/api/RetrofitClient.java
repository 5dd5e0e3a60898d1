package app.api;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.http.AppHolder;
import app.http.TokenInterceptor;

public class RetrofitClient {

    public static volatile ApiService apiService = null;

    public static ApiService getInstance() {

        // The first call builds the client; later calls reuse the same ApiService.
        if (apiService == null) {
            synchronized (RetrofitClient.class) {
                if (apiService == null) {
                    apiService = new RetrofitClient().buildApi();
                }
            }
        }
        return apiService;
    }


    public ApiService buildApi() {

        AppHolder instance = AppHolder.getInstance();

        if (null == instance) {
            throw new NullPointerException();
        }

        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder builder = baseClient.newBuilder();
        // 三项超时均为30秒，并加入Token拦截器
        long timeout = 30;
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        // Every request from this client passes through TokenInterceptor and gets its auth and
        // version headers.
        builder.addInterceptor(new TokenInterceptor());
        builder.retryOnConnectionFailure(true);
        OkHttpClient client = builder.build();


        // The base URL has no path, so ApiService's absolute paths map straight onto the host
        // root. The system property api.base.url points the client at another server.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /** The API server: the system property api.base.url, else the app's own server. */
    public static String baseUrl() {
        return System.getProperty("api.base.url", "https://api.service.example");
    }
}
