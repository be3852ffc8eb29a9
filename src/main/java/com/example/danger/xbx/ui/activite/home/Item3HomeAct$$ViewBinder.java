/*
 * Binds the four view fields of Item3HomeAct (three tab labels and a back image) by resource id,
 * and sets them to null on unbind. Each field is found as a required view and cast to its declared
 * type.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class Item3HomeAct$$ViewBinder<T extends Item3HomeAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_view, "field 'tvView'");
    target.tvView = finder.castView(view, R.id.tv_view, "field 'tvView'");
    view = finder.findRequiredView(source, R.id.tv_vr, "field 'tvVR'");
    target.tvVR = finder.castView(view, R.id.tv_vr, "field 'tvVR'");
    view = finder.findRequiredView(source, R.id.tv_case, "field 'tvCase'");
    target.tvCase = finder.castView(view, R.id.tv_case, "field 'tvCase'");
    // The back image's id is iv_back_f while its field is ivBack. The pair must match the layout
    // and the @Bind annotation.
    view = finder.findRequiredView(source, R.id.iv_back_f, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back_f, "field 'ivBack'");
  }

  @Override
  public void unbind(T target) {
    target.tvView = null;
    target.tvVR = null;
    target.tvCase = null;
    target.ivBack = null;
  }
}
