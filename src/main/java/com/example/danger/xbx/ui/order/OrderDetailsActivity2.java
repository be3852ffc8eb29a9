/*
 * Shows one order fetched from the server and, in take-order mode, lets the user accept it. The
 * static starter passes an order type and an id as intent extras. init reads them, picks the
 * title, the toolbar action and which views are visible, then calls getOrderDetails. A response
 * with code 0 fills the views through showContent and saves the coordinates that the navigation
 * click needs. A toolbar-right click runs orderTaking, which posts the current user id and the
 * order id and closes the screen on success.
 */
package com.example.danger.xbx.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.IdReq;
import com.cx.commonlib.network.request.OrderTakingReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.OrderDetailsResp;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.StarBar;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.CircleImageView;
import com.example.danger.xbx.view.NavigationDialog;
import com.okhttplib.HttpInfo;

public class OrderDetailsActivity2 extends BaseActivity {
    /**
     * Read from the intent in init; it is the key for both the details request and the take-order
     * request.
     */
    private String orderId;
    /**
     * Set only by showContent, so both stay null until a details response with code 0 arrives.
     */
    private String lat, lng;
    @Bind(R.id.orderdetails2_head_iv)
    CircleImageView orderdetails2HeadIv;
    @Bind(R.id.orderdetails2_name_tv)
    TextView orderdetails2NameTv;
    @Bind(R.id.worker_item_ordernumber_starbar)
    StarBar workerItemOrdernumberStarbar;
    @Bind(R.id.orderdetails2_title_tv)
    TextView orderdetails2TitleTv;
    @Bind(R.id.orderdetails2_address_tv)
    TextView orderdetails2AddressTv;
    @Bind(R.id.orderdetails2_phone_tv)
    TextView orderdetails2PhoneTv;
    @Bind(R.id.orderdetails2_wx_tv)
    TextView orderdetails2WxTv;
    @Bind(R.id.orderdetails2_starttime_tv)
    TextView orderdetails2StarttimeTv;
    @Bind(R.id.orderdetails2_enttime_tv)
    TextView orderdetails2EnttimeTv;
    @Bind(R.id.orderdetails2_time_layout)
    LinearLayout orderdetails2TimeLayout;

    /**
     * These extra keys must match the ones read in init; orderType 1 opens take-order mode and any
     * other value opens plain details mode.
     */
    public static void startOrderDetailsActivity2(int orderType, String orderId, Context context) {
        Intent intent = new Intent(context, OrderDetailsActivity2.class);
        intent.putExtra("intentkey_order_type", orderType);
        intent.putExtra("intentkey_order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        orderId = getIntent().getStringExtra("intentkey_order_id");
        // Defaults to 0 when the extra is absent, which leads into the details branch.
        int orderType = getIntent().getIntExtra("intentkey_order_type", 0);
        if (orderType == 1) {
            setBackTv("接单");
            // The toolbar right text set in this branch is the control the user taps to reach
            // orderTaking.
            setRightTextView("立即接单");
            setRightColor(Color.parseColor("#1489FF"));
            workerItemOrdernumberStarbar.setVisibility(View.GONE);
            orderdetails2TimeLayout.setVisibility(View.GONE);
        } else {
            setBackTv("订单详情");
            // Details mode shows the rating and time rows and sets the star bar so it cannot be
            // changed.
            workerItemOrdernumberStarbar.setNotChanged(true);
            workerItemOrdernumberStarbar.setVisibility(View.VISIBLE);
            orderdetails2TimeLayout.setVisibility(View.VISIBLE);
        }
        // Runs in both modes, so each call to init sends one details request.
        getOrderDetails();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetails2;
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetails() {
        // onFailure dismisses this dialog directly, while onSuccess passes the response to
        // httpOnSuccess first.
        showProgressDialog();
        IdReq req = new IdReq(orderId);
        new HttpServer(mContext).getSeekWorkerInfoDetails(req, new GsonCallBack<OrderDetailsResp>() {
            @Override
            public void onSuccess(OrderDetailsResp resp) {
                httpOnSuccess(resp);
                // Code 0 is the only success value; any other code shows the server message and
                // leaves the views and coordinates unchanged.
                if (resp.getCode() == 0) {
                    showContent(resp.getData());
                } else {
                    showToast(resp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                // A network failure shows a fixed string resource and uses nothing from info.
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 显示详情
     *
     * @param data
     */
    private void showContent(OrderDetailsResp.DataBean data) {
        // Saved for the navigation click; for example, before any successful response lat is still
        // null, so navigation does nothing.
        lat = data.getLat();
        lng = data.getLng();
        // The head image path from the response is appended to a fixed base address before the
        // image is loaded into the round image view.
        PictureUtil.loadImage("https://img.example" + data.getHeadimgurl(), mContext, orderdetails2HeadIv);
        orderdetails2NameTv.setText(data.getNickname());
        orderdetails2TitleTv.setText(data.getDistributionids());
        orderdetails2AddressTv.setText(data.getAddr());
        orderdetails2PhoneTv.setText(data.getPhone());
        orderdetails2WxTv.setText(data.getWeixing());
    }


    /**
     * 接单
     */
    private void orderTaking() {
        showProgressDialog();
        OrderTakingReq req = new OrderTakingReq();
        // The user id is read from preferences under the key "uid", and yid carries the order id
        // taken from the intent.
        req.setUser_id(PreferencesHelper.getStringData("uid"));
        req.setYid(orderId);
        new HttpServer(mContext).orderTaking(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp resp) {
                httpOnSuccess(resp);
                if (resp.getCode() == 0) {
                    showToast("接单成功");
                    // On success the screen closes and returns to whatever started it; on any
                    // other code it stays open with the message shown.
                    finish();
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

    @OnClick({R.id.orderdetails2_phone_tv, R.id.orderdetails2_navigation_tv, R.id.toolbar_right})
    public void onClick(View v) {
        // Each of the three bound views arrives here, and only its id decides the action.
        switch (v.getId()) {
            case R.id.orderdetails2_phone_tv:

                break;
            case R.id.orderdetails2_navigation_tv:
                // TextUtils.isEmpty treats both null and "" as empty, so the dialog is built only
                // after showContent has stored a non-empty lat.
                if (TextUtils.isEmpty(lat)) {
                    return;
                }
                NavigationDialog dialog = new NavigationDialog(mContext, lat, lng);
                dialog.show();
                break;
            case R.id.toolbar_right:
                // Taking the order is bound to the toolbar's right-hand view.
                orderTaking();
                break;
        }
    }
}
