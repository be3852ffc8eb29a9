/*
 * Adapts a list of group-buy beans to rows showing cover, title, price and group total. Rows are
 * recycled, with their views cached in a holder kept in the row's tag. Each bind reloads the cover
 * from the bean's image path behind a fixed host and rewrites the three texts.
 */
package com.example.danger.xbx.ui.discount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cx.commonlib.network.respons.AssembleResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;

import java.util.List;

/**
 * List adapter for group buys: cover image, title, group price and group size. It holds the
 * caller's list, so changes to that list show up after notifyDataSetChanged.
 */
public class AssembleAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list itself, not a copy; getCount and getView read it on every call.
     */
    private List<AssembleResp.DataBeanX.DataBean> mData;

    public AssembleAdapter(Context context, List<AssembleResp.DataBeanX.DataBean> data) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_assemble, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssembleResp.DataBeanX.DataBean bean = mData.get(position);
        // The bean holds a path only; it is appended to the fixed host to form the image address.
        PictureUtil.loadImage("https://api.example" + bean.getImg(), mContext, holder.coverIv);
        holder.titleTv.setText(bean.getTitle());
        // The price is shown as the bean gives it, with a yuan sign in front: "39.9" becomes
        // "¥39.9".
        holder.priceTv.setText("¥" + bean.getPrice());
        // The total is placed between two fixed text pieces, with no formatting of the number.
        holder.totalTv.setText("已拼" + bean.getTotal() + "件");
        return convertView;
    }

    class ViewHolder {
        ImageView coverIv;
        TextView titleTv;
        TextView priceTv;
        TextView totalTv;

        ViewHolder(View view) {
            coverIv = (ImageView) view.findViewById(R.id.assemble_item_cover_iv);
            titleTv = (TextView) view.findViewById(R.id.assemble_item_title_tv);
            priceTv = (TextView) view.findViewById(R.id.assemble_item_price_tv);
            totalTv = (TextView) view.findViewById(R.id.assemble_item_total_tv);
        }
    }
}
