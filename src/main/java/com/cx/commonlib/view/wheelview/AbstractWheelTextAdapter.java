package com.cx.commonlib.view.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base wheel adapter for text items: each item is inflated from itemResource and its text goes to
 * the TextView itemTextResource (or to the item itself when that id is 0 and the item is a
 * TextView). The item at currentItem gets maxTextSize, the others minTextSize.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private int currentItem;
    private int maxTextSize;
    private int minTextSize;
    /** Every text view handed out by this adapter, so the caller can restyle the shown items. */
    private ArrayList<View> textViews = new ArrayList<>();
    private List<DataSetObserver> observers = new ArrayList<>();

    /**
     * currentItem is fixed here; only the item at that index ever gets maxTextSize.
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxTextSize, int minTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * Returns the live list, not a copy; changes made by the caller affect this adapter.
     */
    public ArrayList<View> getTestViews() {
        return textViews;
    }

    /**
     * The text shown for the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out of range gives null; WheelView then shows an empty item in that row.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            convertView = inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            // Reused views come back as convertView, so each text view is listed once; the list
            // only grows.
            if (!textViews.contains(textView)) {
                textViews.add(textView);
            }
            CharSequence text = getItemText(index);
            // Null text shows as empty.
            textView.setText(text == null ? "" : text);
            // Sizes are in sp; set on every call, so a reused view that was the current item goes
            // back to minTextSize.
            textView.setTextSize(index == currentItem ? maxTextSize : minTextSize);
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(context);
    }

    private TextView getTextView(View view) {
        // Id 0 means the item view itself holds the text.
        if (itemTextResourceId == 0) {
            return view instanceof TextView ? (TextView) view : null;
        }
        // Null when the id is not found; a view with that id that is not a TextView throws
        // ClassCastException.
        return (TextView) view.findViewById(itemTextResourceId);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
