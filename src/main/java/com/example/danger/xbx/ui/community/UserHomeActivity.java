/*
 * Shows one user's home page: a header with avatar, nickname, credit value, a horizontal strip of
 * home-renovation images and a post count, above a paged list of that user's posts. init reads the
 * user id from the intent, builds the header and starts three separate requests, for posts,
 * renovation images and user info, without waiting for one another. The page number goes up on
 * each pull from the end of the list and down again when a request fails; loading stops at the
 * server's last page. Posting a comment uses the post position remembered by onCommentClick.
 * Uploading a photo runs picker, Base64 data URI, upload, then adding the image, then reloading
 * the strip.
 */
package com.example.danger.xbx.ui.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.PostBean;
import com.cx.commonlib.network.request.AddRenovationImgReq;
import com.cx.commonlib.network.request.CommentReq;
import com.cx.commonlib.network.request.MinePostReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.PostListResp;
import com.cx.commonlib.network.respons.RenovationResp;
import com.cx.commonlib.network.respons.UploadResp;
import com.cx.commonlib.network.respons.UserInfoResp;
import com.cx.commonlib.utils.Base64Util;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.CircleImageView;
import com.example.danger.xbx.view.CommentDialog;
import com.example.danger.xbx.view.PhotoDialog;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户家页
 */
public class UserHomeActivity extends BaseActivity implements AdapterView.OnItemClickListener, PostListAdapter.OnCommentClickListener, CommentDialog.OnReleaseCommentClickListener, BaseActivity.PhotographCallBack, PullToRefreshBase.OnRefreshListener2 {
    /**
     * Bound by ButterKnife in onCreate; init restricts it to pull-from-end, so users can only load
     * further pages, not refresh from the top.
     */
    @Bind(R.id.user_home_post_listview)
    PullToRefreshListView userHomePostListview;
    //用户的帖子列表
    private PostListAdapter mAdapter;
    /**
     * Inflated in initHeaderView; its children are looked up by hand from this view rather than
     * bound, since it is not part of the activity layout.
     */
    private View mHeaderView;
    private CircleImageView userHomeHeadIv;
    private TextView userHomeNicknameTv;
    private TextView userHomeCreditTv;
    private TextView userHomeRenovationTv;
    private TextView userHomeUploadTv;
    private RecyclerView userHomeRenovationRv;
    private TextView userHomePostTv;
    /**
     * Read from the intent extra; it is null when the extra is absent, and is passed as-is to all
     * three requests.
     */
    private String userId;
    /**
     * Page number of the post list most recently requested, starting at 1.
     */
    private int page = 1;
    /**
     * Created on the first page of results and shared with mAdapter, so list positions and comment
     * positions index into it.
     */
    private List<PostBean> mData;
    private CommentDialog mCommentDialog;
    /**
     * Index into mData of the post being commented on; set in onCommentClick and read both when
     * the comment is sent and when its response arrives.
     */
    private int mPostPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userhome;
    }

    @Override
    protected void init() {
        userId = getIntent().getStringExtra("intentkey_user_id");
        userHomePostListview.setOnRefreshListener(this);
        userHomePostListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        initHeaderView();
        // The header is added here, before initPostList sets the adapter when the first page
        // arrives.
        userHomePostListview.getListview().addHeaderView(mHeaderView);
        // The three requests each show the progress dialog and complete in any order.
        getPostList();
        getRenovation();
        getUserInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initHeaderView(){
        // Inflated with no parent; it only joins the view tree as the list header.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_userhome,null);
        userHomeHeadIv = (CircleImageView) mHeaderView.findViewById(R.id.user_home_head_iv);
        userHomeNicknameTv = (TextView) mHeaderView.findViewById(R.id.user_home_nickname_tv);
        userHomeCreditTv = (TextView) mHeaderView.findViewById(R.id.user_home_credit_tv);
        userHomeRenovationTv = (TextView) mHeaderView.findViewById(R.id.user_home_renovation_tv);
        userHomeUploadTv = (TextView) mHeaderView.findViewById(R.id.user_home_upload_tv);
        userHomeRenovationRv = (RecyclerView) mHeaderView.findViewById(R.id.user_home_renovation_rv);
        userHomePostTv = (TextView) mHeaderView.findViewById(R.id.user_home_post_tv);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        showProgressDialog();
        new HttpServer(this).getUserInfo(userId, new GsonCallBack<UserInfoResp>() {
            @Override
            public void onSuccess(UserInfoResp userInfoResp) {
                httpOnSuccess(userInfoResp);
                // Code 0 means success; any other code shows the server's message and leaves the
                // header unchanged.
                if(userInfoResp.getCode()==0){
                    showUserInfo(userInfoResp.getData());
                }else {
                    showToast(userInfoResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(getString(R.string.network_error));
            }
        });
    }

    /**
     * 获取 家装
     */
    private void getRenovation() {
        showProgressDialog();
        new HttpServer(this).getRenovation(userId, new GsonCallBack<RenovationResp>() {
            @Override
            public void onSuccess(RenovationResp renovationResp) {
                httpOnSuccess(renovationResp);
                if(renovationResp.getCode()==0){
                    initRenovation(renovationResp.getData());
                }else {
                    showToast(renovationResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(getString(R.string.network_error));
            }
        });

    }

    /**
     * 加载帖子列表
     */
    private void getPostList(){
        MinePostReq req = new MinePostReq();
        showProgressDialog();
        req.setUserid(userId);
        req.setPage(page);
        new HttpServer(this).getMinePost(req, new GsonCallBack<PostListResp>() {
            @Override
            public void onSuccess(PostListResp postListResp) {
                httpOnSuccess(postListResp);
                // The pull indicator is stopped before the code is checked, so it also stops on
                // error codes.
                userHomePostListview.onRefreshComplete(true);
                if(postListResp.getCode()==0){
                    // The local counter takes the server's current_page instead of trusting its
                    // own increment.
                    page = postListResp.getData().getCurrent_page();
                    // For example, current_page 3 and last_page 3 give 3>=3, so pulling is
                    // disabled; nothing in this class enables it again.
                    if(page>=postListResp.getData().getLast_page()){
                        userHomePostListview.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                    initPostList(postListResp.getData().getData());
                }else {
                    // Undoes the increment made in onRefresh. On a failed first load page goes
                    // from 1 to 0, so the next pull asks for page 1 again.
                    page--;
                    showToast(postListResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                page--;
                userHomePostListview.onRefreshComplete(true);
                dismissProgressDialog();
                showToast(getString(R.string.network_error));
            }
        });
    }

    /**
     * 显示用户信息
     */
    private void showUserInfo(UserInfoResp.DataBean data) {
        // The head image value is appended to a fixed host to form the URL.
        PictureUtil.loadImage("https://app.example"+data.getHeadimgurl(),this,userHomeHeadIv);
        userHomeNicknameTv.setText(data.getNickname());
        userHomeCreditTv.setText("信用值"+data.getCredit_value());
        //如果是当前用户
        if(PreferencesHelper.getStringData("uid").equals((data.getId()))){
            userHomeRenovationTv.setText("我家装修");
            userHomeUploadTv.setVisibility(View.VISIBLE);
            userHomePostTv.setText("我的帖子("+data.getTotal()+")");
        }else {
            userHomeRenovationTv.setText("他家装修");
            userHomePostTv.setText("他的帖子("+data.getTotal()+")");
        }
    }

    /**
     * 显示装修
     */
    private void initRenovation(List<RenovationResp.DataBean> data){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Renovation images scroll sideways in a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RenovationAdapter adapter = new RenovationAdapter(R.layout.item_renovation,data);
        userHomeRenovationRv.setLayoutManager(manager);
        userHomeRenovationRv.setAdapter(adapter);
        // The child-click handler is empty, so taps on renovation items do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * 显示帖子列表
     */
    private void initPostList(List<PostBean> data){
        // The first call creates mData and the adapter. Later calls append only items that mData
        // does not already contain (by equals), so a page delivered twice adds no duplicate rows.
        if(mAdapter==null){
            mData = new ArrayList<>();
            mData.addAll(data);
            mAdapter = new PostListAdapter(this,mData,2,this);
            userHomePostListview.setAdapter(mAdapter);
        }else {
            for(int i = 0;i<data.size();i++){
                if(!mData.contains(data.get(i))){
                    mData.add(data.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // Set again on every page; this has the same effect as setting it once.
        userHomePostListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list has two header rows before the posts
        int index = position-2;
        // For example, position 2 gives index 0, the first post. Header rows give negative indexes
        // and are ignored, as is any position past the end of mData.
        if(index>=0&&index<mData.size()){
            String postId = mData.get(index).getId();
            Intent intent = new Intent(mContext,PostDetailsActivity.class);
            intent.putExtra("intentkey_post_id",postId);
            startActivity(intent);
        }
    }

    @Override
    public void onCommentClick(int postPosition, View v) {
        // Remembered here because onReleaseComment receives only the text.
        mPostPosition = postPosition;
        if(mCommentDialog==null){
            mCommentDialog = new CommentDialog(mContext,this);
        }
        // The dialog is created once and reused for every post.
        mCommentDialog.show(userHomePostListview.getListview(),v);
    }

    @Override
    public void onReleaseComment(String comment) {
        showProgressDialog();
        CommentReq req = new CommentReq();
        req.setContent(comment);
        req.setFrome_user_id(PreferencesHelper.getStringData("uid"));
        // Uses the post stored by the last onCommentClick.
        req.setNews_id(mData.get(mPostPosition).getId());
        new HttpServer(mContext).addComment(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                httpOnSuccess(notDataResp);
                if(notDataResp.getCode()==0){
                    showToast("评论成功");
                    // The count is raised locally, so the row updates without reloading the list.
                    int comment = mData.get(mPostPosition).getComment();
                    mData.get(mPostPosition).setComment(comment+1);
                    mAdapter.notifyDataSetChanged();
                }else {
                    showToast(notDataResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    @OnClick(R.id.user_home_upload_tv)
    @Nullable
    public void onClick(View v) {
        switch (v.getId()) {
            // This is the only view routed here, from the debounced listener in the view binder.
            case R.id.user_home_upload_tv://发布图片
                showPhotoDialog();
                break;
        }

    }

    //选择照片对话框
    private void showPhotoDialog() {
        PhotoDialog dialog = new PhotoDialog(mContext, new PhotoDialog.OnCallBack() {
            @Override
            public void onAlbum() {
                // The album callback passes 1 and the camera callback passes 2 as the first
                // argument; the result comes back through onPictureCallback.
                photograph(UserHomeActivity.this, 1, 1);
            }

            @Override
            public void onPhoto() {
                photograph(UserHomeActivity.this, 2, 1);
            }
        });
        dialog.show();
    }

    @Override
    public void onPictureCallback(String pic, int type) {
        // Rejects an empty path or a bare "/" before trying to read a file.
        if (TextUtils.isEmpty(pic)||pic.equals("/")) {
            showToast("路径出错，请重试");
            return;
        }
        String encodedString = Base64Util.file2Base64(pic);
        // The jpg MIME prefix is always used, whatever the picked file's real type.
        String imageData = "data:image/jpg;base64," + encodedString;
        upLoadFile(imageData);
    }

    /**
     * 上传图片
     */
    private void upLoadFile(String imageData) {
        showProgressDialog();
        new HttpServer(mContext).upLoadImg(imageData, new GsonCallBack<UploadResp>() {
            @Override
            public void onSuccess(UploadResp uploadResp) {
                // The dialog is dismissed directly here. addRenovationImg does not show it again,
                // while getRenovation does once the image is added.
                dismissProgressDialog();
                if(uploadResp.getCode()==0){
                    addRenovationImg(uploadResp.getData().getSrc());
                }else {
                    showToast(uploadResp.getMessage());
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
     * 添加家装
     */
    private void addRenovationImg(String url){
        AddRenovationImgReq req = new AddRenovationImgReq();
        req.setUrl(url);
        req.setUserid(PreferencesHelper.getStringData("uid"));
        new HttpServer(mContext).addRenovationImg(req,new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp addRenovationImgResp) {
                httpOnSuccess(addRenovationImgResp);
                if(addRenovationImgResp.getCode()==0){
                    // Reloading rebuilds the strip's layout manager and adapter in initRenovation,
                    // so the new image appears.
                    getRenovation();
                }else {
                    showToast(addRenovationImgResp.getMessage());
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
     * Runs on the pull-from-end gesture set in init; the gesture is no longer offered once the
     * last page is reached.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // The next page is requested. page is overwritten with the server's current_page when the
        // response arrives, and moved back when the request fails.
        page = page+1;
        getPostList();
    }
}
