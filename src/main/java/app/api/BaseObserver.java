/*
 * Base RxJava observer for API calls that turns the Response wrapper and transport errors into
 * onSuccess or onFailure. On subscribe it checks connectivity, cancelling the request with a toast
 * when offline, and otherwise may show a loading dialog. A reply with code 200 passes its data to
 * onSuccess; other codes pass the server message to onFailure. onError and onComplete both dispose
 * the subscription and dismiss the dialog; onError also maps the exception to a readable message.
 */
package app.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.quavozo.appbase.bean.response.Response;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 接口数据回调的观察者
 *
 */
public abstract class BaseObserver<T> implements Observer<Response<T>> {
    public Context context;
    public Disposable disposable;
    public ProgressDialog progressDialog;
    /**
     * Defaults to true through the one-argument constructor.
     */
    public boolean showLoading;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;

        // context must be non-null here, since the connectivity check reads a system service from
        // it.
        boolean networkAvailable = isNetworkAvailable(context);
        if (!networkAvailable) {

            Toast.makeText(context, "未连接网络", Toast.LENGTH_SHORT).show();

            if (!d.isDisposed()) //切断请求
                d.dispose();
            return;

        }

        // The null check keeps a second dialog from stacking if this observer instance is
        // subscribed again while one is still set.
        if (progressDialog == null && showLoading) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("正在加载中");
            progressDialog.show();
        }
    }

    @Override
    public void onNext(Response<T> tResponse) {
        if (tResponse.getCode() == 200) {
            onSuccess(tResponse.getData());
        } else {
            // A non-200 reply is a failure with no throwable; the dialog stays until onComplete
            // dismisses it.
            onFailure(null, tResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!disposable.isDisposed())
            disposable.dispose();
        if (progressDialog != null && showLoading) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        Log.e("BaseObserver", "Throwable: " + e.getMessage() + " " + e.toString());

        String msg = "未知错误";
        if (e instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Codes are bucketed by hundreds: 503 gives the server error text, 404 the
            // cannot-handle text, 302 the redirect text; any other code uses the HTTP status
            // message.
            if (httpException.code() >= 500 && httpException.code() < 600) {
                msg = "服务器处理请求出错";
            } else if (httpException.code() >= 400 && httpException.code() < 500) {
                msg = "服务器无法处理请求";
            } else if (httpException.code() >= 300 && httpException.code() < 400) {
                msg = "请求被重定向到其他页面";
            } else {
                msg = httpException.message();
            }
        } else if (e instanceof ParseException || e instanceof JSONException || e instanceof JsonParseException) {
            msg = "数据解析错误";
        }

        onFailure(e, msg);
    }

    @Override
    public void onComplete() {
        if (!disposable.isDisposed())
            disposable.dispose();
        if (progressDialog != null && showLoading) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        Log.e("BaseObserver", "onComplete: ");
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg);

    /**
     * Passing null for showLoading throws NullPointerException when the Boolean unboxes.
     */
    public BaseObserver(Context context, Boolean showLoading) {


        this.context = context;
        this.showLoading = showLoading;
    }

    public BaseObserver(Context context) {
        this.context = context;
        this.showLoading = true;
    }

    /**
     * 判断是否有网络
     *
     * @param context 上下文
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network yields false, which makes onSubscribe cancel the call.
        if (info == null) {
            return false;
        } else {
            return info.isAvailable();
        }

    }

}
