/*
 * Lists the goods of one category in a two-column grid, loading pages from the server and
 * appending each page as the user pulls up at the bottom. The category and the title come from
 * intent extras. The field page holds the page number of the last request and is shared by the
 * pull-up handler, the success callback and the failure callback. The adapter and its backing list
 * are built on the first successful response and are then only appended to. Tapping an item opens
 * a web page for that goods id and the stored user id.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.TypePageReq;
import com.cx.commonlib.network.respons.ShopListResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseListAct extends BaseActivity implements PullToRefreshBase.OnRefreshListener {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refresh)
    PullToRefreshScrollView communityScrollview;
    /**
     * Starts at 1. It is incremented before each pull-up request and then overwritten by the
     * server's current page on success.
     */
    private int page = 1;
    private String type;
    private List<ShopListResp.DataBeanX.DataBean> mData;
    private CommonAdapter<ShopListResp.DataBeanX.DataBean> adapter;

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        setBackTv(getIntent().getStringExtra("title"));
        getShopList(type);
        communityScrollview.setOnRefreshListener(this);
        // Only pulling from the bottom is enabled, since onPullDownToRefresh does nothing.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    }

    private void getShopList(String type) {
        TypePageReq typePageReq = new TypePageReq();
        typePageReq.setType(type);
        typePageReq.setPage("" + page);
        new HttpServer(this).getShopList(typePageReq, new GsonCallBack<ShopListResp>() {
            @Override
            public void onSuccess(ShopListResp shopListResp) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(shopListResp);
                // Worked case: with last_page 3, a pull-up from page 2 asks for page 3,
                // current_page comes back as 3, and 3 >= 3 disables pulling, so no request for
                // page 4 is made. A single-page result disables pulling right after the first
                // load.
                page = shopListResp.getData().getCurrent_page();
                if (page>=shopListResp.getData().getLast_page()){
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // mData is created inside initAdapter, so the first response must build the
                // adapter before addAll runs. Later pages reuse the same list and are appended
                // after the rows already shown.
                if (adapter == null) {
                    initAdapter();
                }
                mData.addAll(shopListResp.getData().getData());
                adapter.notifyDataSetChanged();
            }


            // A failed pull-up stops the indicator and takes back its page, so the next pull asks
            // for the same page again.
            @Override
            public void onFailure(HttpInfo info) {
                communityScrollview.onRefreshComplete(true);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        adapter = new CommonAdapter<ShopListResp.DataBeanX.DataBean>(MerchandiseListAct.this.getApplicationContext(), R.layout.item_shop_list, mData) {
            @Override
            protected void convert(ViewHolder holder, ShopListResp.DataBeanX.DataBean goodsBean, int position) {
                ImageView pic = holder.getView(R.id.iv_shop_img);
                // The stored picture path is relative and gets the shop host prefixed before
                // loading; an empty or null path skips the load.
                if (!TextUtils.isEmpty(goodsBean.getGoods_pic())) {
                    Glide.with(MerchandiseListAct.this.getApplicationContext()).load("https://shop.example" + goodsBean.getGoods_pic()).into(pic);
                }
                holder.setText(R.id.tv_deta, goodsBean.getGoods_name());
                // A null volume makes toString throw, and the catch shows zero payers instead.
                try {
                    holder.setText(R.id.tv_man, goodsBean.getVolume().toString() + "人付款");
                } catch (NullPointerException e) {
                    holder.setText(R.id.tv_man, "0人付款");
                }
                holder.setText(R.id.tv_pice, "￥" + goodsBean.getPrice_current());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // The position indexes mData directly, which lines up with the rows because the
                // adapter was built on that same list.
                intent.putExtra("tag", "https://shop.example/index/Product/details?goodsid=" + mData.get(position).getGoods_id() + "&userid=" + PreferencesHelper.getStringData("uid"));
                intent.putExtra("type", "商品详情");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_list_merchandise;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances to the next page before the request; on success, page is then set from the
        // response.
        page++;
        getShopList(type);
    }
}
