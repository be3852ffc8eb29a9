/*
 * Feeds a list of SingleRowWheelViewBean items to a wheel view, showing each item's title in the
 * wheel_name_tv text view of item_wheelview.
 */
package com.example.danger.xbx.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cx.commonlib.network.bean.SingleRowWheelViewBean;
import com.cx.commonlib.view.wheelview.AbstractWheelTextAdapter;
import com.example.danger.xbx.R;

import java.util.List;

public class SingleRowWheelViewAdapter extends AbstractWheelTextAdapter {
    private List<SingleRowWheelViewBean> mData;

    public SingleRowWheelViewAdapter(Context context, List<SingleRowWheelViewBean> data, int currentItem, int maxsize, int minsize) {
        super(context, R.layout.item_wheelview, 0, currentItem, maxsize, minsize);
        // The list is kept by reference, so the item count and texts follow later changes to it. A
        // null list makes getItemsCount throw.
        mData = data;
        setItemTextResource(R.id.wheel_name_tv);
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        return super.getItem(index, convertView, parent);
    }

    @Override
    public int getItemsCount() {
        return mData.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // index must lie in 0..size-1 of the list.
        return mData.get(index).getTitle();
    }
}
