/*
 * Binds the six views of one order row to OrderAdapter.ViewHolder: shop image, shop name, goods
 * list, paid amount and two action texts. It nulls them all on unbind. The ViewHolder constructor
 * triggers this bind through ButterKnife.bind, once for each inflated row.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cx.commonlib.view.AutoListView;
import com.example.danger.xbx.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends com.example.danger.xbx.ui.activite.min.OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the view to exist in the row passed as source; a missing id raises an
    // error naming the field.
    view = finder.findRequiredView(source, R.id.iv_company_img, "field 'ivCompanyImg'");
    target.ivCompanyImg = finder.castView(view, R.id.iv_company_img, "field 'ivCompanyImg'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.order_item_goods_listview, "field 'orderItemGoodsListview'");
    target.orderItemGoodsListview = finder.castView(view, R.id.order_item_goods_listview, "field 'orderItemGoodsListview'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // tv_order2 holds the primary action for every status, and tv_order1 the secondary one, which
    // OrderAdapter hides for statuses 1 and 3.
    view = finder.findRequiredView(source, R.id.tv_order2, "field 'tvOrder2'");
    target.tvOrder2 = finder.castView(view, R.id.tv_order2, "field 'tvOrder2'");
    view = finder.findRequiredView(source, R.id.tv_order1, "field 'tvOrder1'");
    target.tvOrder1 = finder.castView(view, R.id.tv_order1, "field 'tvOrder1'");
  }

  @Override
  public void unbind(T target) {
    target.ivCompanyImg = null;
    target.tvShopName = null;
    target.orderItemGoodsListview = null;
    target.tvMoney = null;
    target.tvOrder2 = null;
    target.tvOrder1 = null;
  }
}
