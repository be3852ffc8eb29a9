/*
 * Drives a company listing screen with two tabs, a general list and a credit-filtered list, plus
 * an image banner, a flipping panel of tender entries and shortcut buttons to other screens. init
 * wires the click, pull-to-refresh and search listeners, fills the city label and starts three
 * independent requests. The tab handlers in onClick, onPullUpToRefresh and the getCompanyList
 * callbacks share page, type and mData. A tab resets them, a pull-up advances page and reuses
 * type, success appends to mData and follows the server's page, and failure steps page back.
 */
package com.example.danger.xbx.ui.activite.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.request.CompanyListReq;
import com.cx.commonlib.network.respons.BanerResp;
import com.cx.commonlib.network.respons.CompanyListResp;
import com.cx.commonlib.network.respons.TenderingResp;
import com.cx.commonlib.network.respons.ZhaobiaoResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.LocationBean;
import com.example.danger.xbx.ui.designer.ReserveDesignerActivity;
import com.example.danger.xbx.ui.order.OrderDetailsActivity2;
import com.example.danger.xbx.util.LocationManager;
import com.example.danger.xbx.util.SdfTime;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.UpView;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class Item5HomeAct extends BaseActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener {
    @Bind(R.id.community_scrollview)
    PullToRefreshScrollView communityScrollview;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.xbanner)
    XBanner xBanner;
    @Bind(R.id.iv_back_f)
    ImageView ivBack;
    @Bind(R.id.seekworker_seekworkerinfo_upview)
    UpView seekworkerSeekworkerinfoUpview;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_syn)
    TextView tvSyn;
    @Bind(R.id.tv_credit)
    TextView tvCreit;
    @Bind(R.id.iv_release)
    ImageView ivrelese;
    @Bind(R.id.ll_formol)
    LinearLayout formol;
    @Bind(R.id.ll_count)
    LinearLayout count;
    @Bind(R.id.ll_design)
    LinearLayout design;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.address_sele)
    LinearLayout addressSele;
    @Bind(R.id.ll_fitment)
    LinearLayout llFitment;

    /**
     * Pages built by initDataZB, each holding up to two tender entries; onResume reads it to
     * decide whether to restart the flipper, and it stays null until the tender request succeeds.
     */
    private List<View> views;

    /**
     * Page number sent with the next company request; starts at 1 and is overwritten by the
     * server's current page on each success.
     */
    private int page = 1;

    /**
     * Backing list for adapter1. Pages are appended; a tab change clears it.
     */
    private List<CompanyListResp.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Created on the first successful company response and bound to mData itself, so later pages
     * and tab switches only change mData and notify it.
     */
    private CommonAdapter<CompanyListResp.DataBeanX.DataBean> adapter1;
    private CommonAdapter<TenderingResp.DataBean> adapter;
    private CommonAdapter<ZhaobiaoResp.DataBean> adapterZB;
    /**
     * Filter reused on pull-up: "1" on the credit tab, null on the general tab.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activit_home_item5;
    }

    @Override
    protected void init() {
        // Later steps call methods on the bound views, so the fields must already be bound when
        // init runs.
        setToolBarVisible(false);
        ivrelese.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvCreit.setOnClickListener(this);
        tvSyn.setOnClickListener(this);
        design.setOnClickListener(this);
        count.setOnClickListener(this);
        formol.setOnClickListener(this);
        addressSele.setOnClickListener(this);
        llFitment.setOnClickListener(this);
        communityScrollview.setOnRefreshListener(this);
        // Only pull-up is enabled, which is why onPullDownToRefresh can stay empty.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        String data = PreferencesHelper.getStringData("city");
        // A stored city longer than two characters is shown as is; otherwise the label is left for
        // the location lookup, which sets it only when the callback gets a non-null bean.
        if (data.length() > 2) {
            tvCity.setText(data);
        } else {
            LocationManager locationManager = new LocationManager(this, new LocationManager.OnLocationCallBack() {
                @Override
                public void locationCallBack(LocationBean locationBean) {
                    if (locationBean != null)
                        tvCity.setText(locationBean.getCityName());
                }
            });
            locationManager.checkPermissions();
        }
        // On the search action the keyboard is toggled away first. An empty query shows a toast
        // and opens nothing; otherwise the text goes to SearchCompanyAct as the "type" extra and
        // the field is cleared. Every path returns false.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        showToast("搜索内容不能为空");
                        return false;
                    }
                    Intent intent = new Intent(getApplicationContext(), SearchCompanyAct.class);
                    intent.putExtra("type", etSearch.getText().toString());
                    startActivity(intent);
                    etSearch.setText("");
                }
                return false;
            }
        });
        // The three requests run independently; the list starts on the general tab with a null
        // filter, which matches type's initial null value.
        getXbnner();
        getCompanyList(null);
        getZhaobiao();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_f:
                finish();
                break;
            case R.id.address_sele:
                goToActivity(SelectCityAct.class);
                break;
            case R.id.tv_credit:
                setTextaddColor();
                tvCreit.setTextSize(18);
                // A tab starts its own list again from page 1; type is the filter later pull-ups use.
                page = 1;
                mData.clear();
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
                // Pull-up is turned back on because reaching the last page of the previous tab may
                // have disabled it.
                communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                getCompanyList("1");
                type = "1";
                tvCreit.setTextColor(Color.parseColor("#17adf4"));
                break;
            case R.id.tv_syn:
                setTextaddColor();
                tvSyn.setTextSize(18);
                page = 1;
                mData.clear();
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
                communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                getCompanyList(null);
                type = null;
                tvSyn.setTextColor(Color.parseColor("#17adf4"));
                break;
            case R.id.iv_release:
                ReserveDesignerActivity.startReserveDesignerActivity(3, mContext);
                break;
            case R.id.ll_fitment:
                goToActivity(FitmentBaoAct.class);
                break;
            case R.id.ll_formol:
                goToActivity(CheckFormolAct.class);
                break;
            case R.id.ll_design:
                goToActivity(FreeDesignAct.class);
                break;
            case R.id.ll_count:
                // Opens a web page screen at a fixed address, with "isview" passed as false.
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("tag", "http://i.mjbang.cn/zhuanti/baojia.html");
                intent.putExtra("isview", false);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the city on every resume so a city picked in SelectCityAct shows once that
        // screen closes; with no stored city (the rule init uses) the label keeps what it shows.
        String city = PreferencesHelper.getStringData("city");
        if (city.length() > 2) {
            tvCity.setText(city);
        }
        // Flipping is restarted only with two or more pages, the same threshold below which
        // initDataZB stops it.
        if (views != null && views.size() > 1) {
            seekworkerSeekworkerinfoUpview.startFlipping();
        }
    }

    /**
     * Puts both tabs back to the unselected colour and size 16; each tab case then enlarges and
     * colours only the one that was tapped.
     */
    private void setTextaddColor() {
        tvSyn.setTextColor(Color.parseColor("#999999"));
        tvCreit.setTextColor(Color.parseColor("#999999"));
        tvCreit.setTextSize(16);
        tvSyn.setTextSize(16);
    }

    /**
     * Requests banners of type "2". On success the banner receives the list and an adapter that
     * prefixes the host to each entry's image path; a failure leaves the banner empty.
     */
    private void getXbnner() {
        BanerTypeReq req = new BanerTypeReq();
        req.setType("2");
        new HttpServer(this).getBaner(req, new GsonCallBack<BanerResp>() {
            @Override
            public void onSuccess(final BanerResp respons) {
                xBanner.setData(respons.getData(), null);
                xBanner.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, View view, int position) {
                        Glide.with(Item5HomeAct.this).load("https://app-host.example" + respons.getData().get(position).getImgs()).into((ImageView) view);
                    }
                });
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    /**
     * credirt is sent as the credit filter, null for the general tab and "1" for the credit tab;
     * page goes in as a decimal string.
     */
    private void getCompanyList(String credirt) {
        CompanyListReq req = new CompanyListReq();
        req.setCredit_value(credirt);
        req.setPage(page + "");
        new HttpServer(this).getCompanyList(req, new GsonCallBack<CompanyListResp>() {
            @Override
            public void onSuccess(CompanyListResp respons) {
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvList.setLayoutManager(manager);
                // Nested scrolling is off so the list moves with the enclosing pull-to-refresh
                // scroll view instead of scrolling by itself.
                rvList.setNestedScrollingEnabled(false);
                // Ends the refresh indicator whatever the page outcome, so a pull-up does not stay
                // spinning.
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(respons);
                // Taking the server's page keeps the counter in step with what was returned; for
                // example, current page 3 with last page 3 disables pulling below.
                page = respons.getData().getCurrent_page();
                // When the server's current page reaches the last page, pulling is turned off
                // until a tab is chosen.
                if (page >= respons.getData().getLast_page()) {
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // The adapter is built only once; because it holds a reference to mData, clearing
                // or appending to that list and notifying is enough for every later response.
                if (adapter1 == null) {
                    adapter1 = new CommonAdapter<CompanyListResp.DataBeanX.DataBean>(getApplicationContext(), R.layout.item_company_list, mData) {
                        @Override
                        protected void convert(ViewHolder holder, CompanyListResp.DataBeanX.DataBean dataBean, int position) {
                            ImageView companyLog = holder.getView(R.id.iv_company);
                            Glide.with(getApplicationContext())
                                    .load("https://app-host.example" + dataBean.getLogo()).into(companyLog);
                            holder.setText(R.id.tv_company_name, dataBean.getNickname());
                            holder.setText(R.id.tv_credit, "信用值" + dataBean.getCredit_value());
                            holder.setText(R.id.tv_case, "案例 " + dataBean.getCompanyid().getCasescount());
                            holder.setText(R.id.tv_workaddre, "工地 " + dataBean.getCompanyid().getGongdicount());
                            // Tabs are filled in order; for example, two tags fill tab1 and tab2,
                            // and the exception on index 2 leaves tab3 hidden.
                            holder.setText(R.id.tv_dis, dataBean.getLantatl() + "km");
                            // Each service tag is filled in order, and an
                            // IndexOutOfBoundsException stops the rest. For example, two tags fill
                            // tab1 and tab2 and leave tab3 hidden. Rows are reused, so every tab is
                            // hidden first and shown again only when this company has it.
                            holder.setInVisible(R.id.tv_tab1, false);
                            holder.setInVisible(R.id.tv_tab2, false);
                            holder.setInVisible(R.id.tv_tab3, false);
                            try{
                                if (!TextUtils.isEmpty(dataBean.getCompanyid().getService().get(0))){
                                    holder.setInVisible(R.id.tv_tab1, true);
                                    holder.setText(R.id.tv_tab1, dataBean.getCompanyid().getService().get(0));
                                }
                                if (!TextUtils.isEmpty(dataBean.getCompanyid().getService().get(1))){
                                    holder.setInVisible(R.id.tv_tab2, true);
                                    holder.setText(R.id.tv_tab2, dataBean.getCompanyid().getService().get(1));
                                }
                                if (!TextUtils.isEmpty(dataBean.getCompanyid().getService().get(2))){
                                    holder.setInVisible(R.id.tv_tab3, true);
                                    holder.setText(R.id.tv_tab3, dataBean.getCompanyid().getService().get(2));
                                }
                            }catch (IndexOutOfBoundsException e){
                                // fewer than three service tags
                            }
                        }
                    };
                    rvList.setAdapter(adapter1);
                }
                // Each page is appended, so after pages 1 and 2 both sets of companies appear in
                // order.
                mData.addAll(respons.getData().getData());
                adapter1.notifyDataSetChanged();
                // The listener is set again on each success and replaces the earlier one; it reads
                // mData at click time, so the position matches the row shown.
                adapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                        // The company page takes the id of the companyid object whose counts are
                        // read above.
                        intent.putExtra("tag", "https://app-host.example/index/company/cdetails?company_id=" + mData.get(position).getCompanyid().getId() + "&user_id=" + PreferencesHelper.getStringData("uid"));
                        intent.putExtra("type", "公司详情");
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

            }

            // a failed pull-up's page is asked for again by the next one
            @Override
            public void onFailure(HttpInfo info) {
                // The refresh indicator is ended here too, so a failed request does not leave it
                // spinning.
                communityScrollview.onRefreshComplete(true);
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    /**
     * Loads the tender list for the flipping panel; a failure is ignored and the panel is left
     * unchanged.
     */
    private void getZhaobiao() {
        new HttpServer(getApplicationContext()).getZhaobiaoList(new GsonCallBack<ZhaobiaoResp>() {
            @Override
            public void onSuccess(ZhaobiaoResp zhaobiaoResp) {
                initDataZB(zhaobiaoResp.getData());
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    /**
     * Groups the entries two per page. For example, five entries give pages at i = 0, 2 and 4; the
     * last page shows entry 4 only and hides its second row.
     */
    private void initDataZB(final List<ZhaobiaoResp.DataBean> list) {
        views = new ArrayList<>();
        for (int i = 0; i < list.size(); i += 2) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_seek_worker_info, null);
            final TextView textView = (TextView) linearLayout.findViewById(R.id.seek_workerinfo_name_tv);
            final TextView textView2 = (TextView) linearLayout.findViewById(R.id.seek_workerinfo_name_tv2);
            // Each page's listeners capture their own copy of i, so the first button opens entry i
            // and the second opens entry i + 1.
            final int position = i;
            linearLayout.findViewById(R.id.seek_workerinfo_receipt_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailsActivity2.startOrderDetailsActivity2(1, list.get(position).getId() + "", mContext);
                }
            });
            linearLayout.findViewById(R.id.seek_workerinfo_receipt_tv2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailsActivity2.startOrderDetailsActivity2(1, list.get(position + 1).getId() + "", mContext);
                }
            });
            ZhaobiaoResp.DataBean dataBean = list.get(i);
            // Three zeros are appended to addtime before stampToDate, scaling a seconds value by
            // 1000; then the name, address, size with a square-metre suffix and layout are joined
            // by double spaces.
            textView.setText(SdfTime.stampToDate(dataBean.getAddtime()+"000") + "  " + dataBean.getUsername() + "  " + dataBean.getAddr() + "  " + dataBean.getSize() + "㎡  " + dataBean.getHuxing());
            if (list.size() > i + 1) {
                ZhaobiaoResp.DataBean data = list.get(i + 1);
                textView2.setText(SdfTime.stampToDate(data.getAddtime()+"000") + "  " + data.getUsername() + "  " + data.getAddr() + "  " + data.getSize() + "㎡  " + data.getHuxing());
            } else {
                // With an odd number of entries the last page has no partner, so its second row is
                // hidden and its button cannot be tapped.
                linearLayout.findViewById(R.id.seek_workerinfo_layout2).setVisibility(View.GONE);
            }
            views.add(linearLayout);
        }
        seekworkerSeekworkerinfoUpview.setViews(views);
        // With zero or one page there is nothing to flip to, so flipping is stopped.
        if (views == null || views.size() < 2) {
            seekworkerSeekworkerinfoUpview.stopFlipping();
        }
    }

    /**
     * Empty because the scroll view only allows pulling from the end.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    /**
     * Asks for the next page with the current tab's filter; if the request fails, getCompanyList's
     * failure callback steps page back so the next pull asks for the same page again.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        getCompanyList(type);
    }
}
