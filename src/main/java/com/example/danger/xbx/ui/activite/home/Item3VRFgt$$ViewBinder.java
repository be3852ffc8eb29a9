/*
 * Binds the six views that Item3VRFgt uses and later releases them. Bind looks up each view in the
 * source by its resource id, casts it to the field's type and stores it on the target. Unbind
 * clears the same six fields.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;

public class Item3VRFgt$$ViewBinder<T extends Item3VRFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found, and puts the quoted field description in the
    // error; castView reports a wrong view type in the same way.
    view = finder.findRequiredView(source, R.id.rv_item3_vr, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_item3_vr, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'communityScrollview'");
    target.communityScrollview = finder.castView(view, R.id.refresh, "field 'communityScrollview'");
    view = finder.findRequiredView(source, R.id.ll_space, "field 'llSpace'");
    target.llSpace = finder.castView(view, R.id.ll_space, "field 'llSpace'");
    view = finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'");
    target.llStyle = finder.castView(view, R.id.ll_style, "field 'llStyle'");
    view = finder.findRequiredView(source, R.id.tv_space, "field 'tvSpace'");
    target.tvSpace = finder.castView(view, R.id.tv_space, "field 'tvSpace'");
    view = finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'");
    target.tvStyle = finder.castView(view, R.id.tv_style, "field 'tvStyle'");
  }

  /**
   * Clears every field that bind set, so the target keeps no views after it is unbound.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.communityScrollview = null;
    target.llSpace = null;
    target.llStyle = null;
    target.tvSpace = null;
    target.tvStyle = null;
  }
}
