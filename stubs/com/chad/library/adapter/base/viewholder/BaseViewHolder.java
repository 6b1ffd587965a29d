package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for BaseRecyclerViewAdapterHelper's view holder. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * A view id that is not in the item gives null in this stub, unlike the library's holder,
     * which throws.
     */
    public <V extends View> V getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
