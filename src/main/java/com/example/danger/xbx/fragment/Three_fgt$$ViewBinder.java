/*
 * Connects Three_fgt to its layout: bind looks up the required webView view, casts it and stores
 * it in mWebView, and unbind sets that field back to null.
 */
package com.example.danger.xbx.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;
import com.tencent.smtt.sdk.WebView;

public class Three_fgt$$ViewBinder<T extends Three_fgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
  }
}
