/*
 * Collects a name, a phone number and a province/city/area choice, submits them as a
 * FreeDesignReq, and opens SuccessDesignAct when the server answers with code 0. The region comes
 * from ChoiceCityDialog, which opens from either the row or its label. Its onConfirm callback
 * fills tvCity for display and sets the six name and id fields that the request sends. freeDesign
 * checks name, phone and region in that order, stops at the first empty one with a toast, and
 * builds the request only after all three pass.
 */
package com.example.danger.xbx.ui.activite.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.FreeDesignReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.choicecity.ChoiceCityDialog;
import com.okhttplib.HttpInfo;

/**
 * 描述:免费设计
 */

public class FreeDesignAct extends BaseActivity implements View.OnClickListener, ChoiceCityDialog.OnCallBack {

    @Bind(R.id.iv_back_f)
    ImageView iv;
    @Bind(R.id.bt_apply)
    Button btApply;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.rl_city_sele)
    RelativeLayout rlCitySele;


    /**
     * Created once in init, with this activity as both the context and the callback target, and
     * reused every time the region is picked.
     */
    private ChoiceCityDialog choiceCityDialog;

    /**
     * These six fields stay null until onConfirm runs; they hold the last confirmed choice, and a
     * new pick overwrites all of them at once.
     */
    private String city;
    private String province;
    private String county;
    private String city_id;
    private String county_id;
    private String province_id;

    @Override
    protected void init() {
        setToolBarVisible(false);
        iv.setOnClickListener(this);
        btApply.setOnClickListener(this);
        choiceCityDialog = new ChoiceCityDialog(this, this);
        rlCitySele.setOnClickListener(this);
        tvCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_f:
                finish();
                break;
            case R.id.bt_apply:
                freeDesign();
                break;
            case R.id.rl_city_sele:
            // The row and its label open the same dialog, so a tap on either one works.
            case R.id.tv_city:
                choiceCityDialog.show();
                break;
        }
    }

    private void freeDesign() {
        FreeDesignReq req = new FreeDesignReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入你的姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入联系方式");
            return;
        }
        // The region check reads the label text, which onConfirm sets in the same step as the six
        // region fields.
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            showToast("请选择省/市");
            return;
        }
        req.setName(etName.getText().toString());
        req.setPhone(etPhone.getText().toString());
        req.setCity(city);
        req.setCounty(county);
        req.setProvince(province);
        req.setProvince_code(province_id);
        req.setCity_code(city_id);
        req.setCounty_code(county_id);
        req.setType("2");
        System.out.println("req= " + req.toString());
        HttpServer httpServer1 = new HttpServer(getApplicationContext());
        httpServer1.freeDesign(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp response) {
                // Only code 0 moves on to the success screen; any other code leaves the form as it
                // is.
                if (response.getCode() == 0) {
                    goToActivity(SuccessDesignAct.class);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_design_free;
    }

    @Override
    public void onConfirm(ChoiceCityBean choiceCityBean) {
        // Shows the choice as province/city/area; for example, province A, city B and area C read
        // A/B/C.
        tvCity.setText(choiceCityBean.getProvince() + "/" + choiceCityBean.getCity() + "/" + choiceCityBean.getArea());
        city = choiceCityBean.getCity();
        province = choiceCityBean.getProvince();
        county = choiceCityBean.getArea();
        // Appending an empty string turns each id into the String that the request's code setters
        // receive; for example, an id of 110 becomes "110".
        city_id = choiceCityBean.getCityId() + "";
        province_id = choiceCityBean.getProvincId() + "";
        county_id = choiceCityBean.getAreaId() + "";

    }
}
