/*
 * Wires DiscountActivity's views for ButterKnife: bind looks up each required view by id in the
 * source, casts it into the matching field, and routes taps on the cover image and the three
 * coupon text views to the activity's onClick; unbind clears the fields. DiscountActivity.onCreate
 * triggers bind through ButterKnife.bind(this), and until it has run the activity's view fields
 * are null.
 */
package com.example.danger.xbx.ui.discount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cx.commonlib.view.AutoListView;
import com.cx.commonlib.view.RoundImageView;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.stx.xhb.xbanner.XBanner;

public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.discount_xbanner, "field 'discountXbanner'");
    target.discountXbanner = finder.castView(view, R.id.discount_xbanner, "field 'discountXbanner'");
    // The cover image is both stored in a field and given a click handler, so one lookup serves
    // both uses, and the description names both for the error message if the id is missing.
    view = finder.findRequiredView(source, R.id.discount_activity_cove_iv, "field 'discountActivityCoveIv' and method 'onClick'");
    target.discountActivityCoveIv = finder.castView(view, R.id.discount_activity_cove_iv, "field 'discountActivityCoveIv'");
    // DebouncingOnClickListener drops any click that arrives before it re-enables itself on the
    // main thread, so rapid repeated taps collapse into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.discount_activity_name_tv, "field 'discountActivityNameTv'");
    target.discountActivityNameTv = finder.castView(view, R.id.discount_activity_name_tv, "field 'discountActivityNameTv'");
    view = finder.findRequiredView(source, R.id.discount_activity_time_tv, "field 'discountActivityTimeTv'");
    target.discountActivityTimeTv = finder.castView(view, R.id.discount_activity_time_tv, "field 'discountActivityTimeTv'");
    view = finder.findRequiredView(source, R.id.discount_couponname_tv, "field 'discountCouponnameTv'");
    target.discountCouponnameTv = finder.castView(view, R.id.discount_couponname_tv, "field 'discountCouponnameTv'");
    view = finder.findRequiredView(source, R.id.discount_coupon_layout, "field 'discountCouponLayout'");
    target.discountCouponLayout = finder.castView(view, R.id.discount_coupon_layout, "field 'discountCouponLayout'");
    view = finder.findRequiredView(source, R.id.discount_couponname_tv2, "field 'discountCouponnameTv2'");
    target.discountCouponnameTv2 = finder.castView(view, R.id.discount_couponname_tv2, "field 'discountCouponnameTv2'");
    view = finder.findRequiredView(source, R.id.discount_coupon_layout2, "field 'discountCouponLayout2'");
    target.discountCouponLayout2 = finder.castView(view, R.id.discount_coupon_layout2, "field 'discountCouponLayout2'");
    // The list and scroll view are cast to library view types; castView fails with the field name
    // if the layout holds a view of another type under that id.
    view = finder.findRequiredView(source, R.id.discount_assemble_listview, "field 'discountAssembleListview'");
    target.discountAssembleListview = finder.castView(view, R.id.discount_assemble_listview, "field 'discountAssembleListview'");
    view = finder.findRequiredView(source, R.id.discount_activity_scrollview, "field 'discountActivityScrollview'");
    target.discountActivityScrollview = finder.castView(view, R.id.discount_activity_scrollview, "field 'discountActivityScrollview'");
    // These three views are only click targets with no field, so their descriptions name only the
    // method and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.discount_morecoupon_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.discount_couponreceive_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.discount_couponreceive_tv2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields; the click listeners set in bind stay on the views.
    target.discountXbanner = null;
    target.discountActivityCoveIv = null;
    target.discountActivityNameTv = null;
    target.discountActivityTimeTv = null;
    target.discountCouponnameTv = null;
    target.discountCouponLayout = null;
    target.discountCouponnameTv2 = null;
    target.discountCouponLayout2 = null;
    target.discountAssembleListview = null;
    target.discountActivityScrollview = null;
  }
}
