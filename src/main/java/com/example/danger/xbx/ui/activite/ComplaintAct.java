/*
 * Collects a complaint in a form, uploads up to two evidence photos, and posts the whole report to
 * the server. init wires the views and listeners, and onClick routes each tap: city picker, photo
 * capture, complaint-type loading or submission. Callback methods write the user's choices into
 * shared fields. onConfirm(ChoiceCityBean) fills tvCity, onConfirm(SingleRowWheelViewBean) sets
 * user_type, and the upload callback stores img1_url or img2_url. complaintLodge reads all of that
 * state when the report is sent. The server reply decides whether the success or the failure
 * screen opens.
 */
package com.example.danger.xbx.ui.activite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.network.request.ComplaintReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.UploadResp;
import com.cx.commonlib.network.respons.UserTypeResp;
import com.cx.commonlib.utils.Base64Util;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.ChoiceCityBean;
import com.example.danger.xbx.ui.activite.home.LodgeLoserAct;
import com.example.danger.xbx.ui.activite.home.LodgeSuccessAct;
import com.example.danger.xbx.util.photo.PhotoTaker;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.choicecity.ChoiceCityDialog;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for clicks, photo results, the city dialog and the type wheel dialog,
 * so each callback lands here and updates the shared form fields.
 */
public class ComplaintAct extends BaseActivity implements View.OnClickListener, PhotoTaker.OnPhotoResult, ChoiceCityDialog.OnCallBack, SingleRowWheelViewDialog.OnCallBack {
    private EditText etName;
    private EditText etPhone;
    private EditText etTitle;
    private EditText etRemark;
    private EditText etUname;
    private EditText etUphone;
    private EditText etUqq;
    private EditText etAddress;
    private TextView address;
    private TextView type;
    /**
     * Server-side paths returned by the image upload; complaintLodge requires img1_url but sends
     * img2_url as it is, even when it is null.
     */
    private String img1_url;
    private String img2_url;
    @Bind(R.id.bt_submint)
    Button btSub;
    private ChoiceCityDialog choiceCityDialog;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.ll_sele_city)
    LinearLayout llCity;
    private PhotoTaker photoTaker;
    private ImageView img1;
    private ImageView img2;
    @Bind(R.id.ll_lodge_type)
    LinearLayout lodgeType;
    private SingleRowWheelViewDialog mDesignStyleDialog;
    private SingleRowWheelViewBean bean;
    private List<SingleRowWheelViewBean> mList = new ArrayList<>();
    @Bind(R.id.tv_type)
    TextView tvType;
    /**
     * Id of the chosen complaint type, set by the wheel dialog's confirm callback; it stays null
     * until the user picks one, and submission does not check it.
     */
    private String user_type;
    @Bind(R.id.rl_tous)
    RelativeLayout rlTous;
    @Bind(R.id.bt_exit)
    Button btExit;
    /**
     * Photo slot for the next upload result, 1 or 2; it is set on the image tap and read when the
     * upload response arrives, not when the photo is taken.
     */
    private int tag = 1;

    @Override

    protected int getLayoutId() {
        // Panning the window instead of resizing it keeps the focused field visible above the
        // keyboard on this long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activit_lodge_my;
    }

    @Override
    protected void init() {
        setBackTv("我要投诉");
        llCity.setOnClickListener(this);
        // Both helpers report back through this activity: the city dialog calls
        // onConfirm(ChoiceCityBean), and the photo taker calls onPhotoResult.
        choiceCityDialog = new ChoiceCityDialog(this, this);
        photoTaker = new PhotoTaker(this);
        photoTaker.setType(2);
        photoTaker.setOnPhotoResult(this);

        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etTitle = (EditText) findViewById(R.id.et_title);
        etRemark = (EditText) findViewById(R.id.et_remark);
        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        etUname = (EditText) findViewById(R.id.et_uname);
        etUphone = (EditText) findViewById(R.id.et_uphone);
        etUqq = (EditText) findViewById(R.id.et_uqq);
        etAddress = (EditText) findViewById(R.id.et_address);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        btSub.setOnClickListener(this);
        lodgeType.setOnClickListener(this);
        btExit.setOnClickListener(this);
    }

    /**
     * Routes each tap by view id; ids that are not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.ll_sele_city:
                choiceCityDialog.show();
                break;
            // Records which slot the photo is for before starting capture, then hides the keyboard
            // so it does not cover the picker.
            case R.id.img1:
                tag = 1;
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//强制隐藏键盘
                if (photoTaker != null) photoTaker.uploadHeadImage();
                break;
            case R.id.img2:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//强制隐藏键盘
                tag = 2;
                if (photoTaker != null) photoTaker.uploadHeadImage();
                break;
            case R.id.bt_submint:
                complaintLodge();
                break;
            case R.id.ll_lodge_type:
                userType();
                break;
            case R.id.bt_exit:
                finish();
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one, showing a
     * message for that field. The order is target name, target phone, title, content, first photo,
     * own phone, own name and address. QQ, the second photo, the type and the city are sent
     * without any check. If everything passes, it builds one ComplaintReq and posts it.
     */
    private void complaintLodge() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入投诉对象的名称");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入投诉对象的联系方式");
            return;
        }

        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            showToast("请输入投诉标题");
            return;
        }

        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            showToast("请输入投诉内容");
            return;
        }

        // Tests the uploaded path rather than the ImageView, so a photo still uploading, or one
        // whose upload failed, counts as missing.
        if (TextUtils.isEmpty(img1_url)) {
            showToast("请上传公开证据");
            return;
        }
        if (TextUtils.isEmpty(etUphone.getText().toString())) {
            showToast("请输入你的联系方式");
            return;
        }

        if (TextUtils.isEmpty(etUname.getText().toString())) {
            showToast("请输入你的姓名");
            return;
        }


        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            showToast("请输入详细地址");
            return;
        }

        // Area is sent as tvCity's displayed text, so it holds the "province/city/area" string set
        // by the city dialog, or the layout's default text if no city was picked.
        ComplaintReq req = new ComplaintReq();
        req.setNickname(etName.getText().toString());
        req.setPhone(etPhone.getText().toString());
        req.setType_id(user_type);
        req.setTitle(etTitle.getText().toString());
        req.setImg1(img1_url);
        req.setImg2(img2_url);
        req.setUphone(etUphone.getText().toString());
        req.setUnickname(etUname.getText().toString());
        req.setQq(etUqq.getText().toString());
        req.setAdder(etAddress.getText().toString());
        req.setArea(tvCity.getText().toString());
        req.setRemark(etRemark.getText().toString());

        System.out.println("params= " + req.toString());
        new HttpServer(this).ComplantLodge(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp resp) {
                // Code 0 means accepted and opens the success screen; any other code opens the
                // failure screen and also shows the server's message.
                if (resp.getCode() == 0) {
                    goToActivity(LodgeSuccessAct.class);
                } else {
                    goToActivity(LodgeLoserAct.class);
                    showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    /**
     * Loads complaint types from the server and shows them in the wheel dialog. mList is cleared
     * first so repeated taps do not pile up duplicate entries.
     */
    private void userType() {
        mList.clear();
        showProgressDialog();
        new HttpServer(getApplicationContext()).getUserType(new GsonCallBack<UserTypeResp>() {
            @Override
            public void onSuccess(UserTypeResp resp) {
                // The list is filled from resp.getData() before the code is checked, so this loop
                // runs even when the response reports an error.
                for (int i = 0; i < resp.getData().size(); i++) {
                    bean = new SingleRowWheelViewBean();
                    bean.setId(resp.getData().get(i).getId() + "");
                    bean.setTitle(resp.getData().get(i).getName());
                    mList.add(bean);
                }
                // httpOnSuccess is called before the code check, on every response that reaches
                // onSuccess.
                httpOnSuccess(resp);
                if (resp.getCode() == 0) {
                    showDesignStyleDialog(mList);
                } else {
                    showToast(resp.getMessage());
                }


            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }


    /**
     * Builds the dialog only on the first call and reuses it on later calls. It is given mList,
     * the same list object that userType clears and refills.
     */
    private void showDesignStyleDialog(List<SingleRowWheelViewBean> list) {
        if (mDesignStyleDialog == null) {
            mDesignStyleDialog = new SingleRowWheelViewDialog(mContext, list, this);
        }
        mDesignStyleDialog.show();
    }


    /**
     * Turns the cropped file into a data URI, for example "data:image/jpg;base64,<encoded bytes>",
     * and hands it to addPic for upload.
     */
    @Override
    public void onPhotoResult(String cropImagePath) {
        System.out.println("cropImagePath = " + cropImagePath);
        System.out.println("cropImagePath = " + cropImagePath);
        addPic("data:image/jpg;base64," + Base64Util.file2Base64(cropImagePath));
    }

    /**
     * Passes every activity result on to photoTaker, which needs the camera and crop results to
     * produce the path it reports through onPhotoResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoTaker.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the picked type's title, switches the text from the hint style to the normal colour
     * "#333333", and keeps its id for submission.
     */
    @Override
    public void onConfirm(SingleRowWheelViewBean result) {
        tvType.setText(result.getTitle());
        tvType.setTextColor(Color.parseColor("#333333"));
        user_type = result.getId();
    }


    /**
     * Uploads the encoded image, then stores the returned path in the slot chosen by tag and loads
     * the preview into the matching ImageView.
     */
    private void addPic(String data) {
        new HttpServer(this).upLoadImg(data, new GsonCallBack<UploadResp>() {

            @Override
            public void onSuccess(UploadResp resp) {
                // Any tag value other than 1 or 2 discards the result; the stored path is
                // relative, and the preview URL adds the image host in front of it.
                if (tag == 1) {
                    img1_url = resp.getData().getSrc();
                    Glide.with(getApplicationContext()).load("https://img.example" + resp.getData().getSrc()).into(img1);
                } else if (tag == 2) {
                    img2_url = resp.getData().getSrc();
                    Glide.with(getApplicationContext()).load("https://img.example" + resp.getData().getSrc()).into(img2);
                }

            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    @Override
    public void onConfirm(ChoiceCityBean info) {
        // Joins the three levels with slashes, for example province "A", city "B" and area "C"
        // give "A/B/C", which complaintLodge later sends as the area.
        tvCity.setText(info.getProvince() + "/" + info.getCity() + "/" + info.getArea());
    }
}
