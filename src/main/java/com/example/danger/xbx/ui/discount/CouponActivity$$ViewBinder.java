/*
 * Binds CouponActivity's coupon list field to its pull-to-refresh view by resource id through
 * ButterKnife, failing when the view is missing or of another type; unbind sets the field back to
 * null.
 */
package com.example.danger.xbx.ui.discount;

import android.view.View;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.couponlist_listview, "field 'couponlistListview'");
        target.couponlistListview = (PullToRefreshListView) finder.castView(view, R.id.couponlist_listview, "field 'couponlistListview'");
    }

    @Override
    public void unbind(T target) {
        target.couponlistListview = null;
    }
}
