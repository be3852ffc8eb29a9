/*
 * Adapter that inflates every row from one layout id; the base class wires row clicks, then
 * convert fills the row from its list item.
 */
package com.example.danger.xbx.util.recycleview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * Single-layout adapter: subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base bind, so a click listener that convert puts on the row view replaces
        // the adapter's.
        convert(holder, mDatas.get(position), position);
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
