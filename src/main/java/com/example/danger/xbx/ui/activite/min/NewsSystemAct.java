/*
 * Shows system messages page by page. init sets up the list and a pull-from-end refresh, then
 * loads the page held in page. Each pull up advances page and loads again, and the results are
 * appended to mData, which the single adapter wraps. Pulling is turned off once the server reports
 * the last page.
 */
package com.example.danger.xbx.ui.activite.min;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.PagingReq;
import com.cx.commonlib.network.respons.SystemNewsResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息(消息-系统消息)
 */
public class NewsSystemAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refresh)
    PullToRefreshScrollView communityScrollview;

    /**
     * Page to request, starting at 1; after each successful reply it holds the server's current
     * page.
     */
    private int page = 1;
    private CommonAdapter<SystemNewsResp.DataBeanX.DataBean> adapter;
    /**
     * Accumulates every loaded page; the adapter holds this same list, so appending and notifying
     * is enough to show new rows.
     */
    private List<SystemNewsResp.DataBeanX.DataBean> mData = new ArrayList<>();

    @Override
    protected void init() {

        setBackTv("系统消息");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        communityScrollview.setOnRefreshListener(this);
        // Only pulling up from the end triggers a load; the pull-down handler is empty.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getSystemNews();

    }

    private void getSystemNews() {

        PagingReq pagingReq = new PagingReq();
        pagingReq.setPage(page);
        HttpServer httpServer = new HttpServer(this);
        httpServer.getSystemNews(pagingReq, new GsonCallBack<SystemNewsResp>() {
            @Override
            public void onSuccess(SystemNewsResp systemNewsResp) {
                // The refresh indicator is stopped on both success and failure, so the view can
                // accept another pull.
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(systemNewsResp);
                page = systemNewsResp.getData().getCurrent_page();
                // Example: current_page 3 with last_page 3 disables pulling, so no request for
                // page 4 is made.
                if (page >= systemNewsResp.getData().getLast_page()) {
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // The adapter is created on the first reply and reused for later pages.
                if (adapter == null) {
                    adapter = new CommonAdapter<SystemNewsResp.DataBeanX.DataBean>(getApplicationContext(), R.layout.item_system_news, mData) {
                        @Override
                        protected void convert(ViewHolder holder, SystemNewsResp.DataBeanX.DataBean dataBean, int position) {
                            holder.setText(R.id.tv_news, dataBean.getTitle());

                        }
                    };
                    recyclerView.setAdapter(adapter);
                }
                mData.addAll(systemNewsResp.getData().getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpInfo httpInfo) {
                communityScrollview.onRefreshComplete(true);
                // Undoes the increment so the next pull asks for the same page again; after a
                // failed initial load page goes from 1 to 0, and the next pull requests page 1.
                page--;
                showToast(getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is advanced before the request, put back when it fails and replaced by the server's
        // value when it succeeds.
        page++;
        getSystemNews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_system_news;
    }
}
