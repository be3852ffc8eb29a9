/*
 * Connects SuccessDesignAct's share and home button fields to the views with those ids in the
 * given source, and nulls both fields again on unbind.
 */
package com.example.danger.xbx.ui.activite.home;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class SuccessDesignAct$$ViewBinder<T extends SuccessDesignAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // lacking either button cannot bind.
    view = finder.findRequiredView(source, R.id.bt_share, "field 'btShare'");
    target.btShare = finder.castView(view, R.id.bt_share, "field 'btShare'");
    view = finder.findRequiredView(source, R.id.bt_home, "field 'btHome'");
    target.btHome = finder.castView(view, R.id.bt_home, "field 'btHome'");
  }

  @Override public void unbind(T target) {
    target.btShare = null;
    target.btHome = null;
  }
}
