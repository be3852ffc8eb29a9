/*
 * Lets the user enter a contact name and phone, upload one image, and submit them as an
 * AddFitmentBaoReq. Tapping the image hides the keyboard and starts PhotoTaker. The picked file
 * comes back through onActivityResult to onPhotoResult, which base64-encodes it and uploads it.
 * The returned src is kept in headUrl and shown in img1, and submit sends nothing until the name,
 * the phone and headUrl are all non-empty.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.AddFitmentBaoReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.UploadResp;
import com.cx.commonlib.utils.Base64Util;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.photo.PhotoTaker;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

public class FitmentBaoAddAct extends BaseActivity implements View.OnClickListener, PhotoTaker.OnPhotoResult {

    @Bind(R.id.et_contacts_name)
    EditText etContactsName;
    @Bind(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.bt_submit)
    Button btSubmit;

    /**
     * Created in init; onClick and onActivityResult both use it with no null check, so init must
     * run before either.
     */
    private PhotoTaker photoTaker;
    /**
     * Server path of the uploaded image, set only by a successful upload; while it is null or
     * empty, submission is refused.
     */
    private String headUrl;

    @Override
    protected void init() {
        setBackTv("装修保");
        photoTaker=new PhotoTaker(this);
        photoTaker.setType(2);
        photoTaker.setOnPhotoResult(this);
        img1.setOnClickListener(this);
        btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img1:
                InputMethodManager imm= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Uses the tapped view's window token to hide the soft keyboard before the photo
                // picker opens.
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                photoTaker.uploadHeadImage();

                break;
            case R.id.bt_submit:
                addFotmentBao();

                break;
        }
    }



    @Override
    public void onPhotoResult(String uri) {
        // Prefixes the encoded file with a data URI header, so the server receives the format
        // together with the payload: data:image/jpg;base64, followed by the encoded bytes.
        udPic("data:image/jpg;base64,"+Base64Util.file2Base64(uri));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to PhotoTaker, which is how a chosen photo reaches
        // onPhotoResult.
        photoTaker.onActivityResult(requestCode,resultCode,data);
    }

    private void udPic(String avatarStr) {
        HttpServer httpServer = new HttpServer(mContext);  //初始化服务器接口
        httpServer.upLoadImg(avatarStr, new GsonCallBack<UploadResp>() {
            @Override
            public void onSuccess(UploadResp response) {
                // Only the relative src is stored and later sent in the request; the full address
                // is built just for display by prefixing the host.
                headUrl=response.getData().getSrc();
                Glide.with(getApplicationContext()).load("https://images.example" +response.getData().getSrc()).into(img1);
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }


    private void addFotmentBao(){
        AddFitmentBaoReq req=new AddFitmentBaoReq();
        req.setUser_id(PreferencesHelper.getStringData("uid"));
        // Checks run in screen order and stop at the first empty field with its own toast, so each
        // tap shows at most one message.
        if (TextUtils.isEmpty(etContactsName.getText().toString())) {
            showToast("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(etContactsPhone.getText().toString())) {
            showToast("请输入联系人电话");
            return;
        }
        if (TextUtils.isEmpty(headUrl)) {
            showToast("请上传营业执照");
            return;
        }
        req.setUser_name(etContactsName.getText().toString());
        req.setPhone(etContactsPhone.getText().toString());
        req.setImg(headUrl);
        HttpServer httpServer = new HttpServer(getApplicationContext());
        httpServer.addFitmentBao(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp response) {
                // A code of 0 means the server accepted the record; any other code shows the
                // server's own message instead.
                if (response.getCode()==0){
                    showToast("提交成功");
                }else {
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(HttpInfo info) {}
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_add_baofitment;
    }

}
