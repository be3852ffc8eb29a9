/*
 * Binds the layout's views to the fields of Item5HomeAct and clears them again. bind looks up each
 * of the fifteen required view ids in source through the finder, casts the view to the field's
 * declared type and assigns it to target. unbind sets the same fields back to null.
 * Item5HomeAct.init dereferences these fields as soon as it runs, so bind must have run on the
 * activity first; afterwards any of its view fields may be null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

/**
 * The type parameter ties the binder to Item5HomeAct or a subclass, so every assignment below
 * writes straight into that activity's package-visible fields.
 */
public class Item5HomeAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.home.Item5HomeAct> implements ButterKnife.ViewBinder<T> {
    /**
     * Each quoted "field '…'" text names the target field. ButterKnife uses it in the error raised
     * when a required id is missing from source or its view cannot be cast, so a changed layout
     * fails on the first missing view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.communityScrollview = finder.castView((View) finder.findRequiredView(source, R.id.community_scrollview, "field 'communityScrollview'"), R.id.community_scrollview, "field 'communityScrollview'");
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
        target.xBanner = finder.castView((View) finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'"), R.id.xbanner, "field 'xBanner'");
        target.ivBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_back_f, "field 'ivBack'"), R.id.iv_back_f, "field 'ivBack'");
        target.seekworkerSeekworkerinfoUpview = finder.castView((View) finder.findRequiredView(source, R.id.seekworker_seekworkerinfo_upview, "field 'seekworkerSeekworkerinfoUpview'"), R.id.seekworker_seekworkerinfo_upview, "field 'seekworkerSeekworkerinfoUpview'");
        target.rvList = finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'");
        target.tvSyn = finder.castView((View) finder.findRequiredView(source, R.id.tv_syn, "field 'tvSyn'"), R.id.tv_syn, "field 'tvSyn'");
        target.tvCreit = finder.castView((View) finder.findRequiredView(source, R.id.tv_credit, "field 'tvCreit'"), R.id.tv_credit, "field 'tvCreit'");
        target.ivrelese = finder.castView((View) finder.findRequiredView(source, R.id.iv_release, "field 'ivrelese'"), R.id.iv_release, "field 'ivrelese'");
        target.formol = finder.castView((View) finder.findRequiredView(source, R.id.ll_formol, "field 'formol'"), R.id.ll_formol, "field 'formol'");
        target.count = finder.castView((View) finder.findRequiredView(source, R.id.ll_count, "field 'count'"), R.id.ll_count, "field 'count'");
        target.design = finder.castView((View) finder.findRequiredView(source, R.id.ll_design, "field 'design'"), R.id.ll_design, "field 'design'");
        target.tvCity = finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
        target.addressSele = finder.castView((View) finder.findRequiredView(source, R.id.address_sele, "field 'addressSele'"), R.id.address_sele, "field 'addressSele'");
        target.llFitment = finder.castView((View) finder.findRequiredView(source, R.id.ll_fitment, "field 'llFitment'"), R.id.ll_fitment, "field 'llFitment'");
    }

    /**
     * Releases the view references so the activity no longer holds the view tree after unbinding;
     * any field read after this is null.
     */
    @Override
    public void unbind(T target) {
        target.communityScrollview = null;
        target.etSearch = null;
        target.xBanner = null;
        target.ivBack = null;
        target.seekworkerSeekworkerinfoUpview = null;
        target.rvList = null;
        target.tvSyn = null;
        target.tvCreit = null;
        target.ivrelese = null;
        target.formol = null;
        target.count = null;
        target.design = null;
        target.tvCity = null;
        target.addressSele = null;
        target.llFitment = null;
    }
}
