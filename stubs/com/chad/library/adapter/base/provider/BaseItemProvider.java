package com.chad.library.adapter.base.provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for BaseRecyclerViewAdapterHelper's item provider: a row layout and how to fill it. */
public abstract class BaseItemProvider<T> {
    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);
}
