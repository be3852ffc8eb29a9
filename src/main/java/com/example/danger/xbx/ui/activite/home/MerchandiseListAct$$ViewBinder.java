/*
 * Fills MerchandiseListAct's list and pull-to-refresh fields from the layout, and nulls them again
 * in unbind. The pull container is looked up by R.id.refresh but stored in communityScrollview,
 * and a missing id or a wrong view type fails at bind time.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;

public class MerchandiseListAct$$ViewBinder<T extends MerchandiseListAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'communityScrollview'");
    target.communityScrollview = finder.castView(view, R.id.refresh, "field 'communityScrollview'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.communityScrollview = null;
  }
}
