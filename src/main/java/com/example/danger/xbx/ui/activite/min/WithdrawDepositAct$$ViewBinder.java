/*
 * Binds the withdrawal screen's card field, amount field and button into the activity by view id,
 * and clears them again. Each view is looked up as required and then cast, so a layout without one
 * of these ids fails while binding.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.danger.xbx.R;

public class WithdrawDepositAct$$ViewBinder<T extends WithdrawDepositAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_card, "field 'etCard'");
    target.etCard = (EditText) finder.castView(view, R.id.et_card, "field 'etCard'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = (EditText) finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.bt_withdraw, "field 'btWithdraw'");
    target.btWithdraw = (Button) finder.castView(view, R.id.bt_withdraw, "field 'btWithdraw'");
  }

  /**
   * Setting the three fields to null drops the activity's references to its views once binding
   * ends.
   */
  @Override public void unbind(T target) {
    target.etCard = null;
    target.etMoney = null;
    target.btWithdraw = null;
  }
}
