/*
 * Starts registration. The send-code label requests an SMS code for the typed phone number and
 * runs a 60-second countdown on itself, and the register button sends the phone number and code to
 * the register endpoint. A reply with code 0 opens SetRegAct with the phone number, and nickname
 * and password are set on that screen. The agreement label opens WebViewActivity on a fixed page.
 * The click handler starts the countdown by setting mSurplusTime, and the runnable lowers it once
 * per second.
 */
package com.example.danger.xbx.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.RegisterReq;
import com.cx.commonlib.network.request.ValidateCodeReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.ValidateCodeResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.ToastUtl;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

public class RegAct extends BaseActivity implements View.OnClickListener{

    private EditText etPhone;
    private EditText etCode;
    private TextView senndCode;
    private TextView tvUserAgr;
    private Button bt;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_reg;
    }

    /**
     * All three clickable views share this activity as their listener, so onClick picks the action
     * by view id.
     */
    @Override
    protected void init() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        senndCode = (TextView) findViewById(R.id.tv_send_code);
        bt = (Button) findViewById(R.id.btn_login);
        tvUserAgr = (TextView) findViewById(R.id.tv_user_agreement);
        bt.setOnClickListener(this);
        senndCode.setOnClickListener(this);
        tvUserAgr.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:

                // Only emptiness is checked, one field at a time, stopping at the first empty
                // field.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtl.showToast(getApplicationContext(), "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtl.showToast(getApplicationContext(), "请输入验证码");
                    return;
                }

                valiSms(etPhone.getText().toString(), etCode.getText().toString());
                break;

            case R.id.tv_send_code:

                // A nonzero count means a countdown is running, so taps during it are ignored.
                if(mSurplusTime > 0){
                    return;
                }

                // The countdown begins before the request is sent and keeps running even if the
                // request fails or the server rejects it.
                mSurplusTime = 60;
                senndCode.setText(""+mSurplusTime);
                handler.postDelayed(runnable,1000);


                showProgressDialog();
                ValidateCodeReq validateCodeReq = new ValidateCodeReq();
                validateCodeReq.setPhone(etPhone.getText().toString());
                // Type 1 is sent here; the forgotten-password screen sends 2 for the same request.
                validateCodeReq.setType(1);

                new HttpServer(this).getValidateCode(
                        validateCodeReq,
                        new GsonCallBack<ValidateCodeResp>() {
                            @Override
                            public void onSuccess(ValidateCodeResp response) {
                                httpOnSuccess(response);
                                if (response.getCode() == 0) {

                                    ToastUtl.showToast(getApplicationContext(),"验证码发送成功");



                                } else {
                                    showToast(response.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(HttpInfo info) {
                                dismissProgressDialog();
                                showToast(mContext.getString(R.string.network_error));
                            }
                        });

                break;

            case R.id.tv_user_agreement:
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // WebViewActivity receives the page to show under the extra key tag.
                intent.putExtra("tag", "https://app.example/index/index/agreement");
                startActivity(intent);
                break;
        }
    }


    /**
     * 验证验证码
     */
    private void valiSms(final String phone, final String mSms) {


        // Despite the method's name, this calls the register endpoint with only the phone number
        // and code; the account details follow on SetRegAct.
        showProgressDialog();
        RegisterReq reg = new RegisterReq();
        reg.setPhone(phone);
        reg.setSmsstr(mSms);

        new HttpServer(this).register(
                reg,
                new GsonCallBack<NotDataResp>() {
                    @Override
                    public void onSuccess(NotDataResp response) {
                        httpOnSuccess(response);

                        Log.d("valiSms",""+response.getCode());
                        // On code 0 the phone number goes to SetRegAct as the phone extra, and
                        // that screen sends it along with the nickname and password. Any other
                        // code shows the server's message.
                        if (response.getCode() == 0) {

                            Intent intent = new Intent(getApplicationContext(),SetRegAct.class);
                            intent.putExtra("phone",etPhone.getText().toString());
                            startActivity(intent);



                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        dismissProgressDialog();
                        showToast(mContext.getString(R.string.network_error));
                    }
                });
    }






    /**
     * Seconds left in the countdown. It starts at 0, so the first tap is accepted.
     */
    private int mSurplusTime;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The count is lowered before the null check. From 60, later runs show 59 down to 1,
            // and the run that reaches 0 restores the label text and stops reposting.
            mSurplusTime--;
            if(senndCode == null)
                return;
            if(mSurplusTime > 0){
                senndCode.setText(""+mSurplusTime);

                handler.postDelayed(this,1000);
            }else {
                senndCode.setText("获取验证码");
            }

        }
    };
}
