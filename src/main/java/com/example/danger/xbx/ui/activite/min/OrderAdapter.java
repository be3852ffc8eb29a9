/*
 * Backs a list of orders in which each row shows the first OrderInfoBean of its entry: shop logo,
 * shop name, a nested goods list and the amount paid. The order's status picks the labels of two
 * action texts. The same status, read again at click time, decides whether a tap opens details,
 * confirms receipt, opens the review screen, opens payment or cancels. Confirm and cancel go to
 * the server through HttpServer, and a successful cancel removes the entry from mData and
 * refreshes the list.
 */
package com.example.danger.xbx.ui.activite.min;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.GsonCallBack;
import com.cx.commonlib.network.HttpServer;
import com.cx.commonlib.network.request.ConfirmOrderReq;
import com.cx.commonlib.network.request.OrderIdReq;
import com.cx.commonlib.network.respons.NotDataResp;
import com.cx.commonlib.network.respons.OrderParamResp;
import com.cx.commonlib.utils.CommonUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.AutoListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.ui.mall.ConfirmOrderGoodsAdapter;
import com.example.danger.xbx.ui.mall.PayActivity;
import com.okhttplib.HttpInfo;

import java.util.List;

/**
 * 描述 : 查看订单
 */

public class OrderAdapter extends BaseAdapter {
    /**
     * Orders shown, one row each; the constructor keeps the caller's list itself, and deleOrder
     * removes entries from it.
     */
    private List<OrderParamResp.DataBeanX.DataBean> mData;
    /**
     * Used to inflate rows, start activities, show toasts and close the progress dialog, and
     * passed to HttpServer as its context.
     */
    private BaseActivity mContext;

    public OrderAdapter(BaseActivity mContext, List<OrderParamResp.DataBeanX.DataBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are reused: a new row is inflated and its holder stored as the tag only when
        // convertView is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //取第一条订单信息
        final OrderParamResp.DataBeanX.DataBean.OrderInfoBean b = mData.get(position).getOrder_info().get(0);

        //加载店铺图片
        PictureUtil.loadImage("https://app-server.example" + b.getShop_logo(), mContext, holder.ivCompanyImg);
        holder.tvShopName.setText(b.getShop_name());
        //实付款
        double paymoney = b.getTotal_price() - b.getCoupon_captial() - b.getRemoney() + b.getFreight_fee();
        //实付：总价-优惠券-余额+运费
        ConfirmOrderGoodsAdapter goodsAdapter = new ConfirmOrderGoodsAdapter(mContext, b.getOrdergoods());
        holder.orderItemGoodsListview.setAdapter(goodsAdapter);
        holder.tvMoney.setText("实付" + CommonUtil.doubleToString(paymoney));

        //待付款的订单按状态4显示
        if (b.getPay_state() == 1) {
            b.setStatus(4);
        }
        // Visibility is reset before the switch because a reused row may still have tvOrder1
        // hidden from status 1 or 3.
        holder.tvOrder1.setVisibility(View.VISIBLE);
        // A status outside 1 to 4 leaves both texts as the reused row had them.
        switch (b.getStatus()) {
            case 1:
                holder.tvOrder1.setVisibility(View.GONE);
                holder.tvOrder2.setText("查看详情");
                break;
            case 2:
                holder.tvOrder1.setText("查看物流");
                holder.tvOrder2.setText("确认收货");
                break;
            case 3:
                holder.tvOrder1.setVisibility(View.GONE);
                holder.tvOrder2.setText("立即评价");
                break;
            case 4:
                holder.tvOrder1.setText("取消订单");
                holder.tvOrder2.setText("去付款");
                break;
        }

        //点击第一个按钮操作
        holder.tvOrder2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                // Status is read when the tap happens, not when the row was drawn.
                switch (b.getStatus()) {
                    case 1:
                        //查看详情
                        orderInfo(b.getOrder_mun(), b.getShop_id());
                        break;
                    case 2:
                        //确认收货
                        confirmOrder(b.getShop_id(), b.getOrder_mun());
                        break;
                    case 3:
                        //立即评价
                        intent.setClass(mContext, CommentGoodsAct.class);
                        // The whole order bean goes into the intent, so OrderInfoBean must be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("intentkey_order_info", b);
                        mContext.startActivity(intent);
                        break;
                    case 4:
                        //去付款
                        intent.setClass(mContext, PayActivity.class);
                        intent.putExtra("order_number", b.getOrder_mun());
                        mContext.startActivity(intent);
                        break;
                }

            }
        });


        //点击第二个按钮操作
        holder.tvOrder1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (b.getStatus()) {
                    case 4:
                        //取消订单
                        deleOrder(b.getOrder_id(), mData.get(position));
                        break;
                }
            }
        });

        //item点击
        holder.orderItemGoodsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes the nested goods list, so details open with the tapped goods item's
                // own order number and shop id.
                String orderMun = b.getOrdergoods().get(i).getOrder_mun();
                String shopId = b.getOrdergoods().get(i).getShop_id() + "";
                //查看详情
                orderInfo(orderMun, shopId);
            }
        });
        return convertView;
    }

    //确认收货
    private void confirmOrder(String shopId, String orderNum) {
        mContext.dismissProgressDialog();

        ConfirmOrderReq confirmOrderReq = new ConfirmOrderReq();
        confirmOrderReq.setOrder_mun(orderNum);
        confirmOrderReq.setShopid(shopId);
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.confirmOrder(confirmOrderReq, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                // Only code 0 shows a toast; other codes pass without a message.
                if (notDataResp.getCode() == 0) {
                    mContext.showToast("收货成功");
                }
            }

            @Override
            public void onFailure(HttpInfo httpInfo) {
                mContext.dismissProgressDialog();
                mContext.showToast(mContext.getString(R.string.network_error));
            }

        });
    }

    //删除订单
    private void deleOrder(String orderId, final OrderParamResp.DataBeanX.DataBean order) {

        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrder_id(orderId);
        HttpServer httpServer = new HttpServer(mContext);
        httpServer.deleOrder(orderIdReq, new GsonCallBack<NotDataResp>() {
            @Override
            public void onSuccess(NotDataResp notDataResp) {
                // A message is shown only on failure; a successful delete takes the order off the
                // list.
                if (notDataResp.getCode() != 0) {
                    mContext.showToast(notDataResp.getMessage());
                } else {
                    // remove(Object) drops the first matching entry, and notifyDataSetChanged
                    // redraws the rows.
                    mData.remove(order);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(HttpInfo httpInfo) {
                mContext.dismissProgressDialog();
                mContext.showToast(mContext.getString(R.string.network_error));
            }
        });
    }

    //订单详情
    private void orderInfo(String orderNum, String shopId) {
        // Order number and shop id are passed under the keys orderNum and shopId.
        Intent intent = new Intent(mContext, InfoGoodsAct.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("shopId", shopId);
        mContext.startActivity(intent);
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the fields in the constructor, and getView
     * keeps the holder in the row's tag for reuse.
     */
    class ViewHolder {
        @Bind(R.id.iv_company_img)
        ImageView ivCompanyImg;
        @Bind(R.id.tv_shop_name)
        TextView tvShopName;
        @Bind(R.id.order_item_goods_listview)
        AutoListView orderItemGoodsListview;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_order2)
        TextView tvOrder2;
        @Bind(R.id.tv_order1)
        TextView tvOrder1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
