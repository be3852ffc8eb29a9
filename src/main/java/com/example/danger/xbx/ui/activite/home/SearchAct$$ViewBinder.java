/*
 * Connects SearchAct's two RecyclerView fields to views in the inflated layout. bind looks up each
 * id on the source, fails if a view is missing, and casts it. unbind sets both fields back to
 * null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class SearchAct$$ViewBinder<T extends SearchAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes the field's name, so a missing id reports which field could not be bound.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'"), R.id.recyclerView1, "field 'recyclerView1'");
  }

  /**
   * After unbind both fields are null, so the activity must not use them again.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.recyclerView1 = null;
  }
}
