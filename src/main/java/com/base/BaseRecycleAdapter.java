/*
 * Keeps the RecyclerView it is attached to, builds every row through getViewHolder whatever the
 * view type, binds a row by passing its position to the holder, and takes its count from
 * getDataCount. Taps reach the caller only through performItemClick, which does nothing while no
 * listener is set, so a holder must call it.
 */
package com.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses give their holder and their row count; rows are inflated into the attached
 * RecyclerView, and a row's taps reach the listener the caller sets.
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public abstract BaseViewHolder getViewHolder();

    public abstract int getDataCount();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * This works only while the adapter is attached. Before onAttachedToRecyclerView and after
     * detaching, recyclerView is null and this call throws. The row gets the list as its parent
     * for layout parameters but is not added to it.
     */
    public View inflateLayout(int layoutId) {
        return LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false);
    }

    public void performItemClick(int position, View view) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(position, view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(int position);

        /**
         * Empty by default, so a holder that registers itself as a click listener sees no taps
         * unless it overrides this.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
