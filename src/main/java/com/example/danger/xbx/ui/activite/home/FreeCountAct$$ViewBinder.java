/*
 * Finds the back icon and the apply button in source by id, both required, and assigns them to
 * ivBack and btApply; unbind sets both fields back to null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class FreeCountAct$$ViewBinder<T extends FreeCountAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_f, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back_f, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.bt_apply, "field 'btApply'");
    target.btApply = finder.castView(view, R.id.bt_apply, "field 'btApply'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.btApply = null;
  }
}
