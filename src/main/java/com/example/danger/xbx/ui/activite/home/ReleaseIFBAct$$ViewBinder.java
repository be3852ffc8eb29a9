/*
 * Binds the ten views of the tender release form into ReleaseIFBAct's fields and releases them in
 * unbind. Every view is required: findRequiredView fails when the layout lacks an id, and castView
 * fails when the found view does not match the field type. A layout edit must therefore keep all
 * these ids and types in step with the annotated fields.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class ReleaseIFBAct$$ViewBinder<T extends ReleaseIFBAct> implements ButterKnife.ViewBinder<T> {
  /**
   * For both city and project type, the clickable row and its text view are bound, because the
   * activity listens for clicks on each of them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_cellphone, "field 'etCellphone'");
    target.etCellphone = finder.castView(view, R.id.et_cellphone, "field 'etCellphone'");
    view = finder.findRequiredView(source, R.id.et_area, "field 'etArea'");
    target.etArea = finder.castView(view, R.id.et_area, "field 'etArea'");
    view = finder.findRequiredView(source, R.id.et_plot_name, "field 'etPlotName'");
    target.etPlotName = finder.castView(view, R.id.et_plot_name, "field 'etPlotName'");
    view = finder.findRequiredView(source, R.id.et_weixin, "field 'etWeixin'");
    target.etWeixin = finder.castView(view, R.id.et_weixin, "field 'etWeixin'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.rl_group_id, "field 'rlGroupId'");
    target.rlGroupId = finder.castView(view, R.id.rl_group_id, "field 'rlGroupId'");
    view = finder.findRequiredView(source, R.id.tv_group_id, "field 'tvGroupId'");
    target.tvGroupId = finder.castView(view, R.id.tv_group_id, "field 'tvGroupId'");
  }

  /**
   * Nulls exactly the fields set in bind, so the activity holds no view references after
   * unbinding; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.etName = null;
    target.etCellphone = null;
    target.etArea = null;
    target.etPlotName = null;
    target.etWeixin = null;
    target.btSubmit = null;
    target.rlCity = null;
    target.tvCity = null;
    target.rlGroupId = null;
    target.tvGroupId = null;
  }
}
