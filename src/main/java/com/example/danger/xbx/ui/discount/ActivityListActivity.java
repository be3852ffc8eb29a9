/*
 * Lists merchant alliance events page by page in a pull-to-refresh list and opens a web page for
 * the tapped event. onCreate binds the view and requests page 1. Each pull from the bottom
 * requests the next page and appends it to mData. Pulling is turned off once the server reports
 * the last page, and the page counter is shared between onRefresh and the response callbacks.
 */
package com.example.danger.xbx.ui.discount;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.PageReq;
import com.cx.commonlib.network.respons.ActivityListResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary: 商家联盟活动列表
 */
public class ActivityListActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.assemblelist_listview)
    PullToRefreshListView assemblelistListview;
    private List<ActivityListResp.DataBeanX.DataBean> mData;
    private ActivityAdapter mAdapter;
    /**
     * Next page to ask for: set to the server's current_page on success and reduced by one on any
     * failure.
     */
    private int page = 1;

    @Override
    protected void init() {
        setBackTv("商家联盟活动");
        mData = new ArrayList<>();
        mAdapter = new ActivityAdapter(mContext, mData);
        assemblelistListview.setAdapter(mAdapter);
        assemblelistListview.setOnItemClickListener(this);
        assemblelistListview.setOnRefreshListener(this);
        assemblelistListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The first request starts here after binding, with page still at 1.
        getActivityList();
    }

    private void getActivityList() {
        showProgressDialog();
        PageReq req = new PageReq();
        req.setPage(page);
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getActivityList(req, new GsonCallBack<ActivityListResp>() {
            @Override
            public void onSuccess(ActivityListResp resp) {
                httpOnSuccess(resp);
                assemblelistListview.onRefreshComplete(true);
                switch (resp.getCode()) {
                    case 0:
                        page = resp.getData().getCurrent_page();
                        // Pulling stops once current_page reaches or passes last_page; with
                        // last_page 1 the very first response already disables it.
                        if (page >= resp.getData().getLast_page())
                            assemblelistListview.setMode(PullToRefreshBase.Mode.DISABLED);
                        mData.addAll(resp.getData().getData());
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        // A rejected response undoes the onRefresh increment; on the first request
                        // page drops to 0, so the next pull asks for page 1.
                        page--;
                        showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                page--;
                assemblelistListview.onRefreshComplete(true);
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is reduced by one before indexing mData, so position 1 maps to the
        // first event; the URL carries the stored "uid" and that event's id.
        WebViewActivity.startWebViewAvtivity("https://app.example/index/Petition/shopactive?userid=" + PreferencesHelper.getStringData("uid") + "&gameid=" + mData.get(position - 1).getId(), mContext);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Moved ahead before the request; a failed request moves it back, so the next pull asks
        // for the failed page again.
        page++;
        getActivityList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assemblelist;
    }
}
