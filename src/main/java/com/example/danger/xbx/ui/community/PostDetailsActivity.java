/*
 * Shows one post and a growing list of its comments. init reads the post id from the intent and
 * fires two independent requests. One fills the header: avatar, nickname, time, type, text and an
 * image strip. The other fetches a page of comments and appends it to a list shared with a
 * PostListAdapter in comment mode. Each tap on the more-comments view advances the page and
 * appends the next one. Server errors and network failures are shown as toasts.
 */
package com.example.danger.xbx.ui.community;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.PostBean;
import com.cx.commonlib.network.request.AllCommetReq;
import com.cx.commonlib.network.request.PostDetailsResp;
import com.cx.commonlib.network.respons.AllCommetResp;
import com.cx.commonlib.utils.DateUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.utils.ScreenUtil;
import com.cx.commonlib.view.AutoListView;
import com.cx.commonlib.view.RoundImageView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.CircleImageView;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public class PostDetailsActivity extends BaseActivity {

    /**
     * Read from the "intentkey_post_id" extra; it keys both requests and is null if the extra is
     * absent.
     */
    private String postId;
    /**
     * Comment page requested from the server; it starts at 1 and 查看更多评论 advances it.
     */
    private int page = 1;
    /**
     * The same list instance the adapter reads. Comments are only appended, never cleared, so
     * pages pile up in the order their responses arrive.
     */
    private List<PostBean> mData;
    private PostListAdapter mAdapter;

    @Bind(R.id.post_details_head_iv)
    CircleImageView postDetailsHeadIv;
    @Bind(R.id.post_details_nickname_tv)
    TextView postDetailsNicknameTv;
    @Bind(R.id.post_details_time_tv)
    TextView postDetailsTimeTv;
    @Bind(R.id.post_details_type_tv)
    TextView postDetailsTypeTv;
    @Bind(R.id.post_details_content_tv)
    TextView postDetailsContentTv;
    @Bind(R.id.post_details_img_ll)
    LinearLayout postDetailsImgLl;
    @Bind(R.id.post_details_morecomment_tv)
    TextView postDetailsMorecommentTv;
    @Bind(R.id.post_details_comment_listview)
    AutoListView postDetailsCommentListview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_postdetails;
    }

    /**
     * Views are bound here. init dereferences the comment list view, so it depends on this binding
     * having already run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        postId = getIntent().getStringExtra("intentkey_post_id");
        mData = new ArrayList<>();
        // Type 3 is the adapter's comment mode: rows hide images, comment count and collection,
        // and likes are sent with type 10. With a null listener, comment taps do nothing.
        mAdapter = new PostListAdapter(mContext, mData, 3, null);
        postDetailsCommentListview.setAdapter(mAdapter);
        getPostDetails();
        getAllComment();
        // Each tap increments the page before requesting, so the request asks for the page after
        // the last one asked for.
        postDetailsMorecommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page++;
                getAllComment();
            }
        });
    }

    /**
     * A response code of 0 means success, and its data object then feeds both the image strip and
     * the text fields. Any other code toasts the server's message and leaves the header untouched.
     */
    private void getPostDetails() {
        showProgressDialog();
        HttpServer httpServer = new HttpServer(this);
        httpServer.getPostDetails(postId, new GsonCallBack<PostDetailsResp>() {
            @Override
            public void onSuccess(PostDetailsResp postDetailsResp) {
                httpOnSuccess(postDetailsResp);
                if (postDetailsResp.getCode() == 0) {
                    createImg(postDetailsResp.getData().getUrl());
                    showContnt(postDetailsResp.getData());
                } else {
                    showToast(postDetailsResp.getMessage());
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
     * Sends the post id, the current page and the stored "uid". On code 0 the nested data list is
     * appended through addComment. The page is read when the request is built, after any increment
     * from a tap.
     */
    private void getAllComment() {
        showProgressDialog();
        AllCommetReq allCommetreq = new AllCommetReq();
        allCommetreq.setId(postId);
        allCommetreq.setPage(page);
        allCommetreq.setUserid(PreferencesHelper.getStringData("uid"));
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getAllcommet(allCommetreq, new GsonCallBack<AllCommetResp>() {
            @Override
            public void onSuccess(AllCommetResp allCommetResp) {
                httpOnSuccess(allCommetResp);
                if (allCommetResp.getCode() == 0) {
                    addComment(allCommetResp.getData().getData());
                } else {
                    showToast(allCommetResp.getMessage());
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
     * addtime goes through Long.valueOf before formatting, so it must hold a numeric timestamp.
     * The avatar path is appended to the server base address.
     */
    private void showContnt(PostDetailsResp.DataBean data) {
        PictureUtil.loadImage("https://app-server.example" + data.getHeadimgurl(), mContext, postDetailsHeadIv);
        postDetailsNicknameTv.setText(data.getNickname());
        String time = DateUtil.formatTimeStamp2Date(Long.valueOf(data.getAddtime()));
        postDetailsTimeTv.setText(time);
        postDetailsContentTv.setText(data.getContent());
        postDetailsTypeTv.setText(data.getTypename());
    }

    /**
     * Clears the strip, then adds one square image per URL. The side is a third of the screen
     * width minus 42dp: on a 1080px screen at density 3, (1080 − 126) / 3 = 318px. Each image gets
     * a 5dp (15px) right margin, and integer division drops any remainder.
     */
    private void createImg(List<String> imgurls) {
        postDetailsImgLl.removeAllViews();
        int sideSpace = ScreenUtil.dipToPx(mContext, 42);
        int imgWidth = (ScreenUtil.getScreenWidth(this) - sideSpace) / 3;
        for (int i = 0; i < imgurls.size(); i++) {
            RoundImageView iv = new RoundImageView(mContext);
            int margin = ScreenUtil.dipToPx(mContext, 5);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgWidth, imgWidth);
            lp.setMargins(0, 0, margin, 0);
            iv.setLayoutParams(lp);
            PictureUtil.loadImage("https://app-server.example" + imgurls.get(i), mContext, iv);
            postDetailsImgLl.addView(iv);
        }
    }

    /**
     * The adapter holds this same list, so the notify call is what makes the appended rows appear.
     */
    private void addComment(List<PostBean> data) {
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
