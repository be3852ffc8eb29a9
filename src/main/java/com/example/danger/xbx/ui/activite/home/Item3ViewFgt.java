/*
 * Shows a paged list of entries with a title, like count, share count and cover image, which can
 * be filtered by space and by style. init sets up a vertical RecyclerView inside a pull-to-refresh
 * scroll view that only pulls from the end, then loads a page. Each pull-up asks for the next
 * page, and each response appends to mData, or replaces it when the response is page 1. The two
 * filter bars fetch their options, show them in a wheel dialog, and onConfirm stores the chosen id
 * and reloads from page 1. The shared field tag records which filter is open, so the options
 * response and onConfirm both read it to know which list to build and which id to set.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.network.request.FabulousReq;
import com.cx.commonlib.network.request.ViewStyleReq;
import com.cx.commonlib.network.respons.MitoStyleResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.ViewListResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:全景视图
 */
public class Item3ViewFgt extends BaseFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener, SingleRowWheelViewDialog.OnCallBack {
    @Bind(R.id.rv_item3_view)
    RecyclerView recyclerView;
    @Bind(R.id.refresh)
    PullToRefreshScrollView communityScrollview;
    /**
     * adapter and mData are created together in initAdapter on the first successful list response,
     * so both stay null until then.
     */
    private CommonAdapter<ViewListResp.DataBeanX.DataBean> adapter;
    /**
     * Page sent with each list request. A pull-up raises it, a response overwrites it with the
     * server's current_page, and a reset sets it back to 1.
     */
    private int page = 1;
    private List<ViewListResp.DataBeanX.DataBean> mData;

    @Bind(R.id.ll_space)
    LinearLayout llSpace;
    @Bind(R.id.ll_style)
    LinearLayout llStyle;
    @Bind(R.id.tv_space)
    TextView tvSpace;//空间
    @Bind(R.id.tv_style)
    TextView tvStyle;//风格

    /**
     * 0 means the space filter is open and 1 the style filter. It is set in onClick and read again
     * when the options arrive and when onConfirm runs.
     */
    private int tag = 0;//标记选择空间或者风格
    private SingleRowWheelViewDialog mDesignStyleDialog;//单列滚轮选择弹框

    private SingleRowWheelViewBean bean;
    /**
     * Options for the wheel dialog, cleared and refilled by each options response.
     */
    private List<SingleRowWheelViewBean> mList = new ArrayList<>();
    /**
     * Both ids stay null until a choice is confirmed in the dialog, and they are sent as filters
     * with every list request.
     */
    private String hunxId;//空间id
    private String styleId;//样式id


    @Override
    protected void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Scrolling is left to the enclosing pull-to-refresh scroll view rather than the list.
        recyclerView.setNestedScrollingEnabled(false);
        communityScrollview.setOnRefreshListener(this);
        // Only pulling from the end is enabled, and that pull is how later pages are requested;
        // onPullDownToRefresh does nothing.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        llSpace.setOnClickListener(this);
        llStyle.setOnClickListener(this);
        getViewList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Going back to page 1 makes the next response clear the list instead of appending to it,
        // and pull-up loads the pages after it again.
        page = 1;
        // Mode is restored here because reaching the last page sets it to DISABLED.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getViewList();
    }

    private void getViewList() {
        ViewStyleReq req = new ViewStyleReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setPage(page + "");
        req.setHuxing_id(hunxId);
        req.setStyle_id(styleId);
        System.out.println("parame= " + req.toString());
        new HttpServer(getContext()).getViewList(req, new GsonCallBack<ViewListResp>() {
            @Override
            public void onSuccess(ViewListResp resp) {
                System.out.println("美图列表= " + resp.getData().getData().toString());
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(resp);
                // For example, with last_page 3, pulls ask for pages 2 and then 3. When
                // current_page 3 arrives, 3 >= 3 disables pulling, so page 4 is never requested.
                page = resp.getData().getCurrent_page();
                if (page >= resp.getData().getLast_page()) {
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // The first success builds the adapter and mData before the lines below use them.
                if (adapter == null) {
                    initAdapter();
                }
                // the first page replaces whatever was loaded before
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(resp.getData().getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpInfo info) {
                // On failure the refresh indicator is stopped and the loaded list is left as it
                // was; a failed pull-up's page is asked for again by the next one.
                communityScrollview.onRefreshComplete(true);
                // For example, a pull-up that raised page from 2 to 3 and then failed sets it back
                // to 2.
                if (page > 1) {
                    page--;
                }
            }

        });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        // convert fills one row from its bean each time the row is bound.
        adapter = new CommonAdapter<ViewListResp.DataBeanX.DataBean>(getContext(), R.layout.item_vr_list, mData) {
            @Override
            protected void convert(ViewHolder holder, final ViewListResp.DataBeanX.DataBean dataBean, final int position) {
                holder.setText(R.id.tv_release, dataBean.getTitle());
                holder.setText(R.id.tv_isok, dataBean.getIsok() + "");
                holder.setText(R.id.tv_share, dataBean.getShare_munber() + "");

                ImageView view = holder.getView(R.id.iv_logo);
                // The cover path is appended to the server host. With an empty path, no image load
                // is started.
                if (!TextUtils.isEmpty(dataBean.getCover_img()))
                    Glide.with(Item3ViewFgt.this.getContext()).load("https://api-host.example" + dataBean.getCover_img()).into(view);
                holder.setOnClickListener(R.id.iv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the row's index when it was bound; fabulous checks that the
                        // item is still there before changing it.
                        fabulous(dataBean.getId() + "", position);
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("tag", "https://api-host.example/index/casea/casedetails?"
                        + "user_id=" + PreferencesHelper.getStringData("uid")
                        + "&caseid=" + mData.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is raised before the request; onFailure lowers it again if the load fails.
        page += 1;
        getViewList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_item3;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_space://空间
                tag = 0;
                mitoStyle();
                break;
            case R.id.ll_style://风格
                tag = 1;
                mitoStyle();
                break;
        }
    }

    /**
     * 风格空间列表
     */
    private void mitoStyle() {

        // The options request has no parameters. Its response holds both the space and the style
        // lists, and tag picks which one to use.
        new HttpServer(getContext()).mitoStyle(new GsonCallBack<MitoStyleResp>() {
            @Override
            public void onSuccess(MitoStyleResp resp) {
                // Clearing first keeps options from an earlier opening from piling up.
                mList.clear();
                if (tag == 0) {//户型
                    for (int i = 0; i < resp.getData().getSpace().size(); i++) {
                        bean = new SingleRowWheelViewBean();
                        bean.setId(resp.getData().getSpace().get(i).getId() + "");
                        bean.setTitle(resp.getData().getSpace().get(i).getName());
                        mList.add(bean);
                    }
                } else if (tag == 1) {//风格
                    for (int i = 0; i < resp.getData().getStely().size(); i++) {
                        bean = new SingleRowWheelViewBean();
                        bean.setId(resp.getData().getStely().get(i).getId() + "");
                        bean.setTitle(resp.getData().getStely().get(i).getName());
                        mList.add(bean);
                    }
                }

                // The options list is built before the code is checked, but the dialog is shown
                // only for code 0; any other code shows the server message instead.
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

    private void showDesignStyleDialog(List<SingleRowWheelViewBean> list) {
        // The dialog is built on the first call only and reused for later openings.
        if (mDesignStyleDialog == null) {
            mDesignStyleDialog = new SingleRowWheelViewDialog(getContext(), list, this);
        }
        mDesignStyleDialog.show();
    }

    @Override
    public void onConfirm(SingleRowWheelViewBean bean) {
        // tag at confirm time tells which filter the chosen option belongs to.
        if (tag == 0) {//户型
            tvSpace.setText(bean.getTitle());
            hunxId = bean.getId();
        } else if (tag == 1) {//风格
            tvStyle.setText(bean.getTitle());
            styleId = bean.getId();
        }
        // The new filter starts again from page 1, with old rows removed at once, and pulling
        // re-enabled in case the last filter reached its final page.
        page = 1;
        if (mData != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getViewList();
    }

    /**
     * 点赞
     */
    private void fabulous(String newsId, final int position) {
        FabulousReq req = new FabulousReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setNews_id(newsId);
        req.setType(3);
        new HttpServer(getContext()).fabulous(req, "https://api-host.example/api/Fabulous/toFabulous", new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp resp) {
                // Only code 13000 counts as a successful like, and any other code is ignored. The
                // row is updated only while the list still holds the liked item at that position.
                if (resp.getCode() == 13000 && position < mData.size() && newsId.equals(mData.get(position).getId() + "")) {
                    if (mData.get(position).getIsokstatus() == 0) {//没有点过赞
                        showToast("点赞成功");
                        // The row is replaced with a liked copy whose like count is one higher.
                        // For example, 7 becomes 8.
                        ViewListResp.DataBeanX.DataBean bean = new ViewListResp.DataBeanX.DataBean();
                        bean.setIsok(mData.get(position).getIsok() + 1);
                        bean.setCover_img(mData.get(position).getCover_img());
                        bean.setTitle(mData.get(position).getTitle());
                        bean.setIsokstatus(1);
                        bean.setId(mData.get(position).getId());
                        bean.setAddr1(mData.get(position).getAddr1());
                        bean.setAddr2(mData.get(position).getAddr2());
                        bean.setLogo(mData.get(position).getLogo());
                        bean.setCollection(mData.get(position).getCollection());
                        bean.setCollectionstatus(mData.get(position).getCollectionstatus());
                        bean.setShare_munber(mData.get(position).getShare_munber());
                        // The copy takes the old bean's place in the list, and
                        // notifyDataSetChanged redraws the rows so the new count and status show.
                        mData.set(position, bean);
                        adapter.notifyDataSetChanged();
                    } else if (mData.get(position).getIsokstatus() == 1) {//已经点过赞
                        // A repeat like only shows a message; the row is left as it is.
                        showToast("你已经点过赞了");
                    }
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }

        });
    }

}
