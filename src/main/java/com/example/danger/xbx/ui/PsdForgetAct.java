/*
 * Lets a user reset a forgotten password in two steps. Tapping the send-code label requests an SMS
 * code for the typed phone number and starts a 60-second countdown on that label. Tapping submit
 * checks that all four fields are filled, then sends the phone number, the code and both password
 * entries in one request. The click handler sets mSurplusTime and the posted runnable counts it
 * down, and a reply with code 0 moves the user to LoginAct.
 */
package com.example.danger.xbx.ui;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.SetPassReq;
import com.cx.commonlib.network.request.ValidateCodeReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.ValidateCodeResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.ToastUtl;
import com.example.danger.xbx.view.TitleView;
import com.okhttplib.HttpInfo;

public class PsdForgetAct extends BaseActivity implements View.OnClickListener{


    private TitleView titleView;

    private EditText etPhone;
    private EditText etCode;
    private EditText etPsd;
    private EditText etPsdOk;
    private Button btSend;
    private TextView getCode;



    /**
     * Both the send-code label and the submit button get this activity as their click listener, so
     * onClick tells them apart by view id.
     */
    @Override
    protected void init() {


        titleView = (TitleView)findViewById(R.id.title);

        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPsd = (EditText) findViewById(R.id.et_set_psd);
        etPsdOk = (EditText) findViewById(R.id.et_set_psdok);

        getCode = (TextView)findViewById(R.id.tv_send_code);
        btSend = (Button)findViewById(R.id.bt_send);
        btSend.setOnClickListener(this);
        getCode.setOnClickListener(this);


        titleView.setTitle("忘记密码");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:


                // A countdown is still running, so taps during the 60 seconds send no new request.
                if(mSurplusTime > 0){
                    return;
                }

                // The countdown starts before the request is made and runs its full length
                // whatever the server answers.
                mSurplusTime = 60;
                getCode.setText(""+mSurplusTime);
                handler.postDelayed(runnable,1000);


                showProgressDialog();
                ValidateCodeReq validateCodeReq = new ValidateCodeReq();
                validateCodeReq.setPhone(etPhone.getText().toString());
                // Type 2 is sent here, while the registration screen sends 1 for the same request.
                validateCodeReq.setType(2);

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
            case R.id.bt_send:
                // The checks run in field order and stop at the first empty field, so each tap
                // shows one prompt.
                if(TextUtils.isEmpty(etPhone.getText().toString())){

                    ToastUtl.showToast(getApplicationContext(),"请输入手机号");
                    return;
                }
                if(TextUtils.isEmpty(etCode.getText().toString())){

                    ToastUtl.showToast(getApplicationContext(),"请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(etPsd.getText().toString())){

                    ToastUtl.showToast(getApplicationContext(),"请输入密码");
                    return;
                }

                if(TextUtils.isEmpty(etPsdOk.getText().toString())){

                    ToastUtl.showToast(getApplicationContext(),"请确认密码");
                    return;
                }
                setPass(etPhone.getText().toString(),etPsd.getText().toString(),etPsdOk.getText().toString(),etCode.getText().toString());
                break;

        }
    }

    /**
     * 设置新密码
     */
    private void setPass(String phone,String pass,String passOk,String code) {
        // The typed code goes into the smsstr field, and each password entry goes into its own
        // field as typed.
        SetPassReq reg = new SetPassReq();
        reg.setPhone(phone);
        reg.setSmsstr(code);
        reg.setPassword(pass);
        reg.setPassword_confirm(passOk);


        new HttpServer(this).setPass(
                reg,
                new GsonCallBack<NotDataResp>() {
                    @Override
                    public void onSuccess(NotDataResp response) {
                        // Only code 0 leads on to LoginAct; other codes and failed requests leave
                        // the screen unchanged with no message.
                        if (response.getCode() == 0) {
                            goToActivity(LoginAct.class);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {

                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activivt_forget_psd;
    }




    /**
     * Seconds left in the send-code countdown. Its initial value of zero means no countdown is
     * running.
     */
    private int mSurplusTime;
    /**
     * This handler is created along with the activity on the main thread, so the runnable runs
     * there and may update the label directly.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The count drops before the null check. Trace from 60: the first run shows 59, and
            // the sixtieth run reaches 0, restores the label text and posts nothing more.
            mSurplusTime--;
            if(getCode == null)
                return;
            if(mSurplusTime > 0){
                getCode.setText(""+mSurplusTime);

                handler.postDelayed(this,1000);
            }else {
                getCode.setText("获取验证码");
            }

        }
    };


}
