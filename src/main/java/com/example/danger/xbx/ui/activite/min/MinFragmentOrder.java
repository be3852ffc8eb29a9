/*
 * Lists the user's orders page by page under five filter tabs. init wires the adapter, the tab
 * clicks and pull-to-load, then fetches page 1 unfiltered. A tab click clears the list, sets that
 * tab's status and pay_state pair, refetches and highlights the tab, and pulling at the list's end
 * asks for the next page. The getOredeList callback appends the results, moves page to the
 * server's current page and turns pulling off on the last page. The requests counter lets only the
 * newest reply change the screen.
 */
package com.example.danger.xbx.ui.activite.min;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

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

/**
 * 个人中心订单页面
 */
public class MinFragmentOrder extends BaseActivity implements View.OnClickListener,PullToRefreshBase.OnRefreshListener2,AdapterView.OnItemClickListener{
    @Bind(R.id.tv_item1)
    TextView item1;
    @Bind(R.id.tv_item2)
    TextView item2;
    @Bind(R.id.tv_item3)
    TextView item3;
    @Bind(R.id.tv_item4)
    TextView item4;
    @Bind(R.id.tv_item5)
    TextView item5;
    /**
     * Underline indicators, one per tab; hintView hides all of them and onClick shows the chosen
     * one.
     */
    @Bind(R.id.view1)
    View v1;
    @Bind(R.id.view2)
    View v2;
    @Bind(R.id.view3)
    View v3;
    @Bind(R.id.view4)
    View v4;
    @Bind(R.id.view5)
    View v5;
    @Bind(R.id.min_order_listview)
    PullToRefreshListView minOrderListview;
    private OrderAdapter mAdapter;
    /**
     * Rows shown by mAdapter; the list is only cleared or appended to, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<OrderParamResp.DataBeanX.DataBean> mData;
    /**
     * Page to request, starting at 1; onRefresh raises it, a tab click resets it to 1, a success
     * sets it to the server's current page and a failure lowers it by one.
     */
    private int page=1;
    /**
     * Filters sent with each request; both are null on the first tab.
     */
    private String status;
    private String pay_state;
    /**
     * Counts the list requests; a reply to any but the latest (an earlier tab's) is dropped.
     */
    private int requests;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_order_min;
    }

    @Override
    protected void init() {
        mData = new ArrayList<>();
        mAdapter = new OrderAdapter(MinFragmentOrder.this,mData);
        minOrderListview.setAdapter(mAdapter);
        minOrderListview.setOnRefreshListener(this);
        // Only pulling up at the end of the list triggers onRefresh, which loads the next page.
        minOrderListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

         minOrderListview.setOnItemClickListener(this);
        minOrderListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("===============");
            }
        });
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);
        item5.setOnClickListener(this);
        setBackTv("全部订单");
        getOredeList();
    }

    /**
     * Each tab resets the list, page and load-more mode before fetching, and a late reply for the
     * previous filter is dropped, so results from it never mix with the new ones.
     */
    @Override
    public void onClick(View v) {
        mData.clear();
        mAdapter.notifyDataSetChanged();
        minOrderListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        page=1;
        switch (v.getId()){
            case R.id.tv_item1:
                // Tab filters: the first tab sends none, the second sends pay_state 1, and the
                // third to fifth send pay_state 2 with status 1, 2 and 3.
                status=null;
                pay_state=null;
                getOredeList();
                hintView();
                v1.setVisibility(View.VISIBLE);
                item1.setTextColor(Color.parseColor("#218CFE"));
                break;
            case R.id.tv_item2:
                status=null;
                pay_state="1";
                getOredeList();
                hintView();
                v2.setVisibility(View.VISIBLE);
                item2.setTextColor(Color.parseColor("#218CFE"));
                break;
            case R.id.tv_item3:
                status="1";
                pay_state="2";
                getOredeList();
                hintView();
                v3.setVisibility(View.VISIBLE);
                item3.setTextColor(Color.parseColor("#218CFE"));
                break;
            case R.id.tv_item4:
                status="2";
                pay_state="2";
                getOredeList();
                hintView();
                v4.setVisibility(View.VISIBLE);
                item4.setTextColor(Color.parseColor("#218CFE"));
                break;
            case R.id.tv_item5:
                status="3";
                pay_state="2";
                getOredeList();
                hintView();
                v5.setVisibility(View.VISIBLE);
                item5.setTextColor(Color.parseColor("#218CFE"));
                break;
        }
    }

    /**
     * Resets all five tabs to a hidden indicator and grey text, so the caller can then mark just
     * one as selected.
     */
    private void hintView() {
       v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        v4.setVisibility(View.GONE);
        v5.setVisibility(View.GONE);
        item1.setTextColor(Color.parseColor("#999999"));
        item2.setTextColor(Color.parseColor("#999999"));
        item3.setTextColor(Color.parseColor("#999999"));
        item4.setTextColor(Color.parseColor("#999999"));
        item5.setTextColor(Color.parseColor("#999999"));

    }

    private void getOredeList() {
        showProgressDialog();
        OrderParamReq orderParam=new OrderParamReq();
        orderParam.setPage(page);
        orderParam.setStatus(status);
        orderParam.setPay_state(pay_state);
        orderParam.setUserid(PreferencesHelper.getStringData("uid"));
        orderParam.setUserid(PreferencesHelper.getStringData("uid"));
        System.out.println("req= "+orderParam.toString());
        // Each call takes a new number, and the callbacks compare it with the counter. For
        // example, tapping tab 2 and then tab 3 sends requests 2 and 3, and a reply to 2 that
        // arrives after 3 was sent is ignored.
        final int request = ++requests;
        new HttpServer(getApplicationContext()).getOrderList(orderParam, new GsonCallBack<OrderParamResp>() {
            @Override
            public void onFailure(HttpInfo info) {
                if (request != requests) {
                    return;
                }
                minOrderListview.onRefreshComplete(true);
                dismissProgressDialog();
                // Undoes the page raised by onRefresh; a failed first load leaves page 0, so the
                // next pull asks for page 1 again.
                page=page-1;
                showToast(mContext.getString(R.string.network_error));
            }

            @Override
            public void onSuccess(OrderParamResp param) {
                if (request != requests) {
                    return;
                }
                httpOnSuccess(param);
                minOrderListview.onRefreshComplete(true);
              // A NullPointerException anywhere in this block is caught, so a reply lacking its
              // data part stops here and adds no rows.
              try {
                  if (param.getCode()==0){
                      // page follows the server's current page, so the next pull asks for the page
                      // after it.
                      page=param.getData().getCurrent_page();
                      // On the last page pulling is turned off, e.g. current page 3 with last page
                      // 3; a tab click turns it back on.
                      if(page>=param.getData().getLast_page()){
                          minOrderListview.setMode(PullToRefreshBase.Mode.DISABLED);
                      }
                      // New rows are appended, so pages build up in order until a tab click clears
                      // them.
                      mData.addAll(param.getData().getData());
                      mAdapter.notifyDataSetChanged();
                  }
                  else {
                      // A non-zero code is handled like a failure: page goes back by one and the
                      // server's message is shown.
                      page=page-1;
                      showToast(param.getMessage());
                  }
              }catch (NullPointerException e){}

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Asks for the next page; if the request fails, page is put back, so the next pull asks for the
     * same page again.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        page=page+1;
        getOredeList();

    }
}
