/*
 * Binds posts to ListView rows and handles three actions per row. getView reuses rows through a
 * ViewHolder and fills text, counts, status icons and an image strip from a PostBean. The
 * constructor's type decides which views are hidden and which like type is sent. Collection and
 * like taps call an add or a remove endpoint chosen from the current status. On success they
 * update that PostBean's count and status in the shared list, then redraw. Comment taps go to an
 * optional listener, and the Context must be a BaseActivity for requests to run.
 */
package com.example.danger.xbx.ui.community;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.PostBean;
import com.cx.commonlib.network.request.CollectionReq;
import com.cx.commonlib.network.request.FabulousReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.utils.DateUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.utils.ScreenUtil;
import com.cx.commonlib.view.RoundImageView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.CircleImageView;
import com.okhttplib.HttpInfo;

import java.util.List;

public class PostListAdapter extends BaseAdapter {
    /**
     * The caller's list, used directly. Callers may append to it, and the action callbacks edit
     * its elements in place.
     */
    private List<PostBean> mData;
    private Context mContext;
    /**
     * Fixed for the adapter's life. 2 hides the collection view. 3 hides images, comment count and
     * collection, and sends likes as type 10. Any other value shows everything and sends likes as
     * type 1.
     */
    private int type;
    /**
     * May be null, in which case comment taps are ignored.
     */
    private OnCommentClickListener onCommentClickListener;

    public PostListAdapter(Context mContext, List<PostBean> mData, int type, OnCommentClickListener onCommentClickListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
        this.onCommentClickListener = onCommentClickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * New rows are inflated without a parent and tagged with their ViewHolder, and recycled rows
     * reuse that tag. Because type never changes, views hidden for it stay hidden across reuse
     * without a reset. Listeners are replaced on every bind, so each one captures the current
     * position and PostBean.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_post, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PostBean postBean = mData.get(position);
        PictureUtil.loadImage("https://app-server.example" + postBean.getHeadimgurl(), mContext, viewHolder.postItemHeadIv);
        viewHolder.postItemNicknameTv.setText(postBean.getNickname());
        String time = DateUtil.formatTimeStamp2Date(postBean.getAddtime());
        viewHolder.postItemTimeTv.setText(time);
        viewHolder.postItemContentTv.setText(postBean.getContent());
        //设置收藏、评论、点赞次数
        viewHolder.postItemTypeTv.setText(postBean.getTypename());
        viewHolder.postItemCollectionTv.setText("" + postBean.getCollection());
        viewHolder.postItemCommentTv.setText("" + postBean.getComment());
        viewHolder.postItemDianzanTv.setText("" + postBean.getIsok());
        // A status of 0 shows the first icon and any other value shows the second. This matches
        // the add-or-remove choice made in the click handlers below.
        if (postBean.getCollection_status()==0)
        viewHolder.postItemCollectionTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.list_collection, 0, 0, 0);
        else viewHolder.postItemCollectionTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.list_collection2, 0, 0, 0);
        if (postBean.getIsokstatus()==0)
            viewHolder.postItemDianzanTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.list_praise, 0, 0, 0);
        else viewHolder.postItemDianzanTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.list_praise2, 0, 0, 0);
        switch (type) {
            case 2:
                viewHolder.postItemCollectionTv.setVisibility(View.GONE);
                break;
            //帖子详情
            case 3:
                viewHolder.postItemImgLl.setVisibility(View.GONE);
                viewHolder.postItemCommentTv.setVisibility(View.GONE);
                viewHolder.postItemCollectionTv.setVisibility(View.GONE);
                break;
        }

        // Type 3 hides the strip, so images are built only for the other types.
        if (type != 3)
            createImg(viewHolder, postBean.getUrl());

        // Status 0 sends an add request tagged 0; any other status sends a removal tagged 1. The
        // callback uses that tag to decide whether to raise or lower the count.
        viewHolder.postItemCollectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postBean.getCollection_status()==0)
                    collection(postBean.getId(),"https://app-server.example/api/Collection/add",0,position);
                else collection(postBean.getId(),"https://app-server.example/api/Collection/todel",1,position);
            }
        });

        viewHolder.postItemCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onCommentClick(position, v);
                }
            }
        });
        // Makes the same add-or-remove choice as collection, with the like type taken from the
        // adapter's mode.
        viewHolder.postItemDianzanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //帖子详情中的评论点赞类型为10
                int likeType = type == 3 ? 10 : 1;
                if (postBean.getIsokstatus()==0)
                    fabulous(postBean.getId(),"https://app-server.example/api/Fabulous/toFabulous",likeType,0,position);
                else fabulous(postBean.getId(),"https://app-server.example/api/Fabulous/del",likeType,1,position);
            }
        });
        return convertView;
    }

    /**
     * Old images are removed first because the row may be recycled. The side is a third of the
     * screen width minus 72dp: at 1080px and density 3, (1080 − 216) / 3 = 288px, plus a 15px
     * right margin each. The cast requires mContext to be an Activity.
     */
    private void createImg(ViewHolder viewHolder, List<String> mUrl) {
        viewHolder.postItemImgLl.removeAllViews();
        int sideSpace = ScreenUtil.dipToPx(mContext, 72);
        int imgWidth = (ScreenUtil.getScreenWidth((Activity) mContext) - sideSpace) / 3;
        for (int i = 0; i < mUrl.size(); i++) {
            RoundImageView iv = new RoundImageView(mContext);
            int margin = ScreenUtil.dipToPx(mContext, 5);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgWidth, imgWidth);
            lp.setMargins(0, 0, margin, 0);
            iv.setLayoutParams(lp);
            PictureUtil.loadImage("https://app-server.example" + mUrl.get(i), mContext, iv);
            viewHolder.postItemImgLl.addView(iv);
        }
    }
    /**
     * 点赞功能
     */

    private void fabulous(String news_id, String url, int likeType, final int status, final int position) {
        // Posts news_id with the like type and the stored "uid" to the chosen endpoint, and status
        // tells the callback which way the request went. The cast throws ClassCastException unless
        // the adapter was built with a BaseActivity.
        final BaseActivity activity = (BaseActivity) mContext;
        activity.showProgressDialog();
        FabulousReq fabulousReq = new FabulousReq();
        fabulousReq.setNews_id(news_id);
        fabulousReq.setType(likeType);
        fabulousReq.setUserid(PreferencesHelper.getStringData("uid"));
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.fabulous(fabulousReq, url, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                activity.httpOnSuccess(notDataResp);
                if (notDataResp.getCode() == 0) {
                    // position was captured when the row was bound, so the element updated is
                    // whatever sits at that index when the response arrives.
                    int num = mData.get(position).getIsok();
                    // status 0 adds one to the like count and sets status 1; otherwise it takes one
                    // off with no floor at zero, unlike collection.
                    if (status==0) {
                        activity.showToast("点赞成功");
                        num +=1;
                        mData.get(position).setIsokstatus(1);
                    } else {
                        num -=1;
                        mData.get(position).setIsokstatus(0);
                    }
                    mData.get(position).setIsok(num);
                    // Rebinding the rows refreshes both the count text and the icon to match the
                    // new status.
                    notifyDataSetChanged();
                } else {
                    activity.showToast(notDataResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                activity.dismissProgressDialog();
                activity.showToast(activity.getString(R.string.network_error));
            }
        });

    }
    /**
     * 收藏功能
     */

    private void collection(String news_id, String url, final int status, final int position) {
        // Follows the same flow as fabulous for collections. The post id is sent as oid and the
        // stored "uid" as uid, with a fixed type of 8.
        final BaseActivity activity = (BaseActivity) mContext;
        activity.showProgressDialog();
        CollectionReq collectionReq = new CollectionReq();
        collectionReq.setOid(news_id);
        collectionReq.setType(8);
        collectionReq.setUid(PreferencesHelper.getStringData("uid"));
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.collection(collectionReq, url, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                activity.httpOnSuccess(notDataResp);
                if (notDataResp.getCode() == 0) {
                    int num = mData.get(position).getCollection();
                    if (status==0) {
                        activity.showToast("收藏成功");
                        num +=1;
                        mData.get(position).setCollection_status(1);
                    } else {
                        // The count drops only while it is above zero: 3 becomes 2, but 0 stays 0.
                        if (num > 0) {
                            num -=1;
                        }

                        mData.get(position).setCollection_status(0);
                    }
                    mData.get(position).setCollection(num);
                    notifyDataSetChanged();

                } else {
                    activity.showToast(notDataResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                activity.dismissProgressDialog();
                activity.showToast(activity.getString(R.string.network_error));
            }
        });

    }

    /**
     * Holds one row's views and is filled by ButterKnife in the constructor. One instance lives in
     * each inflated row's tag.
     */
    class ViewHolder {
        @Bind(R.id.post_item_head_iv)
        CircleImageView postItemHeadIv;
        @Bind(R.id.post_item_nickname_tv)
        TextView postItemNicknameTv;
        @Bind(R.id.post_item_time_tv)
        TextView postItemTimeTv;
        @Bind(R.id.post_item_content_tv)
        TextView postItemContentTv;
        @Bind(R.id.post_item_img_ll)
        LinearLayout postItemImgLl;
        @Bind(R.id.post_item_type_tv)
        TextView postItemTypeTv;
        @Bind(R.id.post_item_collection_tv)
        TextView postItemCollectionTv;
        @Bind(R.id.post_item_comment_tv)
        TextView postItemCommentTv;
        @Bind(R.id.post_item_dianzan_tv)
        TextView postItemDianzanTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by owners that want comment taps; it receives the row position and the tapped
     * view.
     */
    interface OnCommentClickListener {
        void onCommentClick(int position, View view);
    }

}
