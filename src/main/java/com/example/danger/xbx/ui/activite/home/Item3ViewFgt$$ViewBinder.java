/*
 * Connects six view fields of Item3ViewFgt to the views in its layout through ButterKnife. bind
 * looks up each required view by its id in the source, casts it to the field's type and assigns
 * it, and unbind sets the same six fields back to null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;

public class Item3ViewFgt$$ViewBinder<T extends Item3ViewFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is not in the source, and its description string names
    // the field in that error. castView then casts the found view to the field's declared type.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_item3_view, "field 'recyclerView'"), R.id.rv_item3_view, "field 'recyclerView'");
    target.communityScrollview = (PullToRefreshScrollView) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'communityScrollview'"), R.id.refresh, "field 'communityScrollview'");
    target.llSpace = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_space, "field 'llSpace'"), R.id.ll_space, "field 'llSpace'");
    target.llStyle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_style, "field 'llStyle'"), R.id.ll_style, "field 'llStyle'");
    target.tvSpace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_space, "field 'tvSpace'"), R.id.tv_space, "field 'tvSpace'");
    target.tvStyle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_style, "field 'tvStyle'"), R.id.tv_style, "field 'tvStyle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to views from the layout that was bound.
    target.recyclerView = null;
    target.communityScrollview = null;
    target.llSpace = null;
    target.llStyle = null;
    target.tvSpace = null;
    target.tvStyle = null;
  }
}
