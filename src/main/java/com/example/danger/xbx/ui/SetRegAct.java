/*
 * Completes registration using the phone number passed in as the phone extra, plus a nickname and
 * a password typed here, all sent to the account endpoint. The eye icon toggles whether the
 * password is shown, and tag tracks that state between taps. On a reply with code 0, the returned
 * user details are saved through PreferencesHelper and LoginAct opens.
 */
package com.example.danger.xbx.ui;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.SetUserAccountReq;
import com.cx.commonlib.network.respons.SetUserAccoutResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.ToastUtl;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

public class SetRegAct extends BaseActivity implements View.OnClickListener {

    /**
     * This is null if the starting intent carried no phone extra, and it is sent unchanged either
     * way.
     */
    private String phone;

    EditText etname;
    EditText etPsd;
    Button btok;

    ImageView psdYs;
    /**
     * A value of 1 means the next icon tap reveals the password, and 2 means it masks it again.
     * Each tap flips the value together with the icon and the transformation method.
     */
    private int tag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_reg_set;
    }

    @Override
    protected void init() {

        etname = (EditText) findViewById(R.id.et_name);
        etPsd = (EditText) findViewById(R.id.et_psd);

        btok = (Button) findViewById(R.id.bt_ok);
        psdYs = (ImageView)findViewById(R.id.iv_psd_ys);

        psdYs.setOnClickListener(this);
        btok.setOnClickListener(this);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_psd_ys:

                if(tag == 1){
                    psdYs.setImageResource(R.mipmap.psd_no);
                    // Changing the transformation method changes only how the text is drawn, never
                    // the text itself.
                    etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tag = 2;
                }else {
                    psdYs.setImageResource(R.mipmap.psd_off);
                    etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tag = 1;
                }

                break;
            case R.id.bt_ok:
                // Emptiness is the only check, and the nickname is tested first.
                if (TextUtils.isEmpty(etname.getText().toString())) {
                    ToastUtl.showToast(getApplicationContext(), "请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(etPsd.getText().toString())) {
                    ToastUtl.showToast(getApplicationContext(), "请输入密码");
                    return;
                }

                register(phone,etname.getText().toString(),etPsd.getText().toString());
                break;
        }
    }


    /**
     * 设置用户信息
     */
    private void register( String phone,String name,String ps) {
        // This screen has a single password entry, so it fills both password and password_confirm.
        SetUserAccountReq reg = new SetUserAccountReq();
        reg.setPhone(phone);
        reg.setNickname(name);
        reg.setPassword(ps);
        reg.setPassword_confirm(ps);

        new HttpServer(this).setUserAccount(
                reg,
                new GsonCallBack<SetUserAccoutResp>() {
                    @Override
                    public void onSuccess(SetUserAccoutResp response) {
                        // Only code 0 creates the account; any other code shows the server's
                        // message and keeps the user on this screen.
                        if (response.getCode() != 0) {
                            showToast(response.getMessage());
                            return;
                        }

                        // Five values from the reply's data are saved under these keys, spelled as
                        // shown, before LoginAct opens.
                        PreferencesHelper.setInfo("uid", response.getData().getUserid());
                        PreferencesHelper.setInfo("useename",response.getData().getNickname());
                        PreferencesHelper.setInfo("headimg",response.getData().getHeadimgurl());
                        PreferencesHelper.setInfo("company_id",response.getData().getCompany_id());
                        PreferencesHelper.setInfo("user_type",response.getData().getUser_type());

                        goToActivity(LoginAct.class);

                    }

                    // A failed request does nothing and shows no message.
                    @Override
                    public void onFailure(HttpInfo info) {
                    }
                });
    }



}
