/*
 * Shows a paged list of VR entries in a pull-to-refresh scroll view, filtered by a space and a
 * style that the user picks in a wheel dialog. init wires the listeners and loads the first page.
 * getVRList sends the page, the two filter ids and the stored uid, appends the returned rows to
 * mData and stops pull-up after the last page. Each filter row sets tag, fetches the option lists
 * and opens the dialog; onConfirm stores the choice, resets paging and reloads. In each row, the
 * like icon calls fabulous and the cover opens a web view with the entry's jump URL.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.cx.commonlib.network.respons.VRListResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public class Item3VRFgt extends BaseFragment implements View.OnClickListener, SingleRowWheelViewDialog.OnCallBack, PullToRefreshBase.OnRefreshListener {

    @Bind(R.id.rv_item3_vr)
    RecyclerView recyclerView;
    @Bind(R.id.refresh)
    PullToRefreshScrollView communityScrollview;
    @Bind(R.id.ll_space)
    LinearLayout llSpace;
    @Bind(R.id.ll_style)
    LinearLayout llStyle;
    @Bind(R.id.tv_space)
    TextView tvSpace;
    @Bind(R.id.tv_style)
    TextView tvStyle;
    /**
     * Built on the first successful load over mData itself, so changing mData and calling
     * notifyDataSetChanged is how the list is updated.
     */
    private CommonAdapter<VRListResp.DataBeanX.DataBean> adapter;
    private SingleRowWheelViewDialog mDesignStyleDialog;
    private SingleRowWheelViewBean bean;
    /**
     * 0 means the space row opened the dialog and 1 the style row; the async option callback and
     * onConfirm read it to know which filter they serve.
     */
    private int tag = 0;
    /**
     * Null until a space is chosen; it is sent as the space filter on every list request.
     */
    private String hunxId;
    private String styleId;
    /**
     * The page to request next. A pull-up adds one, a successful response overwrites it with the
     * server's current_page, a failure steps it back, and a filter change resets it to 1.
     */
    private int page = 1;
    /**
     * Wheel options for the dialog, rebuilt from the server on each filter tap.
     */
    private List<SingleRowWheelViewBean> mList = new ArrayList<>();
    /**
     * Every row loaded so far under the current filters, across all pages.
     */
    private List<VRListResp.DataBeanX.DataBean> mData = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vr_item3;
    }

    @Override
    protected void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // With nested scrolling off, the list does not scroll by itself inside a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        llSpace.setOnClickListener(this);
        llStyle.setOnClickListener(this);
        communityScrollview.setOnRefreshListener(this);
        // Only pulling from the end triggers a load; onPullDownToRefresh does nothing.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        getVRList();
    }

    private void getVRList() {
        ViewStyleReq req = new ViewStyleReq();
        req.setPage(page + "");
        req.setHuxing_id(hunxId);
        req.setStyle_id(styleId);
        req.setUserid(PreferencesHelper.getStringData("uid"));
        new HttpServer(getContext()).getVRList(req, new GsonCallBack<VRListResp>() {
            @Override
            public void onSuccess(VRListResp resp) {
                // Ends the pull indicator before the response is handled.
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(resp);
                // For example, if current_page and last_page are both 3, pull-up is disabled and
                // page 4 is never requested.
                page = resp.getData().getCurrent_page();
                if (page >= resp.getData().getLast_page()) {
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // The adapter is created once; later pages reuse it and only grow mData.
                if (adapter == null) {
                    adapter = new CommonAdapter<VRListResp.DataBeanX.DataBean>(getContext(), R.layout.item_vr_list, mData) {
                        @Override
                        protected void convert(ViewHolder holder, final VRListResp.DataBeanX.DataBean dataBean, final int position) {
                            ImageView view = holder.getView(R.id.iv_logo);
                            // The cover is a path, loaded after a fixed host prefix.
                            Glide.with(getContext()).load("https://app.example" + dataBean.getCover()).into(view);
                            holder.setText(R.id.tv_release, dataBean.getCompanyname());
                            holder.setText(R.id.tv_share, dataBean.getShare() + "");
                            holder.setText(R.id.tv_isok, dataBean.getIsok() + "");
                            holder.setOnClickListener(R.id.iv1, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id goes as a string along with the bound position, so
                                    // the response can be checked against the same row.
                                    fabulous(dataBean.getId() + "", position);
                                }
                            });
                            holder.setOnClickListener(R.id.iv_logo, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    // Reads the jump URL from mData at the position bound when the
                                    // row was drawn.
                                    intent.putExtra("tag", mData.get(position).getJumpurl());
                                    intent.putExtra("type", "VR看房");
                                    startActivity(intent);

                                }
                            });
                        }
                    };
                    recyclerView.setAdapter(adapter);
                }
                // Appends rather than replaces; onConfirm clears mData first, so rows accumulate
                // only within one filter choice.
                mData.addAll(resp.getData().getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpInfo info) {
                // a failed pull-up's page is asked for again by the next one
                communityScrollview.onRefreshComplete(true);
                // The page never drops below 1, so a failed first load still leaves page 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_space:
                tag = 0;
                mitoStyle();
                break;
            case R.id.ll_style:
                tag = 1;
                mitoStyle();
                break;
        }
    }

    private void mitoStyle() {
        new HttpServer(getContext()).mitoStyle(new GsonCallBack<MitoStyleResp>() {
            @Override
            public void onSuccess(MitoStyleResp resp) {
                mList.clear();
                // Refills mList only with the list matching tag: spaces for 0, and getStely
                // entries for 1. Ids are turned into strings.
                if (tag == 0) {
                    for (int i = 0; i < resp.getData().getSpace().size(); i++) {
                        bean = new SingleRowWheelViewBean();
                        bean.setId(resp.getData().getSpace().get(i).getId() + "");
                        bean.setTitle(resp.getData().getSpace().get(i).getName());
                        mList.add(bean);
                    }
                } else if (tag == 1) {
                    for (int i = 0; i < resp.getData().getStely().size(); i++) {
                        bean = new SingleRowWheelViewBean();
                        bean.setId(resp.getData().getStely().get(i).getId() + "");
                        bean.setTitle(resp.getData().getStely().get(i).getName());
                        mList.add(bean);
                    }
                }
                // The list is built before the code is checked; any non-zero code shows the server
                // message instead of the dialog.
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
        // The dialog is created on the first call only. Later calls show the same instance and do
        // not pass it the list again.
        if (mDesignStyleDialog == null) {
            mDesignStyleDialog = new SingleRowWheelViewDialog(getContext(), list, this);
        }
        mDesignStyleDialog.show();
    }


    @Override
    public void onConfirm(SingleRowWheelViewBean bean) {
        // Shows the chosen title in the row that opened the dialog and keeps its id as the
        // matching filter.
        if (tag == 0) {
            tvSpace.setText(bean.getTitle());
            hunxId = bean.getId();
        } else if (tag == 1) {
            tvStyle.setText(bean.getTitle());
            styleId = bean.getId();
        }
        // Resets paging and empties the list so old rows disappear before the new response
        // arrives.
        page = 1;
        mData.clear();
        // The adapter is still null if no load has succeeded yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Pull-up is re-enabled because an earlier last page may have disabled it.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getVRList();
    }

    /**
     * Sends a like for one entry (type 6). Only a 13000 response changes anything, and only while
     * the list still holds that entry at that position.
     */
    private void fabulous(String newsId, final int position) {
        FabulousReq req = new FabulousReq();
        req.setUserid(PreferencesHelper.getStringData("uid"));
        req.setNews_id(newsId);
        req.setType(6);
        new HttpServer(getContext()).fabulous(req, "https://app.example/api/Fabulous/toFabulous", new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp resp) {
                // If a filter change cleared or reloaded the list while the request was running,
                // the size check or the id match fails and nothing changes.
                if (resp.getCode() == 13000 && position < mData.size() && newsId.equals(mData.get(position).getId() + "")) {
                    // isokstatus 0 replaces the row with a liked copy whose isok is one higher, for
                    // example 4 becomes 5. Status 1 only shows a toast.
                    if (mData.get(position).getIsokstatus() == 0) {
                        // Only the eight fields set here carry over; any other field of the row
                        // keeps a new bean's default.
                        VRListResp.DataBeanX.DataBean bean = new VRListResp.DataBeanX.DataBean();
                        bean.setId(mData.get(position).getId());
                        bean.setCompany_id(mData.get(position).getCompany_id());
                        bean.setCompanyname(mData.get(position).getCompanyname());
                        bean.setCover(mData.get(position).getCover());
                        bean.setJumpurl(mData.get(position).getJumpurl());
                        bean.setIsok(mData.get(position).getIsok() + 1);
                        // Marks the copy as liked, so another tap on this row reaches the toast
                        // branch instead of counting again.
                        bean.setIsokstatus(1);
                        bean.setShare(mData.get(position).getShare());
                        mData.set(position, bean);
                        adapter.notifyDataSetChanged();
                        showToast(resp.getMessage());
                    } else if (mData.get(position).getIsokstatus() == 1) {
                        showToast("你已经点过赞了");
                    }
                }

            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the page before the request, which sends the new value.
        page++;
        getVRList();
    }
}
