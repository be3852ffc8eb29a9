/*
 * Binds the address editor's three text inputs, its region text and its default-address checkbox
 * into fields. Clicks from the region text, the checkbox and the toolbar's right-hand view go to
 * the activity's onClick(View) through debouncing listeners. Each findRequiredView/castView pair
 * fails with the given description if the view is missing or has the wrong type. The toolbar view
 * has no field, so unbind clears only the five bound fields.
 */
package com.example.danger.xbx.ui.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class ReceivingAddressEditActiity$$ViewBinder<T extends ReceivingAddressEditActiity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receivingaddress_edit_name_edit, "field 'receivingaddressEditNameEdit'");
    target.receivingaddressEditNameEdit = finder.castView(view, R.id.receivingaddress_edit_name_edit, "field 'receivingaddressEditNameEdit'");
    view = finder.findRequiredView(source, R.id.receivingaddress_edit_phone_edit, "field 'receivingaddressEditPhoneEdit'");
    target.receivingaddressEditPhoneEdit = finder.castView(view, R.id.receivingaddress_edit_phone_edit, "field 'receivingaddressEditPhoneEdit'");
    // The region text is both stored and clickable; the activity uses the click to open the region
    // dialog.
    view = finder.findRequiredView(source, R.id.receivingaddress_edit_city_tv, "field 'receivingaddressEditCityTv' and method 'onClick'");
    target.receivingaddressEditCityTv = finder.castView(view, R.id.receivingaddress_edit_city_tv, "field 'receivingaddressEditCityTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.receivingaddress_edit_address_edit, "field 'receivingaddressEditAddressEdit'");
    target.receivingaddressEditAddressEdit = finder.castView(view, R.id.receivingaddress_edit_address_edit, "field 'receivingaddressEditAddressEdit'");
    // The checkbox also gets a listener, but its checked state is read at save time, not in the
    // handler.
    view = finder.findRequiredView(source, R.id.receivingaddress_edit_default_cb, "field 'receivingaddressEditDefaultCb' and method 'onClick'");
    target.receivingaddressEditDefaultCb = finder.castView(view, R.id.receivingaddress_edit_default_cb, "field 'receivingaddressEditDefaultCb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar's right-hand view is the save button; it is only given a listener.
    view = finder.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.receivingaddressEditNameEdit = null;
    target.receivingaddressEditPhoneEdit = null;
    target.receivingaddressEditCityTv = null;
    target.receivingaddressEditAddressEdit = null;
    target.receivingaddressEditDefaultCb = null;
  }
}
