/*
 * Shows the contact details of one record. init reads the id extra from the intent and sends it in
 * a ReceipyInfoReq, and the success callback writes the name, the phone, the weixing field and an
 * address into the four views bound in onCreate.
 */
package com.example.danger.xbx.ui.activite.min;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.ReceipyInfoReq;
import com.cx.commonlib.network.respons.ReceipyInfoResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.okhttplib.HttpInfo;

public class InfoOrderAct extends BaseActivity{
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.tv_user_wx)
    TextView tvUserWx;
    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.act_order_info;
    }

    @Override
    protected void init() {
        setBackTv("订单详情");
        // The id extra is null if the launching intent lacks it, and it is sent as it is.
        String id=getIntent().getStringExtra("id");
        orderInfo(id);
    }


    /**
     * Binds the four TextView fields through the generated InfoOrderAct$$ViewBinder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    private void orderInfo(String id) {
        ReceipyInfoReq req=new ReceipyInfoReq();
        req.setId(id);
        new HttpServer(getApplicationContext()).receipyInfo(req, new GsonCallBack<ReceipyInfoResp>() {
            @Override
            public void onFailure(HttpInfo info) {

            }

            @Override
            public void onSuccess(ReceipyInfoResp infoResp) {
                tvUserName.setText(infoResp.getData().getUsername());
                tvUserPhone.setText(infoResp.getData().getPhone());
                tvUserWx.setText(infoResp.getData().getWeixing());
                // Province, city and county are joined with no separator, e.g. parts A, B and C
                // show as ABC.
                tvAddress.setText(infoResp.getData().getProvince()+infoResp.getData().getCity()+infoResp.getData().getCounty());
            }
        });
    }

}
