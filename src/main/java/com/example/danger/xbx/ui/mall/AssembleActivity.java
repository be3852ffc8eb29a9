/*
 * Shows one group-buy offer passed in by Intent and lets the user join it and pay. init reads the
 * PurchaseBean, starts a once-per-second countdown, and asks the server for the group's members
 * and the goods. onStart asks for the default delivery address unless the user has already picked
 * one. Each request shows a progress dialog and fills views from its reply, and assembleStatus
 * from the members reply decides what the action button does. Joining runs addAssemble and then
 * submitAssembleOrder, which opens PayActivity with the new order number and closes this screen.
 */
package com.example.danger.xbx.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.ReceivingAddressBean;
import com.cx.commonlib.network.request.AssemblePersonnelReq;
import com.cx.commonlib.network.request.AssembleSubmitOrderReq;
import com.cx.commonlib.network.respons.AssembleGoodsInfoResp;
import com.cx.commonlib.network.respons.AssemblepersonnelResp;
import com.cx.commonlib.network.respons.DefaultAddressResp;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.SubmitOrderResp;
import com.cx.commonlib.utils.CommonUtil;
import com.cx.commonlib.utils.DateUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.PurchaseBean;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

/**
 * @desc： 拼团
 */
public class AssembleActivity extends BaseActivity {

    private String mAssembleId;                 //拼团id
    private String addressId;                   //收货地址id
    /**
     * Set once in init from the purchase's btime, then shown and decremented by the runnable on
     * every tick.
     */
    private long surplusTime;                   //剩余时间
    /**
     * Written only by the members reply; until that reply arrives it stays 0, so an early tap on
     * the action button takes the join branch.
     */
    private int assembleStatus;                 //当前拼团状态 0.可参团  1.可付款  2.已付款
    private String mAttributeName;              //已选择的商品属性
    /**
     * Null when the Intent carried no purchase_info, because init then returns before assigning
     * it.
     */
    private PurchaseBean mPurchaseBean;         //抢购信息
    /**
     * Set once an address comes back from the picker, so that onStart stops reloading the default
     * address over the user's choice, and a default address that arrives after it is not shown.
     */
    private boolean isChoiceAddress;            //是否选择收货地址

    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreate, and cleared by
     * its unbind.
     */
    @Bind(R.id.confirmorder_choice_address_tv)
    TextView confirmorderChoiceAddressTv;
    @Bind(R.id.confirmorder_phone_tv)
    TextView confirmorderPhoneTv;
    @Bind(R.id.confirmorder_name_tv)
    TextView confirmorderNameTv;
    @Bind(R.id.confirmorder_address_tv)
    TextView confirmorderAddressTv;
    @Bind(R.id.confirmorder_receivinggoodsinfo_layout)
    RelativeLayout confirmorderReceivinggoodsinfoLayout;
    @Bind(R.id.assemble_time_tv)
    TextView assembleTimeTv;
    @Bind(R.id.assemble_number_tv)
    TextView assembleNumberTv;
    @Bind(R.id.confirmorder_item_cover_iv)
    ImageView confirmorderItemCoverIv;
    @Bind(R.id.confirmorder_item_title_tv)
    TextView confirmorderItemTitleTv;
    @Bind(R.id.confirmorder_item_describe_tv)
    TextView confirmorderItemDescribeTv;
    @Bind(R.id.confirmorder_item_price_tv)
    TextView confirmorderItemPriceTv;
    @Bind(R.id.confirmorder_item_number_tv)
    TextView confirmorderItemNumberTv;
    @Bind(R.id.assemble_freight_tv)
    TextView assembleFreightTv;
    @Bind(R.id.assemble_partakeassemble_tv)
    TextView assemblePartakeassembleTv;
    @Bind(R.id.assemble_type_tv)
    TextView assembleTypeTv;

    /**
     * Attaches purchase_info only when purchaseBean is non-null; without it init stops right after
     * setting the title, so no countdown and no group or goods request starts.
     */
    public static void startAssembleActivity(Context mContext, PurchaseBean purchaseBean) {
        Intent intent = new Intent(mContext, AssembleActivity.class);
        if (purchaseBean != null) {
            intent.putExtra("purchase_info", purchaseBean);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assemble;
    }

    @Override
    protected void init() {
        setBackTv("拼团抢购");

        PurchaseBean purchaseBean = (PurchaseBean) getIntent().getSerializableExtra("purchase_info");
        if (purchaseBean == null)
            return;

        mAssembleId = purchaseBean.getPid();
        mAttributeName = purchaseBean.getAttr_name();
        mPurchaseBean = purchaseBean;
        // The current time from DateUtil.getTime is parsed back with the same pattern to get a
        // timestamp, and getTimeDifference between it and btime gives the starting count.
        long mTime = purchaseBean.getBtime();
        //计算剩余时间
        long currentTime = DateUtil.date2TimeStamp(DateUtil.getTime(),"yyyy年MM月dd日 HH:mm:ss");
        surplusTime = DateUtil.getTimeDifference(currentTime,mTime);

        //启动计时器
        handler.post(runnable);
        //获取拼团人员信息
        getAssemblePersonnel();
        //获取拼团商品信息
        getAssembleGoodsInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, so the @Bind fields are set only from
        // this point on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!isChoiceAddress){
            getDefaultReceivingAddress();
        }
    }

    /**
     * 获取默认收货地址
     */
    private void getDefaultReceivingAddress() {
        showProgressDialog();
        String uid = PreferencesHelper.getStringData("uid");
        new HttpServer(mContext).getDefaultReceivingAddress(uid, new GsonCallBack<DefaultAddressResp>() {
            @Override
            public void onSuccess(DefaultAddressResp defaultAddressResp) {
                httpOnSuccess(defaultAddressResp);
                // This check is needed besides the one in onStart. On return from the picker,
                // onStart runs before onActivityResult, so a default-address request can already
                // be in flight when the pick is shown.
                if (isChoiceAddress) {
                    return;         //选择的收货地址不被默认地址覆盖
                }
                // Code 0 means data carries the address. Any other code hides the address block
                // and shows the choose-address prompt together with the server's message.
                if (defaultAddressResp.getCode() == 0) {
                    ReceivingAddressBean receivingAddressBean = defaultAddressResp.getData();
                    showReceivingAddress(receivingAddressBean);
                } else {
                    confirmorderReceivinggoodsinfoLayout.setVisibility(View.GONE);
                    confirmorderChoiceAddressTv.setVisibility(View.VISIBLE);
                    showToast(defaultAddressResp.getMessage());
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                confirmorderReceivinggoodsinfoLayout.setVisibility(View.GONE);
                confirmorderChoiceAddressTv.setVisibility(View.VISIBLE);
                showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * 获取拼团人员信息
     */
    private void getAssemblePersonnel() {
        showProgressDialog();
        // Uses the uid saved in preferences, while addAssemble and submitAssembleOrder send
        // mPurchaseBean's user_id instead.
        String uid = PreferencesHelper.getStringData("uid");
        AssemblePersonnelReq req = new AssemblePersonnelReq();
        req.setId(mAssembleId);
        req.setUserid(uid);
        new HttpServer(mContext).getAssemblePersonnel(req, new GsonCallBack<AssemblepersonnelResp>() {
            @Override
            public void onSuccess(AssemblepersonnelResp assemblepersonnelResp) {
                httpOnSuccess(assemblepersonnelResp);
                if (assemblepersonnelResp.getCode() == 0) {
                    // Only 0, 1 and 2 change the labels; any other value leaves the layout's text
                    // as it is, and onClick does nothing for it.
                    assembleStatus = assemblepersonnelResp.getData().getStatus();
                    switch (assembleStatus) {
                        case 0:
                            assembleTypeTv.setText("当前拼团正在火热进行中");
                            assemblePartakeassembleTv.setText("立即参团");
                            break;
                        case 1:
                            assembleTypeTv.setText("当前拼团已参加");
                            assemblePartakeassembleTv.setText("立即支付");
                            break;
                        case 2:
                            assembleTypeTv.setText("当前拼团已支付");
                            assemblePartakeassembleTv.setText("已支付");
                            break;
                    }

                    // The places still open are member from the purchase minus the size of the
                    // returned list; for example, member 5 with 3 entries shows 还需2人.
                    assembleNumberTv.setText("还需" + (mPurchaseBean.getMember() - assemblepersonnelResp.getData().getData().size()) + "人");
                } else {
                    showToast(assemblepersonnelResp.getMessage());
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
     * 获取商品信息
     */
    private void getAssembleGoodsInfo() {
        showProgressDialog();
        AssemblePersonnelReq req = new AssemblePersonnelReq();
        req.setId(mAssembleId);
        // Shares AssemblePersonnelReq with the members call, but sets goods_attr instead of
        // userid, taken from the attribute name chosen before this screen.
        req.setGoods_attr(mAttributeName);
        new HttpServer(mContext).getAssembleGoodsInfo(req, new GsonCallBack<AssembleGoodsInfoResp>() {
            @Override
            public void onSuccess(AssembleGoodsInfoResp assembleGoodsInfoResp) {
                httpOnSuccess(assembleGoodsInfoResp);
                if (assembleGoodsInfoResp.getCode() == 0) {
                    AssembleGoodsInfoResp.DataBean resultBean = assembleGoodsInfoResp.getData();
                    setGoodsInfo(resultBean);
                } else {
                    showToast(assembleGoodsInfoResp.getMessage());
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
     * 显示收货地址
     *
     * @param receivingAddressBean
     */
    private void showReceivingAddress(ReceivingAddressBean receivingAddressBean) {
        // addressId is the only address state used later, sent by submitAssembleOrder as addr_id;
        // the texts are for display only.
        addressId = receivingAddressBean.getId();
        confirmorderNameTv.setText(receivingAddressBean.getAname());
        confirmorderPhoneTv.setText(receivingAddressBean.getAphone());
        // The parts are joined with no separator; province 广东省, city 深圳市, county 南山区 and address
        // 科技路1号 give 广东省深圳市南山区科技路1号.
        confirmorderAddressTv.setText(receivingAddressBean.getProvince() +
                receivingAddressBean.getCity() +
                receivingAddressBean.getCounty() +
                receivingAddressBean.getAddress());

        confirmorderReceivinggoodsinfoLayout.setVisibility(View.VISIBLE);
        confirmorderChoiceAddressTv.setVisibility(View.GONE);
    }

    /**
     * 设置商品信息
     *
     * @param dataBean
     */
    private void setGoodsInfo(AssembleGoodsInfoResp.DataBean dataBean) {
        //商品图标
        PictureUtil.loadImage("https://images.example" + dataBean.getGoods_pic(), mContext, confirmorderItemCoverIv);
        confirmorderItemTitleTv.setText(dataBean.getGoods_name());
        // An empty goods_attr in the reply falls back to the attribute name carried by the
        // PurchaseBean.
        if (TextUtils.isEmpty(dataBean.getGoods_attr())) {
            confirmorderItemDescribeTv.setText(mPurchaseBean.getAttr_name());
        } else {
            confirmorderItemDescribeTv.setText(dataBean.getGoods_attr());
        }
        // Price and freight go through CommonUtil.doubleToString and get a ¥ prefix, while the
        // quantity comes from the PurchaseBean rather than the reply and is shown as, for example,
        // x2.
        confirmorderItemPriceTv.setText("¥" + CommonUtil.doubleToString(dataBean.getPrice()));
        confirmorderItemNumberTv.setText("x" + mPurchaseBean.getOrder_muns());
        assembleFreightTv.setText("¥" + CommonUtil.doubleToString(dataBean.getFreight()));
    }

    @OnClick({R.id.confirmorder_choice_address_tv, R.id.confirmorder_address_tv, R.id.assemble_partakeassemble_tv})
    public void onClick(View view) {
        // Both address views open the picker with request code 100, which onActivityResult checks
        // for.
        switch (view.getId()) {
            case R.id.confirmorder_choice_address_tv:
            case R.id.confirmorder_address_tv:
                startActivityForResult(new Intent(mContext, ReceivingAddressActivity.class), 100);
                break;
            case R.id.assemble_partakeassemble_tv:
                // Status 0 joins first and submits the order only if joining succeeds, status 1
                // submits directly, and 2 or any other value does nothing.
                switch (assembleStatus) {
                    case 0:
                        //加入拼团
                        addAssemble();
                        break;
                    case 1:
                        //跳转到支付界面
                        submitAssembleOrder();
                        break;
                }
                break;
        }
    }

    /**
     * 添加拼团
     */
    private void addAssemble() {
        showProgressDialog();
        AssemblePersonnelReq req = new AssemblePersonnelReq();
        req.setId(mAssembleId);
        req.setUserid(mPurchaseBean.getUser_id());
        new HttpServer(mContext).addAssemble(req, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                httpOnSuccess(notDataResp);
                if (notDataResp.getCode() == 0) {
                    // Chains straight into the order, so one tap both joins and reaches payment; a
                    // non-zero code stops here with the server's message.
                    submitAssembleOrder();
                } else {
                    showToast(notDataResp.getMessage());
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
     * 提交拼团订单
     */
    private void submitAssembleOrder() {
        AssembleSubmitOrderReq req = new AssembleSubmitOrderReq();
        // Every order field except addr_id comes from mPurchaseBean; addr_id is whatever
        // showReceivingAddress last stored.
        req.setId(mPurchaseBean.getPid());
        req.setUser_id(mPurchaseBean.getUser_id());
        req.setAddr_id(addressId);
        req.setGoods_attr(mPurchaseBean.getAttr_name());
        req.setOrder_muns(mPurchaseBean.getOrder_muns());

        showProgressDialog();
        new HttpServer(mContext).assembleSubmitOrder(req, new GsonCallBack<SubmitOrderResp>() {
            @Override
            public void onSuccess(SubmitOrderResp submitOrderResp) {
                httpOnSuccess(submitOrderResp);
                if (submitOrderResp.getCode() == 0) {
                    //跳转到支付界面
                    Intent intent = new Intent(mContext, PayActivity.class);
                    // Hands only the order number to PayActivity, then finishes, so going back
                    // from payment does not return to this screen.
                    intent.putExtra("order_number", submitOrderResp.getData().getOrdermun());
                    startActivity(intent);
                    finish();
                } else {
                    showToast(submitOrderResp.getMessage());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 counts; cancelling the picker leaves the shown address
        // and the flag unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            isChoiceAddress = true;
            // The picker returns the address as a Serializable under receivingaddress. The flag is
            // set before the address is shown, so later onStart calls and a pending default reply
            // leave it in place.
            ReceivingAddressBean receivingAddressBean = (ReceivingAddressBean) data.getSerializableExtra("receivingaddress");
            showReceivingAddress(receivingAddressBean);
        }
    }

    /**
     * Created during construction on the main thread, so the runnable and the view update it makes
     * run on that thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When the view field is null, only the text update is skipped; the count still drops
            // and the runnable still reschedules.
            if (assembleTimeTv != null) {
                assembleTimeTv.setText("距离拼团结束还剩下" + surplusTime + "秒");
            }
            surplusTime--;
            // Each run reposts itself 1000 ms later, so surplusTime drops by one per second while
            // handler is set.
            if (handler != null) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runnable checks handler before reposting, so setting it to null here stops the
        // countdown after any run already queued.
        runnable = null;
        handler = null;
    }

}
