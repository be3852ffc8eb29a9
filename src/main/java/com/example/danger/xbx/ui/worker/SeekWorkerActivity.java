/*
 * Drives the find-workers screen: a banner carousel, horizontal lists of star teams and star
 * workers, a row of work-type tabs over a paged worker list, and a flipping strip of recent
 * requests. init sets up the worker list and load-more, then starts four requests. The work-type
 * response picks the first type and asks for page one of the worker list. The tab clicks, the
 * pull-to-load callback and the worker-list callbacks all share page, workTypeId and mWorkerData.
 * onStart reloads the request strip each time the screen becomes visible. Item clicks open a web
 * details page or an order screen.
 */
package com.example.danger.xbx.ui.worker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.request.WorkerListReq;
import com.cx.commonlib.network.respons.BanerResp;
import com.cx.commonlib.network.respons.SeekWorkerInfoResp;
import com.cx.commonlib.network.respons.StarTeamResp;
import com.cx.commonlib.network.respons.StarWorkerListResp;
import com.cx.commonlib.network.respons.WorkTypeResp;
import com.cx.commonlib.network.respons.WorkerListResp;
import com.cx.commonlib.utils.DateUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.utils.ScreenUtil;
import com.cx.commonlib.view.AutoListView;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.ui.designer.ReserveDesignerActivity;
import com.example.danger.xbx.ui.order.OrderDetailsActivity2;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.UpView;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class SeekWorkerActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @Bind(R.id.seekworker_scrollview)
    PullToRefreshScrollView seekworkerScrollview;//滚动布局
    @Bind(R.id.seekworker_xbanner)
    XBanner seekworkerXbanner;//轮播图
    @Bind(R.id.seekworker_moreteam_tv)
    TextView seekworkerMoreteamTv;//更多工长
    @Bind(R.id.seekworker_starteam_rv)
    RecyclerView seekworkerStarteamRv;//工长列表
    @Bind(R.id.seekworker_moreworker_tv)
    TextView seekworkerMoreworkerTv;//更多工人
    @Bind(R.id.seekworker_starworker_rv)
    RecyclerView seekworkerStarworkerRv;//工人列表
    @Bind(R.id.seekworker_workertype_ll)
    LinearLayout seekworkerWorkertypeLl;
    @Bind(R.id.seekworker_worker_listview)
    AutoListView seekworkerWorkerListview;//更多工人列表
    @Bind(R.id.seekworker_seekworkerinfo_upview)
    UpView seekworkerSeekworkerinfoUpview;//上下滚动控件

    /**
     * One-based page of the worker list. It is incremented before each load-more request and goes
     * back to 1 on a type switch.
     */
    private int page = 1;
    private Context mContext;
    /**
     * Backing list shared with mWorkerAdapter: initWorker appends to it and a tab switch clears
     * it, and onItemClick indexes into it by list position.
     */
    private List<WorkerListResp.DataBeanX.DataBean> mWorkerData;
    private WorkerAdapter mWorkerAdapter;
    /**
     * Id of the selected work type, sent as gongzhong. It starts as the first type's id and is
     * replaced by the tapped tab's tag.
     */
    private String workTypeId;
    /**
     * One inflated page per pair of request entries. It stays null until the first request-info
     * response arrives, which onResume allows for.
     */
    private List<View> views;

    @Override
    protected void init() {
        mContext = this;
        mWorkerData = new ArrayList<>();
        mWorkerAdapter = new WorkerAdapter(mContext, mWorkerData);
        // The adapter wraps mWorkerData itself, so later addAll and clear calls only need
        // notifyDataSetChanged to show up.
        seekworkerWorkerListview.setAdapter(mWorkerAdapter);
        seekworkerScrollview.setOnRefreshListener(this);
        // Only pulling at the end is enabled, and onRefresh turns that pull into a request for the
        // next page.
        seekworkerScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        seekworkerWorkerListview.setOnItemClickListener(this);
        setBackTv("工人");
        getBanner();//图片banner
        getStarTeam();//工长列表
        getStarWorker();//工人列表
        // The worker list is not requested here; getWorkType's success handler requests it once a
        // type id is known.
        getWorkType();//工种
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request strip is fetched again on every start, and initSeekWorkerInfo rebuilds its
        // pages from scratch each time.
        getSeekWorkerInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Flipping resumes only when there are at least two pages; views is null before the first
        // response.
        if (views != null && views.size() > 1) {
            seekworkerSeekworkerinfoUpview.startFlipping();
        }
    }

    /**
     * 获取轮播图
     */
    private void getBanner() {
        BanerTypeReq banerTypeReq = new BanerTypeReq();
        banerTypeReq.setType("5");
        new HttpServer(mContext).getBaner(banerTypeReq, new GsonCallBack<BanerResp>() {

            @Override
            public void onSuccess(final BanerResp respons) {
                if (respons.getCode() == 0) {
                    seekworkerXbanner.setData(respons.getData(), null);
                    seekworkerXbanner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, View view, int position) {
                            // position indexes the same response list that was handed to setData,
                            // so each banner slot gets its own image path appended to the host.
                            PictureUtil.loadImage("https://app.example" + respons.getData().get(position).getImgs(), mContext, (ImageView) view);
                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
            }
        });
    }

    /**
     * 工长列表
     */
    private void getStarTeam() {
        showProgressDialog();
        new HttpServer(mContext).getStarTeam(new GsonCallBack<StarTeamResp>() {
            @Override
            public void onSuccess(final StarTeamResp respons) {
                httpOnSuccess(respons);
                // A code of 0 means success; any other code shows the server's message.
                if (respons.getCode() == 0) {
                    initStarTeam(respons.getData());
                } else {
                    showToast(respons.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 工人列表
     */
    private void getStarWorker() {
        new HttpServer(mContext).getStarWorker(new GsonCallBack<StarWorkerListResp>() {
            @Override
            public void onSuccess(final StarWorkerListResp respons) {
                httpOnSuccess(respons);
                if (respons.getCode() == 0) {
                    initStarWorker(respons.getData());
                } else {
                    showToast(respons.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 获取工种
     */
    public void getWorkType() {
        new HttpServer(mContext).getWorkType(new GsonCallBack<WorkTypeResp>() {
            @Override
            public void onSuccess(final WorkTypeResp respons) {
                httpOnSuccess(respons);
                if (respons.getCode() == 0) {
                    // The first type becomes the default, matching the tab that initWorkType
                    // highlights at index 0.
                    workTypeId = respons.getData().get(0).getId();
                    // Page one of the list is requested before the tabs are built.
                    getWorkerList();
                    initWorkType(respons.getData());
                } else {
                    showToast(respons.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 工人列表
     */
    private void getWorkerList() {
        showProgressDialog();
        WorkerListReq workerListReq = new WorkerListReq();
        workerListReq.setGongzhong(workTypeId);
        workerListReq.setPage(page);
        new HttpServer(mContext).getWorkerList(workerListReq, new GsonCallBack<WorkerListResp>() {
            @Override
            public void onSuccess(final WorkerListResp respons) {
                httpOnSuccess(respons);
                // The pull indicator is ended on every outcome, success or failure.
                seekworkerScrollview.onRefreshComplete(true);
                if (respons.getCode() == 0) {
                    // Once the page just loaded equals last_page, load-more is turned off. For
                    // example, with last_page 3, the pull that raises page to 3 leads here and
                    // disables further pulls; a tab switch turns it back on.
                    if (page == respons.getData().getLast_page()) {
                        seekworkerScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                    // New rows are appended, not swapped in, so loaded pages build up; only a tab
                    // switch clears them.
                    initWorker(respons.getData().getData());
                } else {
                    // This undoes the increment from onRefresh, so the next pull retries the same
                    // page. For example, a failed request for page 2 sets page back to 1, and the
                    // next pull asks for 2 again.
                    page--;
                    showToast(respons.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                page--;
                seekworkerScrollview.onRefreshComplete(true);
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }


    /**
     * 获取委托信息
     */
    public void getSeekWorkerInfo() {
        showProgressDialog();
        new HttpServer(mContext).getSeekWorkerInfo(new GsonCallBack<SeekWorkerInfoResp>() {
            @Override
            public void onSuccess(final SeekWorkerInfoResp respons) {
                httpOnSuccess(respons);
                if (respons.getCode() == 0) {
                    initSeekWorkerInfo(respons.getData());
                } else {
                    showToast(respons.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 工长数据
     */
    private void initStarTeam(final List<StarTeamResp.DataBean> data) {
        // Each call builds a fresh horizontal layout manager and adapter over the given list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        StarTeamAdapter starTeamAdapter = new StarTeamAdapter(R.layout.item_starteam, data);
        seekworkerStarteamRv.setLayoutManager(layoutManager);
        seekworkerStarteamRv.setAdapter(starTeamAdapter);
        // This fires for the child id that StarTeamAdapter registers with addOnClickListener,
        // which covers the whole item.
        starTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The details URL uses the team's qunzhuid as company_id and the stored uid as
                // user_id.
                WebViewActivity.startWebViewAvtivity("https://app.example/index/worker/details?company_id=" + data.get(position).getQunzhuid()
                        + "&user_id=" + PreferencesHelper.getStringData("uid"), mContext);
            }
        });
    }

    /**
     * 工人数据
     */
    private void initStarWorker(final List<StarWorkerListResp.DataBean> starWorkerListRespDataBeans) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        StarWorkerAdapter starWorkerAdapter = new StarWorkerAdapter(R.layout.item_starworker, starWorkerListRespDataBeans);
        seekworkerStarworkerRv.setLayoutManager(layoutManager);
        seekworkerStarworkerRv.setAdapter(starWorkerAdapter);
        starWorkerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same details page as the team list, but here company_id is the worker's id.
                WebViewActivity.startWebViewAvtivity("https://app.example/index/worker/details?company_id=" + starWorkerListRespDataBeans.get(position).getId() +
                        "&user_id=" + PreferencesHelper.getStringData("uid"), mContext);
            }
        });
    }


    /**
     * 工种选择
     */
    private void initWorkType(List<WorkTypeResp.DataBean> workTypeRespDataBeans) {
        // Each type becomes one TextView tab appended to seekworkerWorkertypeLl; its tag holds the
        // type id and its view id is its index.
        for (int i = 0; i < workTypeRespDataBeans.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // A 20dp right margin separates neighbouring tabs.
            layoutParams.setMargins(0, 0, ScreenUtil.dipToPx(mContext, 20), 0);
            final TextView textView = new TextView(mContext);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setText(workTypeRespDataBeans.get(i).getName());
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setTag(workTypeRespDataBeans.get(i).getId());
            textView.setId(i);
            // The first tab starts styled as selected (blue, 18sp), matching the default
            // workTypeId. The other tabs keep the default text size until the first click sets
            // them to 14sp.
            if (i == 0) {
                textView.setTextColor(Color.parseColor("#218CFE"));
                textView.setTextSize(18);
            }
            seekworkerWorkertypeLl.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching type starts again at page 1 with load-more on.
                    workTypeId = (String) textView.getTag();
                    page = 1;
                    seekworkerScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    // The old type's rows are removed before the new request, so they are not
                    // mixed with the new type's first page.
                    mWorkerData.clear();
                    mWorkerAdapter.notifyDataSetChanged();
                    getWorkerList();
                    // Every tab is restyled by comparing tags with the tapped one. The cast holds
                    // because this method adds only TextViews to the layout.
                    for (int n = 0; n < seekworkerWorkertypeLl.getChildCount(); n++) {
                        TextView tv = (TextView) seekworkerWorkertypeLl.getChildAt(n);
                        //判断当前点击的Tag是否等于数组中遍历出来的Tag
                        if (tv.getTag().equals(textView.getTag())) {
                            //如果是则设置字体大小等发生变化
                            tv.setTextSize(18);
                            tv.setTextColor(Color.parseColor("#218CFE"));
                        } else {
                            tv.setTextSize(14);
                            tv.setTextColor(Color.parseColor("#999999"));
                        }
                    }
                }
            });
        }

    }

    /**
     * 工人列表
     */
    private void initWorker(List<WorkerListResp.DataBeanX.DataBean> dataBeans) {
        mWorkerData.addAll(dataBeans);
        mWorkerAdapter.notifyDataSetChanged();
    }

    /**
     * 上下滚动控件
     */
    private void initSeekWorkerInfo(final List<SeekWorkerInfoResp.DataBean> dataBeans) {
        // A new list is built on every call, so repeated onStart loads replace the strip rather
        // than growing it.
        views = new ArrayList<View>();
        // Entries are taken two per inflated row. For example, 5 entries give rows at i = 0, 2 and
        // 4, three pages in all, with the second half of the last row hidden.
        for (int i = 0; i < dataBeans.size(); i += 2) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(SeekWorkerActivity.this).inflate(R.layout.item_seek_worker_info, null);
            TextView nameTv = (TextView) layout.findViewById(R.id.seek_workerinfo_name_tv);
            TextView nameTv2 = (TextView) layout.findViewById(R.id.seek_workerinfo_name_tv2);
            View receiptTv = layout.findViewById(R.id.seek_workerinfo_receipt_tv);
            View receiptTv2 = layout.findViewById(R.id.seek_workerinfo_receipt_tv2);
            // The loop index is copied to a final local so the listeners can capture it; the
            // second button refers to position + 1.
            final int position = i;
            receiptTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailsActivity2.startOrderDetailsActivity2(1, dataBeans.get(position).getId(), mContext);
                }
            });
            receiptTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailsActivity2.startOrderDetailsActivity2(1, dataBeans.get(position + 1).getId(), mContext);
                }
            });
            SeekWorkerInfoResp.DataBean dataBean = dataBeans.get(i);
            // Each line joins the formatted add time, user name, address, size in ㎡ and huxing,
            // separated by two spaces.
            nameTv.setText(DateUtil.formatTimeStamp2Date4(Long.valueOf(dataBean.getAddtime())) + "  " + dataBean.getUsername() + "  " + dataBean.getAddr() + "  " + dataBean.getSize() + "㎡  " + dataBean.getHuxing());
            if (dataBeans.size() > i + 1) {
                SeekWorkerInfoResp.DataBean dataBean2 = dataBeans.get(i + 1);
                nameTv2.setText(DateUtil.formatTimeStamp2Date4(Long.valueOf(dataBean2.getAddtime())) + "  " + dataBean2.getUsername() + "  " + dataBean2.getAddr() + "  " + dataBean2.getSize() + "㎡  " + dataBean2.getHuxing());
            } else {
                View view = layout.findViewById(R.id.seek_workerinfo_layout2);
                view.setVisibility(View.GONE);
            }
            views.add(layout);
        }

        seekworkerSeekworkerinfoUpview.setViews(views);
        // With fewer than two pages there is nothing to flip between, so flipping is stopped.
        if (views == null || views.size() < 2) {
            seekworkerSeekworkerinfoUpview.stopFlipping();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seekworker;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request; getWorkerList's failure paths lower it again.
        page++;
        getWorkerList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mWorkerData directly to build the same worker details URL as the star
        // lists.
        WebViewActivity.startWebViewAvtivity("https://app.example/index/worker/details?company_id=" + mWorkerData.get(position).getId() +
                "&user_id=" + PreferencesHelper.getStringData("uid"), mContext);
    }

    @OnClick(R.id.seekworker_release_tv)
    public void onClick() {
        ReserveDesignerActivity.startReserveDesignerActivity(2, mContext);
    }
}
