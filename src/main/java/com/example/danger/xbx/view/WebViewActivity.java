package com.example.danger.xbx.view;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.PurchaseBean;
import com.example.danger.xbx.ui.mall.AssembleActivity;
import com.example.danger.xbx.ui.mall.ConfirmOrderActivity;
import com.google.gson.Gson;

/**
 * Shows a web page in the app: the URL comes in the extra "tag", the title in "type", and
 * "isview" false hides the title bar (the page brings its own).
 */
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;

    /**
     * Only the URL is passed. With no "type" the title is left unchanged, and with no "isview" the
     * title bar stays shown.
     */
    public static void startWebViewAvtivity(String url, Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("tag", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("type");
        if (title != null) {
            setTitle(title);
        }
        setToolBarVisible(getIntent().getBooleanExtra("isview", true));
        mWebView = (WebView) findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // This is registered before loadUrl so the page's first scripts can already reach
        // window.app.
        mWebView.addJavascriptInterface(new PurchaseJs(), "app");
        mWebView.loadUrl(getIntent().getStringExtra("tag"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes back through the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            // Returning true keeps the Activity open while the page has history to go back
            // through.
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * window.app of the product and group-buy pages: they hand over a purchase as JSON of
     * PurchaseBean's fields, to buy it now or to join the group buy.
     */
    public class PurchaseJs {
        /**
         * These methods are called on the WebView's JavaScript thread, not the UI thread.
         */
        @JavascriptInterface
        public void buyNow(String json) {
            // Malformed JSON makes Gson throw JsonSyntaxException, and a null json gives a null
            // bean.
            ConfirmOrderActivity.startConfirmOrderActivity(WebViewActivity.this, 2,
                    new Gson().fromJson(json, PurchaseBean.class));
        }

        @JavascriptInterface
        public void joinGroup(String json) {
            AssembleActivity.startAssembleActivity(WebViewActivity.this, new Gson().fromJson(json, PurchaseBean.class));
        }
    }
}
