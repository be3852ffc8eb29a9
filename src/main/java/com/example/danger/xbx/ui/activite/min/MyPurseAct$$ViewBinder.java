/*
 * Wires MyPurseAct's balance text view and withdraw button from its inflated layout through
 * ButterKnife's Finder, and clears both references on unbind.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class MyPurseAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.min.MyPurseAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id, and the description string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'money'");
    target.money = finder.castView(view, R.id.tv_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.bt_draw, "field 'draw'");
    target.draw = finder.castView(view, R.id.bt_draw, "field 'draw'");
  }

  @Override
  public void unbind(T target) {
    target.money = null;
    target.draw = null;
  }
}
