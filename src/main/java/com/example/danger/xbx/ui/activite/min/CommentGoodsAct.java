/*
 * Lets the user rate a purchased order with one to five stars plus a text comment and submit both.
 * init takes the order passed in the intent, keeps its id, number and shop id, and shows the first
 * goods item's name and image. Star clicks set xx and repaint the stars. The submit click passes
 * the kept order fields to goodsoderCom, which checks the rating and text before sending the
 * request and opens LodgeSuccessAct with type 1 when the server returns code 0.
 */
package com.example.danger.xbx.ui.activite.min;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.GoodsOrderCommentReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.OrderParamResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.ui.activite.home.LodgeSuccessAct;
import com.okhttplib.HttpInfo;

public class CommentGoodsAct extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_goods)
    ImageView ivGoods;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.iv5)
    ImageView iv5;
    @Bind(R.id.et_conment)
    EditText etConment;
    @Bind(R.id.bt_assess)
    Button btAssess;
    private String orderId, shopId, orderNum, url, msg;
    /**
     * Chosen star count: 0 until a star is tapped and 1 to 5 after; it is sent as the rating.
     */
    private int xx = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_goods_comment;
    }

    @Override
    protected void init() {
        setBackTv("立即评价");
        // The extra must be present and its goods list non-empty: a missing order or an empty list
        // throws before any view is filled.
        OrderParamResp.DataBeanX.DataBean.OrderInfoBean order = (OrderParamResp.DataBeanX.DataBean.OrderInfoBean) getIntent().getSerializableExtra("intentkey_order_info");
        orderId = order.getOrder_id();
        orderNum = order.getOrder_mun();
        shopId = order.getShop_id();
        // Only the first goods item represents the order on this screen; further items are not
        // shown.
        url = order.getOrdergoods().get(0).getGoods_img();
        msg = order.getOrdergoods().get(0).getGoods_name();
        tvTitle.setText(msg);
        PictureUtil.loadImage("https://images.example" + url, getApplicationContext(), ivGoods);
    }
    private void goodsoderCom(final String orderId, final String shopId, final String orderNum) {
        final GoodsOrderCommentReq req = new GoodsOrderCommentReq();
        // a star rating has to be chosen before submitting
        if (xx == 0) {
            showToast("请先评论");
        } else if (TextUtils.isEmpty(etConment.getText().toString())) {
            showToast("请填写评论内容");
        } else {
            req.setOrderid(orderId);
            req.setOrder_mun(orderNum);
            req.setShopid(shopId);
            // The star count goes out as text, e.g. xx 4 becomes "4".
            req.setStart(xx + "");
            req.setComment(etConment.getText().toString());
            new HttpServer(getApplicationContext()).goodsOrderComment(req, new GsonCallBack<NotDataResp>() {
                @Override
                public void onSuccess(NotDataResp resp) {
                    // On code 0 this screen stays open under LodgeSuccessAct; any other code shows
                    // the server's message and leaves the form as filled.
                    if (resp.getCode() == 0) {
                        Intent intent = new Intent(getApplicationContext(), LodgeSuccessAct.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                    } else {
                        showToast(resp.getMessage());
                    }
                }

                @Override
                public void onFailure(HttpInfo info) {
                    // A network failure shows its message, and the form stays filled so it can be
                    // sent again.
                    System.out.println("========");
                    showToast(getString(R.string.network_error));
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the @Bind ids and installs the @OnClick listeners; it has to
        // run after super.onCreate, since the views it finds must already be in this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.bt_assess})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping star N sets xx to N and shows pic_xx on stars 1 to N and pic_xx1 on the
            // rest; e.g. tapping iv3 fills iv1 to iv3 and empties iv4 and iv5. Tapping a lower
            // star after a higher one lowers the rating.
            case R.id.iv1:
                xx = 1;
                iv1.setImageResource(R.mipmap.pic_xx);
                iv2.setImageResource(R.mipmap.pic_xx1);
                iv3.setImageResource(R.mipmap.pic_xx1);
                iv4.setImageResource(R.mipmap.pic_xx1);
                iv5.setImageResource(R.mipmap.pic_xx1);
                break;
            case R.id.iv2:
                xx = 2;
                iv1.setImageResource(R.mipmap.pic_xx);
                iv2.setImageResource(R.mipmap.pic_xx);
                iv3.setImageResource(R.mipmap.pic_xx1);
                iv4.setImageResource(R.mipmap.pic_xx1);
                iv5.setImageResource(R.mipmap.pic_xx1);
                break;
            case R.id.iv3:
                xx = 3;
                iv1.setImageResource(R.mipmap.pic_xx);
                iv2.setImageResource(R.mipmap.pic_xx);
                iv3.setImageResource(R.mipmap.pic_xx);
                iv4.setImageResource(R.mipmap.pic_xx1);
                iv5.setImageResource(R.mipmap.pic_xx1);
                break;
            case R.id.iv4:
                xx = 4;
                iv1.setImageResource(R.mipmap.pic_xx);
                iv2.setImageResource(R.mipmap.pic_xx);
                iv3.setImageResource(R.mipmap.pic_xx);
                iv4.setImageResource(R.mipmap.pic_xx);
                iv5.setImageResource(R.mipmap.pic_xx1);
                break;
            case R.id.iv5:
                xx = 5;
                iv1.setImageResource(R.mipmap.pic_xx);
                iv2.setImageResource(R.mipmap.pic_xx);
                iv3.setImageResource(R.mipmap.pic_xx);
                iv4.setImageResource(R.mipmap.pic_xx);
                iv5.setImageResource(R.mipmap.pic_xx);
                break;
            // Submits with the fields kept by init; validation happens in goodsoderCom.
            case R.id.bt_assess:
                goodsoderCom(orderId, shopId, orderNum);
                break;
        }
    }
}
