/*
 * Shows search results in two grids. The search text arrives in the "type" intent extra; init sets
 * up the first list and calls search, which sets up the second list and posts a SearchReq through
 * HttpServer. When the callback reports code 0, the response's company list fills recyclerView and
 * its goods list fills recyclerView1, both with the same logo-and-title item layout. Tapping an
 * item opens WebViewActivity on a detail page built from the tapped entry's id and the stored
 * "uid" preference. The click listeners read from the captured response, so an adapter position
 * indexes the same list the adapter was built from.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.SearchReq;
import com.cx.commonlib.network.respons.SearchResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

public class SearchAct extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Query read from the "type" extra in init and passed to search; it is null if the extra is
     * absent.
     */
    private String searchText;
    /**
     * Adapter for the company results in recyclerView; it stays null until a response with code 0
     * arrives.
     */
    private CommonAdapter<SearchResp.DataBean.CompanyBean> adapter;
    /**
     * Adapter for the goods results in recyclerView1; it is likewise null until a code-0 response
     * arrives.
     */
    private CommonAdapter<SearchResp.DataBean.GoodsBean> adapter1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    protected void init() {
        setBackTv("搜索结果");
        searchText = getIntent().getStringExtra("type");

        LinearLayoutManager manager = new LinearLayoutManager(this.getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        // The two-column GridLayoutManager is set after the linear one, so the grid is the manager
        // the list ends up with. Company results therefore lay out two per row, and nested
        // scrolling stays off.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 2));

        // The request is asynchronous; results reach the lists later, from the callback, not from
        // init.
        search(searchText);
    }

    /**
     * Configures recyclerView1 the same way init configures recyclerView, then posts the query.
     * Both lists stay empty until the callback succeeds with code 0.
     */
    private void search(String searchText) {
        LinearLayoutManager manager = new LinearLayoutManager(this.getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 2));

        SearchReq req = new SearchReq();
        req.setSearchtext(searchText);
        HttpServer server = new HttpServer(this.getApplicationContext());
        server.Search(req, new GsonCallBack<SearchResp>() {
            // respons is final so the click listeners below can still read it after onSuccess
            // returns.
            @Override
            public void onSuccess(final SearchResp respons) {
                // Only code 0 is treated as success; any other code leaves both lists without an
                // adapter.
                if (respons.getCode() == 0) {
                    adapter = new CommonAdapter<SearchResp.DataBean.CompanyBean>(SearchAct.this.getApplicationContext(),
                            R.layout.item_search_iv_msg, respons.getData().getCompany()) {
                        @Override
                        protected void convert(ViewHolder holder, SearchResp.DataBean.CompanyBean bean, int position) {
                            ImageView imageView = holder.getView(R.id.iv_logo_company);
                            // Logo values are paths appended to the shop host prefix. For example,
                            // a logo of "/uploads/a.png" loads from that host's /uploads/a.png.
                            Glide.with(SearchAct.this.getApplicationContext())
                                    .load("https://shop.example" + bean.getLogo())
                                    .into(imageView);
                            holder.setText(R.id.tv_title_company, bean.getTitle());
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    // The listener is attached after setAdapter. position is the row in the
                    // company list the adapter was built from.
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(SearchAct.this.getApplicationContext(), WebViewActivity.class);
                            // The address combines the host, the id of the company at the tapped
                            // position and the stored uid. It travels in the "tag" extra, and the
                            // page title goes in the "type" extra.
                            String url = "https://shop.example" +
                                    "/index/company/cdetails?company_id=" + respons.getData().getCompany().get(position).getId() +
                                    "&user_id=" + PreferencesHelper.getStringData("uid");
                            intent.putExtra("tag", url);
                            intent.putExtra("type", "详情");
                            SearchAct.this.startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });


                    // Goods use the same item layout and view ids as companies, so both grids look
                    // alike and differ only in their data and click target.
                    adapter1 = new CommonAdapter<SearchResp.DataBean.GoodsBean>(SearchAct.this.getApplicationContext(),
                            R.layout.item_search_iv_msg, respons.getData().getGoods()) {
                        @Override
                        protected void convert(ViewHolder holder, SearchResp.DataBean.GoodsBean bean, int position) {
                            ImageView imageView = holder.getView(R.id.iv_logo_company);
                            Glide.with(SearchAct.this.getApplicationContext())
                                    .load("https://shop.example" + bean.getLogo())
                                    .into(imageView);
                            holder.setText(R.id.tv_title_company, bean.getTitle());
                        }
                    };
                    recyclerView1.setAdapter(adapter1);
                    adapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(SearchAct.this.getApplicationContext(), WebViewActivity.class);
                            // The goods page uses different query parameter names (goodsid,
                            // userid) from the company page (company_id, user_id).
                            String url = "https://shop.example" +
                                    "/index/Product/details?goodsid=" + respons.getData().getGoods().get(position).getId() +
                                    "&userid=" + PreferencesHelper.getStringData("uid");

                            intent.putExtra("tag", url);
                            intent.putExtra("type", "商品详情");
                            SearchAct.this.startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });

                }

            }

            // A failed request is ignored, leaving both grids empty.
            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }
}
