/*
 * Connects each view field of Item7HomeAct to the view with its layout id, and clears those fields
 * again, for the ButterKnife library. bind looks every view up in source, casts it to the field's
 * type and stores it. unbind sets the same eleven fields back to null. The ids do not always match
 * the field names: R.id.refresh fills communityScrollview and R.id.recyclerView fills rvStar.
 */
package com.example.danger.xbx.ui.activite.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.stx.xhb.xbanner.XBanner;

public class Item7HomeAct$$ViewBinder<T extends Item7HomeAct> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when source has no view with the id, and its error names the quoted
   * field description. So removing one of these views from the layout breaks binding at once
   * instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'communityScrollview'");
    target.communityScrollview = finder.castView(view, R.id.refresh, "field 'communityScrollview'");
    view = finder.findRequiredView(source, R.id.et_search_company, "field 'etSearchCompany'");
    target.etSearchCompany = finder.castView(view, R.id.et_search_company, "field 'etSearchCompany'");
    view = finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'");
    target.xBanner = finder.castView(view, R.id.xbanner, "field 'xBanner'");
    view = finder.findRequiredView(source, R.id.iv_back_f, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back_f, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_free_design, "field 'rlFreeDesign'");
    target.rlFreeDesign = finder.castView(view, R.id.rl_free_design, "field 'rlFreeDesign'");
    view = finder.findRequiredView(source, R.id.rl_free_offer, "field 'rlFreeOffer'");
    target.rlFreeOffer = finder.castView(view, R.id.rl_free_offer, "field 'rlFreeOffer'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rvStar'");
    target.rvStar = finder.castView(view, R.id.recyclerView, "field 'rvStar'");
    view = finder.findRequiredView(source, R.id.iv_must_buy, "field 'ivMustBuy'");
    target.ivMustBuy = finder.castView(view, R.id.iv_must_buy, "field 'ivMustBuy'");
    view = finder.findRequiredView(source, R.id.rv_hot, "field 'rvHot'");
    target.rvHot = finder.castView(view, R.id.rv_hot, "field 'rvHot'");
    view = finder.findRequiredView(source, R.id.rv_company_rec, "field 'rvCompany'");
    target.rvCompany = finder.castView(view, R.id.rv_company_rec, "field 'rvCompany'");
    view = finder.findRequiredView(source, R.id.rv_shop_class, "field 'rvShopClass'");
    target.rvShopClass = finder.castView(view, R.id.rv_shop_class, "field 'rvShopClass'");
  }

  /**
   * Drops every reference that bind stored, so the target no longer holds these views after
   * unbinding. Any field added to bind must also be listed here.
   */
  @Override
  public void unbind(T target) {
    target.communityScrollview = null;
    target.etSearchCompany = null;
    target.xBanner = null;
    target.ivBack = null;
    target.rlFreeDesign = null;
    target.rlFreeOffer = null;
    target.rvStar = null;
    target.ivMustBuy = null;
    target.rvHot = null;
    target.rvCompany = null;
    target.rvShopClass = null;
  }
}
