/*
 * Collects a name, phone number, date and address for a booking request and sends them to the
 * server. Tapping the date field opens a date-only picker that accepts only dates not earlier than
 * now. Tapping apply checks the four fields, then sends them with the stored user id. A reply code
 * of 0 opens the success screen; other codes show the server's message, and network failures show
 * a general error.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.TimePickerView;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.FormolCheckReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckFormolAct extends BaseActivity {
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.tv_time)
    TextView etTime;
    @Bind(R.id.bt_apply)
    Button btApply;

    @Override
    protected int getLayoutId() {
        // Pans the window instead of resizing it, so the focused field stays visible above the
        // keyboard.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.act_formol_check;
    }

    @Override
    protected void init() {
        setToolBarVisible(false);
        btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFormol();
            }
        });
        etTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime();
            }
        });
    }

    private void applyFormol(){
        FormolCheckReq req=new FormolCheckReq();
        // Fields are checked in screen order, and the first empty one stops the request with its
        // own toast, so at most one message shows per tap.
        if (TextUtils.isEmpty(etName.getText().toString())){
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())){
            showToast("请输入号码");
            return;
        }
        if (TextUtils.isEmpty(etTime.getText().toString())){
            showToast("请输入时间");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())){
            showToast("请输入地址");
            return;
        }
        // The user id comes from stored preferences under the key uid and is sent without a check
        // here.
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setUsername(etName.getText().toString());
        req.setPhone(etPhone.getText().toString());
        req.setAtime(etTime.getText().toString());
        req.setAddr(etAddress.getText().toString());
        HttpServer server=new HttpServer(getApplicationContext());
        server.applyFormolCheck(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp respons) {
                // Code 0 counts as success; the form stays open beneath the success screen.
                if (respons.getCode() == 0){
                    Intent intent=new Intent(getApplicationContext(),SuccessDesignAct.class);
                    startActivity(intent);
                }else {
                    showToast(respons.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    private void showTime(){
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The picker shows only year, month and day, as set by the setType flags, and the
                // result is formatted as year-month-day with dashes. A date whose instant is
                // earlier than now is rejected with a toast, and the field keeps its previous
                // text.
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                String time=format.format(date);
                if (date.getTime()<System.currentTimeMillis()){
                    showToast("日期选择错误");
                }else {
                    etTime.setText(time);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }
}
