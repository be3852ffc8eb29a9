/*
 * Binds PayResultActivity's views and click handlers. bind looks up each required view in the
 * source by id, casts it into the matching field, and attaches a debouncing listener that forwards
 * clicks to the activity's single onClick(View); unbind clears the five fields afterwards.
 * findRequiredView and castView take a description string that is used in their error message when
 * a view is missing or has the wrong type. The back and back-home views get only a listener, so no
 * field holds them and unbind has nothing to clear for them.
 */
package com.example.danger.xbx.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payresult_type_iv, "field 'payresultTypeIv'");
    target.payresultTypeIv = finder.castView(view, R.id.payresult_type_iv, "field 'payresultTypeIv'");
    view = finder.findRequiredView(source, R.id.payresult_type_tv, "field 'payresultTypeTv'");
    target.payresultTypeTv = finder.castView(view, R.id.payresult_type_tv, "field 'payresultTypeTv'");
    // One lookup serves both needs: the reload view is stored in a field and also given a click
    // listener.
    view = finder.findRequiredView(source, R.id.payresult_reload_tv, "field 'payresultReloadTv' and method 'onClick'");
    target.payresultReloadTv = finder.castView(view, R.id.payresult_reload_tv, "field 'payresultReloadTv'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payresult_lookdetails_tv, "field 'payresultLookdetailsTv' and method 'onClick'");
    target.payresultLookdetailsTv = finder.castView(view, R.id.payresult_lookdetails_tv, "field 'payresultLookdetailsTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_result, "field 'payResult'");
    target.payResult = finder.castView(view, R.id.pay_result, "field 'payResult'");
    view = finder.findRequiredView(source, R.id.payresult_back_iv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payresult_backhome_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.payresultTypeIv = null;
    target.payresultTypeTv = null;
    target.payresultReloadTv = null;
    target.payresultLookdetailsTv = null;
    target.payResult = null;
  }
}
