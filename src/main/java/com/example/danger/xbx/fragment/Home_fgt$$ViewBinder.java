/*
 * Copies each view the home fragment needs out of a layout into the fragment's fields, and clears
 * those fields again. bind runs one lookup-and-cast pair per field, 25 in all, and stores each
 * view straight into a package-visible field of the target. unbind sets the same 25 fields back to
 * null. The two methods must stay in step: a field added to one and not the other is either never
 * filled or kept after unbind.
 */
package com.example.danger.xbx.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.view.AutoScrollRecyclerView;
import com.stx.xhb.xbanner.XBanner;

/**
 * The type parameter accepts Home_fgt or any subclass, so one binder serves them all; it must sit
 * in the fragment's package because it writes the fragment's non-private fields directly.
 */
public class Home_fgt$$ViewBinder<T extends Home_fgt> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each found view is stored in its field before the
        // next lookup overwrites it.
        View view;
        // findRequiredView fails with an exception when the id is not in the layout; the quoted
        // field description only names the field in that exception, so a layout missing any of
        // these ids stops binding outright.
        view = finder.findRequiredView(source, R.id.refresh, "field 'communityScrollview'");
        // castView converts to the declared type of the target field, so the view behind each id
        // must be of that type; R.id.refresh, for example, must be a PullToRefreshScrollView.
        target.communityScrollview = finder.castView(view, R.id.refresh, "field 'communityScrollview'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.item1, "field 'item1'");
        target.item1 = finder.castView(view, R.id.item1, "field 'item1'");
        view = finder.findRequiredView(source, R.id.item2, "field 'item2'");
        target.item2 = finder.castView(view, R.id.item2, "field 'item2'");
        view = finder.findRequiredView(source, R.id.item3, "field 'item3'");
        target.item3 = finder.castView(view, R.id.item3, "field 'item3'");
        view = finder.findRequiredView(source, R.id.item4, "field 'item4'");
        target.item4 = finder.castView(view, R.id.item4, "field 'item4'");
        view = finder.findRequiredView(source, R.id.item5, "field 'item5'");
        target.item5 = finder.castView(view, R.id.item5, "field 'item5'");
        view = finder.findRequiredView(source, R.id.item6, "field 'item6'");
        target.item6 = finder.castView(view, R.id.item6, "field 'item6'");
        view = finder.findRequiredView(source, R.id.item7, "field 'item7'");
        target.item7 = finder.castView(view, R.id.item7, "field 'item7'");
        view = finder.findRequiredView(source, R.id.item8, "field 'item8'");
        target.item8 = finder.castView(view, R.id.item8, "field 'item8'");
        view = finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'");
        target.xBanner = finder.castView(view, R.id.xbanner, "field 'xBanner'");
        view = finder.findRequiredView(source, R.id.tv_credit, "field 'tvCredit'");
        target.tvCredit = finder.castView(view, R.id.tv_credit, "field 'tvCredit'");
        view = finder.findRequiredView(source, R.id.tv_check_credit, "field 'tvCheck'");
        target.tvCheck = finder.castView(view, R.id.tv_check_credit, "field 'tvCheck'");
        view = finder.findRequiredView(source, R.id.address_sele, "field 'sele'");
        target.sele = finder.castView(view, R.id.address_sele, "field 'sele'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        // Ids and field names differ here and elsewhere; the id decides which view is found, and
        // the field name only decides which field receives it.
        view = finder.findRequiredView(source, R.id.home_item7_assemble_layout, "field 'homeItem7SssembleLayout'");
        target.homeItem7SssembleLayout = finder.castView(view, R.id.home_item7_assemble_layout, "field 'homeItem7SssembleLayout'");
        view = finder.findRequiredView(source, R.id.rv_credit, "field 'rvReedit'");
        target.rvReedit = finder.castView(view, R.id.rv_credit, "field 'rvReedit'");
        // Both this id and rv_exposure are cast to AutoScrollRecyclerView, while recyclerView and
        // rv_credit are plain RecyclerView fields.
        view = finder.findRequiredView(source, R.id.recyclerView_record, "field 'autoScrollRecyclerView'");
        target.autoScrollRecyclerView = finder.castView(view, R.id.recyclerView_record, "field 'autoScrollRecyclerView'");
        view = finder.findRequiredView(source, R.id.rv_exposure, "field 'rvExposurel'");
        target.rvExposurel = finder.castView(view, R.id.rv_exposure, "field 'rvExposurel'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ll_design, "field 'design'");
        target.design = finder.castView(view, R.id.ll_design, "field 'design'");
        view = finder.findRequiredView(source, R.id.ll_count, "field 'conut'");
        target.conut = finder.castView(view, R.id.ll_count, "field 'conut'");
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
        target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
        view = finder.findRequiredView(source, R.id.tv_lodge, "field 'tvLodge'");
        target.tvLodge = finder.castView(view, R.id.tv_lodge, "field 'tvLodge'");
        view = finder.findRequiredView(source, R.id.rl_my_vill, "field 'rlMyVill'");
        target.rlMyVill = finder.castView(view, R.id.rl_my_vill, "field 'rlMyVill'");
    }

    @Override
    public void unbind(T target) {
        // Clearing drops the fragment's references to the old view tree; after this every field
        // reads null until bind runs again.
        target.communityScrollview = null;
        target.etSearch = null;
        target.item1 = null;
        target.item2 = null;
        target.item3 = null;
        target.item4 = null;
        target.item5 = null;
        target.item6 = null;
        target.item7 = null;
        target.item8 = null;
        target.xBanner = null;
        target.tvCredit = null;
        target.tvCheck = null;
        target.sele = null;
        target.tvCity = null;
        target.homeItem7SssembleLayout = null;
        target.rvReedit = null;
        target.autoScrollRecyclerView = null;
        target.rvExposurel = null;
        target.recyclerView = null;
        target.design = null;
        target.conut = null;
        target.tvMsg = null;
        target.tvLodge = null;
        target.rlMyVill = null;
    }
}
