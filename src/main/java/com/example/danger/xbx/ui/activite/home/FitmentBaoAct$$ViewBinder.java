/*
 * Binds FitmentBaoAct's add-company button and banner view from the layout and clears both on
 * unbind. Each id must be present, or binding reports the named field.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;
import com.stx.xhb.xbanner.XBanner;

public class FitmentBaoAct$$ViewBinder<T extends com.example.danger.xbx.ui.activite.home.FitmentBaoAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_add_company, "field 'btAddCompany'");
    target.btAddCompany = (Button) finder.castView(view, R.id.bt_add_company, "field 'btAddCompany'");
    view = finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'");
    target.xBanner = (XBanner) finder.castView(view, R.id.xbanner, "field 'xBanner'");
  }

  @Override
  public void unbind(T target) {
    target.btAddCompany = null;
    target.xBanner = null;
  }
}
