/*
 * Shows a paged order list that loads more rows when the user pulls up from its end. init wires
 * the list, reads the status and payment filters from the intent and loads the first page. Each
 * pull advances page and calls getOredeList, whose callback appends the returned rows to the list
 * shared with the adapter. The page counter is the only paging state: success syncs it to the
 * server's current page, and a failure or non-zero code steps it back.
 */
package com.example.danger.xbx.ui.activite.min;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.OrderParamReq;
import com.cx.commonlib.network.respons.OrderParamResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public class ClassOrderAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @Bind(R.id.order_listview)
    PullToRefreshListView orderListview;
    /**
     * Same list instance the adapter was built on, so addAll followed by notifyDataSetChanged
     * shows the new rows; replacing the reference would detach it from the adapter.
     */
    private List<OrderParamResp.DataBeanX.DataBean> mData;
    private OrderAdapter mAdapter;
    private String tag, type;
    /**
     * Page number sent with the next request; starts at 1 for the first load.
     */
    private int page =1;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_order_class;
    }

    @Override
    protected void init() {
        setBackTv("订单列表");
        mData =new ArrayList<>();
        mAdapter =new OrderAdapter(this, mData);
        orderListview.setAdapter(mAdapter);
        orderListview.setOnRefreshListener(this);
        // PULL_FROM_END lets only a pull at the bottom of the list trigger onRefresh, which is
        // used here to load more.
        orderListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        orderListview.setOnItemClickListener(this);

        tag =getIntent().getStringExtra("tag");
        type =getIntent().getStringExtra("type");

        getOredeList();
    }

    private void getOredeList() {
        showProgressDialog();
        OrderParamReq req =new OrderParamReq();
        req.setPage(page);
        req.setStatus(tag);
        req.setPay_state(type);
        req.setUserid(PreferencesHelper.getStringData("uid"));
        System.out.println("req= "+req.toString());
        new HttpServer(getApplicationContext()).getOrderList(req, new GsonCallBack<OrderParamResp>() {
            @Override
            public void onSuccess(OrderParamResp resp) {
                // onRefreshComplete runs in both callbacks so the pull indicator ends whether the
                // request succeeds or fails.
                orderListview.onRefreshComplete(true);
                httpOnSuccess(resp);
                try {
                    if (resp.getCode() ==0){
                        page =resp.getData().getCurrent_page();
                        // Once the current page reaches last_page, e.g. page 3 of 3, pulling is
                        // disabled so no request past the last page is made.
                        if (page >=resp.getData().getLast_page()){
                            orderListview.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        mData.addAll(resp.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        page--;
                        showToast(resp.getMessage());
                    }
                }catch (NullPointerException ex){

                }
            }
            @Override
            public void onFailure(HttpInfo info) {
                orderListview.onRefreshComplete(true);
                dismissProgressDialog();
                // If the first load fails, page drops to 0, so the next pull asks for page 1
                // again.
                page--;
                showToast(mContext.getString(R.string.network_error));
            }
        });

    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Advancing before the request means the pull asks for the next page, e.g. page 2 after
        // the first load; a failed request puts it back.
        page++;
        getOredeList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
