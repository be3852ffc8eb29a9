// Stand-in for the Tencent X5 (TBS) SDK's WebViewClient. This app sets a plain one (no overrides),
// which makes links open inside the WebView; com.tencent.smtt.sdk.WebView gives its inner
// android.webkit.WebView a default android.webkit.WebViewClient for it.
package com.tencent.smtt.sdk;

/**
 * Empty here, unlike the X5 SDK's client, which has page-event methods to override.
 */
public class WebViewClient {
}
