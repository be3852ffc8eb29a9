/*
 * Binds the six views of the free-design form into FreeDesignAct's fields: the back icon, the
 * apply button, the name and phone inputs, the city label and the city selection row. unbind sets
 * all six fields back to null.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class FreeDesignAct$$ViewBinder<T extends FreeDesignAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails at bind time, and the
   * error names the quoted field. The back icon goes into the field named iv.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_f, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv_back_f, "field 'iv'");
    view = finder.findRequiredView(source, R.id.bt_apply, "field 'btApply'");
    target.btApply = finder.castView(view, R.id.bt_apply, "field 'btApply'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.rl_city_sele, "field 'rlCitySele'");
    target.rlCitySele = finder.castView(view, R.id.rl_city_sele, "field 'rlCitySele'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.btApply = null;
    target.etName = null;
    target.etPhone = null;
    target.tvCity = null;
    target.rlCitySele = null;
  }
}
