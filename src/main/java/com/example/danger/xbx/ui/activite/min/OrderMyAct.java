/*
 * Shows the current user's orders as a list split across three tabs. init wires the tab labels to
 * onClick and loads the first tab's status. onClick resets every tab through setTextORColor,
 * highlights the tapped one and calls myReceipy with that tab's status. myReceipy fetches the list
 * for the user id stored under "uid", refills the shared mData list and installs a fresh adapter
 * whose item clicks open InfoOrderAct with the order id.
 */
package com.example.danger.xbx.ui.activite.min;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.MyReceipyReq;
import com.cx.commonlib.network.respons.MyReceipyResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class OrderMyAct extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.tv_item1)
    TextView tvItem1;
    @Bind(R.id.tv_item2)
    TextView tvItem2;
    @Bind(R.id.tv_item3)
    TextView tvItem3;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list for every adapter built in myReceipy; it is cleared and refilled on each
     * successful load rather than replaced.
     */
    private List<MyReceipyResp.DataBeanX.DataBean> mData = new ArrayList<>();
    CommonAdapter<MyReceipyResp.DataBeanX.DataBean> adapter;

    @Override
    protected void init() {
        setBackTv("全部订单");
        tvItem1.setOnClickListener(this);
        tvItem2.setOnClickListener(this);
        tvItem3.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Loads status "0" first, the same status the first tab requests.
        myReceipy("0");
    }

    /**
     * Puts all three tabs back to the idle colour and hides all three underlines, so onClick only
     * has to mark the tapped tab.
     */
    private void setTextORColor() {
        tvItem1.setTextColor(Color.parseColor("#999999"));
        tvItem2.setTextColor(Color.parseColor("#999999"));
        tvItem3.setTextColor(Color.parseColor("#999999"));
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each case calls setTextORColor before highlighting; without it the previously chosen tab
        // would stay marked too. The tabs map to statuses "0", "3" and "4" in order.
        switch (v.getId()) {
            case R.id.tv_item1:
                setTextORColor();
                tvItem1.setTextColor(Color.parseColor("#218CFE"));
                view1.setVisibility(View.VISIBLE);
                myReceipy("0");
                break;
            case R.id.tv_item2:
                setTextORColor();
                tvItem2.setTextColor(Color.parseColor("#218CFE"));
                view2.setVisibility(View.VISIBLE);
                myReceipy("3");
                break;
            case R.id.tv_item3:
                setTextORColor();
                tvItem3.setTextColor(Color.parseColor("#218CFE"));
                view3.setVisibility(View.VISIBLE);
                myReceipy("4");
                break;
        }
    }


    /**
     * Each call builds a new request and HttpServer. The list only changes when the reply code is
     * 0, and a failed request leaves the current list as it is.
     */
    private void myReceipy(String status) {
        MyReceipyReq req = new MyReceipyReq();
        req.setUser_id(PreferencesHelper.getStringData("uid"));
        req.setStatus(status);
        HttpServer httpServer = new HttpServer(getApplicationContext());
        httpServer.myReceipyList(req, new GsonCallBack<MyReceipyResp>() {
            @Override
            public void onSuccess(final MyReceipyResp respons) {
                System.out.println("我的接单= " + respons.getData().getData().toString());
                if (respons.getCode() == 0) {
                    mData.clear();
                    mData.addAll(respons.getData().getData());
                    // A new adapter is created on every successful reply and bound to mData, so
                    // the list shows the reply's rows in reply order.
                    adapter = new CommonAdapter<MyReceipyResp.DataBeanX.DataBean>(getApplicationContext(), R.layout.item_my_order_list, mData) {
                        @Override
                        protected void convert(ViewHolder holder, MyReceipyResp.DataBeanX.DataBean dataBean, int i) {
                            ImageView imageView = holder.getView(R.id.user_head);
                            // The head image path from the item is appended to a fixed base
                            // address before loading.
                            PictureUtil.loadImage("https://app.example" + dataBean.getHeadimgurl(), getApplicationContext(), imageView);
                            holder.setText(R.id.user_name, dataBean.getUsername());
                            holder.setText(R.id.tv_content, dataBean.getTitle());
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            Intent intent = new Intent(getApplicationContext(), InfoOrderAct.class);
                            // The numeric id becomes a String by concatenation, so InfoOrderAct
                            // must read the "id" extra as a String. Position indexes the same rows
                            // that were copied into mData.
                            intent.putExtra("id", "" + respons.getData().getData().get(position).getId());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_my_order;
    }
}
