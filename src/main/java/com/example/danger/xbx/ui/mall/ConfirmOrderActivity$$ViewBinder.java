/*
 * Binds the eight views of the order-confirmation layout to fields of the activity and clears them
 * again. bind looks up each view by its id through the finder, casts it to the field's type and
 * stores it in the target. The address, submit and choose-address views also get a click listener
 * that forwards to the activity's onClick. unbind sets every field that bind filled back to null.
 */
package com.example.danger.xbx.ui.mall;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cx.commonlib.view.AutoListView;
import com.example.danger.xbx.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is missing from the layout, and the description
    // string names the field, or the field and method, in that error.
    view = (View) finder.findRequiredView(source, R.id.confirmorder_phone_tv, "field 'confirmorderPhoneTv'");
    target.confirmorderPhoneTv = finder.castView(view, R.id.confirmorder_phone_tv, "field 'confirmorderPhoneTv'");
    view = (View) finder.findRequiredView(source, R.id.confirmorder_name_tv, "field 'confirmorderNameTv'");
    target.confirmorderNameTv = finder.castView(view, R.id.confirmorder_name_tv, "field 'confirmorderNameTv'");
    view = (View) finder.findRequiredView(source, R.id.confirmorder_address_tv, "field 'confirmorderAddressTv' and method 'onClick'");
    target.confirmorderAddressTv = finder.castView(view, R.id.confirmorder_address_tv, "field 'confirmorderAddressTv'");
    // The listener goes on the view found for this id before view is reassigned below.
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // All three listeners call the same target.onClick, which tells the views apart by id.
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.confirmorder_listview, "field 'confirmorderListview'");
    target.confirmorderListview = finder.castView(view, R.id.confirmorder_listview, "field 'confirmorderListview'");
    view = (View) finder.findRequiredView(source, R.id.confirmorder_allprice_tv, "field 'confirmorderAllpriceTv'");
    target.confirmorderAllpriceTv = finder.castView(view, R.id.confirmorder_allprice_tv, "field 'confirmorderAllpriceTv'");
    view = (View) finder.findRequiredView(source, R.id.confirmorder_submit_tv, "field 'confirmorderSubmitTv' and method 'onClick'");
    target.confirmorderSubmitTv = finder.castView(view, R.id.confirmorder_submit_tv, "field 'confirmorderSubmitTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.confirmorder_choice_address_tv, "field 'confirmorderChoiceAddressTv' and method 'onClick'");
    target.confirmorderChoiceAddressTv = finder.castView(view, R.id.confirmorder_choice_address_tv, "field 'confirmorderChoiceAddressTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.confirmorder_receivinggoodsinfo_layout, "field 'confirmorderReceivinggoodsinfoLayout'");
    target.confirmorderReceivinggoodsinfoLayout = finder.castView(view, R.id.confirmorder_receivinggoodsinfo_layout, "field 'confirmorderReceivinggoodsinfoLayout'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.confirmorderPhoneTv = null;
    target.confirmorderNameTv = null;
    target.confirmorderAddressTv = null;
    target.confirmorderListview = null;
    target.confirmorderAllpriceTv = null;
    target.confirmorderSubmitTv = null;
    target.confirmorderChoiceAddressTv = null;
    target.confirmorderReceivinggoodsinfoLayout = null;
  }
}
