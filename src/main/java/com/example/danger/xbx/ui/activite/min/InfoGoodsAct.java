/*
 * Shows one order in detail. init reads the order number and shop id from the launching intent and
 * posts them, with the saved user id, as a goods-info request. When the reply has code 0, the
 * callback fills the bound views with the buyer, the shop, the first ordered item, the order time,
 * the pay state, the freight and a computed total. Views are bound through ButterKnife in
 * onCreate, and the network callback fills them afterwards. Money strings are parsed with amount,
 * which turns an empty value into zero.
 */
package com.example.danger.xbx.ui.activite.min;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.GoodsInfoReq;
import com.cx.commonlib.network.respons.GoodsInfoResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.util.SdfTime;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.okhttplib.HttpInfo;

import java.math.BigDecimal;
import java.util.List;

public class InfoGoodsAct extends BaseActivity{
    @Bind(R.id.tv_man_name)
    TextView tvManName;//收货人名字

    @Bind(R.id.tv_address)
    TextView tvAddress;//收货人地址

    @Bind(R.id.iv_user_logo)
    ImageView ivUserLogo;//商家头像

    @Bind(R.id.tv_user_name)
    TextView tvUserName;//商家名称

    @Bind(R.id.iv_goods)
    ImageView ivGoods;//商品图片

    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;//商品名称

    @Bind(R.id.tv_price)
    TextView tvPrice;//商品单价

    @Bind(R.id.tv_goods_sum)
    TextView tvGoodsSum;//商品数量

    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;//订单编号

    @Bind(R.id.tv_goods_time)
    TextView tvGoodsTime;//下单时间

    @Bind(R.id.tv_pay_type)
    TextView tvPayType;//支付状态

    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;//合计

    @Bind(R.id.tv_freight)
    TextView tvFreight;//运费
    /**
     * Order number and shop id come from the intent extras; either one is null when the caller did
     * not put that extra.
     */
    private String orderNum;
    private String shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_goods_info;
    }

    @Override
    protected void init() {
        setBackTv("订单详情");
        orderNum= getIntent().getStringExtra("orderNum");
        shopId=getIntent().getStringExtra("shopId");
        goodInfo(orderNum,shopId);

    }

    private void goodInfo(String orderNum, String shopId) {
        GoodsInfoReq par=new GoodsInfoReq();
        par.setOrder_mun(orderNum);
        par.setShop_id(shopId);
        // The user id is read from shared preferences under the key uid.
        par.setUser_id(PreferencesHelper.getStringData("uid"));
        System.out.println("orderNum= "+orderNum+"==shopId="+shopId);
        new HttpServer(getApplicationContext()).goodsInfo(par, new GsonCallBack<GoodsInfoResp>() {
            @Override
            public void onFailure(HttpInfo info) {

            }

            @Override
            public void onSuccess(GoodsInfoResp userBean) {
                // Only code 0 fills the screen; with any other code the views keep what the layout
                // gave them.
                if (userBean.getCode()==0){
                    System.out.println("订单详情= "+userBean.getData().getOrdergoods().get(0).toString());
                    tvManName.setText(userBean.getData().getAddr_name()+"   "+userBean.getData().getAddr_phone());
                    tvAddress.setText(userBean.getData().getAddr());
                       // The logo value from the reply is appended to a fixed host to build the
                       // image URL, and the goods image URL below is built the same way.
                       PictureUtil.loadImage("https://shop.example"+userBean.getData().getLogo(),getApplicationContext(),ivUserLogo);
                    tvUserName.setText(userBean.getData().getCompany_name());

                    // Only the first element of the order's goods list is shown; its image, name,
                    // price, number and quantity fill the item views.
                    List<GoodsInfoResp.DataBean.OrdergoodsBean> ordergoods = userBean.getData().getOrdergoods();
                    PictureUtil.loadImage("https://shop.example"+ordergoods.get(0).getGoods_img(),getApplicationContext(),ivGoods);
                    tvGoodsName.setText(ordergoods.get(0).getGoods_name());
                    tvPrice.setText(ordergoods.get(0).getOrder_price());
                    tvGoodsNum.setText(ordergoods.get(0).getOrder_mun());
                    // addtime becomes a millisecond stamp by appending three zeros before it is
                    // formatted, e.g. 1500000000 becomes 1500000000000.
                    tvGoodsTime.setText(SdfTime.stampToDate(userBean.getData().getAddtime()+"000"));
                    // Pay state 2 shows as paid; every other value shows as awaiting payment.
                    if (userBean.getData().getPay_state()==2){
                        tvPayType.setText("已支付");
                    }else tvPayType.setText("待支付");
                    tvFreight.setText(userBean.getData().getFreight_fee());
                    // The total is total_price minus coupon_captial minus remoney plus
                    // freight_fee, e.g. 100 - 10 - 5 + 8 = 93 or 100.5 - 10 - 5 + 8 = 93.5; an empty
                    // field counts as 0.
                    BigDecimal money =amount(userBean.getData().getTotal_price()).subtract(amount(userBean.getData().getCoupon_captial())).subtract(amount(userBean.getData().getRemoney())).add(amount(userBean.getData().getFreight_fee()));
                    System.out.println("money= "+money);
                    // BigDecimal keeps the scale of its operands, so the text reads e.g. 93.50
                    // rather than 93.5 when the freight was 8.50.
                    tvTotalPrice.setText(money+"");
                    tvGoodsSum.setText(ordergoods.get(0).getOrder_muns());
                }

            }

        });
    }

    /**
     * A sum of money as the server sends it, e.g. "12" or "12.5"; an empty field is 0.
     */
    private static BigDecimal amount(String value) {
        // A non-empty value that is not a plain number makes new BigDecimal throw
        // NumberFormatException.
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the inflated layout through the generated
        // InfoGoodsAct$$ViewBinder.
        ButterKnife.bind(this);
    }
}
