/*
 * Connects an OrderMyAct to its layout: bind looks up each of the seven required view ids in
 * source and stores the views in the activity's fields, and unbind clears the same seven fields
 * again.
 */
package com.example.danger.xbx.ui.activite.min;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class OrderMyAct$$ViewBinder<T extends OrderMyAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent, and castView
    // converts the found view to the field's declared type, here TextView.
    view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
    target.tvItem1 = finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
    view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
    target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
    view = finder.findRequiredView(source, R.id.tv_item3, "field 'tvItem3'");
    target.tvItem3 = finder.castView(view, R.id.tv_item3, "field 'tvItem3'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // view1 to view3 are plain View fields, so the found view is stored without a cast.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.recyclerView = null;
  }
}
