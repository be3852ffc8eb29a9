/*
 * Wires the reservation form's layout views into a ReserveDesignerActivity and detaches them
 * again. bind looks up each required view by id in source, casts it to the target field's declared
 * type and stores it. For the work-type, city and project-type views and the submit button, it
 * also installs a click listener that forwards to the target's single onClick. unbind is meant to
 * follow bind and clears every field that bind assigned, so the activity keeps no view references
 * afterward.
 */
package com.example.danger.xbx.ui.designer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

/**
 * Generic over T so the same binder also serves subclasses of ReserveDesignerActivity, which
 * inherit the bound fields and onClick.
 */
public class ReserveDesignerActivity$$ViewBinder<T extends ReserveDesignerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through finder, so source can be any container the finder knows how to
   * search. The descriptive strings only appear in the error raised when an id is missing or the
   * view has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; after each field assignment it still points
    // at the same view, which is why the setOnClickListener calls can use it.
    View view;
    view = finder.findRequiredView(source, R.id.reservedesigner_name_edit, "field 'reservedesignerNameEdit'");
    target.reservedesignerNameEdit = finder.castView(view, R.id.reservedesigner_name_edit, "field 'reservedesignerNameEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_phone_edit, "field 'reservedesignerPhoneEdit'");
    target.reservedesignerPhoneEdit = finder.castView(view, R.id.reservedesigner_phone_edit, "field 'reservedesignerPhoneEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_wx_edit, "field 'reservedesignerWxEdit'");
    target.reservedesignerWxEdit = finder.castView(view, R.id.reservedesigner_wx_edit, "field 'reservedesignerWxEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_title_edit, "field 'reservedesignerTitleEdit'");
    target.reservedesignerTitleEdit = finder.castView(view, R.id.reservedesigner_title_edit, "field 'reservedesignerTitleEdit'");
    // This id carries both a field and a click handler, so the view found here is both stored and
    // given a listener.
    view = finder.findRequiredView(source, R.id.reservedesigner_workertype_tv, "field 'reservedesignerWorkertypeTv' and method 'onClick'");
    target.reservedesignerWorkertypeTv = finder.castView(view, R.id.reservedesigner_workertype_tv, "field 'reservedesignerWorkertypeTv'");
    // The debouncing wrapper suppresses rapid repeat taps before they reach onClick, which starts
    // network requests and dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.reservedesigner_number_edit, "field 'reservedesignerNumberEdit'");
    target.reservedesignerNumberEdit = finder.castView(view, R.id.reservedesigner_number_edit, "field 'reservedesignerNumberEdit'");
    // Stored only so init can show or hide the whole work-type and head-count block for each
    // launch type.
    view = finder.findRequiredView(source, R.id.reservedesigner_worker_layout, "field 'reservedesignerWorkerLayout'");
    target.reservedesignerWorkerLayout = finder.castView(view, R.id.reservedesigner_worker_layout, "field 'reservedesignerWorkerLayout'");
    view = finder.findRequiredView(source, R.id.reservedesigner_city_tv, "field 'reservedesignerCityTv' and method 'onClick'");
    target.reservedesignerCityTv = finder.castView(view, R.id.reservedesigner_city_tv, "field 'reservedesignerCityTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.reservedesigner_address_edit, "field 'reservedesignerAddressEdit'");
    target.reservedesignerAddressEdit = finder.castView(view, R.id.reservedesigner_address_edit, "field 'reservedesignerAddressEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_village_edit, "field 'reservedesignerVillageEdit'");
    target.reservedesignerVillageEdit = finder.castView(view, R.id.reservedesigner_village_edit, "field 'reservedesignerVillageEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_project_type_tv, "field 'reservedesignerProjectTypeTv' and method 'onClick'");
    target.reservedesignerProjectTypeTv = finder.castView(view, R.id.reservedesigner_project_type_tv, "field 'reservedesignerProjectTypeTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.reservedesigner_acreage_edit, "field 'reservedesignerAcreageEdit'");
    target.reservedesignerAcreageEdit = finder.castView(view, R.id.reservedesigner_acreage_edit, "field 'reservedesignerAcreageEdit'");
    view = finder.findRequiredView(source, R.id.reservedesigner_remarks_edit, "field 'reservedesignerRemarksEdit'");
    target.reservedesignerRemarksEdit = finder.castView(view, R.id.reservedesigner_remarks_edit, "field 'reservedesignerRemarksEdit'");
    // The submit button has no field on the activity, so it is looked up only to attach its
    // listener and is left out of unbind.
    view = finder.findRequiredView(source, R.id.reservedesigner_submit_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulls the thirteen bound fields; the listeners installed by bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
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
  }
}
