/*
 * Connects the views of the second order-details screen to OrderDetailsActivity2. bind finds ten
 * required views by id and casts each into its field. It attaches debounced listeners to three
 * views, the phone text, the navigation text and toolbar_right, and all of them pass the clicked
 * view to the single onClick(View), which tells them apart by id. unbind nulls the ten fields but
 * leaves the listeners in place.
 */
package com.example.danger.xbx.ui.order;

import android.view.View;

import com.example.danger.xbx.R;

// Generated code from Butter Knife. Do not modify!
public class OrderDetailsActivity2$$ViewBinder<T extends com.example.danger.xbx.ui.order.OrderDetailsActivity2> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderdetails2_head_iv, "field 'orderdetails2HeadIv'");
    target.orderdetails2HeadIv = finder.castView(view, R.id.orderdetails2_head_iv, "field 'orderdetails2HeadIv'");
    view = finder.findRequiredView(source, R.id.orderdetails2_name_tv, "field 'orderdetails2NameTv'");
    target.orderdetails2NameTv = finder.castView(view, R.id.orderdetails2_name_tv, "field 'orderdetails2NameTv'");
    // The star bar uses a different id prefix from the other views but is looked up in the same
    // source, so a layout without it makes bind fail.
    view = finder.findRequiredView(source, R.id.worker_item_ordernumber_starbar, "field 'workerItemOrdernumberStarbar'");
    target.workerItemOrdernumberStarbar = finder.castView(view, R.id.worker_item_ordernumber_starbar, "field 'workerItemOrdernumberStarbar'");
    view = finder.findRequiredView(source, R.id.orderdetails2_title_tv, "field 'orderdetails2TitleTv'");
    target.orderdetails2TitleTv = finder.castView(view, R.id.orderdetails2_title_tv, "field 'orderdetails2TitleTv'");
    view = finder.findRequiredView(source, R.id.orderdetails2_address_tv, "field 'orderdetails2AddressTv'");
    target.orderdetails2AddressTv = finder.castView(view, R.id.orderdetails2_address_tv, "field 'orderdetails2AddressTv'");
    // The phone view is both a field and a click target, so the view from this one lookup is cast
    // into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.orderdetails2_phone_tv, "field 'orderdetails2PhoneTv' and method 'onClick'");
    target.orderdetails2PhoneTv = finder.castView(view, R.id.orderdetails2_phone_tv, "field 'orderdetails2PhoneTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Passing p0 through lets onClick switch on its id, because three views share this one
        // handler.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orderdetails2_wx_tv, "field 'orderdetails2WxTv'");
    target.orderdetails2WxTv = finder.castView(view, R.id.orderdetails2_wx_tv, "field 'orderdetails2WxTv'");
    view = finder.findRequiredView(source, R.id.orderdetails2_starttime_tv, "field 'orderdetails2StarttimeTv'");
    target.orderdetails2StarttimeTv = finder.castView(view, R.id.orderdetails2_starttime_tv, "field 'orderdetails2StarttimeTv'");
    view = finder.findRequiredView(source, R.id.orderdetails2_enttime_tv, "field 'orderdetails2EnttimeTv'");
    target.orderdetails2EnttimeTv = finder.castView(view, R.id.orderdetails2_enttime_tv, "field 'orderdetails2EnttimeTv'");
    view = finder.findRequiredView(source, R.id.orderdetails2_time_layout, "field 'orderdetails2TimeLayout'");
    target.orderdetails2TimeLayout = finder.castView(view, R.id.orderdetails2_time_layout, "field 'orderdetails2TimeLayout'");
    // The navigation text and toolbar_right are looked up only to attach click listeners and are
    // stored in no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.orderdetails2_navigation_tv, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // toolbar_right must be in the activity's view tree when bind runs, because its click is the
    // one that triggers taking the order.
    view = finder.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten field references are cleared; the three listeners stay on their views and still
   * capture the target.
   */
  @Override public void unbind(T target) {
    target.orderdetails2HeadIv = null;
    target.orderdetails2NameTv = null;
    target.workerItemOrdernumberStarbar = null;
    target.orderdetails2TitleTv = null;
    target.orderdetails2AddressTv = null;
    target.orderdetails2PhoneTv = null;
    target.orderdetails2WxTv = null;
    target.orderdetails2StarttimeTv = null;
    target.orderdetails2EnttimeTv = null;
    target.orderdetails2TimeLayout = null;
  }
}
