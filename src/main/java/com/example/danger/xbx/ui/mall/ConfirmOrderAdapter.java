/*
 * Binds a list of order groups, one for each shop, into rows of the order confirmation screen.
 * Each row shows the shop logo and name, a nested list of that shop's goods, the freight, a
 * promotion choice, a coupon choice and the shop subtotal. Promotion and coupon picks from wheel
 * dialogs are written back into the shared beans, and notifyDataSetChanged then rebinds every row,
 * so each subtotal is recomputed from the new prices. Each bind also calls setAllPrice on a
 * hosting ConfirmOrderActivity.
 */
package com.example.danger.xbx.ui.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.network.respons.ConfirmOrderResp;
import com.cx.commonlib.utils.CommonUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.AutoListView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.util.shares.PreferencesHelper;
import com.example.danger.xbx.view.SingleRowWheelViewDialog;
import com.example.danger.xbx.view.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The list is held by reference, not copied. The adapter edits these beans in place when a
     * promotion or coupon is picked, so the caller's list sees the same changes.
     */
    private List<ConfirmOrderResp.DataBean> mData;

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderResp.DataBean> data){
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // The list must not be null, because the row count is read straight from its size.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no view is recycled. A recycled row reuses the holder stored
        // in its tag, and the listeners below are reattached on every bind, so they always use the
        // current position.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_confirmorder,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ConfirmOrderResp.DataBean bean = mData.get(position);
        //加载商家图标
        PictureUtil.loadImage("https://mall.example"+bean.getLogo(), mContext, viewHolder.confirmorderItemShopcoverIv);

        //商家名称
        viewHolder.confirmorderItemShopnameTv.setText(bean.getShopname());

        //设置AutoListView的Adapter
        ConfirmOrderGoodsAdapter autoListViewAdapter = new ConfirmOrderGoodsAdapter(mContext, bean.getItem());
        // A fresh goods adapter is built on each bind from this shop's item list.
        viewHolder.confirmorderItemListview.setAdapter(autoListViewAdapter);

        //运费
        viewHolder.confirmorderItemFreightTv.setText("¥" + CommonUtil.doubleToString(bean.getFreight_fee()));

        //商品总价
        bean.setTotalprice2(bean.getTotalprice() - bean.getActivityPrice() - bean.getDiscountPrice());
        // The subtotal is the total minus the chosen promotion and coupon amounts, and it is
        // stored back on the bean: total 100, promotion 10 and coupon 5 give totalprice2 of 85.
        // Because this runs on every bind, including the rebind after a dialog pick, the
        // setAllPrice call below refreshes the host's overall price after each change.
        viewHolder.confirmorderItemAllpriceTv.setText("¥"+ CommonUtil.doubleToString(bean.getTotalprice2()));

        //如果是ConfirmOrderActivity就调用其setAllPrice()方法
        if (mContext instanceof ConfirmOrderActivity){
            ((ConfirmOrderActivity)mContext).setAllPrice();
        }

        // A null or empty reduction list shows the unavailable label, and the click handler below
        // then returns at once. Otherwise the currently stored activity name is shown.
        if(mData.get(position).getReduction()==null||mData.get(position).getReduction().size()<1){
            viewHolder.confirmorderItemActivityTv.setText("不可用");
        }else{
            viewHolder.confirmorderItemActivityTv.setText(mData.get(position).getActivityName());
        }

        if(mData.get(position).getCoupon()==null||mData.get(position).getCoupon().size()<1){
            viewHolder.confirmorderItemDiscountTv.setText("不可用");
        }else{
            viewHolder.confirmorderItemDiscountTv.setText(mData.get(position).getDiscountName());
        }

        //点击列表条目跳转到商品详情
        viewHolder.confirmorderItemListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemposition, long id) {
                // Tapping a goods line opens its details page in WebViewActivity. The tapped
                // item's goods id and the uid saved in preferences are appended as query
                // parameters.
                String url = "https://mall.example/index/Product/details?" + "goodsid=" + mData.get(position).getItem().get(itemposition).getGoods_id();
                url = url + "&userid=" + PreferencesHelper.getStringData("uid");
                WebViewActivity.startWebViewAvtivity(url, mContext);
            }
        });

        viewHolder.confirmorderItemActivityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mData.get(position).getReduction()==null||mData.get(position).getReduction().size()<1){return;}
                // Each reduction entry becomes one wheel option carrying its id, title and price,
                // in list order.
                List<SingleRowWheelViewBean> list = new ArrayList<>();
                for(int i=0;i<mData.get(position).getReduction().size();i++){
                    SingleRowWheelViewBean singleRowWheelViewBean = new SingleRowWheelViewBean();
                    singleRowWheelViewBean.setId(mData.get(position).getReduction().get(i).getId());
                    singleRowWheelViewBean.setTitle(mData.get(position).getReduction().get(i).getTitle());
                    singleRowWheelViewBean.setPrice(mData.get(position).getReduction().get(i).getPrice());
                    list.add(singleRowWheelViewBean);
                }
                SingleRowWheelViewDialog singleRowWheelViewDialog = new SingleRowWheelViewDialog(mContext,list,new SingleRowWheelViewDialog.OnCallBack() {
                    @Override
                    public void onConfirm(SingleRowWheelViewBean singleRowWheelViewBean) {
                        // Stores the pick on the shared bean and rebinds all rows. This recomputes
                        // the shop's subtotal from the new activity price and calls setAllPrice
                        // again.
                        mData.get(position).setActivityName(singleRowWheelViewBean.getTitle());
                        mData.get(position).setActivityPrice(singleRowWheelViewBean.getPrice());
                        mData.get(position).setActivityId(singleRowWheelViewBean.getId());
                        notifyDataSetChanged();
                    }
                });
                singleRowWheelViewDialog.show();
            }
        });

        viewHolder.confirmorderItemDiscountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same flow as the promotion picker, but reads the coupon list and
                // writes the pick into the discount fields.
                if(mData.get(position).getCoupon()==null||mData.get(position).getCoupon().size()<1){return;}
                List<SingleRowWheelViewBean> list = new ArrayList<>();
                for(int i=0;i<mData.get(position).getCoupon().size();i++){
                    SingleRowWheelViewBean singleRowWheelViewBean = new SingleRowWheelViewBean();
                    singleRowWheelViewBean.setId(mData.get(position).getCoupon().get(i).getId());
                    singleRowWheelViewBean.setTitle(mData.get(position).getCoupon().get(i).getTitle());
                    singleRowWheelViewBean.setPrice(mData.get(position).getCoupon().get(i).getPrice());
                    list.add(singleRowWheelViewBean);
                }
                SingleRowWheelViewDialog singleRowWheelViewDialog = new SingleRowWheelViewDialog(mContext,list,new SingleRowWheelViewDialog.OnCallBack() {
                    @Override
                    public void onConfirm(SingleRowWheelViewBean singleRowWheelViewBean) {
                        mData.get(position).setDiscountName(singleRowWheelViewBean.getTitle());
                        mData.get(position).setDiscountPrice(singleRowWheelViewBean.getPrice());
                        mData.get(position).setDiscountId(singleRowWheelViewBean.getId());
                        notifyDataSetChanged();
                    }
                });
                singleRowWheelViewDialog.show();
            }
        });

        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.confirmorder_item_shopcover_iv)
        ImageView confirmorderItemShopcoverIv;
        @Bind(R.id.confirmorder_item_shopname_tv)
        TextView confirmorderItemShopnameTv;
        @Bind(R.id.confirmorder_item_shop_layout)
        LinearLayout confirmorderItemShopLayout;
        @Bind(R.id.confirmorder_item_listview)
        AutoListView confirmorderItemListview;
        @Bind(R.id.confirmorder_item_activity_tv)
        TextView confirmorderItemActivityTv;
        @Bind(R.id.confirmorder_item_discount_tv)
        TextView confirmorderItemDiscountTv;
        @Bind(R.id.confirmorder_item_freight_tv)
        TextView confirmorderItemFreightTv;
        @Bind(R.id.confirmorder_item_allprice_tv)
        TextView confirmorderItemAllpriceTv;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
