/*
 * Binds ActivityListActivity's single pull-to-refresh list field to its view by resource id
 * through ButterKnife, failing if the view is absent or of another type; unbind clears the field
 * again.
 */
package com.example.danger.xbx.ui.discount;

import android.view.View;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;

public class ActivityListActivity$$ViewBinder<T extends ActivityListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.assemblelist_listview, "field 'assemblelistListview'");
        target.assemblelistListview = (PullToRefreshListView) finder.castView(view, R.id.assemblelist_listview, "field 'assemblelistListview'");
    }

    @Override
    public void unbind(T target) {
        target.assemblelistListview = null;
    }
}
