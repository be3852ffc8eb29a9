/*
 * Fills each item_starteam row of the star-team list in SeekWorkerActivity. The cover and head
 * images are loaded by appending the item's relative paths to the host, and the title and the two
 * counts are set as text. The whole item is registered as a clickable child, so the activity's
 * OnItemChildClickListener receives the tap and opens the team's details page.
 */
package com.example.danger.xbx.ui.worker;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.respons.StarTeamResp;
import com.cx.commonlib.utils.PictureUtil;
import com.cx.commonlib.view.RoundImageView;
import com.example.danger.xbx.R;
import com.example.danger.xbx.view.CircleImageView;

import java.util.List;

public class StarTeamAdapter extends BaseQuickAdapter<StarTeamResp.DataBean,BaseViewHolder> {

    public StarTeamAdapter(int layoutResId, @Nullable List<StarTeamResp.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarTeamResp.DataBean item) {
        RoundImageView roundImageView = helper.getView(R.id.starteam_item_cove_iv);
        PictureUtil.loadImage("https://app.example"+item.getImg(),mContext,roundImageView);
        CircleImageView circleImageView = helper.getView(R.id.starteam_item_head_iv);
        PictureUtil.loadImage("https://app.example" +item.getHeadimgurl(),mContext,circleImageView);
        helper.setText(R.id.starteam_item_name_tv,item.getTitle());
        helper.setText(R.id.starteam_item_casenumber_tv,item.getCountcase());
        helper.setText(R.id.starteam_item_membernumber_tv,item.getCountgongdi());
        // Without this registration the activity's child-click listener would never be called for
        // this item.
        helper.addOnClickListener(R.id.starteam_item);
    }
}
