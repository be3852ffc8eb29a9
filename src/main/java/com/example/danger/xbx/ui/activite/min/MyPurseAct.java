/*
 * Shows the user's wallet balance. init sets the titles, hooks up the withdraw button, then asks
 * the server for the balance keyed by the stored user id and writes it into the text view when the
 * reply arrives. Tapping the withdraw button opens WithdrawDepositAct.
 */
package com.example.danger.xbx.ui.activite.min;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.UserIdReq;
import com.cx.commonlib.network.respons.MyMonneyResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

/**
 * 我的钱包(我的-我的钱包)
 */
public class MyPurseAct extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_money)
    TextView money;
    @Bind(R.id.bt_draw)
    Button draw;//提现按钮

    @Override
    protected void init() {

        setBackTv("我的钱包");
        setRightTextView("提现记录");
        // The listener is set before the request, so the button works while the balance is still
        // loading or after the request fails.
        draw.setOnClickListener(this);
        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setUserid(PreferencesHelper.getStringData("uid"));

        HttpServer server = new HttpServer(this);
        server.getMoneyNum(userIdReq, new GsonCallBack<MyMonneyResp>() {
            @Override
            public void onSuccess(MyMonneyResp myMonneyResp) {
                // The balance goes into setText as getBalance returns it; the failure handler is
                // empty, so a failed request leaves the view unchanged.
                money.setText(myMonneyResp.getData().getBalance());
            }

            @Override
            public void onFailure(HttpInfo httpInfo) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_draw:
                startActivity(new Intent(getApplicationContext(), WithdrawDepositAct.class));
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activit_purse_my;
    }

}
