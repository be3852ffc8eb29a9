/*
 * Drives the app's home screen: it wires taps on the bound views to the screens they open, and it
 * fills a banner, a news ticker, a credit ranking and an exposure list once from init. It also
 * keeps a two-column recommendation grid that is paged in from the server. The grid's state (page,
 * dataBeans and mRecommendAdapter) is shared by onStart, getRecomm and onPullUpToRefresh: onStart
 * resets it and asks for page 1, each pull-up asks for the next page, and each reply either
 * appends its items or hands the page number back. The city label comes from a stored preference
 * or, failing that, a location lookup.
 */
package com.example.danger.xbx.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.request.ROQGoodsReq;
import com.cx.commonlib.network.respons.BanerResp;
import com.cx.commonlib.network.respons.CreditInfoResp;
import com.cx.commonlib.network.respons.REQGoodsResp;
import com.cx.commonlib.network.respons.TopNewsResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.base.BaseFragment;
import com.example.danger.xbx.base.NoticeRecyclerViewAdapter;
import com.example.danger.xbx.bean.LocationBean;
import com.example.danger.xbx.ui.activite.ComplaintAct;
import com.example.danger.xbx.ui.activite.MsgTypeAct;
import com.example.danger.xbx.ui.activite.home.CheckCreditAct;
import com.example.danger.xbx.ui.activite.home.FreeDesignAct;
import com.example.danger.xbx.ui.activite.home.Item3HomeAct;
import com.example.danger.xbx.ui.activite.home.Item5HomeAct;
import com.example.danger.xbx.ui.activite.home.Item7HomeAct;
import com.example.danger.xbx.ui.activite.home.SearchAct;
import com.example.danger.xbx.ui.activite.home.SelectCityAct;
import com.example.danger.xbx.ui.designer.SeekDesignerActivity;
import com.example.danger.xbx.ui.discount.DiscountActivity;
import com.example.danger.xbx.ui.worker.SeekWorkerActivity;
import com.example.danger.xbx.util.LocationManager;
import com.example.danger.xbx.util.recycleview.CommonAdapter;
import com.example.danger.xbx.util.recycleview.MultiItemTypeAdapter;
import com.example.danger.xbx.util.recycleview.RecycleViewDivider;
import com.example.danger.xbx.util.recycleview.ViewHolder;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.AutoScrollRecyclerView;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;
import com.stx.xhb.xbanner.XBanner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Home_fgt extends BaseFragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener {
    @Bind(R.id.refresh)
    PullToRefreshScrollView communityScrollview;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.item1)
    LinearLayout item1;
    @Bind(R.id.item2)
    LinearLayout item2;
    @Bind(R.id.item3)
    LinearLayout item3;
    @Bind(R.id.item4)
    LinearLayout item4;
    @Bind(R.id.item5)
    LinearLayout item5;
    @Bind(R.id.item6)
    LinearLayout item6;
    @Bind(R.id.item7)
    LinearLayout item7;
    @Bind(R.id.item8)
    LinearLayout item8;
    @Bind(R.id.xbanner)
    XBanner xBanner;
    @Bind(R.id.tv_credit)
    TextView tvCredit;
    @Bind(R.id.tv_check_credit)
    TextView tvCheck;
    @Bind(R.id.address_sele)
    LinearLayout sele;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.home_item7_assemble_layout)
    LinearLayout homeItem7SssembleLayout;
    @Bind(R.id.rv_credit)
    RecyclerView rvReedit;
    @Bind(R.id.recyclerView_record)
    AutoScrollRecyclerView autoScrollRecyclerView;
    @Bind(R.id.rv_exposure)
    AutoScrollRecyclerView rvExposurel;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.ll_design)
    LinearLayout design;
    @Bind(R.id.ll_count)
    LinearLayout conut;
    @Bind(R.id.tv_msg)
    TextView tvMsg;
    @Bind(R.id.tv_lodge)
    TextView tvLodge;
    @Bind(R.id.rl_my_vill)
    RelativeLayout rlMyVill;
    /**
     * Replaced by the reply in getTopNews and handed to the records adapter; nothing else in the
     * fragment reads it.
     */
    private List<TopNewsResp.DataBean> mData = new ArrayList<>();
    /**
     * Set just before setDataRv builds the credit adapter; the adapter's convert reads logo, name
     * and credit value from this list by position, so it must hold the same items in the same
     * order as the adapter's own data.
     */
    private List<CreditInfoResp.DataBean> mList = new ArrayList<>();
    /**
     * Backing list for the recommendation grid, handed to the adapter in initAdapter; onStart
     * clears it and each successful page appends to it, and every change is followed by
     * notifyDataSetChanged.
     */
    private List<REQGoodsResp.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private CommonAdapter<CreditInfoResp.DataBean> mCreditAdapter;
    private CommonAdapter<REQGoodsResp.DataBeanX.DataBean> mRecommendAdapter;
    private LinearSmoothScroller mScroller;
    /**
     * The running interval subscription from startAuto, kept so a second call can dispose of it
     * before starting a new one.
     */
    private Disposable mAutoTask;
    /**
     * Next recommendation page to request; starts at 1, is raised by one on each pull-up (and
     * lowered again when that request fails) and overwritten with the server's current page after
     * each response.
     */
    private int page = 1;


    private NoticeRecyclerViewAdapter mRecordsAdapter;

    /**
     * Runs the one-time setup: one click listener for seventeen views, the search key handler, the
     * city label, layout managers for the credit list and the grid, and four independent requests
     * whose replies can arrive in any order; the grid's own data is requested in onStart, not
     * here.
     */
    @Override
    protected void init() {
        tvLodge.setOnClickListener(this);
        rlMyVill.setOnClickListener(this);
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);
        item5.setOnClickListener(this);
        item6.setOnClickListener(this);
        item7.setOnClickListener(this);
        item8.setOnClickListener(this);
        design.setOnClickListener(this);
        conut.setOnClickListener(this);
        tvCredit.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        sele.setOnClickListener(this);
        tvMsg.setOnClickListener(this);
        homeItem7SssembleLayout.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for every action
                // leaves the event unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    //1. 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text only shows a toast; otherwise the query goes to SearchAct as the
                    // type extra, and the box is cleared after the activity is started, so coming
                    // back finds it empty.
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        showToast("搜索内容不能为空");
                    } else {
                        Intent intent = new Intent(getContext(), SearchAct.class);
                        intent.putExtra("type", etSearch.getText().toString());
                        startActivity(intent);
                        etSearch.setText("");
                    }
                }
                return false;
            }
        });

        String city = PreferencesHelper.getStringData("city");
        // A stored city longer than two characters is shown as is; a shorter value, such as an
        // empty string, triggers a location lookup that checks permissions first and sets the
        // label only when the callback gets a non-null result.
        if (city.length() > 2) {
            tvCity.setText(city);
        } else {
            new LocationManager((BaseActivity) getActivity(), new LocationManager.OnLocationCallBack() {
                @Override
                public void locationCallBack(LocationBean locationBean) {
                    if (locationBean != null) {
                        tvCity.setText(locationBean.getCityName());
                    }
                }
            }).checkPermissions();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReedit.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the grid does not scroll on its own but moves with the outer
        // pull-to-refresh scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        // Two columns, so recommended items appear in pairs.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getBanner();
        getTopNews();
        getCreditInfo();
        getExposure();
    }

    /**
     * One handler serves every registered view and chooses by view id, building a fresh Intent per
     * tap. Some ids share a target: item1 and tv_lodge both open ComplaintAct, tv_credit and
     * tv_check_credit both open CheckCreditAct, and item2 and the item7 assemble layout both open
     * DiscountActivity.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.item1:
            case R.id.tv_lodge:
                intent.setClass(getContext(), ComplaintAct.class);
                startActivity(intent);
                break;
            case R.id.item2:
                Intent intent1 = new Intent(getContext(), DiscountActivity.class);
                startActivity(intent1);
                break;
            case R.id.item3:
                startActivity(new Intent(getContext(), Item3HomeAct.class));
                break;
            case R.id.item4:
                // WebViewActivity gets the page address in the tag extra, here with the stored
                // user id appended, and a title in the type extra.
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("tag", "https://www.home-decor.example/index/Strategy/index?user_id=" + PreferencesHelper.getStringData("uid"));
                intent.putExtra("type", "装修攻略");
                startActivity(intent);
                break;
            case R.id.item5:
                startActivity(new Intent(getContext(), Item5HomeAct.class));
                break;
            case R.id.item6:
                //设计师
                intent.setClass(getContext(), SeekDesignerActivity.class);
                startActivity(intent);
                break;
            case R.id.item7:
                startActivity(new Intent(getContext(), Item7HomeAct.class));
                break;
            case R.id.item8:
                //工人
                intent.setClass(getContext(), SeekWorkerActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_credit:
            case R.id.tv_check_credit:
                intent.setClass(getContext(), CheckCreditAct.class);
                startActivity(intent);
                break;
            case R.id.address_sele:
                intent.setClass(getContext(), SelectCityAct.class);
                startActivity(intent);
                break;
            case R.id.home_item7_assemble_layout:
                intent.setClass(getContext(), DiscountActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_design:
                intent.setClass(getContext(), FreeDesignAct.class);
                startActivity(intent);
                break;
            case R.id.ll_count:
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("tag", "http://i.mjbang.cn/zhuanti/baojia.html");
                // This page gets an isview flag of false and no type extra, unlike the other web
                // pages opened here.
                intent.putExtra("isview", false);
                startActivity(intent);
                break;
            case R.id.tv_msg:
                intent.setClass(getContext(), MsgTypeAct.class);
                startActivity(intent);
                break;

            case R.id.rl_my_vill:
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("tag", "https://www.home-decor.example/index/Residential/quarters?userid=" + PreferencesHelper.getStringData("uid"));
                intent.putExtra("type", "我的小区");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on every start, so each return to the fragment resets the pull mode, restarts the two
     * auto-scrolling lists if they are bound, rechecks the city and reloads the grid from page 1.
     */
    @Override
    public void onStart() {
        super.onStart();
        communityScrollview.setOnRefreshListener(this);
        // Only pull-up from the end loads more; setting it here also re-enables pulling after an
        // earlier last page set the mode to DISABLED.
        communityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        if (autoScrollRecyclerView != null) {
            autoScrollRecyclerView.start();
        }
        if (rvExposurel != null) {
            rvExposurel.start();
        }
        // Repeats the check from init so the label follows the stored city each time the fragment
        // starts.
        String city = PreferencesHelper.getStringData("city");
        if (city.length() > 2) {
            tvCity.setText(city);
        } else {
            new LocationManager((BaseActivity) getActivity(), new LocationManager.OnLocationCallBack() {
                @Override
                public void locationCallBack(LocationBean locationBean) {
                    if (locationBean != null) {
                        tvCity.setText(locationBean.getCityName());
                    }
                }
            }).checkPermissions();
        }
        // The list is cleared and reloaded from the first page on every start.
        page = 1;
        dataBeans.clear();
        // The adapter exists only after a first successful page, so on the first start there is
        // nothing to notify; later starts empty the grid on screen before page 1 arrives.
        if (mRecommendAdapter != null) {
            mRecommendAdapter.notifyDataSetChanged();
        }
        getRecomm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first;
    }

    /**
     * Replaces any running task with a timer that waits one second and then ticks every three
     * seconds on the main thread, setting the scroller's target to the tick count: position 0 at 1
     * s, 1 at 4 s, 2 at 7 s.
     */
    public void startAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        mAutoTask = Observable
                .interval(1, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mScroller.setTargetPosition(aLong.intValue());
                    }
                });
    }


    /**
     * Asks for banners of type 1; on success the banner gets the list and an image loader, and a
     * failure leaves the banner as it was.
     */
    private void getBanner() {
        final BanerTypeReq req = new BanerTypeReq();
        req.setType("1");
        HttpServer httpServer = new HttpServer(getContext());
        httpServer.getBaner(req, new GsonCallBack<BanerResp>() {
            @Override
            public void onSuccess(final BanerResp respons) {
                xBanner.setData(respons.getData(), null);
                xBanner.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, View view, int position) {
                        // The loader indexes the reply's own list by the banner position and
                        // prefixes the site host to the stored image path.
                        Glide.with(getContext()).load("https://www.home-decor.example" + respons.getData().get(position).getImgs())
                                .into((ImageView) view);
                    }
                });
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    List<TopNewsResp.DataBean> mDataBeans = new ArrayList<>();

    /**
     * A failed request is ignored, leaving the ticker without an adapter.
     */
    private void getTopNews() {
        HttpServer httpServer = new HttpServer(getContext());
        httpServer.getTopNews(new GsonCallBack<TopNewsResp>() {
            @Override
            public void onSuccess(TopNewsResp respons) {
                mData = respons.getData();

                //设置适配器
                initRecordsAdapter(mData);
            }

            @Override
            public void onFailure(HttpInfo info) {

            }
        });
    }

    /**
     * 信用数据源
     */
    private void getCreditInfo() {
        // Keeps the credit list in mList and builds its adapter; a failed request is ignored.
        HttpServer httpServer = new HttpServer(getContext());
        httpServer.getCreditInfo(new GsonCallBack<CreditInfoResp>() {
            @Override
            public void onSuccess(CreditInfoResp respons) {
                mList = respons.getData();
                setDataRv(respons.getData());
            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }

    /**
     * Gives the ticker a vertical linear layout, a divider in the ashen color and an adapter over
     * the given news items; getExposure sets up its list the same way but with another item layout
     * and 2 in place of this 1.
     */
    private void initRecordsAdapter(List<TopNewsResp.DataBean> datas) {

        autoScrollRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        autoScrollRecyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, 1, 0, 0,
                ContextCompat.getColor(getContext(), R.color.colorAshen)));
        mRecordsAdapter = new NoticeRecyclerViewAdapter(R.layout.item_topnews_list, 1, datas);
        autoScrollRecyclerView.setAdapter(mRecordsAdapter);
    }

    /**
     * 信用值
     */
    private void setDataRv(final List<CreditInfoResp.DataBean> data) {

        // Builds the credit adapter over data and attaches it, then routes item taps to a credit
        // web page for the tapped item's id.
        mCreditAdapter = new CommonAdapter<CreditInfoResp.DataBean>(getContext(), R.layout.item_credit_view, data) {


            @Override
            protected void convert(ViewHolder holder, CreditInfoResp.DataBean dataBean, int position) {
                ImageView ivList = holder.getView(R.id.iv_list);
                ImageView ivImg = holder.getView(R.id.iv_img);
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvSub = holder.getView(R.id.tv_sub);
                TextView tvCredit = holder.getView(R.id.tv_credit);
                // Only the first three rows get a rank picture, pic_1 to pic_3; rows from position
                // 3 on get none set here.
                if (position == 0) {
                    ivList.setImageResource(R.mipmap.pic_1);
                } else if (position == 1) {
                    ivList.setImageResource(R.mipmap.pic_2);
                } else if (position == 2) {
                    ivList.setImageResource(R.mipmap.pic_3);
                }
                Glide.with(getActivity())
                        .load("https://www.home-decor.example" + mList.get(position).getLogo()).into(ivImg);

                // Name and credit come from mList at the same position, and the name is then
                // written again from the adapter's own item.
                tvName.setText(mList.get(position).getUsername());
                tvCredit.setText("信用值" + mList.get(position).getCredit_value());
                holder.setText(R.id.tv_name, dataBean.getUsername());
                // The subtitle joins complaint count, violation count and praise rate, each after
                // a fixed label and separated by spaces.
                holder.setText(R.id.tv_sub, "投诉" + dataBean.getComplaint()
                        + " 违规记录" + dataBean.getIrregularities()
                        + " 好评率" + dataBean.getPraise_rate());
            }
        };
        rvReedit.setAdapter(mCreditAdapter);
        mCreditAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("tag", "https://www.home-decor.example/index/Credit/workercredit?user_id=" + data.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Builds the exposure list only when the reply code is 0; another code shows the server
     * message, and a failed request changes nothing.
     */
    private void getExposure() {
        HttpServer httpServer = new HttpServer(getContext());
        httpServer.getExposrue(new GsonCallBack<TopNewsResp>() {
            @Override
            public void onSuccess(TopNewsResp respons) {
                if (respons.getCode() == 0) {
                    rvExposurel.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvExposurel.addItemDecoration(new RecycleViewDivider(
                            getContext(), LinearLayoutManager.HORIZONTAL, 1, 0, 0,
                            ContextCompat.getColor(getContext(), R.color.colorAshen)));
                    NoticeRecyclerViewAdapter recyclerViewAdapter = new NoticeRecyclerViewAdapter(R.layout.item_news_view, 2, respons.getData());
                    rvExposurel.setAdapter(recyclerViewAdapter);
                } else {
                    showToast(respons.getMessage());
                }

            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }

    /**
     * 推荐列表（分页加载）
     */
    private void getRecomm() {
        // The request carries the current page as text and the area id stored under city_id; each
        // call asks for exactly one page.
        ROQGoodsReq roqGoodsReq = new ROQGoodsReq();
        roqGoodsReq.setPage(page + "");
        roqGoodsReq.setArea_id(PreferencesHelper.getStringData("city_id"));
        System.out.println("area_id==" + PreferencesHelper.getStringData("city_id"));
        HttpServer httpServer = new HttpServer(getContext());
        httpServer.getRecomGood(roqGoodsReq, new GsonCallBack<REQGoodsResp>() {
            @Override
            public void onSuccess(REQGoodsResp respons) {
                // The pull indicator is closed first, on every reply, before the code is examined.
                communityScrollview.onRefreshComplete(true);
                httpOnSuccess(respons);
                // An error reply has no page: its message shows and the page asked for is given back.
                if (respons.getCode() != 0) {
                    page -= 1;
                    showToast(respons.getMessage());
                    return;
                }
                // The server's page number replaces the local one, and reaching the last page
                // stops pulling: with current page 3 and last page 3 the mode becomes DISABLED
                // until the next onStart resets it.
                page = respons.getData().getCurrent_page();
                if (page >= respons.getData().getLast_page()) {
                    communityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // The grid adapter is created lazily on the first successful page and reused
                // afterwards.
                if (mRecommendAdapter == null) {
                    initAdapter();
                }

                // Items are appended, so pages build up in request order until onStart clears the
                // list.
                dataBeans.addAll(respons.getData().getData());
                mRecommendAdapter.notifyDataSetChanged();
            }

            // The pull ends and the page asked for is given back, so the next pull asks for it again.
            @Override
            public void onFailure(HttpInfo info) {
                communityScrollview.onRefreshComplete(true);
                page -= 1;
                showToast(R.string.network_error);
            }
        });
    }

    private void initAdapter() {
        // Built over dataBeans, whose changes elsewhere are each followed by notifyDataSetChanged.
        mRecommendAdapter = new CommonAdapter<REQGoodsResp.DataBeanX.DataBean>(getContext(), R.layout.item_goods_recomm, dataBeans) {


            @Override
            protected void convert(ViewHolder holder, REQGoodsResp.DataBeanX.DataBean dataBean, int position) {
                ImageView ivLogo = holder.getView(R.id.iv_logo);
                ImageView ivImg = holder.getView(R.id.iv_img);
                // The cover image goes into iv_logo and the logo into iv_img, both with the site
                // host prefixed to the stored path.
                Glide.with(getContext()).load("https://www.home-decor.example" + dataBean.getCover_img()).into(ivLogo);
                Glide.with(getContext()).load("https://www.home-decor.example" + dataBean.getLogo()).into(ivImg);
                holder.setText(R.id.tv_title, dataBean.getTitle());
                holder.setText(R.id.tv_name, dataBean.getUsername());
                holder.setText(R.id.tv_tosee_munber, "浏览量" + dataBean.getTosee_munber() + "次");

                // The item click listener is set again on every bind, each time replacing the
                // last; the one in place looks up the tapped item in dataBeans by position and
                // opens its case page with the stored user id and the case id.
                mRecommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("tag", "https://www.home-decor.example/index/casea/casedetails?user_id="
                                + PreferencesHelper.getStringData("uid") + "&caseid="
                                + dataBeans.get(position).getId());
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        recyclerView.setAdapter(mRecommendAdapter);
    }


    /**
     * Left empty; with the mode set to PULL_FROM_END a pull-down is not offered.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

        // Increments before the request. A failed request rolls it back, and each success
        // overwrites page with the server's value.
        page += 1;
        // For example, after a reply that reported page 2 the pull asks for page 3; a failure sets
        // page back to 2.
        getRecomm();
    }
}
