/*
 * Creates a new delivery address or edits an existing one, then posts it to the server. init
 * checks the intent for an "address_edit" bean: when one is present it fills the form from it,
 * otherwise it starts from an empty bean. Saving runs judge, which validates the form, then
 * packingRequestBody, which copies the inputs into mAddressBean and picks the edit or add
 * endpoint; keepReceivingAddress then sends the bean and closes the screen on success. The three
 * region fields are shared state, set either from the incoming bean or from ChoiceCityDialog's
 * onConfirm.
 */
package com.example.danger.xbx.ui.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.ReceivingAddressBean;
import com.cx.commonlib.network.respons.NotDataResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.choicecity.ChoiceCityDialog;
import com.okhttplib.HttpInfo;

/**
 * @description 地址编辑
 */

public class ReceivingAddressEditActiity extends BaseActivity implements ChoiceCityDialog.OnCallBack {
    /**
     * The bean is edited in place and sent on save. When editing, it is the instance passed from
     * the list, and its id decides the endpoint.
     */
    private ReceivingAddressBean mAddressBean;
    private ChoiceCityDialog mDialog;
    /**
     * province, city and area are kept apart from the bean until save, because the dialog callback
     * can change them after the form is filled.
     */
    private String province;//记录选择的城市
    private String city;//记录选择的城市
    private String area;//记录选择的城市

    @Bind(R.id.receivingaddress_edit_name_edit)
    EditText receivingaddressEditNameEdit;
    @Bind(R.id.receivingaddress_edit_phone_edit)
    EditText receivingaddressEditPhoneEdit;
    @Bind(R.id.receivingaddress_edit_city_tv)
    TextView receivingaddressEditCityTv;
    @Bind(R.id.receivingaddress_edit_address_edit)
    EditText receivingaddressEditAddressEdit;
    @Bind(R.id.receivingaddress_edit_default_cb)
    CheckBox receivingaddressEditDefaultCb;

    @Override
    protected void init() {
        // A missing extra gives null, which leads to add mode with a new bean and the "new
        // address" title.
        mAddressBean = (ReceivingAddressBean) getIntent().getSerializableExtra("address_edit");
        if (mAddressBean == null) {
            mAddressBean = new ReceivingAddressBean();
            setBackTv("新增收货地址");
        } else {
            setViewContent();
            setBackTv("编辑收货地址");
        }
        setRightTextView("保存");
        setRightColor(Color.parseColor("#1489FF"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivingaddress_edit;
    }

    //当传入实体数据不为空时，为View设置内容
    private void setViewContent() {
        receivingaddressEditNameEdit.setText(mAddressBean.getAname());
        receivingaddressEditPhoneEdit.setText(mAddressBean.getAphone());
        province = mAddressBean.getProvince();
        city = mAddressBean.getCity();
        area = mAddressBean.getCounty();
        receivingaddressEditCityTv.setText(province + "/" + city + "/" + area);
        receivingaddressEditAddressEdit.setText(mAddressBean.getAddress());
        // State 2 marks the default address; this matches the 2/1 values written on save.
        receivingaddressEditDefaultCb.setChecked(mAddressBean.getState() == 2);
    }

    @OnClick({R.id.toolbar_right, R.id.receivingaddress_edit_city_tv, R.id.receivingaddress_edit_default_cb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right: //保存按钮
                judge();
                break;
            case R.id.receivingaddress_edit_city_tv: //选择城市
                showChoiceCity();
                break;
            case R.id.receivingaddress_edit_default_cb: //默认地址
                // Nothing happens here; packingRequestBody reads the checkbox state.
                break;
        }
    }

    //显示地址信息选择窗口
    private void showChoiceCity() {
        // The dialog is created once and reused. Passing this as both the context and the
        // OnCallBack routes confirms to onConfirm.
        if (mDialog == null) {
            mDialog = new ChoiceCityDialog(this, this);
        }
        mDialog.show();
    }

    //判断信息完整性
    private void judge() {
        // Checks stop at the first failure and show a toast, so each save attempt shows at most
        // one message. The name must have at least one character.
        if (receivingaddressEditNameEdit.getText().length() < 1) {
            showToast("请输入收货人姓名");
            return;
        }
        // Only the length is checked: 10 characters is rejected, while 11 or more is accepted,
        // whatever the characters are.
        if (receivingaddressEditPhoneEdit.getText().length() < 11) {
            showToast("请输入正确手机号");
            return;
        }
        // Only province is checked; city and area are always set together with it, either from the
        // bean or from the dialog.
        if (TextUtils.isEmpty(province)) {
            showToast("请选择城市");
            return;
        }
        if (receivingaddressEditAddressEdit.getText().length() < 1) {
            showToast("请输入详细地址");
            return;
        }
        packingRequestBody();
    }

    //打包请求体
    private void packingRequestBody() {
        String url = "";
        mAddressBean.setAname(receivingaddressEditNameEdit.getText().toString());
        mAddressBean.setAphone(receivingaddressEditPhoneEdit.getText().toString());
        mAddressBean.setProvince(province);
        mAddressBean.setCity(city);
        mAddressBean.setCounty(area);
        // The user id comes from the stored "uid" preference, the same key the list screen uses.
        mAddressBean.setUserid(PreferencesHelper.getStringData("uid"));
        mAddressBean.setAddress(receivingaddressEditAddressEdit.getText().toString());

        // An address that came from the list carries an id and goes to the edit endpoint; a bean
        // with an empty id goes to add.
        if (!TextUtils.isEmpty(mAddressBean.getId())) {  //编辑模式
            url = "https://mall-server.example/api/Addr/edit";
        } else {  //新增
            url = "https://mall-server.example/api/Addr/add";
        }
        // Maps the checkbox to the state field: checked gives 2, unchecked gives 1.
        if (receivingaddressEditDefaultCb.isChecked()) {  //默认地址
            mAddressBean.setState(2);
        } else {
            mAddressBean.setState(1);
        }
        keepReceivingAddress(url);
    }

    //保存收货地址
    private void keepReceivingAddress(String url) {
        // The same call serves both add and edit; only the url passed in differs.
        new HttpServer(mContext).addReceivingAddress(mAddressBean, url, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp bean) {
                httpOnSuccess(bean);
                // On code 0 the screen closes, and the list screen reloads in its onStart. Any
                // other code keeps the form open and shows the server message.
                if (bean.getCode()==0){
                    finish();
                }else{
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // On network failure the form stays filled, so the user can press save again.
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onConfirm(ChoiceCityBean bean) {
        province = bean.getProvince();
        city = bean.getCity();
        area = bean.getArea();
        receivingaddressEditCityTv.setText(province + "/" + city + "/" + area);
    }
}
