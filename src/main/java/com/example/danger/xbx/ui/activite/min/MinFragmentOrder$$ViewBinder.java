/*
 * Binds MinFragmentOrder to its layout: five tab TextViews, five indicator Views and the
 * pull-to-refresh list are looked up by id, and unbind nulls all eleven fields. Every lookup is
 * required, so a missing id makes binding fail with the field named in the message.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class MinFragmentOrder$$ViewBinder<T extends MinFragmentOrder>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
            target.item1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_item1, "field 'item1'"), R.id.tv_item1, "field 'item1'");
            target.item2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_item2, "field 'item2'"), R.id.tv_item2, "field 'item2'");
            target.item3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_item3, "field 'item3'"), R.id.tv_item3, "field 'item3'");
            target.item4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_item4, "field 'item4'"), R.id.tv_item4, "field 'item4'");
            target.item5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_item5, "field 'item5'"), R.id.tv_item5, "field 'item5'");
            // The indicators are stored as plain View, so they are taken straight from
            // findRequiredView with no castView step.
            target.v1 = finder.findRequiredView(source, R.id.view1, "field 'v1'");
             target.v2 = finder.findRequiredView(source, R.id.view2, "field 'v2'");
            target.v3 = finder.findRequiredView(source, R.id.view3, "field 'v3'");
             target.v4 = finder.findRequiredView(source, R.id.view4, "field 'v4'");
            target.v5 = finder.findRequiredView(source, R.id.view5, "field 'v5'");
        // castView gives the list its PullToRefreshListView field type, so a view of another type
        // under this id fails the cast.
        target.minOrderListview = finder.castView((View) finder.findRequiredView(source, R.id.min_order_listview, "field 'minOrderListview'"), R.id.min_order_listview, "field 'minOrderListview'");
    }

    /**
     * Nulls the same eleven fields that bind set.
     */
    @Override
    public void unbind(T target) {
            target.item1 = null;
            target.item2 = null;
            target.item3 = null;
            target.item4 = null;
            target.item5 = null;
            target.v1 =null;
            target.v2 =null;
            target.v3 =null;
            target.v4 =null;
            target.v5 =null;

        target.minOrderListview = null;
    }
}
