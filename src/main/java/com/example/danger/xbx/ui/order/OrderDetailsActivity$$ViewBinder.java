/*
 * Wires the views of an order-details screen into an OrderDetailsActivity. bind looks up each
 * required view in the source by resource id and casts it into the matching target field. It also
 * attaches a debounced listener to the receipt button that calls the target's no-argument onClick,
 * and unbind clears the same five fields.
 */
package com.example.danger.xbx.ui.order;

import android.view.View;

import com.example.danger.xbx.R;

// Generated code from Butter Knife. Do not modify!
public class OrderDetailsActivity$$ViewBinder<T extends com.example.danger.xbx.ui.order.OrderDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // in this method must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.orderdetails_title_tv, "field 'orderdetailsTitleTv'");
    target.orderdetailsTitleTv = finder.castView(view, R.id.orderdetails_title_tv, "field 'orderdetailsTitleTv'");
    view = finder.findRequiredView(source, R.id.orderdetails_content_tv, "field 'orderdetailsContentTv'");
    target.orderdetailsContentTv = finder.castView(view, R.id.orderdetails_content_tv, "field 'orderdetailsContentTv'");
    view = finder.findRequiredView(source, R.id.orderdetails_cove_iv, "field 'orderdetailsCoveIv'");
    target.orderdetailsCoveIv = finder.castView(view, R.id.orderdetails_cove_iv, "field 'orderdetailsCoveIv'");
    view = finder.findRequiredView(source, R.id.orderdetails_remarks_tv, "field 'orderdetailsRemarksTv'");
    target.orderdetailsRemarksTv = finder.castView(view, R.id.orderdetails_remarks_tv, "field 'orderdetailsRemarksTv'");
    view = finder.findRequiredView(source, R.id.orderdetails_receipt_btn, "field 'orderdetailsReceiptBtn' and method 'onClick'");
    target.orderdetailsReceiptBtn = finder.castView(view, R.id.orderdetails_receipt_btn, "field 'orderdetailsReceiptBtn'");
    // The debounced listener ignores taps that come in quick succession, and unbind leaves this
    // listener on the view.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.orderdetailsTitleTv = null;
    target.orderdetailsContentTv = null;
    target.orderdetailsCoveIv = null;
    target.orderdetailsRemarksTv = null;
    target.orderdetailsReceiptBtn = null;
  }
}
