/*
 * Shows the order-confirmation screen: it loads the order lines, shows a receiving address, and
 * submits the order, then opens payment. Order type 1 fetches the cart order for the stored uid.
 * Type 2 sends a purchase request built from the passed PurchaseBean and then overwrites price,
 * quantity, attributes and freight with that bean's values. The default address is reloaded on
 * each onStart until the user picks one from the address list (request 100); from then on
 * isChoiceAddress keeps the picked address. Submitting builds a SubmitOrderReq for the order type,
 * and on success opens PayActivity and finishes.
 */
package com.example.danger.xbx.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.bean.GoodsBean;
import com.cx.commonlib.network.bean.ReceivingAddressBean;
import com.cx.commonlib.network.request.PurchaseReq;
import com.cx.commonlib.network.request.SubmitOrderReq;
import com.cx.commonlib.network.respons.ConfirmOrderResp;
import com.cx.commonlib.network.respons.DefaultAddressResp;
import com.cx.commonlib.network.respons.SubmitOrderResp;
import com.cx.commonlib.utils.CommonUtil;
import com.cx.commonlib.view.AutoListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.bean.PurchaseBean;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity {
    @Bind(R.id.confirmorder_phone_tv)
    TextView confirmorderPhoneTv;
    @Bind(R.id.confirmorder_name_tv)
    TextView confirmorderNameTv;
    @Bind(R.id.confirmorder_address_tv)
    TextView confirmorderAddressTv;
    @Bind(R.id.confirmorder_listview)
    AutoListView confirmorderListview;
    @Bind(R.id.confirmorder_allprice_tv)
    TextView confirmorderAllpriceTv;
    @Bind(R.id.confirmorder_submit_tv)
    TextView confirmorderSubmitTv;
    @Bind(R.id.confirmorder_choice_address_tv)
    TextView confirmorderChoiceAddressTv;
    @Bind(R.id.confirmorder_receivinggoodsinfo_layout)
    RelativeLayout confirmorderReceivinggoodsinfoLayout;
    /**
     * 1 means a cart order and 2 a product-page order; it is 0 when the extra is missing, and then
     * init loads nothing.
     */
    private int type;
    /**
     * Set only in onActivityResult and never reset, so once an address has been picked, onStart no
     * longer requests the default one.
     */
    private boolean isChoiceAddress;//是否地址列表界面选择过地址
    /**
     * Filled by showReceivingAddress and sent unchanged with the order; it stays null while no
     * address has been shown.
     */
    private String addressId;//收货地址id
    /**
     * Null until initView gets code 0; the submit tap does nothing while this is null or empty.
     */
    private List<ConfirmOrderResp.DataBean> mData;


    /**
     * 进入该页面
     *
     * @param context
     * @param type       订单类型,1:购物车订单,2:商品详情页订单.
     * @param bean
     */

    public static void startConfirmOrderActivity(Context context,  int type, PurchaseBean bean) {
        // bean is only read back, as purchase_info, on the type 2 path in init.
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("order_type", type);//订单类型,1:购物车订单,2:商品详情页订单
        if (bean != null) {
            intent.putExtra("purchase_info", bean);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmorder;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, so it has to run after the content
        // view exists.
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first return from the address list, onStart runs before onActivityResult sets the
        // flag, so one default-address request can still start; its callback checks the flag
        // again.
        if (!isChoiceAddress) {
            getDefaultReceivingAddress();
        }
    }

    @Override
    protected void init() {
        setBackTv("订单结算");
        type = getIntent().getIntExtra("order_type", 0);
        switch (type) {
            case 1:
                getOrderInfo();
                break;
            case 2:
                // The bean's user, shop and goods ids form the request, and the bean itself is
                // kept to fill prices once the response arrives.
                PurchaseBean bean = (PurchaseBean) getIntent().getSerializableExtra("purchase_info");
                PurchaseReq req = new PurchaseReq();
                req.setUserid(bean.getUser_id());
                req.setShopid(bean.getShop_id());
                req.setGoodsid(bean.getGoods_id());
                getOrderInfo(req, bean);
                break;

        }

    }

    public void setAllPrice(){
        // Adds getTotalprice2 over all shop groups; for example, groups of 30.5 and 12 show 42.5,
        // formatted by CommonUtil.doubleToString.
        if(confirmorderAllpriceTv!=null&&mData!=null){
            double allprice=0;
            for(int i=0;i<mData.size();i++){
                allprice+=mData.get(i).getTotalprice2();
            }
            confirmorderAllpriceTv.setText("合计金额：¥" + CommonUtil.doubleToString(allprice));

        }
    }

    private void getOrderInfo() {//获取订单信息
        showProgressDialog();
        String uid= PreferencesHelper.getStringData("uid");
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getConfirmOrderInfo(uid,new GsonCallBack<ConfirmOrderResp>(){

            @Override
            public void onSuccess(ConfirmOrderResp confirmOrderResp) {
                // initView checks the response code and builds the list; only the failure path
                // dismisses the dialog here.
                initView(confirmOrderResp);
            }
            @Override
            public void onFailure(HttpInfo info) {
                dismissProgressDialog();
                showToast(mContext.getString(R.string.network_error));
            }

        });

    }

    private void getOrderInfo(PurchaseReq req,final PurchaseBean bean) {//获取订单信息
        showProgressDialog();
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.purchase(req, new GsonCallBack<ConfirmOrderResp>() {

            @Override
            public void onSuccess(ConfirmOrderResp confirmOrderResp) {
                httpOnSuccess(confirmOrderResp);
                if (confirmOrderResp.getCode() == 0) {
                    for (ConfirmOrderResp.DataBean dataBean : confirmOrderResp.getData()) {
                        dataBean.setFreight_fee(bean.getFreight());
                        // For example, an attr price of 19.9, order_muns "3" and a freight of 5
                        // give 19.9 × 3 + 5 = 64.7. Integer.parseInt throws if order_muns is not a
                        // whole number.
                        double totalPrice = bean.getAttr_price() * Integer.parseInt(bean.getOrder_muns()) + bean.getFreight();
                        dataBean.setTotalprice(totalPrice);
                        // Every item of every group gets the same price, quantity and attribute
                        // from the single bean.
                        for(int i=0;i<dataBean.getItem().size();i++){
                            GoodsBean goodsBean = dataBean.getItem().get(i);
                            goodsBean.setOrder_price(bean.getAttr_price());
                            goodsBean.setOrder_muns(bean.getOrder_muns());
                            goodsBean.setGoods_attr(bean.getAttr_name());
                            goodsBean.setGoods_id(bean.getGoods_id());
                            goodsBean.setAttr_id(bean.getAttr_id());
                        }

                    }
                    initView(confirmOrderResp);
                } else {
                    showToast(confirmOrderResp.getMessage());
                }

            }

            @Override
            public void onFailure(HttpInfo info) {
                showToast(mContext.getString(R.string.network_error));
                dismissProgressDialog();
            }
        });

    }

    private void getDefaultReceivingAddress() {
        showProgressDialog();
        String uid=PreferencesHelper.getStringData("uid");
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.getDefaultReceivingAddress(uid,new GsonCallBack<DefaultAddressResp>(){
            @Override
            public void onSuccess(DefaultAddressResp defaultAddressResp) {
                httpOnSuccess(defaultAddressResp);
                // A list pick can arrive while this request is in flight, and this check keeps
                // that pick.
                if (isChoiceAddress) {
                    return;//地址列表界面选择的地址不被默认地址覆盖
                }
                if(defaultAddressResp.getCode()==0){
                    showReceivingAddress(defaultAddressResp.getData());
                }else{
                    // With no default address, the address block is hidden and the choose-address
                    // prompt is shown instead.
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

    private void showReceivingAddress(ReceivingAddressBean bean) {
        addressId=bean.getId();
        confirmorderNameTv.setText(bean.getAname());
        confirmorderPhoneTv.setText(bean.getAphone());
        // The four parts are joined with no separator.
        confirmorderAddressTv.setText(bean.getProvince() + bean.getCity() + bean.getCounty() + bean.getAddress());
        confirmorderReceivinggoodsinfoLayout.setVisibility(View.VISIBLE);
        confirmorderChoiceAddressTv.setVisibility(View.GONE);
    }


    private void initView(ConfirmOrderResp confirmOrderResp) {
        // On a non-zero code, only the message is shown, and mData and the list keep their earlier
        // contents.
        httpOnSuccess(confirmOrderResp);
        if(confirmOrderResp.getCode()!=0){
            showToast(confirmOrderResp.getMessage());
            return;
        }
        mData = confirmOrderResp.getData();
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(mContext,mData);
        confirmorderListview.setAdapter(adapter);
    }


    @OnClick({R.id.confirmorder_address_tv, R.id.confirmorder_submit_tv, R.id.confirmorder_choice_address_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmorder_address_tv://重新选择选择收货地址
            // Both address views open the list with request code 100, the code that
            // onActivityResult matches.
            case R.id.confirmorder_choice_address_tv://选择收货地址
                Intent intent = new Intent(mContext, ReceivingAddressActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.confirmorder_submit_tv://提交订单
                if(mData==null||mData.size()<1){
                    return;
                }
                readySubmitOrder();
                break;
        }
    }

    private void readySubmitOrder() {
        // Type 2 sends only the first group and its first item; types 1 and 0 take the else
        // branch.
        ConfirmOrderResp.DataBean dataBean = mData.get(0);
        SubmitOrderReq req = new SubmitOrderReq();
        req.setAddr_id(addressId);
        req.setUser_id(PreferencesHelper.getStringData("uid"));
        String url;
        if (type == 2) {//商品详情页点击购买，提交订单
            req.setCoupon_id(dataBean.getDiscountId());
            req.setReduction_id(dataBean.getActivityId());
            GoodsBean goodsBean = dataBean.getItem().get(0);
            req.setGoods_id(goodsBean.getGoods_id());
            req.setAttr_id(goodsBean.getAttr_id());
            req.setOrder_muns(goodsBean.getOrder_muns());
            url = "https://shop.example/api/Goodsorder/addorder";
            submitOrder(req,url);
        } else {
            JSONObject object = new JSONObject();
            for (int i = 0; i < mData.size(); i++) {
                ConfirmOrderResp.DataBean bean = mData.get(i);
                // Each entry is keyed by its list index; for example, shop 7 with discount 3 and
                // activity 0 gives {"0":"7_3_0"}.
                String value = bean.getShop_id() + "_" + bean.getDiscountId() + "_" + bean.getActivityId();
                try {
                    object.put(i + "", value);
                } catch (JSONException e) {
                    // An entry whose put fails is left out, and the rest are still sent.
                    e.printStackTrace();
                }
            }
            // The whole JSON text goes in the shop_id field of the request.
            req.setShop_id(object.toString());
            url = "https://shop.example/api/Goodscar/subOrder";
            submitOrder(req,url);
        }

    }

    private void submitOrder(SubmitOrderReq req,String url) {
        showProgressDialog();
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.submitOrder(url, req, new GsonCallBack<SubmitOrderResp>() {
            @Override
            public void onSuccess(SubmitOrderResp resp) {
                httpOnSuccess(resp);
                if (resp.getCode() == 0) {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("order_number", resp.getData().getOrdermun());
                    // finish removes this screen, so going back from payment does not return to
                    // it.
                    startActivity(intent);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked address comes back as the receivingaddress extra, and it replaces any default
        // address already shown.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            isChoiceAddress=true;
            ReceivingAddressBean bean=(ReceivingAddressBean)data.getSerializableExtra("receivingaddress");
            showReceivingAddress(bean);
        }
    }
}
