/*
 * Screen for booking a custom designer: the user fills a form, picks a region through a city
 * dialog and a project type through a wheel dialog loaded from the server, then submits. onClick
 * dispatches every tap; the city choice arrives in onConfirm and is kept in mCityInfo, while the
 * type choice is written into the project-type view's text and tag. Submitting runs readySubmit,
 * which stops at the first empty field with a toast. setReqBody then copies the form, the stored
 * region and the saved uid into a ReserveReq, and submitReserve posts it and closes the screen
 * when the server answers code 0.
 */
package com.example.danger.xbx.ui.designer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.network.request.ReserveReq;
import com.cx.commonlib.network.respons.CommunityTypeResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.choicecity.ChoiceCityDialog;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约定制设计师
 */
public class CustomizedActivity extends BaseActivity implements ChoiceCityDialog.OnCallBack {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate through the generated binder,
     * so they are null before that call.
     */
    @Bind(R.id.customized_back_iv)
    ImageView customizedBackIv;
    @Bind(R.id.customized_back_tv)
    TextView customizedBackTv;
    @Bind(R.id.customized_hint_tv)
    TextView customizedHintTv;
    @Bind(R.id.customized_number_tv)
    TextView customizedNumberTv;
    @Bind(R.id.customized_tv)
    TextView customizedTv;
    @Bind(R.id.reservedesigner_name_edit)
    EditText reservedesignerNameEdit;
    @Bind(R.id.reservedesigner_phone_edit)
    EditText reservedesignerPhoneEdit;
    @Bind(R.id.reservedesigner_wx_edit)
    EditText reservedesignerWxEdit;
    @Bind(R.id.reservedesigner_title_edit)
    EditText reservedesignerTitleEdit;
    @Bind(R.id.reservedesigner_workertype_tv)
    TextView reservedesignerWorkertypeTv;
    @Bind(R.id.reservedesigner_number_edit)
    EditText reservedesignerNumberEdit;
    @Bind(R.id.reservedesigner_worker_layout)
    LinearLayout reservedesignerWorkerLayout;
    @Bind(R.id.reservedesigner_city_tv)
    TextView reservedesignerCityTv;
    @Bind(R.id.reservedesigner_address_edit)
    EditText reservedesignerAddressEdit;
    @Bind(R.id.reservedesigner_village_edit)
    EditText reservedesignerVillageEdit;
    @Bind(R.id.reservedesigner_project_type_tv)
    TextView reservedesignerProjectTypeTv;
    @Bind(R.id.reservedesigner_acreage_edit)
    EditText reservedesignerAcreageEdit;
    @Bind(R.id.reservedesigner_remarks_edit)
    EditText reservedesignerRemarksEdit;
    @Bind(R.id.reservedesigner_submit_btn)
    Button reservedesignerSubmitBtn;


    /**
     * Created on the first city tap and reused on later taps; it reports back through this
     * activity's onConfirm.
     */
    private ChoiceCityDialog choiceCityDialog;
    /**
     * 城市数据
     */
    private ChoiceCityBean mCityInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customized;
    }

    /**
     * Hides the layout's own submit button and worker section; in this screen the form is sent
     * through customized_submit_tv instead.
     */
    @Override
    protected void init() {
        setToolBarVisible(false);
        reservedesignerSubmitBtn.setVisibility(View.GONE);
        reservedesignerWorkerLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id the binder lists must exist in the current layout, or this call throws.
        ButterKnife.bind(this);

    }


    /**
     * Checks the fields in form order, shows a toast for only the first empty one, and then
     * returns without a request. The check counts raw characters, so a value of only spaces
     * passes. Example: if the name is filled and the phone is empty, the phone prompt is shown and
     * the WeChat field is never checked.
     */
    private void readySubmit() {
        // The request is built before validation and is simply dropped when a check fails.
        ReserveReq mReserveReq = new ReserveReq();

        if (reservedesignerNameEdit.getText().length() < 1) {
            showToast("请输入您的称呼");
            return;
        }

        if (reservedesignerPhoneEdit.getText().length() < 1) {
            showToast("请输入您的联系方式");
            return;
        }
        if (reservedesignerWxEdit.getText().length() < 1) {
            showToast("请输入您的微信");
            return;
        }
        if (reservedesignerTitleEdit.getText().length() < 1) {
            showToast("请输入标题");
            return;
        }

        // In the code shown, the city text is written only by onConfirm, which also sets
        // mCityInfo, the object setReqBody reads for the region.
        if (reservedesignerCityTv.getText().length() < 1) {
            showToast("请选择您所在的省/市");
            return;
        }
        if (reservedesignerAddressEdit.getText().length() < 1) {
            showToast("请输入详细地址");
            return;
        }
        if (reservedesignerVillageEdit.getText().length() < 1) {
            showToast("请输入您所在的地区/小区");
            return;
        }

        // The project-type text and its tag are set together in the wheel dialog's callback; this
        // checks the text, while setReqBody sends the tag.
        if (reservedesignerProjectTypeTv.getText().length() < 1) {
            showToast("请选择项目类型");
            return;
        }

        if (reservedesignerAcreageEdit.getText().length() < 1) {
            showToast("请输入项目面积");
            return;
        }

        if (reservedesignerRemarksEdit.getText().length() < 1) {
            showToast("请输入简介");
            return;
        }
        setReqBody(mReserveReq);

    }

    /**
     * 设置请求参数
     */
    private void setReqBody(ReserveReq mReserveReq) {
        mReserveReq.setUsername(reservedesignerNameEdit.getText().toString());
        mReserveReq.setPhone(reservedesignerPhoneEdit.getText().toString());
        mReserveReq.setWeixing(reservedesignerWxEdit.getText().toString());
        // The title field's text is sent as distributionids.
        mReserveReq.setDistributionids(reservedesignerTitleEdit.getText().toString());
        // Region ids and names come from the bean picked in the dialog, not from the city text
        // view.
        mReserveReq.setProvince(mCityInfo.getProvincId());
        mReserveReq.setProvince_name(mCityInfo.getProvince());
        mReserveReq.setCity(mCityInfo.getCityId());
        mReserveReq.setCity_name(mCityInfo.getCity());
        mReserveReq.setCounty(mCityInfo.getAreaId());
        mReserveReq.setCounty_name(mCityInfo.getArea());
        mReserveReq.setAddr(reservedesignerAddressEdit.getText().toString());
        mReserveReq.setXiaoqu_name(reservedesignerVillageEdit.getText().toString());//小区名

        // The tag holds the id of the SingleRowWheelViewBean chosen in getProjectType, sent as its
        // string form.
        mReserveReq.setGroup_id(reservedesignerProjectTypeTv.getTag().toString());//项目类型

        // The area is sent as typed text without parsing, so "120" goes out as the string "120".
        mReserveReq.setSize(reservedesignerAcreageEdit.getText().toString());

        mReserveReq.setRemark(reservedesignerRemarksEdit.getText().toString());
        // The user id is read from preferences under the key "uid".
        mReserveReq.setUserid(PreferencesHelper.getStringData("uid"));

        mReserveReq.setType(2);//预约类型：设计师

        submitReserve(mReserveReq);


    }

    /**
     * 提交预约
     */
    private void submitReserve(ReserveReq mReserveReq) {
        // Only the failure path below dismisses the dialog itself; the success path first hands
        // the response to httpOnSuccess.
        showProgressDialog();
        new HttpServer(mContext).reserve(mReserveReq, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp mNotDataResp) {
                httpOnSuccess(mNotDataResp);
                // Code 0 closes the screen. Any other code keeps the form as filled and shows the
                // server's message.
                if (mNotDataResp.getCode() == 0) {
                    finish();
                } else {
                    showToast(mNotDataResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                // On a network failure the form stays and a generic network error string is shown.
                showToast(mContext.getString(R.string.network_error));
            }

        });
    }

    /**
     * 项目类型
     */
    private void getProjectType() {
        // Fetches the type list again on every tap of the type field, so each tap sends a request
        // and builds a new dialog.
        showProgressDialog();
        new HttpServer(mContext).projectType(new GsonCallBack<CommunityTypeResp>() {
            @Override
            public void onSuccess(CommunityTypeResp mCommunityTypeResp) {
                httpOnSuccess(mCommunityTypeResp);
                if (mCommunityTypeResp.getCode() == 0) {

                    List<SingleRowWheelViewBean> singleRowWheelViewBeanList = new ArrayList<>();

                    // Maps each server item's id and name onto a wheel row's id and title, keeping
                    // server order; an empty data list still reaches show() with no rows.
                    for (CommunityTypeResp.DataBean mData :
                            mCommunityTypeResp.getData()) {

                        SingleRowWheelViewBean mSingleRowWheelViewBean = new SingleRowWheelViewBean();

                        mSingleRowWheelViewBean.setId(mData.getId());

                        mSingleRowWheelViewBean.setTitle(mData.getName());

                        singleRowWheelViewBeanList.add(mSingleRowWheelViewBean);

                    }
                    SingleRowWheelViewDialog singleRowWheelViewDialog = new SingleRowWheelViewDialog(mContext, singleRowWheelViewBeanList
                            , new SingleRowWheelViewDialog.OnCallBack() {
                        @Override
                        public void onConfirm(SingleRowWheelViewBean mSingleRowWheelViewBean) {
                            // The text is what readySubmit checks for emptiness; the tag is what
                            // setReqBody sends as group id.
                            reservedesignerProjectTypeTv.setText(mSingleRowWheelViewBean.getTitle());
                            reservedesignerProjectTypeTv.setTag(mSingleRowWheelViewBean.getId());
                        }
                    });
                    singleRowWheelViewDialog.show();
                } else {

                    showToast(mCommunityTypeResp.getMessage());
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
     * Receives the six ids the binder wires up; any other id matches no case and does nothing.
     */
    @OnClick({R.id.customized_back_iv, R.id.reservedesigner_city_tv, R.id.reservedesigner_project_type_tv,
            R.id.customized_back_tv, R.id.customized_cancel_tv, R.id.customized_submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon, back text and cancel all close the screen without sending anything.
            case R.id.customized_back_iv:
            case R.id.customized_back_tv:
            case R.id.customized_cancel_tv:
                finish();
                break;
            // Only the first tap builds the dialog; later taps reopen the same instance.
            case R.id.reservedesigner_city_tv:
                if (choiceCityDialog == null) {
                    choiceCityDialog = new ChoiceCityDialog((BaseActivity) mContext,
                            CustomizedActivity.this);
                }
                choiceCityDialog.show();
                break;
            case R.id.reservedesigner_project_type_tv:
                getProjectType();
                break;

            case R.id.customized_submit_tv:
                readySubmit();
                break;
        }
    }

    /**
     * Keeps the whole bean for setReqBody and shows province, city and area joined by "/".
     * Example: province A, city B and area C are shown as "A/B/C".
     */
    @Override
    public void onConfirm(ChoiceCityBean data) {
        mCityInfo = data;
        reservedesignerCityTv.setText(data.getProvince() + "/" + data.getCity() + "/" + data.getArea());
    }
}
