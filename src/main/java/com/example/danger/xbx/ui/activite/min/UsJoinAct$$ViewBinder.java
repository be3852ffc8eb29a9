/*
 * Binds UsJoinAct's phone and address fields, the address row and the start button from source,
 * requiring all four ids. unbind clears all four fields so the activity holds no views afterwards.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class UsJoinAct$$ViewBinder<T extends UsJoinAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing. castView
    // then converts the view to EditText, RelativeLayout or Button to match each field.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
    target.rlEdit = finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    view = finder.findRequiredView(source, R.id.bt_start, "field 'btStart'");
    target.btStart = finder.castView(view, R.id.bt_start, "field 'btStart'");
  }

  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etAddress = null;
    target.rlEdit = null;
    target.btStart = null;
  }
}
