// Stand-in for the Tencent X5 (TBS) SDK's WebView: like the X5 view, a FrameLayout around a web
// view, here Android's own android.webkit.WebView; only the members this app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {

    private final android.webkit.WebView mWebView;
    private final WebSettings mSettings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new android.webkit.WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSettings = new WebSettings(mWebView.getSettings());
        // This view takes focus itself (the inner view has no size under Robolectric and can't), so
        // keys reach the key listener that the app sets on it.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    /**
     * With a client set, pages the user opens from a link load in this view.
     */
    public void setWebViewClient(WebViewClient client) {
        // The given client's own methods are never called here, unlike the X5 SDK, which passes
        // page events to it.
        mWebView.setWebViewClient(client == null ? null : new android.webkit.WebViewClient());
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }
}
