/*
 * Copies three views from the success layout into LodgeSuccessAct's fields during bind, and clears
 * the same fields in unbind. Each lookup goes through findRequiredView, so a missing id fails the
 * bind, and castView converts the found view to the field's declared type.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class LodgeSuccessAct$$ViewBinder<T extends LodgeSuccessAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_home, "field 'btHome'");
    target.btHome = finder.castView(view, R.id.bt_home, "field 'btHome'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
  }

  @Override public void unbind(T target) {
    target.btHome = null;
    target.tvType = null;
    target.tvMsg = null;
  }
}
