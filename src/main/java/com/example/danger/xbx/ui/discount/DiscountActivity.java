/*
 * Builds the discount screen from four independent server calls started in init: a banner
 * carousel, one featured activity, up to two receivable coupons, and a paged assemble list. Each
 * call shows the progress dialog and passes its response to httpOnSuccess before checking the
 * code: code 0 fills the views, and any other code shows the server message as a toast. A network
 * failure dismisses the dialog and shows a network error. Taps go through onClick either to other
 * screens or to receiveCoupon, which sends the coupon ids that getCoupon stored as view tags, and
 * pulling from the end of the scroll view loads the next page through onRefresh.
 */
package com.example.danger.xbx.ui.discount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.BanerTypeReq;
import com.cx.commonlib.network.request.PageReq;
import com.cx.commonlib.network.request.ReceiveCouponReq;
import com.cx.commonlib.network.respons.AssembleResp;
import com.cx.commonlib.network.respons.BanerResp;
import com.cx.commonlib.network.respons.CouponResp;
import com.cx.commonlib.network.respons.DiscountActivityResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.utils.DateUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.AutoListView;
import com.cx.commonlib.view.RoundImageView;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshBase;
import com.cx.commonlib.view.pulltorefresh.PullToRefreshScrollView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.WebViewActivity;
import com.okhttplib.HttpInfo;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.discount_xbanner)
    XBanner discountXbanner;
    @Bind(R.id.discount_activity_cove_iv)
    RoundImageView discountActivityCoveIv;
    @Bind(R.id.discount_activity_name_tv)
    TextView discountActivityNameTv;
    @Bind(R.id.discount_activity_time_tv)
    TextView discountActivityTimeTv;
    @Bind(R.id.discount_couponname_tv)
    TextView discountCouponnameTv;
    @Bind(R.id.discount_coupon_layout)
    LinearLayout discountCouponLayout;
    @Bind(R.id.discount_couponname_tv2)
    TextView discountCouponnameTv2;
    @Bind(R.id.discount_coupon_layout2)
    LinearLayout discountCouponLayout2;
    @Bind(R.id.discount_assemble_listview)
    AutoListView discountAssembleListview;
    @Bind(R.id.discount_activity_scrollview)
    PullToRefreshScrollView discountActivityScrollview;
    /**
     * The adapter and the activity share mData: getAssemble appends to it and notifies the
     * adapter, and onItemClick indexes the same list.
     */
    private AssembleAdapter mAdapter;
    private List<AssembleResp.DataBeanX.DataBean> mData;
    /**
     * Page number of the list request; it starts at 1, is raised by onRefresh before each request,
     * is replaced by the server's current_page on success, and is lowered again when a request
     * fails.
     */
    private int page = 1;

    @Override
    protected void init() {
        mData = new ArrayList<>();
        mAdapter = new AssembleAdapter(mContext, mData);
        discountAssembleListview.setAdapter(mAdapter);

        discountAssembleListview.setOnItemClickListener(this);

        discountActivityScrollview.setOnRefreshListener(this);

        // PULL_FROM_END only, so each pull loads the next page and appends it below; the list is
        // never cleared or reloaded from page 1.
        discountActivityScrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        setBackTv("优惠活动");

        // The four requests do not wait for each other, so their responses can arrive and fill the
        // screen in any order.
        getBanner();
        getActivity();
        getCoupon();
        getAssemble();


    }

    private void getBanner(){
        showProgressDialog();
        BanerTypeReq banerTypeReq = new BanerTypeReq();
        banerTypeReq.setType("7");
        new HttpServer(mContext).getBaner(banerTypeReq, new GsonCallBack<BanerResp>() {
            @Override
            public void onSuccess(final BanerResp resp) {
                httpOnSuccess(resp);
                if (resp.getCode() == 0){
                    discountXbanner.setData(resp.getData(), null);
                    // The adapter looks up the image path for the requested banner position in
                    // this response's list, prefixes a fixed host, and loads the image into the
                    // view XBanner supplies.
                    discountXbanner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, View view, int position) {
                            PictureUtil.loadImage("https://api.example" + resp.getData().get(position).getImgs(), mContext, (ImageView)view);
                        }
                    });
                } else {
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

    private void getActivity(){
        showProgressDialog();
        new HttpServer(mContext).getDiscountActivity(new GsonCallBack<DiscountActivityResp>() {
            @Override
            public void onSuccess(DiscountActivityResp resp) {
                httpOnSuccess(resp);
                if (resp.getCode() == 0){
                    PictureUtil.loadImage("https://api.example" + resp.getData().getImgs(), mContext, discountActivityCoveIv);
                    discountActivityNameTv.setText(resp.getData().getTitle());
                    String atimeString = DateUtil.formatTimeStamp2Date2(resp.getData().getAtime());
                    String btimeString = DateUtil.formatTimeStamp2Date2(resp.getData().getBtime());
                    discountActivityTimeTv.setText(atimeString+"-"+btimeString);
                } else {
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

    private void getCoupon(){
        showProgressDialog();
        new HttpServer(mContext).getCoupon(new GsonCallBack<CouponResp>() {
            @Override
            public void onSuccess(CouponResp resp) {
                httpOnSuccess(resp);
                if (resp.getCode() == 0){
                    // Shows at most two coupons: null or empty hides both rows, one coupon shows
                    // only the first row, and two or more fill both rows from items 0 and 1 and
                    // ignore the rest, e.g. five coupons show only the first two.
                    if (resp.getData() == null  || resp.getData().size() < 1){
                        discountCouponLayout.setVisibility(View.GONE);
                        discountCouponLayout2.setVisibility(View.GONE);
                    } else {
                        if (resp.getData().size() == 1){
                            discountCouponnameTv.setText(resp.getData().get(0).getTitle());
                            // The coupon id is kept as the name view's tag so the matching receive
                            // button can send it from onClick; until this runs the tag is null.
                            discountCouponnameTv.setTag(resp.getData().get(0).getId());
                            discountCouponLayout.setVisibility(View.VISIBLE);
                            discountCouponLayout2.setVisibility(View.GONE);
                        } else {
                            discountCouponnameTv.setText(resp.getData().get(0).getTitle());
                            discountCouponnameTv.setTag(resp.getData().get(0).getId());
                            discountCouponnameTv2.setText(resp.getData().get(1).getTitle());
                            discountCouponnameTv2.setTag(resp.getData().get(1).getId());
                            discountCouponLayout.setVisibility(View.VISIBLE);
                            discountCouponLayout2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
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

    private void getAssemble(){
        showProgressDialog();
        PageReq pageReq = new PageReq();
        pageReq.setPage(page);
        new HttpServer(mContext).getAssembleList(pageReq, new GsonCallBack<AssembleResp>() {
            @Override
            public void onSuccess(AssembleResp resp) {
                httpOnSuccess(resp);
                // Ends the pull spinner before the code check, so it stops whether the server
                // accepts or rejects the page.
                discountActivityScrollview.onRefreshComplete(true);
                if (resp.getCode() == 0){
                    // Takes the page number from the server rather than the local counter; once it
                    // reaches last_page, e.g. current_page 3 and last_page 3, pulling is disabled
                    // so onRefresh cannot ask past the end.
                    page = resp.getData().getCurrent_page();
                    if (page >= resp.getData().getLast_page())
                        discountActivityScrollview.setMode(PullToRefreshBase.Mode.DISABLED);
                    mData.addAll(resp.getData().getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the increment made by onRefresh so the next pull asks for the same
                    // page again.
                    page--;
                    showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                page--;
                discountActivityScrollview.onRefreshComplete(true);
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through DiscountActivity$$ViewBinder; every method that touches a
        // view depends on this having run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.discount_activity_cove_iv, R.id.discount_morecoupon_tv, R.id.discount_couponreceive_tv, R.id.discount_couponreceive_tv2})
    public void onClick(View view) {
        // The ids handled here match the four views the view binder attaches click listeners to;
        // an id with no case does nothing.
        switch (view.getId()) {
            case R.id.discount_activity_cove_iv:
                startActivity(new Intent(mContext, ActivityListActivity.class));
                break;
            case R.id.discount_morecoupon_tv:
                startActivity(new Intent(mContext, CouponActivity.class));
                break;
            case R.id.discount_couponreceive_tv:
                // Reads back the tag that getCoupon set, with a String cast; the second receive
                // button reads the second name view's tag.
                receiveCoupon((String)discountCouponnameTv.getTag());
                break;
            case R.id.discount_couponreceive_tv2:
                receiveCoupon((String)discountCouponnameTv2.getTag());
                break;
        }
    }

    /**
     * Sends the user id stored in preferences together with the coupon id. Success shows a
     * confirmation toast and other codes show the server message, and nothing on screen is
     * reloaded afterwards.
     */
    private void receiveCoupon(String couponId){
        showProgressDialog();
        ReceiveCouponReq receiveCouponReq = new ReceiveCouponReq();
        receiveCouponReq.setUser_id(PreferencesHelper.getStringData("uid"));
        receiveCouponReq.setCoupon_id(couponId);
        new HttpServer(mContext).receiveCoupon(receiveCouponReq, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp resp) {
                httpOnSuccess(resp);
                if (resp.getCode() == 0){
                    showToast("领取成功");
                } else {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Opens a web page for the tapped row with the item's id and the stored uid in the query
        // string; i indexes mData directly.
        String uid = PreferencesHelper.getStringData("uid");
        WebViewActivity.startWebViewAvtivity("https://api.example/index/pintuan/pdetails?gid=" + mData.get(i).getId() + "&userid=" + uid, mContext);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Moves to the next page before the request is sent; on failure the counter moves back.
        page ++;
        getAssemble();
    }
}
