/*
 * Connects SeekDesignerActivity's annotated fields and its click handler to views in the inflated
 * layout through ButterKnife's ViewBinder interface. bind looks up each view by resource id and
 * casts it into the matching field. It also wires five clickable views to the target's single
 * onClick, and unbind later drops the field references. bind must run before the activity touches
 * any of these fields.
 */
package com.example.danger.xbx.ui.designer;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cx.commonlib.view.AutoListView;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.stx.xhb.xbanner.XBanner;

public class SeekDesignerActivity$$ViewBinder<T extends SeekDesignerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with the quoted field or method description when the id is
     * missing from the source, and castView fails the same way when the view has a different type,
     * so a layout change shows up here rather than as a null later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_search_edit, "field 'seekdesignerSearchEdit'");
        target.seekdesignerSearchEdit = (EditText) finder.castView(view, R.id.seekdesigner_search_edit, "field 'seekdesignerSearchEdit'");
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_scrollview, "field 'seekdesignerScrollview'");
        target.seekdesignerScrollview = (PullToRefreshScrollView) finder.castView(view, R.id.seekdesigner_scrollview, "field 'seekdesignerScrollview'");
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_banber, "field 'seekdesignerBanber'");
        target.seekdesignerBanber = (XBanner) finder.castView(view, R.id.seekdesigner_banber, "field 'seekdesignerBanber'");
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_designer_listview, "field 'seekdesignerDesignerListview'");
        target.seekdesignerDesignerListview = (AutoListView) finder.castView(view, R.id.seekdesigner_designer_listview, "field 'seekdesignerDesignerListview'");
        // All five listeners forward to the same target.onClick, which tells the views apart by
        // id; DebouncingOnClickListener drops a click that follows another too closely, and target
        // is final so these anonymous listeners can capture it.
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_credit_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_style_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_address_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_back_layout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.seekdesigner_quiz_iv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the four fields are cleared; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.seekdesignerSearchEdit = null;
        target.seekdesignerScrollview = null;
        target.seekdesignerBanber = null;
        target.seekdesignerDesignerListview = null;
    }
}
