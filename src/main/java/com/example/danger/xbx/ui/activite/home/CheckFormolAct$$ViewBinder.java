/*
 * Attaches the five views of the booking form layout to CheckFormolAct's fields and releases them.
 * bind finds each required id in source, casts the view to its field type and stores it; unbind
 * sets the same fields back to null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class CheckFormolAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.home.CheckFormolAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The time entry is a TextView bound under the name etTime, to match the activity's field.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'etTime'");
    target.etTime = (TextView) finder.castView(view, R.id.tv_time, "field 'etTime'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = (EditText) finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.bt_apply, "field 'btApply'");
    target.btApply = (Button) finder.castView(view, R.id.bt_apply, "field 'btApply'");
  }

  @Override
  public void unbind(T target) {
    target.etName = null;
    target.etPhone = null;
    target.etTime = null;
    target.etAddress = null;
    target.btApply = null;
  }
}
