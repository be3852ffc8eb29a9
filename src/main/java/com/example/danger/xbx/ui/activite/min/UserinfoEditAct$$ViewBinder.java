/*
 * Connects UserinfoEditAct to its layout for ButterKnife. bind looks up each view id under the
 * given source and stores the view in the matching field of the activity. unbind clears those same
 * fields. The fields are written directly, so they must not be private in the activity. Every
 * lookup is required, so binding fails if any of these ids is absent from the inflated layout.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

/**
 * Typed to UserinfoEditAct or a subclass, so each target field is reached with its declared type
 * and needs no reflection.
 */
public class UserinfoEditAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.min.UserinfoEditAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Holder reused for every lookup. It carries nothing from one field to the next.
    View view;
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
    target.rlEdit = finder.castView(view, R.id.rl_edit, "field 'rlEdit'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_username, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.et_info, "field 'etInfo'");
    target.etInfo = finder.castView(view, R.id.et_info, "field 'etInfo'");
    view = finder.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType'");
    target.tvUserType = finder.castView(view, R.id.tv_user_type, "field 'tvUserType'");
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'");
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rlSex'");
    target.rlSex = finder.castView(view, R.id.rl_sex, "field 'rlSex'");
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.iv_honor1, "field 'ivHonor1'");
    target.ivHonor1 = finder.castView(view, R.id.iv_honor1, "field 'ivHonor1'");
    view = finder.findRequiredView(source, R.id.iv_honor2, "field 'ivHonor2'");
    target.ivHonor2 = finder.castView(view, R.id.iv_honor2, "field 'ivHonor2'");
    view = finder.findRequiredView(source, R.id.iv_honor3, "field 'ivHonor3'");
    target.ivHonor3 = finder.castView(view, R.id.iv_honor3, "field 'ivHonor3'");
    view = finder.findRequiredView(source, R.id.iv_seniority1, "field 'ivSeniority1'");
    target.ivSeniority1 = finder.castView(view, R.id.iv_seniority1, "field 'ivSeniority1'");
    view = finder.findRequiredView(source, R.id.iv_seniority2, "field 'ivSeniority2'");
    target.ivSeniority2 = finder.castView(view, R.id.iv_seniority2, "field 'ivSeniority2'");
    view = finder.findRequiredView(source, R.id.iv_seniority3, "field 'ivSeniority3'");
    target.ivSeniority3 = finder.castView(view, R.id.iv_seniority3, "field 'ivSeniority3'");
    view = finder.findRequiredView(source, R.id.rv_honor, "field 'rvHonor'");
    target.rvHonor = finder.castView(view, R.id.rv_honor, "field 'rvHonor'");
    view = finder.findRequiredView(source, R.id.rv_seniority, "field 'rvSeniority'");
    target.rvSeniority = finder.castView(view, R.id.rv_seniority, "field 'rvSeniority'");
    // view1 is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
  }

  @Override
  public void unbind(T target) {
    target.rlHead = null;
    target.rlEdit = null;
    target.ivHead = null;
    target.etUserName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.etInfo = null;
    target.tvUserType = null;
    target.btSave = null;
    target.rlSex = null;
    target.rlTime = null;
    target.ivHonor1 = null;
    target.ivHonor2 = null;
    target.ivHonor3 = null;
    target.ivSeniority1 = null;
    target.ivSeniority2 = null;
    target.ivSeniority3 = null;
    target.rvHonor = null;
    target.rvSeniority = null;
    target.view1 = null;
  }
}
