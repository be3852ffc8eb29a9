/*
 * Turns a list of CouponBean into list rows that show price, title, validity period and a receive
 * button, and reports a tap on that button to the listener passed in, with the coupon's id.
 * getView reuses recycled rows through the ViewHolder kept in each row's tag, so inflation and
 * view lookup happen only for new rows. The list is held by reference, so changes the caller makes
 * to it appear once the adapter is notified.
 */
package com.example.danger.xbx.ui.discount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.bean.CouponBean;
import com.cx.commonlib.utils.CommonUtil;
import com.cx.commonlib.utils.DateUtil;
import com.example.danger.xbx.R;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    /**
     * Shared with the caller; getCount reads its size on every call, so it must not be null.
     */
    private List<CouponBean> mData;
    private Context mContext;
    private OnReceiveCouponClickListener onReceiveCouponClickListener;

    public CouponAdapter(Context context, List<CouponBean> data, OnReceiveCouponClickListener onReceiveCouponClickListener){
        this.mContext = context;
        this.mData = data;
        this.onReceiveCouponClickListener = onReceiveCouponClickListener;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // stored as the tag; otherwise the holder stored earlier is reused.
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag();
        }

        viewHolder.couponPriceTv.setText(CommonUtil.doubleToString(mData.get(position).getPrice()));
        viewHolder.couponDescribeTv.setText(mData.get(position).getTitle());
        String atimeString = DateUtil.formatTimeStamp2Date2(mData.get(position).getAtime());

        String btimeString = DateUtil.formatTimeStamp2Date2(mData.get(position).getBtime());
        // Shows the period as start and end dates joined by a hyphen, both formatted from the
        // bean's timestamps by DateUtil.
        viewHolder.couponTimeTv.setText(atimeString+"-"+btimeString);
        // A new listener replaces the old one on every bind, so a recycled row reports the coupon
        // at its current position; the id is read from mData at tap time, not at bind time.
        viewHolder.couponReceiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReceiveCouponClickListener.onReceiveCouponClick(mData.get(position).getId());
            }
        });

        return view;
    }

    /**
     * Holds the four row views found through ButterKnife, so getView does not search for them
     * again on recycled rows.
     */
    class ViewHolder{
        @Bind(R.id.coupon_price_tv)
        TextView couponPriceTv;
        @Bind(R.id.coupon_describe_tv)
        TextView couponDescribeTv;
        @Bind(R.id.coupon_time_tv)
        TextView couponTimeTv;
        @Bind(R.id.coupon_receive_tv)
        TextView couponReceiveTv;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    public interface OnReceiveCouponClickListener{
        public void onReceiveCouponClick(String couponId);
    }
}
