/*
 * Binds ClassOrderAct's pull-to-refresh list field to the order_listview view found in the given
 * source, and nulls it on unbind so the activity no longer holds the view.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;

public class ClassOrderAct$$ViewBinder<T extends ClassOrderAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_listview, "field 'orderListview'");
    target.orderListview = finder.<PullToRefreshListView>castView(view, R.id.order_listview, "field 'orderListview'");
  }

  @Override public void unbind(T target) {
    target.orderListview = null;
  }
}
