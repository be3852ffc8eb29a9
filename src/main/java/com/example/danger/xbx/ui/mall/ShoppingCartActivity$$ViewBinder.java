/*
 * Connects the shopping cart screen's layout to its activity. bind finds each required view by id
 * in the source and casts and stores four of them in the activity's fields. It also routes clicks
 * from four views to the activity's single onClick through debouncing listeners. The settlement
 * button and the toolbar's right view get a click listener only and are never stored in a field.
 * unbind sets the four stored fields back to null, so the activity must not touch those views
 * after unbinding.
 */
package com.example.danger.xbx.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent from the layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.shoppingcart_act_recyclerview, "field 'shoppingcartActRecyclerview'");
    target.shoppingcartActRecyclerview = finder.castView(view, R.id.shoppingcart_act_recyclerview, "field 'shoppingcartActRecyclerview'");
    // This view is both stored and clickable, so its description names the field and the method.
    view = finder.findRequiredView(source, R.id.shoppingcart_act_selectionall_cb, "field 'shoppingcartActSelectionallCb' and method 'onClick'");
    target.shoppingcartActSelectionallCb = finder.castView(view, R.id.shoppingcart_act_selectionall_cb, "field 'shoppingcartActSelectionallCb'");
    // A debouncing listener drops clicks that arrive in quick succession, which keeps one tap from
    // sending a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoppingcart_act_price_tv, "field 'shoppingcartActPriceTv'");
    target.shoppingcartActPriceTv = finder.castView(view, R.id.shoppingcart_act_price_tv, "field 'shoppingcartActPriceTv'");
    view = finder.findRequiredView(source, R.id.shoppingcart_act_delete_tv, "field 'shoppingcartActDeleteTv' and method 'onClick'");
    target.shoppingcartActDeleteTv = finder.castView(view, R.id.shoppingcart_act_delete_tv, "field 'shoppingcartActDeleteTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Settlement needs no field because the activity only reacts to its click.
    view = finder.findRequiredView(source, R.id.shoppingcart_act_settlement_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.shoppingcartActRecyclerview = null;
    target.shoppingcartActSelectionallCb = null;
    target.shoppingcartActPriceTv = null;
    target.shoppingcartActDeleteTv = null;
  }
}
