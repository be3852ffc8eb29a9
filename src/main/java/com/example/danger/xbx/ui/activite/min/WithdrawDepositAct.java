/*
 * Withdrawal screen: a tap on the button checks that a card number and an amount were typed, then
 * sends both with the stored user id to the server and shows the reply as a toast. Nothing is kept
 * between taps, and the inputs are not cleared.
 */
package com.example.danger.xbx.ui.activite.min;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.CaseWithdrawalReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

/**
 * Description: 提现
 */
public class WithdrawDepositAct extends BaseActivity {
    @Bind(R.id.et_card)
    EditText etCard;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.bt_withdraw)
    Button btWithdraw;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_deposit_withdraw;
    }

    @Override
    protected void init() {
        setBackTv("提现");
        btWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashWithdraw();
            }
        });
    }
    /**
     * The card is checked before the amount, so with both empty only the card prompt shows. A
     * field holding only spaces is not empty and passes. The request object is created before the
     * checks but filled only after both pass.
     */
    private void cashWithdraw() {
        CaseWithdrawalReq caseWithdrawalReq = new CaseWithdrawalReq();
        if (TextUtils.isEmpty(etCard.getText().toString())) {
            showToast("请输入卡号");
            return;
        }
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            showToast("请输入提现金额");
            return;
        }
        // The user id is read from the stored preference "uid". The card and the amount go out as
        // the typed strings, and the amount is not parsed first.
        caseWithdrawalReq.setUserid(PreferencesHelper.getStringData("uid"));
        caseWithdrawalReq.setBankcardid(etCard.getText().toString());
        caseWithdrawalReq.setMoney(etMoney.getText().toString());
        new HttpServer(getApplicationContext()).caseWithDrawal(caseWithdrawalReq, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                // Whether the code is zero or not, the server's message is what the toast shows.
                if (notDataResp.getCode() == 0) {
                    showToast(notDataResp.getMessage());
                } else {
                    showToast(notDataResp.getMessage());
                }
            }

            // A network failure shows its message; there is no retry, and the button stays usable
            // for another tap.
            @Override
            public void onFailure(HttpInfo info) {
                showToast(getString(R.string.network_error));
            }
        });
    }

}
