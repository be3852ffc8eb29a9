/*
 * Looks up the four coupon row views in a source view and stores each, cast to its field type, in
 * a CouponAdapter.ViewHolder, then clears those fields on unbind. The ViewHolder constructor
 * reaches this through ButterKnife.bind, once for each inflated row.
 */
package com.example.danger.xbx.ui.discount;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Every id is required: if the row layout lacks one, findRequiredView fails with the quoted
    // field name in its message rather than leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.coupon_price_tv, "field 'couponPriceTv'");
    target.couponPriceTv = finder.castView(view, R.id.coupon_price_tv, "field 'couponPriceTv'");
    view = finder.findRequiredView(source, R.id.coupon_describe_tv, "field 'couponDescribeTv'");
    target.couponDescribeTv = finder.castView(view, R.id.coupon_describe_tv, "field 'couponDescribeTv'");
    view = finder.findRequiredView(source, R.id.coupon_time_tv, "field 'couponTimeTv'");
    target.couponTimeTv = finder.castView(view, R.id.coupon_time_tv, "field 'couponTimeTv'");
    view = finder.findRequiredView(source, R.id.coupon_receive_tv, "field 'couponReceiveTv'");
    target.couponReceiveTv = finder.castView(view, R.id.coupon_receive_tv, "field 'couponReceiveTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field set in bind, so the holder stops referring to the row's views.
    target.couponPriceTv = null;
    target.couponDescribeTv = null;
    target.couponTimeTv = null;
    target.couponReceiveTv = null;
  }
}
