/*
 * Connects the views in CheckCreditAct's layout to its fields and clears them again. bind looks up
 * each id in the given source, casts the view to the field's type and stores it on the target.
 * unbind sets the same twelve fields back to null, so the activity holds no views afterwards.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class CheckCreditAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.home.CheckCreditAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The text passed with each id names the field, so a
    // view missing from the layout is reported under that name.
    View view;
    view = finder.findRequiredView(source, R.id.et_search_credit, "field 'etSearchCredit'");
    target.etSearchCredit = (EditText) finder.castView(view, R.id.et_search_credit, "field 'etSearchCredit'");
    view = finder.findRequiredView(source, R.id.tv_item1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv_item1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_item2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.tv_item2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_item3, "field 'tv3'");
    target.tv3 = (TextView) finder.castView(view, R.id.tv_item3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_item4, "field 'tv4'");
    target.tv4 = (TextView) finder.castView(view, R.id.tv_item4, "field 'tv4'");
    // The four underline views are plain View fields, so they are stored without a cast.
    view = finder.findRequiredView(source, R.id.view1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.iv_back_f, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv_back_f, "field 'iv'");
    // The field names don't follow the id names (rv_credit goes to rvCredie, rv_credit_list to
    // recyclerView), so keep these pairs as written.
    view = finder.findRequiredView(source, R.id.rv_credit, "field 'rvCredie'");
    target.rvCredie = (RecyclerView) finder.castView(view, R.id.rv_credit, "field 'rvCredie'");
    view = finder.findRequiredView(source, R.id.rv_credit_list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_credit_list, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind sets, in the same order, so a field added to bind needs a
    // matching line here.
    target.etSearchCredit = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.iv = null;
    target.rvCredie = null;
    target.recyclerView = null;
  }
}
