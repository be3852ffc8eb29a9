/*
 * Feeds a list of ChildrenBean entries to a wheel view, showing each entry's name in the item
 * layout's text view and exposing each entry's id by position.
 */
package com.example.danger.xbx.view.choicecity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cx.commonlib.network.bean.ChildrenBean;
import com.cx.commonlib.view.wheelview.AbstractWheelTextAdapter;
import com.example.danger.xbx.R;

import java.util.List;

public class ChoiceCityAdapter extends AbstractWheelTextAdapter {

    private List<ChildrenBean> mData;

    /**
     * Constructor
     *
     * @param context the current context
     */
    public ChoiceCityAdapter(Context context, List<ChildrenBean> data, int current, int maxsize, int minsize) {
        // The list is kept by reference, so a caller can clear and refill it and then set this
        // adapter on the wheel again to show the new contents.
        super(context, R.layout.item_wheelview, 0, current, maxsize, minsize);
        this.mData = data;
        setItemTextResource(R.id.wheel_name_tv);
    }


    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        return super.getItem(index, cachedView, parent);
    }

    @Override
    public int getItemsCount() {
        return mData.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index at or past the end yields an empty name here and 0 from getItemId, so an
        // emptied list reads as no selection.
        if (mData.size() > index) {
            return mData.get(index).getName();
        }
        return "";
    }

    public int getItemId(int index){
        if (mData.size() > index) {
            return mData.get(index).getId();
        }
        return 0;
    }
}
