/*
 * Shows a page from the app's server in an SDK WebView and lets the back key step through that
 * page's history. onCreateView binds mWebView through ButterKnife, and init registers the fragment
 * as the web view's key listener. onCreateAnimation configures the settings and loads the page
 * with the stored uid in its query. onDestroyView unbinds, so mWebView is null once the view is
 * gone.
 */
package com.example.danger.xbx.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ZoomButtonsController;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Field;

public class Three_fgt extends BaseFragment implements View.OnKeyListener {

    @Bind(R.id.webView)
    WebView mWebView;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Settings and the page load happen here, each time a transition animation is requested,
        // and they need mWebView already bound by onCreateView.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.requestFocusFromTouch();
        int sdkVersion  = Build.VERSION.SDK_INT;
        if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
            // hide the zoom buttons through the private controller field on old platforms
            try {
                Class webview = WebView.class;
                // If the private field does not exist, getDeclaredField throws and the catch below
                // leaves the default zoom controls in place.
                Field zoomPanel= webview.getDeclaredField("mZoomButtonsController");
                zoomPanel.setAccessible(true);
                ZoomButtonsController controller= new ZoomButtonsController(mWebView);
                controller.getZoomControls().setVisibility(View.GONE);
                zoomPanel.set(mWebView,controller);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mWebSettings.setDisplayZoomControls(false);
        }
        mWebSettings.setUseWideViewPort(true);     //将图片调整到适合webview的大小
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDatabaseEnabled(true);
        // getDir creates the private "database" directory when it is absent; its path becomes the
        // geolocation database location.
        String dir = this.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setGeolocationDatabasePath(dir);
        mWebSettings.setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient());
        // The user id is read from preferences at load time and appended to the query unchanged.
        mWebView.loadUrl("https://app.example/index/Calculation/helper?userid=" + PreferencesHelper.getStringData("uid"));
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected void init() {
        mWebView.setOnKeyListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fgt_three;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back is consumed whenever the page has history, on both down and up, so the host never
        // also handles it. goBack runs only on ACTION_UP, which gives one step back per press.
        // With no history, false lets the key pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.goBack();
                    }
                });
            }
            return true;
        }
        return false;
    }
}
