/*
 * Binds NewsSystemAct's message list and its pull-to-refresh scroll container, found under the
 * refresh id, and clears both on unbind.
 */
package com.example.danger.xbx.ui.activite.min;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;

public class NewsSystemAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.min.NewsSystemAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The view with id refresh is stored in the field communityScrollview; the description string
    // carries that field name, so a missing view is reported under it.
    view = finder.findRequiredView(source, R.id.refresh, "field 'communityScrollview'");
    target.communityScrollview = finder.castView(view, R.id.refresh, "field 'communityScrollview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.communityScrollview = null;
  }
}
