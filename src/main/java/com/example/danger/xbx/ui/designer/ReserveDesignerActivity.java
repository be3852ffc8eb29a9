/*
 * Shows one form used for three kinds of submission, chosen by the int type in the launching
 * intent: 1 reservation, 2 recruitment post, 3 tender post. init maps type to a title, to whether
 * the worker block is shown, and to the two status codes later handed to PayResultActivity.
 * Tapping the type and city views fills them through dialogs, which also store an id in the view's
 * tag or in mCityInfo. On submit, the fields are validated in screen order and a ReserveReq is
 * built through setSeekWorkerReq and/or setCommonReq, then posted; the result screen opens with
 * the success or failure code.
 */
package com.example.danger.xbx.ui.designer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.cx.commonlib.network.respons.WorkTypeResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.example.danger.xbx.ui.mall.PayResultActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.choicecity.ChoiceCityDialog;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计师预约平面
 */
public class ReserveDesignerActivity extends BaseActivity implements ChoiceCityDialog.OnCallBack {

    /**
     * Filled by ButterKnife.bind in onCreate and null until that call has run.
     */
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

    /**
     * type is the launch mode from the intent. successTpye and failureType are the status codes
     * passed to PayResultActivity; they stay 0 when type is not 1, 2 or 3.
     */
    private int type, successTpye, failureType;
    private ChoiceCityDialog choiceCityDialog;
    /**
     * Set only in onConfirm. setCommonReq reads its ids and names, and readySubmit guards it
     * through the city text, which this class writes only together with it.
     */
    private ChoiceCityBean mCityInfo;//选择的地址

    /**
     * 启动
     *
     * @param type    1 预约  2 招工发布  3 招标发布
     * @param context
     */
    public static void startReserveDesignerActivity(int type, Context context) {
        // Callers pass type under the key that init reads. Any value other than 1 to 3 opens a
        // form whose submit sends nothing.
        Intent i = new Intent(context, ReserveDesignerActivity.class);
        i.putExtra("intentkey_type", type);
        context.startActivity(i);
    }

    @Override
    protected void init() {
        // A missing extra gives 0, which falls to the default branch: no title is set, the worker
        // block keeps its layout visibility, and both status codes stay 0.
        type = getIntent().getIntExtra("intentkey_type", 0);
        switch (type) {
            case 1:
                // Example: type 1 gives status 5 on success and 6 on failure, type 2 gives 3 and
                // 4, and type 3 gives 7 and 8.
                successTpye = 5;
                failureType = 6;
                setBackTv("预约");
                reservedesignerWorkerLayout.setVisibility(View.GONE);
                break;
            case 2:
                successTpye = 3;
                failureType = 4;
                setBackTv("招工发布");
                // Only the recruitment mode shows the work-type and head-count inputs, matching
                // the extra checks in setSeekWorkerReq.
                reservedesignerWorkerLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                successTpye = 7;
                failureType = 8;
                setBackTv("招标发布");
                reservedesignerWorkerLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservedesigner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the current content view, so the layout from getLayoutId must
        // already be in place. A required id missing from that layout throws here.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all four clickable ids and dispatches on the view id.
     */
    @OnClick({R.id.reservedesigner_submit_btn, R.id.reservedesigner_workertype_tv,
            R.id.reservedesigner_city_tv, R.id.reservedesigner_project_type_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reservedesigner_submit_btn:
                readySubmit();
                break;
            case R.id.reservedesigner_workertype_tv://招工类型
                getWorkType();
                break;
            case R.id.reservedesigner_city_tv://选择城市
                // The city dialog is created on the first tap and reused on later taps.
                if (choiceCityDialog == null) {
                    choiceCityDialog = new ChoiceCityDialog((BaseActivity) mContext, this);
                }
                choiceCityDialog.show();
                break;
            case R.id.reservedesigner_project_type_tv://选择项目类型
                getProjectType();
                break;
            default:
                break;
        }
    }

    /**
     * 提交准备
     */
    private void readySubmit() {
        // The request is built before validation and is simply dropped if any check fails.
        ReserveReq req = new ReserveReq();
        // Checks run top to bottom and stop at the first empty field, so each tap shows at most
        // one toast. length < 1 means empty, so a single space passes.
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
        // Non-empty city text is the only guard for mCityInfo, which setCommonReq dereferences.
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
        // Non-empty project-type text implies the wheel dialog has set the tag, which setCommonReq
        // reads with getTag().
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

        //两个界面的提交参数不同
        switch (type) {
            // The server type differs from the launch type: launch type 1 sends 2, 2 sends 6, and
            // 3 sends 5.
            case 1://预约
                req.setType(2);
                setCommonReq(req);
                break;
            case 2://招工发布
                req.setType(6);
                // Recruitment adds its own checks and fields and then calls setCommonReq itself,
                // so setCommonReq is not called again here.
                setSeekWorkerReq(req);
                break;
            case 3://招标发布
                req.setType(5);
                setCommonReq(req);
                break;
            // For an unknown type, validation passes but no request is sent.
            default:
                break;
        }
    }

    /**
     * 招工发布提交参数
     */
    private void setSeekWorkerReq(ReserveReq req) {
        // These checks run after the common ones, so a recruitment form with an empty name reports
        // the name first.
        if (reservedesignerWorkertypeTv.getText().length() < 1) {
            showToast("请选择您的招工类型");
            return;
        }
        if (reservedesignerNumberEdit.getText().length() < 1) {
            showToast("请输入您的招工人数");
            return;
        }
        req.setNumber(reservedesignerNumberEdit.getText().toString());
        // The work-type id comes from the tag set in getWorkType's dialog callback, not from the
        // displayed text.
        req.setType_id(reservedesignerWorkertypeTv.getTag().toString());
        setCommonReq(req);
    }

    //提交的通用参数
    private void setCommonReq(ReserveReq req) {
        req.setUsername(reservedesignerNameEdit.getText().toString());
        req.setPhone(reservedesignerPhoneEdit.getText().toString());
        req.setWeixing(reservedesignerWxEdit.getText().toString());
        req.setDistributionids(reservedesignerTitleEdit.getText().toString());
        // Province, city and area are each sent as an id plus a display name taken from the chosen
        // city.
        req.setProvince(mCityInfo.getProvincId());
        req.setProvince_name(mCityInfo.getProvince());
        req.setCity(mCityInfo.getCityId());
        req.setCity_name(mCityInfo.getCity());
        req.setCounty(mCityInfo.getAreaId());
        req.setCounty_name(mCityInfo.getArea());
        req.setAddr(reservedesignerAddressEdit.getText().toString());
        req.setXiaoqu_name(reservedesignerVillageEdit.getText().toString());
        req.setGroup_id(reservedesignerProjectTypeTv.getTag().toString());
        req.setSize(reservedesignerAcreageEdit.getText().toString());
        req.setRemark(reservedesignerRemarksEdit.getText().toString());
        // The user id is read from preferences under "uid" at submit time.
        req.setUserid(PreferencesHelper.getStringData("uid"));
        submitReserve(req);
    }

    //提交预约信息
    private void submitReserve(ReserveReq req) {
        // The progress dialog opened here is closed explicitly only in onFailure; the success path
        // does not close it itself.
        showProgressDialog();
        new HttpServer(mContext).reserve(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                Intent intent = new Intent(mContext, PayResultActivity.class);
                httpOnSuccess(notDataResp);
                // Code 0 means accepted: the form closes and the result screen gets successTpye.
                // Any other code keeps the form open, shows the server message and passes
                // failureType.
                if (notDataResp.getCode() == 0) {
                    intent.putExtra("intentkey_payresult_status", successTpye);
                    finish();
                } else {
                    intent.putExtra("intentkey_payresult_status", failureType);
                    showToast(notDataResp.getMessage());
                }
                // In the success case this runs after finish. finish does not cancel the call, so
                // both outcomes reach the result screen.
                startActivity(intent);
            }

            @Override
            public void onFailure(HttpInfo info) {
                // A transport failure also opens the result screen with failureType, and the form
                // stays open.
                Intent intent = new Intent(mContext, PayResultActivity.class);
                intent.putExtra("intentkey_payresult_status", failureType);
                startActivity(intent);
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 获取招工类型
     */
    private void getWorkType() {
        // Work types are fetched from the server on every tap; nothing is cached between taps.
        showProgressDialog();
        new HttpServer(mContext).getWorkType(new GsonCallBack<WorkTypeResp>() {
            @Override
            public void onSuccess(WorkTypeResp response) {
                httpOnSuccess(response);
                if (response.getCode() == 0) {
                    // Each server item becomes an id/title pair for the single-row wheel. An empty
                    // data list still opens the dialog.
                    List<SingleRowWheelViewBean> list = new ArrayList<>();
                    for (WorkTypeResp.DataBean b : response.getData()) {
                        SingleRowWheelViewBean bean = new SingleRowWheelViewBean();
                        bean.setId(b.getId());
                        bean.setTitle(b.getName());
                        list.add(bean);
                    }
                    SingleRowWheelViewDialog wheelViewDialog = new SingleRowWheelViewDialog(mContext, list, new SingleRowWheelViewDialog.OnCallBack() {
                        @Override
                        public void onConfirm(SingleRowWheelViewBean choiceBean) {
                            reservedesignerWorkertypeTv.setText(choiceBean.getTitle());
                            // The tag holds the id that setSeekWorkerReq sends as type_id; the
                            // text is only for display.
                            reservedesignerWorkertypeTv.setTag(choiceBean.getId());
                        }
                    });
                    wheelViewDialog.show();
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
     * 获取项目类型
     */
    private void getProjectType() {
        // Follows the same flow as getWorkType, but uses the project-type request and target view.
        showProgressDialog();
        new HttpServer(mContext).projectType(new GsonCallBack<CommunityTypeResp>() {
            @Override
            public void onSuccess(CommunityTypeResp response) {
                httpOnSuccess(response);
                if (response.getCode() == 0) {
                    List<SingleRowWheelViewBean> list = new ArrayList<>();
                    for (CommunityTypeResp.DataBean b : response.getData()) {
                        SingleRowWheelViewBean bean = new SingleRowWheelViewBean();
                        bean.setId(b.getId());
                        bean.setTitle(b.getName());
                        list.add(bean);
                    }
                    SingleRowWheelViewDialog wheelViewDialog = new SingleRowWheelViewDialog(mContext, list, new SingleRowWheelViewDialog.OnCallBack() {
                        @Override
                        public void onConfirm(SingleRowWheelViewBean choiceBean) {
                            reservedesignerProjectTypeTv.setText(choiceBean.getTitle());
                            // The stored tag is what setCommonReq sends as group_id.
                            reservedesignerProjectTypeTv.setTag(choiceBean.getId());
                        }
                    });
                    wheelViewDialog.show();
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
     * Callback from ChoiceCityDialog; a later pick replaces the earlier one entirely.
     */
    @Override
    public void onConfirm(ChoiceCityBean cityBean) {
        this.mCityInfo = cityBean;
        // Example: province A, city B and area C show as "A/B/C". readySubmit only checks that
        // this text is non-empty.
        reservedesignerCityTv.setText(cityBean.getProvince()+"/"+cityBean.getCity()+"/"+cityBean.getArea());
    }
}
