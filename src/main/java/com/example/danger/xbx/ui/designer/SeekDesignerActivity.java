/*
 * Shows a designer search screen with a banner carousel and a paged designer list that grows as
 * the user pulls up from the bottom of the scroll view. init fetches the banner and page 1 of the
 * list, and each later pull fetches the next page and appends it. The fields currentPage, credit
 * and majId together form the list query. Every filter change resets the page to 1, clears the
 * list and re-enables pulling before asking again. A chosen design style comes back through
 * onConfirm from a wheel dialog built from a server list.
 */
package com.example.danger.xbx.ui.designer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.request.DesignerListReq;
import com.cx.commonlib.network.respons.BanerResp;
import com.cx.commonlib.network.respons.DesignStyleResp;
import com.cx.commonlib.network.respons.DesignerResp;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.AutoListView;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * summary: 寻找设计师的Activity
 */
public class SeekDesignerActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, SingleRowWheelViewDialog.OnCallBack {
    @Bind(R.id.seekdesigner_banber)
    XBanner seekdesignerBanber;
    @Bind(R.id.seekdesigner_designer_listview)
    AutoListView seekdesignerDesignerListview;
    @Bind(R.id.seekdesigner_search_edit)
    EditText seekdesignerSearchEdit;
    @Bind(R.id.seekdesigner_scrollview)
    PullToRefreshScrollView seekdesignerScrollview;
    private Context mContext;
    /**
     * Page to request next: advanced before each pull, taken back on failure, and replaced by the
     * server's current_page on success.
     */
    private int currentPage = 1;
    private DesignerAdapter mDesignerAdapter;
    private List<DesignerResp.DataBeanX.DataBean> mDesignerData;
    /**
     * Sent as credit_value only when non-empty; it is "1" on start and after the credit button,
     * and "" after a style is chosen.
     */
    private String credit;
    /**
     * Style id sent as majid on every list request, starting as an empty string; the credit button
     * leaves it unchanged, so a chosen style keeps being sent.
     */
    private String majId = "";
    private SingleRowWheelViewDialog mDesignStyleDialog;

    /**
     * Sets up pull-from-end paging and the adapter over mDesignerData, which later responses fill
     * in place; credit is set before getDesignerList so the first request already includes it.
     */
    @Override
    protected void init() {
        mContext = this;
        setToolBarVisible(false);
        seekdesignerScrollview.setOnRefreshListener(this);
        seekdesignerScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mDesignerData = new ArrayList<>();
        mDesignerAdapter = new DesignerAdapter(mContext, mDesignerData);
        seekdesignerDesignerListview.setAdapter(mDesignerAdapter);
        seekdesignerDesignerListview.setOnItemClickListener(this);
        getBanner();
        credit = "1";
        getDesignerList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取banner数据
     */
    private void getBanner() {
        showProgressDialog();
        BanerTypeReq baner = new BanerTypeReq();
        baner.setType("3");
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getBaner(baner, new GsonCallBack<BanerResp>() {
            @Override
            public void onSuccess(BanerResp banerBean) {
                httpOnSuccess(banerBean);
                // Code 0 passes the banner list on; any other code shows the server's message
                // instead.
                switch (banerBean.getCode()) {
                    case 0:
                        initBanner(banerBean.getData());
                        break;
                    default:
                        showToast(banerBean.getMessage());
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
     * 初始化Banner
     *
     * @param data banner数据
     */
    private void initBanner(final List<BanerResp.DataBean> data) {
        seekdesignerBanber.setData(data, null);
        seekdesignerBanber.setmAutoPalyTime(2 * 1000);
        seekdesignerBanber.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                PictureUtil.loadImage("https://app.example" + data.get(position).getImgs(), mContext, (ImageView) view);
            }
        });
    }

    /**
     * 获取设计师列表
     */
    private void getDesignerList() {
        // The request always carries currentPage and majid, and carries credit_value only when
        // credit is non-empty.
        showProgressDialog();
        DesignerListReq choicenessReq = new DesignerListReq();
        choicenessReq.setPage(currentPage);
        if (!TextUtils.isEmpty(credit))
            choicenessReq.setCredit_value(credit);
        choicenessReq.setMajid(majId);
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getDesignerList(choicenessReq, new GsonCallBack<DesignerResp>() {
            @Override
            public void onSuccess(DesignerResp designerResp) {
                httpOnSuccess(designerResp);
                // The pull indicator is stopped on every response, whatever its code, so the view
                // can be pulled again.
                seekdesignerScrollview.onRefreshComplete(true);
                switch (designerResp.getCode()) {
                    case 0:
                        // Taking the server's page number keeps paging in step: with last_page 3,
                        // the response for page 3 sets the mode to DISABLED and no further pulls
                        // happen; only an exact match disables it.
                        currentPage = designerResp.getData().getCurrent_page();
                        if (currentPage == designerResp.getData().getLast_page())
                            seekdesignerScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                        addData(designerResp.getData().getData());
                        break;
                    default:
                        // A rejected request takes back the increment from onRefresh so the next
                        // pull asks for the same page; after the page-1 request from init or a
                        // filter reset this leaves currentPage at 0, and the next pull asks for
                        // page 1 again.
                        currentPage--;
                        showToast(designerResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                currentPage--;
                seekdesignerScrollview.onRefreshComplete(true);
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 追加设计师数据
     *
     * @param data 设计师列表
     */
    private void addData(List<DesignerResp.DataBeanX.DataBean> data) {
        // Appends rather than replaces; filter resets clear mDesignerData first.
        mDesignerData.addAll(data);
        mDesignerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // The page is moved ahead before the request; a failed request moves it back.
        currentPage++;
        getDesignerList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes mDesignerData as-is; the URL carries the designer's user_id as uid
        // and the signed-in user's stored "uid" preference as user_id.
        WebViewActivity.startWebViewAvtivity("https://app.example/index/designer/details.html?uid=" + mDesignerData.get(position).getUser_id() + "&user_id=" + PreferencesHelper.getStringData("uid"), mContext);
    }

    @OnClick({R.id.seekdesigner_credit_tv, R.id.seekdesigner_style_tv, R.id.seekdesigner_address_tv, R.id.seekdesigner_back_layout, R.id.seekdesigner_quiz_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seekdesigner_credit_tv:
                // The list is cleared and notified before the request, so old rows vanish at once
                // and the new page 1 is appended to an empty list.
                credit = "1";
                currentPage = 1;
                seekdesignerScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                mDesignerData.clear();
                mDesignerAdapter.notifyDataSetChanged();
                getDesignerList();
                break;
            case R.id.seekdesigner_style_tv:
                getDesignStyle();
                break;
            case R.id.seekdesigner_address_tv:
                break;
            case R.id.seekdesigner_back_layout:
                finish();
                break;
            case R.id.seekdesigner_quiz_iv:
                startActivity(new Intent(mContext, CustomizedActivity.class));
                break;
        }
    }

    /**
     * 获取设计风格列表
     */
    private void getDesignStyle() {
        showProgressDialog();
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getDesignStyle(new GsonCallBack<DesignStyleResp>() {
            @Override
            public void onSuccess(DesignStyleResp designStyleResp) {
                httpOnSuccess(designStyleResp);
                switch (designStyleResp.getCode()) {
                    case 0:
                        showDesignStyleDialog(designStyleResp.getData());
                        break;
                    default:
                        showToast(designStyleResp.getMessage());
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
     * 设计风格dialog的显示
     *
     * @param data 设计风格列表
     */
    private void showDesignStyleDialog(List<SingleRowWheelViewBean> data) {
        // The dialog is built once from the first fetched list and shown again on later calls; the
        // choice comes back through onConfirm.
        if (mDesignStyleDialog == null)
            mDesignStyleDialog = new SingleRowWheelViewDialog(mContext, data, this);
        mDesignStyleDialog.show();
    }

    @Override
    public void onConfirm(SingleRowWheelViewBean bean) {
        // Choosing a style switches the filter: majId takes the style id and credit is emptied so
        // credit_value is left out, then the list restarts from page 1 as with the credit button.
        majId = bean.getId();
        credit = "";
        currentPage = 1;
        seekdesignerScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mDesignerData.clear();
        mDesignerAdapter.notifyDataSetChanged();
        getDesignerList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seek_designer;
    }
}
