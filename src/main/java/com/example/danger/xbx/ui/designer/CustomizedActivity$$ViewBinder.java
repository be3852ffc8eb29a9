/*
 * Wires the views of CustomizedActivity's layout into that activity's fields and routes its taps
 * to the activity's onClick. bind looks up each id in the source through the ButterKnife finder,
 * casts the view to the field's type and stores it on the target. Six of the views also get a
 * debouncing click listener that forwards the tapped view to target.onClick, which then switches
 * on the view id. unbind sets the nineteen stored fields back to null.
 */
package com.example.danger.xbx.ui.designer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

/**
 * Generic over T, so the same binder also fills subclasses of CustomizedActivity; because it
 * assigns target fields directly from this package, those fields cannot be private.
 */
public class CustomizedActivity$$ViewBinder<T extends CustomizedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails fast if any listed id is missing from source (findRequiredView) or its view is not of
   * the field's type (castView). The quoted text names the field or method in that error message,
   * so a layout edit that drops or retypes a view fails here at bind time rather than later as a
   * null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached before the next
    // reassignment, and the listeners capture target rather than view, so the reuse does not mix
    // up handlers.
    View view;
    view = finder.findRequiredView(source, R.id.customized_back_iv, "field 'customizedBackIv' and method 'onClick'");
    target.customizedBackIv = finder.castView(view, R.id.customized_back_iv, "field 'customizedBackIv'");
    // DebouncingOnClickListener swallows taps that arrive right after another debounced tap, so a
    // quick double tap does not run onClick twice; doClick passes on the tapped view, whose id
    // onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customized_back_tv, "field 'customizedBackTv' and method 'onClick'");
    target.customizedBackTv = finder.castView(view, R.id.customized_back_tv, "field 'customizedBackTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From the hint text down to the submit button, views are only stored and get no listener, so
    // taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.customized_hint_tv, "field 'customizedHintTv'");
    target.customizedHintTv = finder.castView(view, R.id.customized_hint_tv, "field 'customizedHintTv'");
    view = finder.findRequiredView(source, R.id.customized_number_tv, "field 'customizedNumberTv'");
    target.customizedNumberTv = finder.castView(view, R.id.customized_number_tv, "field 'customizedNumberTv'");
    view = finder.findRequiredView(source, R.id.customized_tv, "field 'customizedTv'");
    target.customizedTv = finder.castView(view, R.id.customized_tv, "field 'customizedTv'");
    view = finder.findRequiredView(source, R.id.reservedesigner_name_edit, "field 'reservedesignerNameEdit'");
    target.reservedesignerNameEdit = finder.castView(view, R.id.reservedesigner_name_edit, "field 'reservedesignerNameEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_phone_edit, "field 'reservedesignerPhoneEdit'");
    target.reservedesignerPhoneEdit = finder.castView(view, R.id.reservedesigner_phone_edit, "field 'reservedesignerPhoneEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_wx_edit, "field 'reservedesignerWxEdit'");
    target.reservedesignerWxEdit = finder.castView(view, R.id.reservedesigner_wx_edit, "field 'reservedesignerWxEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_title_edit, "field 'reservedesignerTitleEdit'");
    target.reservedesignerTitleEdit = finder.castView(view, R.id.reservedesigner_title_edit, "field 'reservedesignerTitleEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_workertype_tv, "field 'reservedesignerWorkertypeTv'");
    target.reservedesignerWorkertypeTv = finder.castView(view, R.id.reservedesigner_workertype_tv, "field 'reservedesignerWorkertypeTv'");
    view = finder.findRequiredView(source, R.id.reservedesigner_number_edit, "field 'reservedesignerNumberEdit'");
    target.reservedesignerNumberEdit = finder.castView(view, R.id.reservedesigner_number_edit, "field 'reservedesignerNumberEdit'");
    // Bound even though init hides it with GONE; a missing id would still make bind fail.
    view = finder.findRequiredView(source, R.id.reservedesigner_worker_layout, "field 'reservedesignerWorkerLayout'");
    target.reservedesignerWorkerLayout = finder.castView(view, R.id.reservedesigner_worker_layout, "field 'reservedesignerWorkerLayout'");
    // The city text view is both stored and clickable; its tap opens the region dialog in onClick.
    view = finder.findRequiredView(source, R.id.reservedesigner_city_tv, "field 'reservedesignerCityTv' and method 'onClick'");
    target.reservedesignerCityTv = finder.castView(view, R.id.reservedesigner_city_tv, "field 'reservedesignerCityTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reservedesigner_address_edit, "field 'reservedesignerAddressEdit'");
    target.reservedesignerAddressEdit = finder.castView(view, R.id.reservedesigner_address_edit, "field 'reservedesignerAddressEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_village_edit, "field 'reservedesignerVillageEdit'");
    target.reservedesignerVillageEdit = finder.castView(view, R.id.reservedesigner_village_edit, "field 'reservedesignerVillageEdit'");
    // Stored and clickable; onClick answers a tap on it by loading project types from the server.
    view = finder.findRequiredView(source, R.id.reservedesigner_project_type_tv, "field 'reservedesignerProjectTypeTv' and method 'onClick'");
    target.reservedesignerProjectTypeTv = finder.castView(view, R.id.reservedesigner_project_type_tv, "field 'reservedesignerProjectTypeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reservedesigner_acreage_edit, "field 'reservedesignerAcreageEdit'");
    target.reservedesignerAcreageEdit = finder.castView(view, R.id.reservedesigner_acreage_edit, "field 'reservedesignerAcreageEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_remarks_edit, "field 'reservedesignerRemarksEdit'");
    target.reservedesignerRemarksEdit = finder.castView(view, R.id.reservedesigner_remarks_edit, "field 'reservedesignerRemarksEdit'");
    // The layout's submit button is stored but gets no listener; submission is wired through
    // customized_submit_tv further down.
    view = finder.findRequiredView(source, R.id.reservedesigner_submit_btn, "field 'reservedesignerSubmitBtn'");
    target.reservedesignerSubmitBtn = finder.castView(view, R.id.reservedesigner_submit_btn, "field 'reservedesignerSubmitBtn'");
    // Cancel and submit are only listened to and not stored in any field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.customized_cancel_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customized_submit_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same nineteen fields bind assigned, in the same order; the click listeners are not
   * removed from the views here.
   */
  @Override
  public void unbind(T target) {
    target.customizedBackIv = null;
    target.customizedBackTv = null;
    target.customizedHintTv = null;
    target.customizedNumberTv = null;
    target.customizedTv = null;
    target.reservedesignerNameEdit = null;
    target.reservedesignerPhoneEdit = null;
    target.reservedesignerWxEdit = null;
    target.reservedesignerTitleEdit = null;
    target.reservedesignerWorkertypeTv = null;
    target.reservedesignerNumberEdit = null;
    target.reservedesignerWorkerLayout = null;
    target.reservedesignerCityTv = null;
    target.reservedesignerAddressEdit = null;
    target.reservedesignerVillageEdit = null;
    target.reservedesignerProjectTypeTv = null;
    target.reservedesignerAcreageEdit = null;
    target.reservedesignerRemarksEdit = null;
    target.reservedesignerSubmitBtn = null;
  }
}
