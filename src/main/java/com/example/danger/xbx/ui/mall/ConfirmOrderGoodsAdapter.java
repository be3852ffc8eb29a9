/*
 * Binds one shop's order goods to rows with spec, unit price and count. Rows are recycled, with
 * their three text views cached in a holder kept in the row's tag. The wildcard list type lets
 * GoodsBean lists and lists of its subclasses share this adapter.
 */
package com.example.danger.xbx.ui.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cx.commonlib.network.bean.GoodsBean;
import com.cx.commonlib.utils.CommonUtil;
import com.example.danger.xbx.R;

import java.util.List;

/**
 * List adapter for the goods of one shop in an order: spec, unit price and count. It serves the
 * confirm-order goods (GoodsBean) and the goods of a placed order (their subclass), and holds the
 * caller's list.
 */
public class ConfirmOrderGoodsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Read-only through this type: the wildcard forbids adding items, so changes must be made on
     * the caller's list.
     */
    private List<? extends GoodsBean> mData;

    public ConfirmOrderGoodsAdapter(Context context, List<? extends GoodsBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so inflating and view lookups
        // happen once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_confirmorder_goods, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsBean bean = mData.get(position);
        holder.attrTv.setText(bean.getGoods_attr());
        holder.priceTv.setText("¥" + CommonUtil.doubleToString(bean.getOrder_price()));
        // The count follows an "x", so 3 shows as "x3".
        holder.numTv.setText("x" + bean.getOrder_muns());
        return convertView;
    }

    class ViewHolder {
        TextView attrTv;
        TextView priceTv;
        TextView numTv;

        ViewHolder(View view) {
            attrTv = view.findViewById(R.id.confirmorder_goods_item_attr_tv);
            priceTv = view.findViewById(R.id.confirmorder_goods_item_price_tv);
            numTv = view.findViewById(R.id.confirmorder_goods_item_num_tv);
        }
    }
}
