/*
 * Connects InfoGoodsAct to its layout. bind looks up each of thirteen views by resource id and
 * stores it in the activity field of the same role, and unbind sets every one of those fields back
 * to null. Each lookup goes through ButterKnife's Finder: findRequiredView fails when the id is
 * missing from the source and names the field in its message, and castView converts the found View
 * to the field's declared type. The activity's views can therefore only be used between a bind and
 * the matching unbind.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class InfoGoodsAct$$ViewBinder<T extends InfoGoodsAct>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
             target.tvManName = finder.castView((View) finder.findRequiredView(source, R.id.tv_man_name, "field 'tvManName'"), R.id.tv_man_name, "field 'tvManName'");
            target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
            target.ivUserLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_user_logo, "field 'ivUserLogo'"), R.id.iv_user_logo, "field 'ivUserLogo'");
           target.tvUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
            target.ivGoods = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'"), R.id.iv_goods, "field 'ivGoods'");
            target.tvGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'"), R.id.tv_goods_name, "field 'tvGoodsName'");
            target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
            target.tvGoodsSum = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_sum, "field 'tvGoodsSum'"), R.id.tv_goods_sum, "field 'tvGoodsSum'");
           target.tvGoodsNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'"), R.id.tv_goods_num, "field 'tvGoodsNum'");
            target.tvGoodsTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_time, "field 'tvGoodsTime'"), R.id.tv_goods_time, "field 'tvGoodsTime'");
           target.tvPayType = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'"), R.id.tv_pay_type, "field 'tvPayType'");
            target.tvTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvFreight = finder.castView((View) finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'"), R.id.tv_freight, "field 'tvFreight'");
    }

    /**
     * Drops the view references so the target no longer holds any views once it is unbound; each
     * field that bind sets is cleared here.
     */
    @Override
    public void unbind(T target) {
            target.tvManName = null;
            target.tvAddress = null;
            target.ivUserLogo = null;
            target.tvUserName = null;
            target.ivGoods = null;
            target.tvGoodsName = null;
            target.tvPrice = null;
            target.tvGoodsSum = null;
            target.tvGoodsNum = null;
            target.tvGoodsTime = null;
            target.tvPayType = null;
            target.tvTotalPrice = null;
            target.tvFreight = null;

    }
}
