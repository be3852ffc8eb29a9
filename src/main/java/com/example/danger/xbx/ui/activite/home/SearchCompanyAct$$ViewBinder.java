/*
 * Binds SearchCompanyAct's single recyclerView field to the layout view with id recyclerView, and
 * clears it again on unbind.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class SearchCompanyAct$$ViewBinder<T extends SearchCompanyAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    // Clearing the reference lets the activity let go of the view after unbind.
    target.recyclerView = null;
  }
}
