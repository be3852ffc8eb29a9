/*
 * Shows designer entries as BaseAdapter rows, filling each row from one DesignerResp data bean.
 * getView inflates item_designer only when no recycled row is offered, and keeps a ViewHolder in
 * the row's tag so recycled rows skip the id lookups. It then writes the bean's logo, name, work
 * count, price, cover and comment into the holder's views. The list given to the constructor is
 * held by reference, so the row count follows its size.
 */
package com.example.danger.xbx.ui.designer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cx.commonlib.network.respons.DesignerResp;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.RoundImageView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.view.CircleImageView;

import java.util.List;

public class DesignerAdapter extends BaseAdapter {
    private Context mContext;
    private List<DesignerResp.DataBeanX.DataBean> mData;

    public DesignerAdapter(Context context, List<DesignerResp.DataBeanX.DataBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // The row count is the live size of the constructor's list. Changes to that list show
        // after notifyDataSetChanged.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored with setTag. Otherwise the holder stored at inflation is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_designer, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position indexes mData directly, so it must be below getCount().
        DesignerResp.DataBeanX.DataBean item = mData.get(position);
        // The bean's image path is appended to a fixed prefix before PictureUtil loads it into the
        // head view.
        PictureUtil.loadImage("https://media.example"+item.getLogo(),mContext,viewHolder.designerItemHeadIv);
        viewHolder.designerItemNicknameTv.setText(item.getUsername());
        // Hidden on every bind, so no row shows it, whatever the bean holds.
        viewHolder.designerItemIsseniordesignerTv.setVisibility(View.GONE);
        // A total of 12 shows as 作品12.
        viewHolder.designerItemWorksnumberTv.setText("作品"+item.getTotal());
        // A price of 300 shows as 300/m2.
        viewHolder.designerItemPriceTv.setText(item.getPrice()+"/m2");
        viewHolder.designerItemYuyueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The radius is set on every bind, before the cover image loads into the view.
        viewHolder.designerItemCoveIv.setmBorderRadius(20);
        PictureUtil.loadImage("https://media.example"+item.getCovermap(),mContext,viewHolder.designerItemCoveIv);
        viewHolder.designerItemCommentTv.setText(item.getComment());
        // Set again on each getView call, and it passes the constant 1 and mContext, so every row
        // starts ReserveDesignerActivity the same way whatever its position.
        viewHolder.designerItemYuyueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReserveDesignerActivity.startReserveDesignerActivity(1,mContext);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.designer_item_head_iv)
        CircleImageView designerItemHeadIv;
        @Bind(R.id.designer_item_nickname_tv)
        TextView designerItemNicknameTv;
        @Bind(R.id.designer_item_isseniordesigner_tv)
        TextView designerItemIsseniordesignerTv;
        @Bind(R.id.designer_item_worksnumber_tv)
        TextView designerItemWorksnumberTv;
        @Bind(R.id.designer_item_price_tv)
        TextView designerItemPriceTv;
        @Bind(R.id.designer_item_yuyue_tv)
        TextView designerItemYuyueTv;
        @Bind(R.id.designer_item_cove_iv)
        RoundImageView designerItemCoveIv;
        @Bind(R.id.designer_item_comment_tv)
        TextView designerItemCommentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
