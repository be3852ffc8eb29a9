/*
 * Fills each item_starworker row of the star-worker list in SeekWorkerActivity with the worker's
 * name, work type and head image loaded from the host plus the relative path. It registers the
 * whole item as a clickable child, so the activity's OnItemChildClickListener opens the worker's
 * details page.
 */
package com.example.danger.xbx.ui.worker;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.respons.StarWorkerListResp;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.view.CircleImageView;

import java.util.List;

public class StarWorkerAdapter extends BaseQuickAdapter<StarWorkerListResp.DataBean, BaseViewHolder> {
    public StarWorkerAdapter(int layoutResId, @Nullable List<StarWorkerListResp.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StarWorkerListResp.DataBean item) {
        // TextUtils.isEmpty is true for both null and an empty string; in either case the fixed
        // text "测试" is shown instead of a blank name.
        if(TextUtils.isEmpty(item.getUsername())){
            helper.setText(R.id.starworkder_item_nickname_tv, "测试");
        }else{
            helper.setText(R.id.starworkder_item_nickname_tv, item.getUsername());
        }
        helper.setText(R.id.starworkder_item_worktype_tv, item.getGongzhong());
        CircleImageView circleImageView = helper.getView(R.id.starworker_item_head_iv);
        PictureUtil.loadImage("https://app.example" +item.getHeadimgurl(),mContext,circleImageView);
        // This registration is what routes taps on the item to the activity's child-click
        // listener.
        helper.addOnClickListener(R.id.starworker_item);

    }
}
