package com.example.danger.xbx.base;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.respons.TopNewsResp;
import com.example.danger.xbx.R;

import java.util.List;

public class NoticeRecyclerViewAdapter extends BaseQuickAdapter<TopNewsResp.DataBean, BaseViewHolder> {

    private int type;

    public NoticeRecyclerViewAdapter(int layoutResId, int type, @Nullable List<TopNewsResp.DataBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Nullable
    @Override
    public TopNewsResp.DataBean getItem(int position) {
        // Positions wrap modulo the data size so the endless item count maps back onto real items;
        // getItemCount reports no rows while the data is empty.
        int realPosition = position % getData().size();
        return getData().get(realPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Header count is added so wrapped positions keep header view types; the floor of 1 avoids
        // a zero modulus.
        int realItemCount = getHeaderLayoutCount() + getData().size();
        if (realItemCount <= 0) {
            realItemCount = 1;
        }
        int superPosition = position % realItemCount;
        return super.getItemViewType(superPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopNewsResp.DataBean item) {
        if (type == 1)
            helper.setText(R.id.tv_content, item.getTitle());
        else
            helper.setText(R.id.tv_title, item.getTitle());
    }

    @Override
    public int getItemCount() {
        // A fixed huge count makes the list scroll endlessly; with no data there is nothing to show.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
