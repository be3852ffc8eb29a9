/*
 * Collects a contact number and an address chosen in a city dialog, and submits them as a join
 * request. Tapping the address field or its row opens ChoiceCityDialog, and its onConfirm fills
 * the address text and addrCode. The start button runs usJoin, which checks both fields before
 * sending the stored "uid", phone, address and addrCode. The screen closes when the reply code is
 * 0.
 */
package com.example.danger.xbx.ui.activite.min;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.UsJionReq;
import com.cx.commonlib.network.respons.BaseRespons;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.choicecity.ChoiceCityDialog;
import com.okhttplib.HttpInfo;

/**
 * 加入我们
 */

public class UsJoinAct extends BaseActivity implements View.OnClickListener, ChoiceCityDialog.OnCallBack {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.rl_edit)
    RelativeLayout rlEdit;
    @Bind(R.id.bt_start)
    Button btStart;
    private ChoiceCityDialog choiceCityDialog;
    /**
     * Set only in onConfirm; it is sent with the request as the underscore-joined area ids.
     */
    private String addrCode;

    @Override
    protected int getLayoutId() {
        // Runs whenever getLayoutId is called. With adjust-pan the window shifts to keep the
        // focused field above the keyboard instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.act_join_us;
    }

    @Override
    protected void init() {
        setBackTv("加入我们");
        // The dialog is created once and reused for every tap, with this activity as its callback.
        choiceCityDialog = new ChoiceCityDialog(this, this);
        rlEdit.setOnClickListener(this);
        etAddress.setOnClickListener(this);
        btStart.setOnClickListener(this);
    }

    private void usJoin() {
        // Checks stop at the first empty field, phone before address, each with its own toast and
        // no request sent.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入您的联系方式");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            showToast("请选择地址");
            return;
        }
        UsJionReq req = new UsJionReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setPhone(etPhone.getText().toString());
        req.setAddr(etAddress.getText().toString());
        req.setAddr_code(addrCode);
        HttpServer httpServer = new HttpServer(UsJoinAct.this);
        httpServer.usJoin(req, new GsonCallBack<BaseRespons>() {
            @Override
            public void onSuccess(BaseRespons respons) {
                // Non-zero codes and failures show nothing and keep the screen open.
                if (respons.getCode() == 0) {
                    showToast("入驻成功");
                    finish();
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_start:
                usJoin();
                break;
            case R.id.et_address:
            case R.id.rl_edit:
                choiceCityDialog.show();
                break;
        }
    }

    @Override
    public void onConfirm(ChoiceCityBean cityBean) {
        // The display text and addrCode follow the same province, city, area order, for example
        // "A/B/C" with the code "1_2_3".
        etAddress.setText(cityBean.getProvince() + "/" + cityBean.getCity() + "/" + cityBean.getArea());
        addrCode = cityBean.getProvincId() + "_" + cityBean.getCityId() + "_" + cityBean.getAreaId();
    }
}
