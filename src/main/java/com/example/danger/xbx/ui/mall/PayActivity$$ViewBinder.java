/*
 * Wires PayActivity to its layout. It stores the two payment-choice image views in the activity's
 * fields. It routes clicks on the WeChat row, the Alipay row and the pay button to the activity's
 * single onClick, which tells them apart by view id.
 */
package com.example.danger.xbx.ui.mall;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_wx_iv, "field 'payWxIv'");
    target.payWxIv = finder.castView(view, R.id.pay_wx_iv, "field 'payWxIv'");
    view = finder.findRequiredView(source, R.id.pay_ali_iv, "field 'payAliIv'");
    target.payAliIv = finder.castView(view, R.id.pay_ali_iv, "field 'payAliIv'");
    view = finder.findRequiredView(source, R.id.pay_wx_layout, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession after one has
    // been accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_ali_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_pay_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the two image fields are cleared here. The click listeners stay set on their views.
    target.payWxIv = null;
    target.payAliIv = null;
  }
}
