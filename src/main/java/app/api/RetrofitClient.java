package app.api;

import d.e.a.a.a.f_2;

import f.x;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.http.AppHolder;
import app.http.TokenInterceptor;

public class RetrofitClient {

    public static ApiService apiService = null;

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

        x baseClient = new x(new x.b_2());
        x.b_2 client = new x.b_2(baseClient);
        // 三项超时均为30秒，并加入Token拦截器
        long timeout = 30;
        client.z = f.e0.c_2.a("timeout", timeout, TimeUnit.SECONDS);
        client.y = f.e0.c_2.a("timeout", timeout, TimeUnit.SECONDS);
        client.A = f.e0.c_2.a("timeout", timeout, TimeUnit.SECONDS);
        // Every request from this client passes through TokenInterceptor and gets its auth and
        // version headers.
        client.e.add(new TokenInterceptor());
        client.w = true;
        x x = new x(client);


        // The base URL has no path, so ApiService's absolute paths map straight onto the host
        // root.
        Retrofit retrofit = new Retrofit.Builder()
                .client(x)
                .baseUrl("https://api.service.example")
                .addCallAdapterFactory(new f_2(null))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

}
