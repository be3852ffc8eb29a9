/*
 * Lets the signed-in user view and edit their profile. init wires every tappable view to onClick,
 * chooses which sections show from the stored user type, and loads the current profile into the
 * fields. Sex and work type are picked from one shared wheel dialog, and tag records which field
 * onConfirm fills. The birthday comes from a date picker. Images go through PhotoTaker: each
 * result is Base64-encoded and uploaded, and picType, set at the tap, decides which slot receives
 * the returned path. editUserInfo checks the required fields, sends everything in one request, and
 * closes the screen when the server answers code 0.
 */
package com.example.danger.xbx.ui.activite.min;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.network.request.EditUserInfoReq;
import com.cx.commonlib.network.request.GetUserInfoReq;
import com.cx.commonlib.network.respons.GetUserInfoResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.UploadResp;
import com.cx.commonlib.network.respons.WorkTypeResp;
import com.cx.commonlib.utils.Base64Util;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.SdfTime;
import com.example.danger.xbx.util.photo.PhotoTaker;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.okhttplib.HttpInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the listener for clicks, for the wheel dialog's confirm and for PhotoTaker's results,
 * so all three callbacks reach this one instance and share its fields.
 */
public class UserinfoEditAct extends BaseActivity implements SingleRowWheelViewDialog.OnCallBack, View.OnClickListener, PhotoTaker.OnPhotoResult {
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.rl_edit)
    RelativeLayout rlEdit;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.et_username)
    EditText etUserName;
    @Bind(R.id.tv_sex)
    EditText tvSex;
    @Bind(R.id.tv_birthday)
    EditText tvBirthday;
    @Bind(R.id.et_info)
    EditText etInfo;
    @Bind(R.id.tv_user_type)
    EditText tvUserType;
    @Bind(R.id.bt_save)
    Button btSave;

    @Bind(R.id.rl_sex)
    RelativeLayout rlSex;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.iv_honor1)
    ImageView ivHonor1;
    @Bind(R.id.iv_honor2)
    ImageView ivHonor2;
    @Bind(R.id.iv_honor3)
    ImageView ivHonor3;
    @Bind(R.id.iv_seniority1)
    ImageView ivSeniority1;
    @Bind(R.id.iv_seniority2)
    ImageView ivSeniority2;
    @Bind(R.id.iv_seniority3)
    ImageView ivSeniority3;
    @Bind(R.id.rv_honor)
    RelativeLayout rvHonor;
    @Bind(R.id.rv_seniority)
    RelativeLayout rvSeniority;
    @Bind(R.id.view1)
    View view1;
    /**
     * Read once in init from preferences. It decides which optional sections are shown.
     */
    private String userType;
    /**
     * Built on first use and then reused for both the sex and the work-type pickers.
     */
    private SingleRowWheelViewDialog mDesignStyleDialog;
    /**
     * Option list shared by getSex and getWork. Each clears it before refilling it, so options
     * from the other picker are not mixed in.
     */
    private List<SingleRowWheelViewBean> mList = new ArrayList<>();
    private SingleRowWheelViewBean bean;
    private PhotoTaker photoTaker;
    private Context mContext;
    /**
     * The image slot that the pending upload is for: 1 is the head image, 2 to 4 are the honor
     * images, and 5 to 7 are the seniority images. It is set on tap and read when the upload
     * answers.
     */
    private int picType;
    /**
     * Server path of the head image, filled from the loaded profile or from a new upload. Saving
     * is refused while it is empty.
     */
    private String headUrl;
    private String typeId;
    /**
     * The field the wheel dialog fills: 0 means sex and 1 means work type.
     */
    private int tag;
    /**
     * Server paths of the honor and seniority images. Each stays null until that slot's upload
     * succeeds, and null slots are dropped when saving.
     */
    private String ivHonor1Url;
    private String ivHonor2Url;
    private String ivHonor3Url;
    private String ivSeniority1Url;
    private String ivSeniority2Url;
    private String ivSeniority3Url;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_edit_userinfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Kept as the context for each HttpServer instance and for the wheel dialog.
        mContext = this;
        rlEdit.setOnClickListener(this);
        setBackTv("个人资料");
        photoTaker = new PhotoTaker(this);
        // Type 1 is used for the head image. The honor and seniority taps switch it to 2 before
        // starting.
        photoTaker.setType(1);
        photoTaker.setOnPhotoResult(this);
        /*头像*/
        ivHead.setOnClickListener(this);
        /*保存*/
        btSave.setOnClickListener(this);
        /*性别*/
        rlSex.setOnClickListener(this);
        /*选择时间*/
        rlTime.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvUserType.setOnClickListener(this);
        rlHead.setOnClickListener(this);
        
        ivHonor1.setOnClickListener(this);
        ivHonor2.setOnClickListener(this);
        ivHonor3.setOnClickListener(this);
        ivSeniority1.setOnClickListener(this);
        ivSeniority2.setOnClickListener(this);
        ivSeniority3.setOnClickListener(this);
        // User types 3 and 5 get the honor and seniority sections, and type 1 gets the work-type
        // row and view1. Any other type hides all four. In the first two branches, the views not
        // named keep the visibility set in the layout.
        userType = PreferencesHelper.getStringData("user_type");
        if (userType.equals("3") || userType.equals("5")) {
            rvHonor.setVisibility(View.VISIBLE);
            rvSeniority.setVisibility(View.VISIBLE);
        } else if (userType.equals("1")) {
            rlEdit.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        } else {
            rvHonor.setVisibility(View.GONE);
            rvSeniority.setVisibility(View.GONE);
            rlEdit.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        // Loads the saved profile, so an edit starts from the current values.
        getUserInfo();
    }

    /**
     * The list argument only matters on the first call, when the dialog is built with it.
     */
    private void showDesignStyleDialog(List<SingleRowWheelViewBean> list) {
        if (mDesignStyleDialog == null) {
            mDesignStyleDialog = new SingleRowWheelViewDialog(mContext, list, this);
        }
        mDesignStyleDialog.show();

    }

    /**
     * onClick sets tag just before opening the picker, so a confirm fills the field that was
     * tapped. For a work type, the chosen id is kept in typeId as well as the title.
     */
    @Override
    public void onConfirm(SingleRowWheelViewBean bean) {
        if (tag == 1) {
            tvUserType.setText(bean.getTitle());
            typeId = bean.getId();
        } else if (tag == 0) {
            tvSex.setText(bean.getTitle());
        }

    }

    @Override
    public void onClick(View view) {
        // Looked up on every click. Only the image cases use it, to close the keyboard before the
        // photo flow starts.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            // Each row shares a case with its text field, so tapping either one opens the same
            // picker.
            case R.id.rl_sex:
            case R.id.tv_sex:
                tag = 0;
                getSex();
                break;
            case R.id.rl_time:
            case R.id.tv_birthday:
                showTime();
                break;
            case R.id.bt_save:
                editUserInfo();
                break;

            case R.id.rl_edit:
            case R.id.tv_user_type:
                tag = 1;
                getWork();
                break;

            case R.id.iv_head:
            case R.id.rl_head:
                // Set before the photo flow starts, so the upload callback can tell which view the
                // result belongs to.
                picType = 1;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (photoTaker != null) {
                    photoTaker.uploadHeadImage();
                }
                break;

            case R.id.iv_honor1:
                picType = 2;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (photoTaker != null) {
                    photoTaker.setType(2);
                    photoTaker.uploadHeadImage();
                }
                break;
            case R.id.iv_honor2:
                picType = 3;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (photoTaker != null) {
                    photoTaker.setType(2);
                    photoTaker.uploadHeadImage();
                }
                break;
            case R.id.iv_honor3:
                picType = 4;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (photoTaker != null) {
                    photoTaker.setType(2);
                    photoTaker.uploadHeadImage();
                }
                break;
            case R.id.iv_seniority1:
                picType = 5;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (photoTaker != null) {
                    photoTaker.setType(2);
                    photoTaker.uploadHeadImage();
                }
                break;
            case R.id.iv_seniority2:
                picType = 6;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (photoTaker != null) {
                    photoTaker.setType(2);
                    photoTaker.uploadHeadImage();
                }
                break;
            case R.id.iv_seniority3:
                picType = 7;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (photoTaker != null) {
                    photoTaker.setType(2);
                    photoTaker.uploadHeadImage();
                }
                break;
        }
    }

    /**
     * Head picture, name, sex and birthday are checked in that order. The first empty one shows its
     * message and stops the save.
     */
    private void editUserInfo() {
        // The checks return before any request is sent, so nothing leaves the device until the
        // required fields are filled.
        EditUserInfoReq params = new EditUserInfoReq();
        if (TextUtils.isEmpty(headUrl)) {
            showToast("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            showToast("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(tvBirthday.getText().toString())) {
            showToast("请选择出生年月");
            return;
        }

        // Each group is sent as the paths of its uploaded slots joined by commas, in slot order, for
        // example "a.jpg,b.jpg,c.jpg", or "a.jpg,c.jpg" when the middle slot has none.
        params.setImg1(joinUploaded(ivHonor1Url, ivHonor2Url, ivHonor3Url));
        // With every slot null, a group becomes an empty string rather than null.
        params.setImg2(joinUploaded(ivSeniority1Url, ivSeniority2Url, ivSeniority3Url));

        params.setNickname(etUserName.getText().toString());
        params.setHeadimgurl(headUrl);
        // User id and type come from preferences, not from the form.
        params.setUserid(PreferencesHelper.getStringData("uid"));
        params.setUser_type(PreferencesHelper.getStringData("user_type"));
        // Only the two picker titles map to codes: the first option to 0 and the second to 1. Any
        // other text leaves sex unset in the request.
        if (tvSex.getText().toString().equals("男")) {
            params.setSex("0");
        } else if (tvSex.getText().toString().equals("女")) {
            params.setSex("1");
        }
        params.setBirthday(tvBirthday.getText().toString());
        System.out.println("params= " + params.toString());
        // The remark is optional and is left out of the request when the field is empty.
        if (!TextUtils.isEmpty(etInfo.getText().toString())) {
            params.setRemark(etInfo.getText().toString());
        }
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.editUserInfo(params, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                System.out.println("test= " + notDataResp.getMessage());
                // Code 0 means the profile was saved and closes the screen. Any other code shows
                // the server's message and keeps the edits on screen.
                if (notDataResp.getCode() == 0) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(notDataResp.getMessage());
                }

            }

            @Override
            public void onFailure(HttpInfo info) {
                showToast(getString(R.string.network_error));
            }
        });
    }

    /**
     * The given paths joined by commas, leaving out the slots that have no upload.
     */
    private static String joinUploaded(String... paths) {
        // When all arguments are null the list stays empty, and the result is an empty string.
        List<String> uploaded = new ArrayList<>();
        for (String path : paths) {
            if (path != null) {
                uploaded.add(path);
            }
        }
        return TextUtils.join(",", uploaded);
    }

    @Override
    public void onPhotoResult(String path) {
        System.out.println("url= " + path);
        // Reads the picked file as Base64 and adds a data-URI header in front, so the upload body
        // is one string.
        String s = Base64Util.file2Base64(path);
        udPic("data:image/jpg;base64," + s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that PhotoTaker can finish its flow and call onPhotoResult.
        photoTaker.onActivityResult(requestCode, resultCode, data);
    }

    private void udPic(String content) {
        // Sends the data-URI string. picType is read only when the answer arrives, not when the
        // upload starts.
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.upLoadImg(content, new GsonCallBack<UploadResp>() {
            @Override
            public void onSuccess(UploadResp uploadResp) {
                // The returned src is a path. It is stored for the save request and shown by
                // loading it from the image host into the slot's view. For example, picType 3
                // fills ivHonor2Url and ivHonor2.
                switch (picType) {
                    case 1:
                        headUrl = uploadResp.getData().getSrc();
                        Glide.with(getApplicationContext())
                                .load("https://img-host.example" + headUrl)
                                .into(ivHead);
                        break;
                    case 2:
                        ivHonor1Url = uploadResp.getData().getSrc();

                        Glide.with(getApplicationContext())
                                .load("https://img-host.example" + ivHonor1Url)
                                .into(ivHonor1);
                        break;
                    case 3:
                        ivHonor2Url = uploadResp.getData().getSrc();
                        Glide.with(getApplicationContext())
                                .load("https://img-host.example" + ivHonor2Url)
                                .into(ivHonor2);
                        break;
                    case 4:
                        ivHonor3Url = uploadResp.getData().getSrc();
                        Glide.with(getApplicationContext())
                                .load("https://img-host.example" + ivHonor3Url)
                                .into(ivHonor3);
                        break;
                    case 5:
                        ivSeniority1Url = uploadResp.getData().getSrc();
                        Glide.with(getApplicationContext())
                                .load("https://img-host.example" + ivSeniority1Url)
                                .into(ivSeniority1);
                        break;
                    case 6:
                        ivSeniority2Url = uploadResp.getData().getSrc();
                        Glide.with(getApplicationContext())
                                .load("https://img-host.example" + ivSeniority2Url)
                                .into(ivSeniority2);
                        break;
                    case 7:
                        ivSeniority3Url = uploadResp.getData().getSrc();
                        Glide.with(getApplicationContext())
                                .load("https://img-host.example" + ivSeniority3Url)
                                .into(ivSeniority3);
                        break;
                }

            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    private void getSex() {
        // Builds the two fixed options. Their titles must match the text that editUserInfo
        // compares when it maps sex to a code.
        mList.clear();
        for (int i = 0; i < 2; i++) {
            bean = new SingleRowWheelViewBean();
            if (i == 0) {
                bean.setTitle("男");
            } else {
                bean.setTitle("女");
            }
            mList.add(bean);
        }
        showDesignStyleDialog(mList);
    }


    private void getWork() {
        // Cleared before the request, so the list stays empty until the server answers.
        mList.clear();
        showProgressDialog();
        HttpServer httpService = new HttpServer(mContext);
        httpService.getWorkType(new GsonCallBack<WorkTypeResp>() {
            @Override
            public void onSuccess(WorkTypeResp workTypeResp) {
                // Items are added before the code is checked, but the dialog only opens when the
                // code is 0.
                for (int i = 0; i < workTypeResp.getData().size(); i++) {
                    bean = new SingleRowWheelViewBean();
                    bean.setId(workTypeResp.getData().get(i).getId());
                    bean.setTitle(workTypeResp.getData().get(i).getName());
                    mList.add(bean);
                }
                httpOnSuccess(workTypeResp);
                if (workTypeResp.getCode() == 0) {
                    showDesignStyleDialog(mList);
                } else {
                    showToast(workTypeResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // Closes the progress dialog that was shown before the request.
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    private void getUserInfo() {
        GetUserInfoReq params = new GetUserInfoReq();
        params.setUserid(PreferencesHelper.getStringData("uid"));
        params.setUser_type(PreferencesHelper.getStringData("user_type"));
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getUserInfoDate(params, new GsonCallBack<GetUserInfoResp>() {
            @Override
            public void onSuccess(GetUserInfoResp getUserInfoResp) {
                // Only the first record of the response is used.
                headUrl = getUserInfoResp.getData().get(0).getHeadimgurl();
                etUserName.setText(getUserInfoResp.getData().get(0).getNickname());
                Glide.with(mContext)
                        .load("https://img-host.example" + getUserInfoResp.getData().get(0).getHeadimgurl())
                        .into(ivHead);
                System.out.println("date1= " + getUserInfoResp.getData().get(0).getBirthday());
                // Three zeros are appended before formatting, so 1500000000 becomes 1500000000000,
                // which is the string SdfTime.stampToDate receives.
                String s = getUserInfoResp.getData().get(0).getBirthday() + "000";
                String dateToStamp = SdfTime.stampToDate(s);
                tvBirthday.setText(dateToStamp);
                etInfo.setText(getUserInfoResp.getData().get(0).getRemark());
                // Sex codes 0 and 1 map back to the two picker titles. Any other value leaves the
                // field as it was.
                if (getUserInfoResp.getData().get(0).getSex() == 0) {
                    tvSex.setText("男");
                } else if (getUserInfoResp.getData().get(0).getSex() == 1) {
                    tvSex.setText("女");
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    /**
     * Builds a new picker on every call, limited to year, month and day.
     */
    private void showTime() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                // Dates after the current moment are rejected with a toast and leave the field
                // unchanged. Accepted dates are written as yyyy-MM-dd, for example 1990-05-03.
                if (date.getTime() > System.currentTimeMillis()) {
                    showToast("日期选择错误");
                    return;
                }
                tvBirthday.setText(format + "");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.show();
    }
}
