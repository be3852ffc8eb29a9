/*
 * Binds the twenty annotated view fields of Min_fgt to views found by resource id and clears them
 * again. bind looks up each id with findRequiredView, then casts the found view to the field's
 * declared type with castView. unbind nulls every one of those fields. Each entry pairs an id with
 * a field description that Butter Knife puts into its error message, so a new @Bind field in
 * Min_fgt needs a matching find, cast and null line here.
 */
package com.example.danger.xbx.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class Min_fgt$$ViewBinder<T extends Min_fgt> implements ButterKnife.ViewBinder<T> {
  /**
   * A required id that the source lacks makes findRequiredView throw instead of leaving the field
   * null, so a layout missing any of these ids fails the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the cast that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.re_all_order, "field 'orderAll'");
    // castView checks the found view against the field's type (RelativeLayout here; LinearLayout,
    // ImageView or TextView elsewhere), so an id whose view has another class fails at bind time.
    target.orderAll = finder.castView(view, R.id.re_all_order, "field 'orderAll'");
    view = finder.findRequiredView(source, R.id.ll_my_shop, "field 'shop'");
    target.shop = finder.castView(view, R.id.ll_my_shop, "field 'shop'");
    view = finder.findRequiredView(source, R.id.ll_my_money, "field 'moneyMy'");
    target.moneyMy = finder.castView(view, R.id.ll_my_money, "field 'moneyMy'");
    view = finder.findRequiredView(source, R.id.ll_my_ressrve, "field 'reserve'");
    target.reserve = finder.castView(view, R.id.ll_my_ressrve, "field 'reserve'");
    view = finder.findRequiredView(source, R.id.ll_my_order, "field 'order'");
    target.order = finder.castView(view, R.id.ll_my_order, "field 'order'");
    view = finder.findRequiredView(source, R.id.ll_my_vill, "field 'vill'");
    target.vill = finder.castView(view, R.id.ll_my_vill, "field 'vill'");
    view = finder.findRequiredView(source, R.id.ll_my_comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.ll_my_comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.ll_re_friend, "field 'friend'");
    target.friend = finder.castView(view, R.id.ll_re_friend, "field 'friend'");
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'aboutUs'");
    target.aboutUs = finder.castView(view, R.id.ll_about_us, "field 'aboutUs'");
    view = finder.findRequiredView(source, R.id.ll_add_us, "field 'addUs'");
    target.addUs = finder.castView(view, R.id.ll_add_us, "field 'addUs'");
    view = finder.findRequiredView(source, R.id.ll_set, "field 'setting'");
    target.setting = finder.castView(view, R.id.ll_set, "field 'setting'");
    view = finder.findRequiredView(source, R.id.item1_min, "field 'item1Min'");
    target.item1Min = finder.castView(view, R.id.item1_min, "field 'item1Min'");
    view = finder.findRequiredView(source, R.id.item2_min, "field 'item2Min'");
    target.item2Min = finder.castView(view, R.id.item2_min, "field 'item2Min'");
    view = finder.findRequiredView(source, R.id.item3_min, "field 'item3Min'");
    target.item3Min = finder.castView(view, R.id.item3_min, "field 'item3Min'");
    view = finder.findRequiredView(source, R.id.item4_min, "field 'item4Min'");
    target.item4Min = finder.castView(view, R.id.item4_min, "field 'item4Min'");
    view = finder.findRequiredView(source, R.id.iv_sys, "field 'ivSys'");
    target.ivSys = finder.castView(view, R.id.iv_sys, "field 'ivSys'");
    view = finder.findRequiredView(source, R.id.ll_exit, "field 'exit'");
    target.exit = finder.castView(view, R.id.ll_exit, "field 'exit'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_user_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart'");
    target.ivShopCart = finder.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'");
  }

  /**
   * Nulls all twenty fields, so the fragment holds no view references afterwards; any code
   * touching these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.orderAll = null;
    target.shop = null;
    target.moneyMy = null;
    target.reserve = null;
    target.order = null;
    target.vill = null;
    target.comment = null;
    target.friend = null;
    target.aboutUs = null;
    target.addUs = null;
    target.setting = null;
    target.item1Min = null;
    target.item2Min = null;
    target.item3Min = null;
    target.item4Min = null;
    target.ivSys = null;
    target.exit = null;
    target.tvName = null;
    target.ivHead = null;
    target.ivShopCart = null;
  }
}
