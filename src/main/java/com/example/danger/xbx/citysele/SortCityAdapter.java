/*
 * Feeds a RecyclerView with SortModel rows, each a city name with an optional letter header. A row
 * shows the header only when getPositionForSection finds it as the first row with that letter, so
 * the list is expected to be grouped by letter. The same lookup lets a caller scroll to a letter.
 * Taps on a name go to the OnItemClickListener with the row's current adapter position.
 */
package com.example.danger.xbx.citysele;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.danger.xbx.R;

import java.util.List;

/**
 * The sorted city list: each city's row shows its letter as a header when it is the first city
 * under that letter.
 */
public class SortCityAdapter extends RecyclerView.Adapter<SortCityAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<SortModel> mData;
    private OnItemClickListener mOnItemClickListener;

    public SortCityAdapter(Context context, List<SortModel> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_sort_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SortModel model = mData.get(position);
        // With Anqing, Anyang, Beijing at positions 0 to 2, "A" is found at 0 and "B" at 2, so
        // only rows 0 and 2 show a header; an empty letters string makes charAt(0) throw.
        if (position == getPositionForSection(model.getLetters().charAt(0))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(model.getLetters());
        } else {
            // GONE rather than INVISIBLE, so a recycled row that once had a header takes no space
            // for it.
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(model.getName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Read at click time rather than the bound position, since rows can move after
                    // binding; it is RecyclerView.NO_POSITION while the layout is changing.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public SortModel getItem(int position) {
        return mData.get(position);
    }

    /** Position of the first city under the letter, or -1 when there is none. */
    public int getPositionForSection(char section) {
        // Scans from the top, so the first match wins.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public void updateList(List<SortModel> list) {
        // Swaps the list reference and rebinds every row.
        mData = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLetter;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvLetter = (TextView) itemView.findViewById(R.id.tv_letter);
            tvName = (TextView) itemView.findViewById(R.id.tv_city_name);
        }
    }
}
