/*
 * Runs one of two searches, chosen by the integer "tag" extra, and shows the results in a single
 * list. With tag 1, which is also the default when the extra is missing, searchCompany posts a
 * SearchReq and fills a two-column grid of logos and titles. With tag 2, searchJiancai posts a
 * PageReq to getShopCompany and fills a vertical list of company cards with up to three service
 * tags and a credit value. Any other tag value sends no request. In both modes, tapping an entry
 * opens WebViewActivity on a company detail page built from a company id and the stored "uid".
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
import com.cx.commonlib.network.request.PageReq;
import com.cx.commonlib.network.request.SearchReq;
import com.cx.commonlib.network.respons.SearchCompanyResp;
import com.cx.commonlib.network.respons.ShopCompanyResp;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;

public class SearchCompanyAct extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter for tag 1 results; it stays null unless a code-0 response arrives.
     */
    private CommonAdapter<SearchCompanyResp.DataBeanX.DataBean> adapter;
    /**
     * Adapter for tag 2 results; it is set on every successful callback, because that path does
     * not check the response code.
     */
    private CommonAdapter<ShopCompanyResp.DataBeanX.DataBean> adapterCom;
    private String searchText;
    /**
     * Search mode: 1 selects searchCompany and 2 selects searchJiancai. init replaces it with the
     * intent value.
     */
    private int tag = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.act_company_search;
    }

    @Override
    protected void init() {
        setBackTv("搜索结果");
        tag = getIntent().getIntExtra("tag", 1);
        // As in SearchAct, the search text travels in the "type" extra.
        searchText = getIntent().getStringExtra("type");
        // There is no default branch, so a tag other than 1 or 2 leaves the list empty and sends
        // no request.
        switch (tag) {
            case 1:
                searchCompany(searchText);
                break;
            case 2:
                searchJiancai(searchText);
                break;
        }
    }

    //搜索公司
    private void searchCompany(String searchText) {
        SearchReq req = new SearchReq();
        req.setSearchtext(searchText);
        HttpServer server = new HttpServer(this.getApplicationContext());
        server.SearchCompany(req, new GsonCallBack<SearchCompanyResp>() {
            @Override
            public void onSuccess(final SearchCompanyResp respons) {

                // The grid manager is set before the code check. A non-zero code therefore still
                // leaves recyclerView with a two-column layout but no adapter.
                recyclerView.setLayoutManager(new GridLayoutManager(SearchCompanyAct.this.getApplicationContext(), 2));
                if (respons.getCode() == 0) {
                    // Entries come from the nested list inside the response's data object
                    // (getData().getData()).
                    adapter = new CommonAdapter<SearchCompanyResp.DataBeanX.DataBean>(SearchCompanyAct.this.getApplicationContext(),
                            R.layout.item_search_iv_msg, respons.getData().getData()) {
                        @Override
                        protected void convert(ViewHolder holder, SearchCompanyResp.DataBeanX.DataBean bean, int position) {
                            ImageView imageView = holder.getView(R.id.iv_logo_company);
                            Glide.with(SearchCompanyAct.this.getApplicationContext())
                                    .load("https://shop.example" + bean.getLogo())
                                    .into(imageView);
                            holder.setText(R.id.tv_title_company, bean.getTitle());
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            // Here the id comes straight from the row entry, whereas the tag 2
                            // path reads it from the entry's getCompanyid(). No title extra is
                            // passed, unlike in SearchAct.
                            String url = "https://shop.example" + "/index/poor/bdetails?company_id=" +
                                    respons.getData().getData().get(position).getId() + "&user_id=" + PreferencesHelper.getStringData("uid");
                            Intent intent = new Intent(SearchCompanyAct.this.getApplicationContext(), WebViewActivity.class);
                            intent.putExtra("tag", url);

                            SearchCompanyAct.this.startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
// On failure this only prints a separator line to standard output, and the list stays empty.
System.out.println("=======================");
            }
        });
    }

    //搜索建材

    private void searchJiancai(String searchText) {
        // Only the search text is set on the PageReq; no other request fields are filled here.
        PageReq req = new PageReq();
        req.setSearchtext(searchText);
        // Unlike searchCompany, this passes the activity itself rather than the application
        // context to HttpServer.
        HttpServer server = new HttpServer(this);
        server.getShopCompany(req, new GsonCallBack<ShopCompanyResp>() {
            @Override
            public void onSuccess(final ShopCompanyResp respons) {
                // Uses a vertical linear list instead of a grid. There is no response code check,
                // so any successful callback replaces the adapter with the returned data.
                LinearLayoutManager manager = new LinearLayoutManager(SearchCompanyAct.this.getApplicationContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setNestedScrollingEnabled(false);
                adapterCom = new CommonAdapter<ShopCompanyResp.DataBeanX.DataBean>(SearchCompanyAct.this.getApplicationContext(),
                        R.layout.item_company_list, respons.getData().getData()) {
                    @Override
                    protected void convert(ViewHolder holder, ShopCompanyResp.DataBeanX.DataBean bean, int position) {
                        // The rl_info block of the card is hidden on every row in this screen.
                        holder.setVisible(R.id.rl_info, false);
                        ImageView imageView = holder.getView(R.id.iv_company);
                        Glide.with(SearchCompanyAct.this.getApplicationContext())
                                .load("https://shop.example" + bean.getLogo())
                                .into(imageView);
                        holder.setText(R.id.tv_company_name, bean.getNickname());
                        // Each of the three tags follows the same rule. The tag for index i is
                        // shown with its text when the service list has more than i entries and
                        // entry i is non-empty; otherwise it is hidden, with an index past the end
                        // caught as IndexOutOfBoundsException. For example, a service list ["A",
                        // ""] shows tab1 as A and hides tab2 and tab3.
                        try {

                            if (!TextUtils.isEmpty(bean.getCompanyid().getService().get(0))) {
                                holder.setInVisible(R.id.tv_tab1, true);
                                holder.setText(R.id.tv_tab1, bean.getCompanyid().getService().get(0));
                            } else {
                                holder.setInVisible(R.id.tv_tab1, false);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            holder.setInVisible(R.id.tv_tab1, false);
                        }
                        try {
                            if (!TextUtils.isEmpty(bean.getCompanyid().getService().get(1))) {
                                holder.setInVisible(R.id.tv_tab2, true);
                                holder.setText(R.id.tv_tab2, bean.getCompanyid().getService().get(1));
                            } else {
                                holder.setInVisible(R.id.tv_tab2, false);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            holder.setInVisible(R.id.tv_tab2, false);
                        }
                        try {
                            if (!TextUtils.isEmpty(bean.getCompanyid().getService().get(2))) {
                                holder.setInVisible(R.id.tv_tab3, true);
                                holder.setText(R.id.tv_tab3, bean.getCompanyid().getService().get(2));
                            } else {
                                holder.setInVisible(R.id.tv_tab3, false);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            holder.setInVisible(R.id.tv_tab3, false);
                        }


                        // The credit value is appended directly to a fixed label, so a value of 80
                        // shows that label followed by 80.
                        holder.setText(R.id.tv_credit, "信用值" + bean.getCredit_value());
                    }
                };
                recyclerView.setAdapter(adapterCom);
                adapterCom.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(SearchCompanyAct.this.getApplicationContext(), WebViewActivity.class);
                        // The detail page uses the id of the nested company object, not the id of
                        // the row entry itself.
                        String url = "https://shop.example" +
                                "/index/poor/bdetails?company_id=" + respons.getData().getData().get(position).getCompanyid().getId() + "&user_id=" + PreferencesHelper.getStringData("uid");
                        intent.putExtra("tag", url);

                        SearchCompanyAct.this.startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }

            // Failure is ignored and the list stays empty.
            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }
}
