/*
 * Adapts a list of worker beans to rows with head image, name and trade. Rows are recycled, with
 * their views cached in a holder kept in the row's tag. Each bind loads the head image from the
 * bean's path behind a fixed host, then sets the name and trade texts.
 */
package com.example.danger.xbx.ui.worker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cx.commonlib.network.respons.WorkerListResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;

import java.util.List;

/**
 * List adapter for workers: head image, name and trade. It holds the caller's list, so changes to
 * that list show up after notifyDataSetChanged.
 */
public class WorkerAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list itself, not a copy; getCount and getView read it on every call.
     */
    private List<WorkerListResp.DataBeanX.DataBean> mData;

    public WorkerAdapter(Context context, List<WorkerListResp.DataBeanX.DataBean> data) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_worker, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkerListResp.DataBeanX.DataBean bean = mData.get(position);
        // The bean holds a path only; it is appended to the fixed host to form the image address.
        PictureUtil.loadImage("https://app.example" + bean.getHeadimgurl(), mContext, holder.headIv);
        holder.nameTv.setText(bean.getUsername());
        holder.workTypeTv.setText(bean.getGongzhong());
        return convertView;
    }

    class ViewHolder {
        ImageView headIv;
        TextView nameTv;
        TextView workTypeTv;

        ViewHolder(View view) {
            headIv = (ImageView) view.findViewById(R.id.worker_item_head_iv);
            nameTv = (TextView) view.findViewById(R.id.worker_item_name_tv);
            workTypeTv = (TextView) view.findViewById(R.id.worker_item_worktype_tv);
        }
    }
}
