/*
 * Looks up the view with id bt_home in source for ButterKnife, casts it to a Button and stores it
 * in LodgeLoserAct's btHome; unbind sets that field back to null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class LodgeLoserAct$$ViewBinder<T extends LodgeLoserAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_home, "field 'btHome'");
    target.btHome = finder.castView(view, R.id.bt_home, "field 'btHome'");
  }

  @Override
  public void unbind(T target) {
    target.btHome = null;
  }
}
