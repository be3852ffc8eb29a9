/*
 * Fills ComplaintAct's seven @Bind view fields from an inflated view tree and clears them again.
 * bind looks up each id with findRequiredView, which requires the view to be present. castView
 * then converts it to the field's declared type, and the quoted field name labels any error.
 * unbind nulls the same fields so the activity no longer holds its views.
 */
package com.example.danger.xbx.ui.activite;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class ComplaintAct$$ViewBinder<T extends ComplaintAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, and each pair of calls finds and then
        // casts a single id into its field.
        View view;
        view = finder.findRequiredView(source, R.id.bt_submint, "field 'btSub'");
        target.btSub = finder.castView(view, R.id.bt_submint, "field 'btSub'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.ll_sele_city, "field 'llCity'");
        target.llCity = finder.castView(view, R.id.ll_sele_city, "field 'llCity'");
        view = finder.findRequiredView(source, R.id.ll_lodge_type, "field 'lodgeType'");
        target.lodgeType = finder.castView(view, R.id.ll_lodge_type, "field 'lodgeType'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.rl_tous, "field 'rlTous'");
        target.rlTous = finder.castView(view, R.id.rl_tous, "field 'rlTous'");
        view = finder.findRequiredView(source, R.id.bt_exit, "field 'btExit'");
        target.btExit = finder.castView(view, R.id.bt_exit, "field 'btExit'");
    }

    /**
     * Clears exactly the seven fields that bind set, so any ComplaintAct code that touches them
     * after this sees null.
     */
    @Override
    public void unbind(T target) {
        target.btSub = null;
        target.tvCity = null;
        target.llCity = null;
        target.lodgeType = null;
        target.tvType = null;
        target.rlTous = null;
        target.btExit = null;
    }
}
