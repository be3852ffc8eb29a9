/*
 * Looks up the contact name and phone inputs, the image view and the submit button in source by
 * resource id, and assigns them to the matching FitmentBaoAddAct fields; unbind sets the same four
 * fields back to null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class FitmentBaoAddAct$$ViewBinder<T extends FitmentBaoAddAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so findRequiredView fails if an id is missing from source and uses
   * the quoted field name in its error; castView then casts the view to the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_contacts_name, "field 'etContactsName'");
    target.etContactsName = finder.castView(view, R.id.et_contacts_name, "field 'etContactsName'");
    view = finder.findRequiredView(source, R.id.et_contacts_phone, "field 'etContactsPhone'");
    target.etContactsPhone = finder.castView(view, R.id.et_contacts_phone, "field 'etContactsPhone'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
  }

  @Override public void unbind(T target) {
    target.etContactsName = null;
    target.etContactsPhone = null;
    target.img1 = null;
    target.btSubmit = null;
  }
}
