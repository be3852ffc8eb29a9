/*
 * Connects AssembleActivity's layout to its fields. bind looks up fifteen views by resource id in
 * source and casts each into the matching field of target. Three of them also get a click listener
 * that forwards to target.onClick. unbind sets the same fifteen fields back to null, so the fields
 * hold views only between a bind and the following unbind on that target.
 */
package com.example.danger.xbx.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class AssembleActivity$$ViewBinder<T extends AssembleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a looked-up view only for the three views that need both a field and a listener; the
    // other twelve are found and cast in one expression.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and the method in that error. A layout missing this id therefore fails at bind time instead
    // of leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.confirmorder_choice_address_tv, "field 'confirmorderChoiceAddressTv' and method 'onClick'");
    target.confirmorderChoiceAddressTv = finder.castView(view, R.id.confirmorder_choice_address_tv, "field 'confirmorderChoiceAddressTv'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, so onClick can tell the three sources apart by
        // getId.
        target.onClick(p0);
      }
    });
    target.confirmorderPhoneTv = finder.castView(finder.findRequiredView(source, R.id.confirmorder_phone_tv, "field 'confirmorderPhoneTv'"), R.id.confirmorder_phone_tv, "field 'confirmorderPhoneTv'");
    target.confirmorderNameTv = finder.castView(finder.findRequiredView(source, R.id.confirmorder_name_tv, "field 'confirmorderNameTv'"), R.id.confirmorder_name_tv, "field 'confirmorderNameTv'");
    // This view and the choose-address view both route to the same onClick, where they share one
    // branch that opens the address picker.
    view = finder.findRequiredView(source, R.id.confirmorder_address_tv, "field 'confirmorderAddressTv' and method 'onClick'");
    target.confirmorderAddressTv = finder.castView(view, R.id.confirmorder_address_tv, "field 'confirmorderAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.confirmorderReceivinggoodsinfoLayout = finder.castView(finder.findRequiredView(source, R.id.confirmorder_receivinggoodsinfo_layout, "field 'confirmorderReceivinggoodsinfoLayout'"), R.id.confirmorder_receivinggoodsinfo_layout, "field 'confirmorderReceivinggoodsinfoLayout'");
    target.assembleTimeTv = finder.castView(finder.findRequiredView(source, R.id.assemble_time_tv, "field 'assembleTimeTv'"), R.id.assemble_time_tv, "field 'assembleTimeTv'");
    target.assembleNumberTv = finder.castView(finder.findRequiredView(source, R.id.assemble_number_tv, "field 'assembleNumberTv'"), R.id.assemble_number_tv, "field 'assembleNumberTv'");
    target.confirmorderItemCoverIv = finder.castView(finder.findRequiredView(source, R.id.confirmorder_item_cover_iv, "field 'confirmorderItemCoverIv'"), R.id.confirmorder_item_cover_iv, "field 'confirmorderItemCoverIv'");
    target.confirmorderItemTitleTv = finder.castView(finder.findRequiredView(source, R.id.confirmorder_item_title_tv, "field 'confirmorderItemTitleTv'"), R.id.confirmorder_item_title_tv, "field 'confirmorderItemTitleTv'");
    target.confirmorderItemDescribeTv = finder.castView(finder.findRequiredView(source, R.id.confirmorder_item_describe_tv, "field 'confirmorderItemDescribeTv'"), R.id.confirmorder_item_describe_tv, "field 'confirmorderItemDescribeTv'");
    target.confirmorderItemPriceTv = finder.castView(finder.findRequiredView(source, R.id.confirmorder_item_price_tv, "field 'confirmorderItemPriceTv'"), R.id.confirmorder_item_price_tv, "field 'confirmorderItemPriceTv'");
    target.confirmorderItemNumberTv = finder.castView(finder.findRequiredView(source, R.id.confirmorder_item_number_tv, "field 'confirmorderItemNumberTv'"), R.id.confirmorder_item_number_tv, "field 'confirmorderItemNumberTv'");
    target.assembleFreightTv = finder.castView(finder.findRequiredView(source, R.id.assemble_freight_tv, "field 'assembleFreightTv'"), R.id.assemble_freight_tv, "field 'assembleFreightTv'");
    // The join or pay button; what a tap on it does is decided in the activity by its current
    // status, not here.
    view = finder.findRequiredView(source, R.id.assemble_partakeassemble_tv, "field 'assemblePartakeassembleTv' and method 'onClick'");
    target.assemblePartakeassembleTv = finder.castView(view, R.id.assemble_partakeassemble_tv, "field 'assemblePartakeassembleTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.assembleTypeTv = finder.castView(finder.findRequiredView(source, R.id.assemble_type_tv, "field 'assembleTypeTv'"), R.id.assemble_type_tv, "field 'assembleTypeTv'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field bind assigned, in the same order; the click listeners stay attached to the
    // views.
    target.confirmorderChoiceAddressTv = null;
    target.confirmorderPhoneTv = null;
    target.confirmorderNameTv = null;
    target.confirmorderAddressTv = null;
    target.confirmorderReceivinggoodsinfoLayout = null;
    target.assembleTimeTv = null;
    target.assembleNumberTv = null;
    target.confirmorderItemCoverIv = null;
    target.confirmorderItemTitleTv = null;
    target.confirmorderItemDescribeTv = null;
    target.confirmorderItemPriceTv = null;
    target.confirmorderItemNumberTv = null;
    target.assembleFreightTv = null;
    target.assemblePartakeassembleTv = null;
    target.assembleTypeTv = null;
  }
}
