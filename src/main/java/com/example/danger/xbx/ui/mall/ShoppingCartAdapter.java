/*
 * Fills one cart row per item and forwards taps on the row's controls to the adapter's child click
 * listener, which the activity sets. Each bind loads the cover image from the mall host plus the
 * item's image path and shows the name, the ¥-prefixed price and the quantity. The checkbox is
 * checked when isfag is 1.
 */
package com.example.danger.xbx.ui.mall;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.respons.ShoppingCartResq;
import com.cx.commonlib.utils.CommonUtil;
import com.cx.commonlib.utils.PictureUtil;
import com.example.danger.xbx.R;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartResq.DataBean, BaseViewHolder> {

    public ShoppingCartAdapter(int layoutResId, @Nullable List<ShoppingCartResq.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartResq.DataBean item) {
        ImageView shoppingcart_item_cover_iv = helper.getView(R.id.shoppingcart_item_cover_iv);
        // The host is prefixed to the image value, so the server is expected to send a relative
        // path.
        PictureUtil.loadImage("https://mall.example" + item.getGoods_img(), mContext, shoppingcart_item_cover_iv);
        helper.setText(R.id.shoppingcart_item_title_tv, item.getGoods_name());
        helper.setText(R.id.shoppingcart_item_price_tv, "¥" + CommonUtil.doubleToString(item.getOrder_price()));
        helper.setText(R.id.shoppingcart_item_number_iv, item.getOrder_muns() + "");
        CheckBox shoppingcart_item_selectionall_cb = helper.getView(R.id.shoppingcart_item_selectionall_cb);
        // The checkbox is set in both branches because recycled rows keep the state from the item
        // they showed before.
        if (item.getIsfag() == 1) {
            shoppingcart_item_selectionall_cb.setChecked(true);
        } else {
            shoppingcart_item_selectionall_cb.setChecked(false);
        }

        // These four ids are reported to onItemChildClick together with the row position.
        helper.addOnClickListener(R.id.shoppingcart_item_reduce_iv);
        helper.addOnClickListener(R.id.shoppingcart_item_add_iv);
        helper.addOnClickListener(R.id.shoppingcart_item_selectionall_cb);
        helper.addOnClickListener(R.id.shoppingcart_item);

    }
}
