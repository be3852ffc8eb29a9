/*
 * Binds the address-list RecyclerView into its field and wires the toolbar's right-hand view to
 * the activity's no-argument onClick through a debouncing listener; unbind clears only the list
 * field.
 */
package com.example.danger.xbx.ui.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.danger.xbx.R;

public class ReceivingAddressActivity$$ViewBinder<T extends ReceivingAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receiving_address_rv, "field 'receivingAddressRv'");
    target.receivingAddressRv = finder.castView(view, R.id.receiving_address_rv, "field 'receivingAddressRv'");
    // The toolbar view is looked up only to attach its listener and is not stored. The listener
    // calls target.onClick() without passing the view.
    view = finder.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.receivingAddressRv = null;
  }
}
