/*
 * Renders each contributor in the ranking pager: the nickname, a fixed work-type text, and a round
 * head image loaded from a fixed host plus the item's image path. Each whole item view is
 * registered as a child-click target, so taps reach the fragment's OnItemChildClickListener.
 */
package com.example.danger.xbx.ui.community;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.respons.ContributionResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.view.CircleImageView;

import java.util.List;

public class ContributionAdapter extends BaseQuickAdapter<ContributionResp.DataBean, BaseViewHolder> {

    public ContributionAdapter(int layoutResId, @Nullable List<ContributionResp.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionResp.DataBean item) {
        helper.setText(R.id.devote_item_nickname_tv, item.getNickname());
        helper.setText(R.id.devote_item_worktype_tv, "cccc");
        CircleImageView headIv = helper.getView(R.id.devote_item_head_iv);
        PictureUtil.loadImage("https://app.example" + item.getHeadimgurl(), mContext, headIv);
        // Without this registration, the OnItemChildClickListener set in initContribution would
        // never receive taps.
        helper.addOnClickListener(R.id.devote_item);
    }
}
