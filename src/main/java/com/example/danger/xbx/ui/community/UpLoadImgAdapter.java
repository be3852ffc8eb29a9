/*
 * Shows each picked image from its local path, with a delete icon and an upload status label. The
 * object that owns the list sets the delete listener. A tap on the icon reports the row's
 * position, and that owner removes the entry and refreshes the adapter. The label reads uploading
 * for state 0, is hidden for state 1 and reads upload failed for state 2.
 */
package com.example.danger.xbx.ui.community;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;
import com.example.danger.xbx.bean.UpLoadImgEntity;

import java.util.List;

public class UpLoadImgAdapter extends BaseQuickAdapter<UpLoadImgEntity, BaseViewHolder> {


    /**
     * The listener receives the position of the row whose delete icon was tapped and is
     * responsible for removing that entry.
     */
    interface OnDeleteCilckListener {
        void onDeleteCilck(int position);
    }

    private OnDeleteCilckListener onDeleteCilckListener;

    public void setOnDeleteCilckListener(OnDeleteCilckListener onDeleteCilckListener) {
        this.onDeleteCilckListener = onDeleteCilckListener;
    }


    public UpLoadImgAdapter(int layoutResId, @Nullable List<UpLoadImgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UpLoadImgEntity item) {
        ImageView ivImage = helper.getView(R.id.upload_item_iv);
        PictureUtil.loadImage(item.getPath(), mContext, ivImage);
        TextView tvState = helper.getView(R.id.upload_item_tv);
        ImageView ivDelete = helper.getView(R.id.upload_delete_iv);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteCilckListener != null) {
                    // The position is read when the icon is tapped, not when the row is bound, so
                    // it is the row's place in the layout at the moment of the tap.
                    onDeleteCilckListener.onDeleteCilck(helper.getLayoutPosition());
                }
            }
        });

        // Any other state value changes nothing, so the label keeps whatever a recycled view last
        // showed.
        switch (item.getState()) {
            case 0:
                tvState.setText("上传中");
                tvState.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvState.setVisibility(View.GONE);
                break;
            case 2:
                tvState.setText("上传失败");
                tvState.setVisibility(View.VISIBLE);
                break;
        }

    }
}
