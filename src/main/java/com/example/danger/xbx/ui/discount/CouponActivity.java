/*
 * Shows a paged coupon list that grows as the user pulls up from the bottom, and lets the user
 * claim a coupon from a row. init builds the list and requests page 1, and onRefresh advances the
 * page and requests again. Responses append to mData until the server's last page turns pulling
 * off. The adapter reports a claim through onReceiveCouponClick, which posts the coupon id with
 * the stored user id.
 */
package com.example.danger.xbx.ui.discount;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.CouponBean;
import com.cx.commonlib.network.request.PageReq;
import com.cx.commonlib.network.request.ReceiveCouponReq;
import com.cx.commonlib.network.respons.CouponListResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary: 优惠券列表
 */
public class CouponActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, CouponAdapter.OnReceiveCouponClickListener {
    @Bind(R.id.couponlist_listview)
    PullToRefreshListView couponlistListview;
    private List<CouponBean> mData;
    private CouponAdapter mAdapter;
    /**
     * Shared by onRefresh and the list callbacks: raised before a pull, set to current_page on
     * success, lowered on failure.
     */
    private int page = 1;

    @Override
    protected void init() {
        setBackTv("优惠券");
        mData = new ArrayList<>();
        mAdapter = new CouponAdapter(mContext, mData, this);
        couponlistListview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        couponlistListview.setAdapter(mAdapter);
        couponlistListview.setOnRefreshListener(this);
        // The progress dialog is shown only here, before the first request; pulls call
        // getCouponList alone, which shows none.
        showProgressDialog();
        getCouponList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getCouponList() {
        PageReq req = new PageReq();
        req.setPage(page);
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getCouponList(req, new GsonCallBack<CouponListResp>() {
            @Override
            public void onSuccess(CouponListResp resp) {
                httpOnSuccess(resp);
                couponlistListview.onRefreshComplete(true);
                switch (resp.getCode()) {
                    case 0:
                        page = resp.getData().getCurrent_page();
                        // With last_page 2, the response for page 2 sets the mode to DISABLED, so
                        // page 3 is never requested.
                        if (page >= resp.getData().getLast_page())
                            couponlistListview.setMode(PullToRefreshBase.Mode.DISABLED);
                        mData.addAll(resp.getData().getData());
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                        // Undoes the increment from onRefresh so the next pull retries the same
                        // page; after the first request this leaves page at 0.
                        page--;
                        showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                page--;
                couponlistListview.onRefreshComplete(true);
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponlist;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // The page is moved ahead before the request is made, and back when it fails.
        page++;
        getCouponList();
    }

    /**
     * Called by CouponAdapter, which received this activity as its listener in init.
     */
    @Override
    public void onReceiveCouponClick(String couponId) {
        receiveCoupon(couponId);
    }

    /**
     * 领取优惠券
     *
     * @param couponId 优惠券id
     */
    private void receiveCoupon(String couponId) {
        showProgressDialog();
        ReceiveCouponReq req = new ReceiveCouponReq();
        // The user id comes from the stored "uid" preference.
        req.setUser_id(PreferencesHelper.getStringData("uid"));
        req.setCoupon_id(couponId);
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.receiveCoupon(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp resp) {
                httpOnSuccess(resp);
                switch (resp.getCode()) {
                    case 0:
                        // A successful claim only shows a toast; the list is not reloaded, so its
                        // rows keep their current state.
                        showToast("领取成功");
                        break;
                    default:
                        showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }
}
