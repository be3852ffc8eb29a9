/*
 * Lets the user write a post, attach pictures and publish it. The add-image button opens a dialog
 * to pick from the album or the camera, and each chosen picture comes back through
 * onPictureCallback. There it is encoded as base64, added to the grid as uploading and sent to the
 * server; on success its entry is marked uploaded and gets the returned URL. The right toolbar
 * text publishes the post: the URLs of uploaded images are joined by commas and sent with the
 * text, the stored user id and the type id, and on success the screen finishes with RESULT_OK.
 */
package com.example.danger.xbx.ui.community;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.ReleasePostReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.UploadResp;
import com.cx.commonlib.utils.Base64Util;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.UpLoadImgEntity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.PhotoDialog;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public class ReleasePostActivity extends BaseActivity implements BaseActivity.PhotographCallBack, UpLoadImgAdapter.OnDeleteCilckListener {


    @Bind(R.id.release_post_edit)
    EditText releasePostEdit;
    @Bind(R.id.release_post_recyclerview)
    RecyclerView releasePostRecyclerview;
    @Bind(R.id.release_post_addimg_iv)
    ImageView releasePostAddimgIv;
    private String typeId;//说说类型
    /**
     * Images in the order they were added. An entry's state is 0 while it uploads and 1 once the
     * server has returned its URL. The adapter is built on this same list, so it only has to be
     * notified after a change.
     */
    private List<UpLoadImgEntity> mUpLoadImgEntities;
    private UpLoadImgAdapter mUpLoadImgAdapter;
    private GridLayoutManager mLayoutManager;

    @Override
    protected void init() {
        setBackTv("发布动态");
        setRightTextView("发布");
        typeId = getIntent().getStringExtra("intentkey_type_id");
        mUpLoadImgEntities = new ArrayList<>();
        mUpLoadImgAdapter = new UpLoadImgAdapter(R.layout.item_uplodimg, mUpLoadImgEntities);
        mUpLoadImgAdapter.setOnDeleteCilckListener(this);
        // The span count starts at 1 and is later set to the number of images, so all of them
        // share one row.
        mLayoutManager = new GridLayoutManager(mContext, 1);
        mLayoutManager.offsetChildrenHorizontal(10);
        releasePostRecyclerview.setLayoutManager(mLayoutManager);
        releasePostRecyclerview.setAdapter(mUpLoadImgAdapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /****
     * 拍照
     */
    private void showPhotoDialog() {
        // The second argument of photograph picks the album (1) or the camera (2); the chosen path
        // comes back to this activity through onPictureCallback.
        new PhotoDialog(mContext, new PhotoDialog.OnCallBack() {
            @Override
            public void onAlbum() {//从相册选取
                photograph(ReleasePostActivity.this, 1, 1);
            }

            @Override
            public void onPhoto() {//拍照
                photograph(ReleasePostActivity.this, 2, 1);
            }
        }).show();
    }

    /**
     * The entry passed in is the same object held in the list, so setting its state and URL here
     * updates both the grid row and what releasePost will send. Any code other than 0 only shows
     * the server's message.
     */
    private void upLoadFile(String imageData, UpLoadImgEntity upLoadImgEntity) {
        showProgressDialog();
        new HttpServer(mContext).upLoadImg(imageData, new GsonCallBack<UploadResp>() {
            @Override
            public void onSuccess(UploadResp resp) {
                dismissProgressDialog();
                if (resp.getCode() == 0) {
                    upLoadImgEntity.setState(1);
                    upLoadImgEntity.setUrl(resp.getData().getSrc());
                    mUpLoadImgAdapter.notifyDataSetChanged();
                } else {
                    showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }


    @OnClick({R.id.toolbar_right, R.id.release_post_addimg_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.release_post_addimg_iv:
                showPhotoDialog();
                break;
            case R.id.toolbar_right:
                // Only empty text is rejected; text made only of spaces still gets through.
                if (releasePostEdit.getText().length() < 1) {
                    showToast("请输入动态内容");
                    return;
                }
                releasePost();
                break;
        }
    }

    /***
     * 上传说说
     */
    private void releasePost() {
        showProgressDialog();
        String img = "";
        for (int i = 0; i < mUpLoadImgEntities.size(); i++) {
            // Only uploaded images (state 1) have a URL; one still uploading or failed is left out.
            if (mUpLoadImgEntities.get(i).getState() == 1) {
                img = img + mUpLoadImgEntities.get(i).getUrl() + ",";
            }
        }
        // Example: three entries, the second still uploading and the others holding URLs a and c.
        // The loop builds "a,c," and the trailing comma is cut off, leaving "a,c". With no
        // uploaded image img stays empty and is sent as it is.
        if (!TextUtils.isEmpty(img)) {
            img = img.substring(0, img.length() - 1);
        }
        ReleasePostReq req = new ReleasePostReq();
        req.setContent(releasePostEdit.getText().toString());
        req.setImg(img);
        // The user id is read from the shared preferences under the key "uid".
        req.setUser_id(PreferencesHelper.getStringData("uid"));
        req.setType_id(typeId);
        new HttpServer(mContext).releasePost(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp resp) {
                httpOnSuccess(resp);
                if (resp.getCode() == 0) {
                    showToast("发布成功");
                    // RESULT_OK tells the screen that opened this one that a post was published,
                    // before this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_post;
    }

    @Override
    public void onPictureCallback(String path, int addType) {
        // An empty path or a bare "/" means no file was picked, so nothing is added or uploaded.
        if (TextUtils.isEmpty(path) || path.equals("/")) {
            showToast("路径出错，请重试");
            return;
        }
        // The whole file is encoded into a data URI before the entry is created, and this string
        // is what gets uploaded.
        String img = "data:image/jpg;base64," + Base64Util.file2Base64(path);
        UpLoadImgEntity upLoadImgEntity = new UpLoadImgEntity();
        upLoadImgEntity.setPath(path);
        upLoadImgEntity.setState(0);
        mUpLoadImgEntities.add(upLoadImgEntity);
        // The span count tracks the image count: one image fills the row, and three images get
        // three columns.
        mLayoutManager.setSpanCount(mUpLoadImgEntities.size());
        mUpLoadImgAdapter.notifyDataSetChanged();
        // Once three images are listed the add button is hidden, which stops the user from adding
        // more.
        if (mUpLoadImgEntities.size() >= 3) {
            releasePostAddimgIv.setVisibility(View.GONE);
        }
        // The upload starts only after the entry is in the list, so the row shows as uploading
        // while the request runs.
        upLoadFile(img, upLoadImgEntity);
    }

    @Override
    public void onDeleteCilck(int position) {
        mUpLoadImgEntities.remove(position);
        // GridLayoutManager rejects a span count below 1, so an empty list falls back to 1 instead
        // of 0.
        mLayoutManager.setSpanCount(mUpLoadImgEntities.size() > 0 ? mUpLoadImgEntities.size() : 1);
        mUpLoadImgAdapter.notifyDataSetChanged();
        // Dropping below three images brings the add button back.
        if (mUpLoadImgEntities.size() < 3) {
            releasePostAddimgIv.setVisibility(View.VISIBLE);
        }
    }


}
