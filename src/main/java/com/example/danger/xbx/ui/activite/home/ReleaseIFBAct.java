/*
 * Collects a tender request from a form and sends it to the reserve endpoint with a fixed type of
 * 5. Region and project type are picked through dialogs whose confirm callbacks fill both the
 * visible text and the ids that go into the request, so the ids are set only after a dialog
 * confirmation. Submitting checks the fields in form order and stops at the first empty one. A
 * response code of 0 shows a toast and closes the screen.
 */
package com.example.danger.xbx.ui.activite.home;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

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

public class ReleaseIFBAct extends BaseActivity implements View.OnClickListener, ChoiceCityDialog.OnCallBack, SingleRowWheelViewDialog.OnCallBack {


    /**
     * Set by the city dialog's confirm callback and 0 until then; submission guards this by
     * requiring non-empty city text.
     */
    private int provinceId;
    private int cityId;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_cellphone)
    EditText etCellphone;
    @Bind(R.id.et_area)
    EditText etArea;
    @Bind(R.id.et_plot_name)
    EditText etPlotName;
    @Bind(R.id.et_weixin)
    EditText etWeixin;
    @Bind(R.id.bt_submit)
    Button btSubmit;
    @Bind(R.id.rl_city)
    RelativeLayout rlCity;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.rl_group_id)
    RelativeLayout rlGroupId;
    @Bind(R.id.tv_group_id)
    TextView tvGroupId;
    private ChoiceCityDialog choiceCityDialog;
    private List<SingleRowWheelViewBean> mList = new ArrayList<>();
    private SingleRowWheelViewBean bean;
    private SingleRowWheelViewDialog mDesignStyleDialog;
    /**
     * Id of the chosen project type, set only in the wheel dialog's confirm callback.
     */
    private String groupId;

    @Override
    protected int getLayoutId() {
        // Sets the soft input mode before the layout id is returned, panning the window so that
        // the focused field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activit_ifb_release;
    }

    @Override
    protected void init() {
        setBackTv("招标发布");
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tenderInvitation();
            }
        });
        rlCity.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        rlGroupId.setOnClickListener(this);
        tvGroupId.setOnClickListener(this);
        // Created once here with this activity as its callback; each tap on the region row or its
        // text reopens the same dialog.
        choiceCityDialog = new ChoiceCityDialog(ReleaseIFBAct.this, this);
    }

    private void tenderInvitation() {
        ReserveReq req = new ReserveReq();
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入你的名字");
            return;
        }
        if (TextUtils.isEmpty(etCellphone.getText().toString())) {
            showToast("请输入你的手机号码");
            return;
        }
        if (TextUtils.isEmpty(etArea.getText().toString())) {
            showToast("请输入面积");
            return;
        }
        if (TextUtils.isEmpty(etPlotName.getText().toString())) {
            showToast("请输入小区名字");
            return;
        }
        if (TextUtils.isEmpty(etWeixin.getText().toString())) {
            showToast("请输入你的微信");
            return;
        }
        // Confirmation always writes non-empty text (the region text contains at least two
        // slashes), so empty text here means that dialog was never confirmed.
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(tvGroupId.getText().toString())) {
            showToast("请选择项目类型");
            return;
        }

        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setUsername(etName.getText().toString());
        req.setPhone(etCellphone.getText().toString());
        req.setSize(etArea.getText().toString());
        req.setXiaoqu_name(etPlotName.getText().toString());
        req.setWeixing(etWeixin.getText().toString());
        req.setType(5);
        req.setGroup_id(groupId);
        req.setProvince(provinceId);
        req.setCity(cityId);
        req.setAddr(tvCity.getText().toString());
        new HttpServer(ReleaseIFBAct.this.getApplicationContext()).reserve(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                // Any other code leaves the form open and shows no message.
                if(notDataResp.getCode()==0){
                   showToast("提交成功");
                    finish();
                }
            }


            @Override
            public void onFailure(HttpInfo info) {
                System.out.println("=======================");
            }
        });
    }

    /**
     * Fetches the project types on every tap, so the list reflects the server each time the picker
     * is opened.
     */
    private void project() {
        new HttpServer(ReleaseIFBAct.this.getApplicationContext()).projectType(new GsonCallBack<CommunityTypeResp>() {
            @Override
            public void onSuccess(CommunityTypeResp communityTypeResp) {
                // mList is cleared and rebuilt before the code is checked, so even a non-zero
                // response replaces the previous entries.
                mList.clear();
                for (int i = 0; i < communityTypeResp.getData().size(); i++) {
                    bean = new SingleRowWheelViewBean();
                    bean.setId(communityTypeResp.getData().get(i).getId());
                    bean.setTitle(communityTypeResp.getData().get(i).getName());
                    mList.add(bean);
                }
                if (communityTypeResp.getCode() == 0) {
                    showDesignStyleDialog(mList);
                } else {
                    showToast(communityTypeResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    private void showDesignStyleDialog(List<SingleRowWheelViewBean> list) {
        // The dialog is created with the list only on the first successful fetch; later calls
        // reuse it and just show it again.
        if (mDesignStyleDialog == null) {
            mDesignStyleDialog = new SingleRowWheelViewDialog(mContext, list, this);
        }
        mDesignStyleDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The row and the text view of the same field share one action, so tapping either opens
        // the same picker.
        switch (v.getId()) {
            case R.id.rl_city:
                choiceCityDialog.show();
                break;
            case R.id.rl_group_id:
                project();
                break;
            case R.id.tv_city:
                choiceCityDialog.show();
                break;
            case R.id.tv_group_id:
                project();
                break;
        }
    }

    @Override
    public void onConfirm(ChoiceCityBean bean) {
        // Example: province A, city B and area C show as A/B/C, while only the province and city
        // ids are stored; the area has no id in the request.
        tvCity.setText(bean.getProvince() + "/" + bean.getCity() + "/" + bean.getArea());
        provinceId = bean.getProvincId();
        cityId = bean.getCityId();
    }

    @Override
    public void onConfirm(SingleRowWheelViewBean bean) {
        tvGroupId.setText(bean.getTitle());
        groupId = bean.getId();
    }
}
