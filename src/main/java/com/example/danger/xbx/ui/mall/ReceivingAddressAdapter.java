/*
 * Renders each ReceivingAddressBean into an item_receiving_address row showing the name with a
 * label prefix, the phone, and the full address. It also registers child clicks on both edit views
 * and on the row body; BaseQuickAdapter reports these to the listener set by
 * ReceivingAddressActivity.
 */
package com.example.danger.xbx.ui.mall;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cx.commonlib.network.bean.ReceivingAddressBean;
import com.example.danger.xbx.R;

import java.util.List;

/**
 * @description 地址列表适配器
 */

public class ReceivingAddressAdapter extends BaseQuickAdapter<ReceivingAddressBean, BaseViewHolder> {

    public ReceivingAddressAdapter(int layoutResId, @Nullable List<ReceivingAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivingAddressBean item) {
        helper.setText(R.id.receiving_name_tv, "收货人："+item.getAname());
        helper.setText(R.id.receiving_phone_tv, item.getAphone());
        // The parts are joined with no separator: province "A", city "B", county "C" and address
        // "12 Road" give "ABC12 Road".
        helper.setText(R.id.receiving_address_tv, item.getProvince() + item.getCity()
                + item.getCounty() + item.getAddress());
        helper.addOnClickListener(R.id.receiving_edit_iv).addOnClickListener(R.id.receiving_edit_tv)
                .addOnClickListener(R.id.receiving_address);
    }
}
