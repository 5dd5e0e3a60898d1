/*
 * Shows one web page from the API server, picked by an int type carried in the start intent.
 * handleIntent stores the type, and initData needs it already set, because it builds the request
 * URL from it. initData creates a WebView in code and adds it to the binding's frame. It forwards
 * load progress and the page title to the bound progress bar and title view, then loads baseUrl +
 * "/h5/" + type. releaseActivity destroys that WebView.
 */
package com.quavozo.verbaltrick.app.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.yxxinglin.xzid156099.R;

import app.api.RetrofitClient;
import app.home.action.ActionListener;
import app.ui.databinding.ProgressPageBinding;

/**
 * In-app web page of the API server: 2 help, 3 privacy policy, 4 user agreement. The title bar
 * shows the page's title and goes back; the progress bar follows the loading.
 */
public class H5Activity extends AppBaseActivity implements ActionListener {
    /**
     * The base class's binding, cast once in initData to the progress-page layout type.
     */
    public ProgressPageBinding pageBinding;
    /**
     * Created in initData and destroyed in releaseActivity, so it is usable only between those two
     * calls.
     */
    public WebView webView;
    /**
     * Falls back to 0 when the intent has no extra, which loads the path /h5/0.
     */
    public int type;

    /**
     * Stores type under the key handleIntent reads back; for example, start(context, 3) loads
     * baseUrl + "/h5/3".
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, H5Activity.class).putExtra("intent_h5_type", type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getIntExtra("intent_h5_type", 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast only holds if R.layout.activity_h5 inflates to a ProgressPageBinding.
        // setPageModel(this) hands this activity to the layout as its model.
        pageBinding = (ProgressPageBinding) binding;
        applyStatusBarMargin(pageBinding.topView);
        pageBinding.setPageModel(this);
        webView = new WebView(this);
        pageBinding.frameLayout.addView(webView);
        // Setting any WebViewClient makes link taps load inside this WebView instead of leaving
        // the app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                pageBinding.progressBar.setProgress(progress);
                // The bar stays visible while loading and hides at 100; for example, progress 40
                // shows a bar at 40.
                pageBinding.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                pageBinding.titleView.setText(title);
            }
        });
        webView.loadUrl(RetrofitClient.baseUrl() + "/h5/" + type);
    }

    @Override
    public void outAct(View view) {
        finishActivity();
    }

    @Override
    public void releaseActivity() {
        // Calls the base release first, then frees the WebView; it must not be used after destroy.
        super.releaseActivity();
        webView.destroy();
    }
}
