/*
 * Renders each hot-activity entry as a BaseQuickAdapter row. It shows the entry's name and loads
 * its image from the server base address plus the entry's image path. Taps on the row's item view
 * go to the adapter's child-click listener.
 */
package com.example.danger.xbx.ui.community;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.respons.HotActivityResp;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.RoundImageView;
import com.example.danger.xbx.R;

import java.util.List;

public class HotActivityAdapter extends BaseQuickAdapter<HotActivityResp.DataBean, BaseViewHolder> {

    public HotActivityAdapter(int layoutResId, @Nullable List<HotActivityResp.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for every bound row. The image path is appended directly to the base address, so any
     * separator must come from the path itself.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotActivityResp.DataBean item) {
        helper.setText(R.id.hotactivity_item_tv, item.getAname());
        RoundImageView iv = helper.getView(R.id.hotactivity_item_iv);
        PictureUtil.loadImage("https://app-server.example" + item.getImgs(), mContext, iv);
        helper.addOnClickListener(R.id.hotactivity_item);
    }
}
