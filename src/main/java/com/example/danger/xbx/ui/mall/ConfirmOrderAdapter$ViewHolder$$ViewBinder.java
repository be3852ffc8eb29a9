/*
 * Copies the eight view references of one confirm-order row into a ConfirmOrderAdapter.ViewHolder,
 * and later clears them. bind looks up each id in the source view through the Finder, casts the
 * view to the field's declared type and stores it. unbind sets the same eight fields back to null.
 * ConfirmOrderAdapter.ViewHolder reaches bind through ButterKnife.bind in its constructor, once
 * for each inflated row.
 */
package com.example.danger.xbx.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cx.commonlib.view.AutoListView;
import com.example.danger.xbx.R;

public class ConfirmOrderAdapter$ViewHolder$$ViewBinder<T extends ConfirmOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field when the row lacks this id,
    // so each id here must stay in item_confirmorder. castView reuses the same description if the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.confirmorder_item_shopcover_iv, "field 'confirmorderItemShopcoverIv'");
    target.confirmorderItemShopcoverIv = finder.castView(view, R.id.confirmorder_item_shopcover_iv, "field 'confirmorderItemShopcoverIv'");
    view = finder.findRequiredView(source, R.id.confirmorder_item_shopname_tv, "field 'confirmorderItemShopnameTv'");
    target.confirmorderItemShopnameTv = finder.castView(view, R.id.confirmorder_item_shopname_tv, "field 'confirmorderItemShopnameTv'");
    view = finder.findRequiredView(source, R.id.confirmorder_item_shop_layout, "field 'confirmorderItemShopLayout'");
    target.confirmorderItemShopLayout = finder.castView(view, R.id.confirmorder_item_shop_layout, "field 'confirmorderItemShopLayout'");
    view = finder.findRequiredView(source, R.id.confirmorder_item_listview, "field 'confirmorderItemListview'");
    // The list view is cast to AutoListView, the type of the field. The adapter later attaches a
    // goods adapter for one shop to it.
    target.confirmorderItemListview = finder.castView(view, R.id.confirmorder_item_listview, "field 'confirmorderItemListview'");
    view = finder.findRequiredView(source, R.id.confirmorder_item_activity_tv, "field 'confirmorderItemActivityTv'");
    target.confirmorderItemActivityTv = finder.castView(view, R.id.confirmorder_item_activity_tv, "field 'confirmorderItemActivityTv'");
    view = finder.findRequiredView(source, R.id.confirmorder_item_discount_tv, "field 'confirmorderItemDiscountTv'");
    target.confirmorderItemDiscountTv = finder.castView(view, R.id.confirmorder_item_discount_tv, "field 'confirmorderItemDiscountTv'");
    view = finder.findRequiredView(source, R.id.confirmorder_item_freight_tv, "field 'confirmorderItemFreightTv'");
    target.confirmorderItemFreightTv = finder.castView(view, R.id.confirmorder_item_freight_tv, "field 'confirmorderItemFreightTv'");
    view = finder.findRequiredView(source, R.id.confirmorder_item_allprice_tv, "field 'confirmorderItemAllpriceTv'");
    target.confirmorderItemAllpriceTv = finder.castView(view, R.id.confirmorder_item_allprice_tv, "field 'confirmorderItemAllpriceTv'");
  }

  @Override public void unbind(T target) {
    // After the references are released the holder cannot be used for display, because every field
    // read below would be null.
    target.confirmorderItemShopcoverIv = null;
    target.confirmorderItemShopnameTv = null;
    target.confirmorderItemShopLayout = null;
    target.confirmorderItemListview = null;
    target.confirmorderItemActivityTv = null;
    target.confirmorderItemDiscountTv = null;
    target.confirmorderItemFreightTv = null;
    target.confirmorderItemAllpriceTv = null;
  }
}
