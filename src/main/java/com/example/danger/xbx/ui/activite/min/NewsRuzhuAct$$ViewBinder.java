/*
 * Binds NewsRuzhuAct's recycler view from the layout by id and nulls it on unbind, so the activity
 * keeps no view reference after teardown.
 */
package com.example.danger.xbx.ui.activite.min;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class NewsRuzhuAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.min.NewsRuzhuAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
