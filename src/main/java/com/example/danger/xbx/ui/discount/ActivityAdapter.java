/*
 * Adapts a list of activity beans for a ListView or similar widget. getView inflates a row only
 * when none is offered for reuse and keeps its views in a holder stored in the row's tag. It then
 * loads the cover from the bean's image path behind a fixed host and sets the title.
 */
package com.example.danger.xbx.ui.discount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cx.commonlib.network.respons.ActivityListResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;

import java.util.List;

/**
 * List adapter for merchant-alliance activities: cover image and title. It holds the caller's list,
 * so changes to that list show up after notifyDataSetChanged.
 */
public class ActivityAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list itself, not a copy; getCount and getView read it on every call.
     */
    private List<ActivityListResp.DataBeanX.DataBean> mData;

    public ActivityAdapter(Context context, List<ActivityListResp.DataBeanX.DataBean> data) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_activity, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActivityListResp.DataBeanX.DataBean bean = mData.get(position);
        // The bean holds a path only; it is appended to the fixed host to form the image address.
        PictureUtil.loadImage("https://app.example" + bean.getImgs(), mContext, holder.coverIv);
        holder.titleTv.setText(bean.getTitle());
        return convertView;
    }

    class ViewHolder {
        ImageView coverIv;
        TextView titleTv;

        ViewHolder(View view) {
            coverIv = (ImageView) view.findViewById(R.id.activity_item_cover_iv);
            titleTv = (TextView) view.findViewById(R.id.activity_item_title_tv);
        }
    }
}
