/*
 * Shows one renovation picture per item. convert loads the item's url, appended to a fixed media
 * host, into a round image view and registers that view for child clicks, so an item-child click
 * listener set on the adapter receives taps on it.
 */
package com.example.danger.xbx.ui.community;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.respons.RenovationResp;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.RoundImageView;
import com.example.danger.xbx.R;

import java.util.List;

public class RenovationAdapter extends BaseQuickAdapter<RenovationResp.DataBean, BaseViewHolder> {


    public RenovationAdapter(int layoutResId, @Nullable List<RenovationResp.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenovationResp.DataBean item) {
        RoundImageView ivImage = helper.getView(R.id.renovation_item_iv);
        // No separator is added: a url of "/a.jpg" loads from the host followed directly by
        // "/a.jpg".
        PictureUtil.loadImage("https://media-host.example" + item.getUrl(), mContext, ivImage);
        helper.addOnClickListener(ivImage.getId());
    }
}
