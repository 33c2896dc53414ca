/*
 * Keeps a list of items and shows each one as a data-binding row. The layout id from
 * layout(position) doubles as the view type, so onCreateViewHolder inflates that id directly.
 * onBindViewHolder sets the item on the variable getModelId(position). Items are only appended or
 * cleared, and each change is announced to the RecyclerView. Clicks go to an optional listener.
 */
package com.tortazo.databinding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are data-binding layouts: row position p inflates layout(p) and binds its
 * item to the variable getModelId(p). A row click reaches the OnItemClickListener.
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int getModelId(int position);

    public abstract int layout(int position);

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type lets rows with the same layout share recycled
        // holders, and it makes viewType in onCreateViewHolder a layout resource id.
        return layout(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BindingHolder) holder).binding;
        binding.setVariable(getModelId(position), getItem(position));
        // Executed at once so that a recycled row is not measured or drawn with the previous
        // item's values.
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, because later
            // inserts can shift the row; a click that yields NO_POSITION is ignored.
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, p, getItemId(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void addItem(List<T> list) {
        // Example: with 3 items, adding a list of 2 places them at positions 3 and 4 and notifies
        // the range starting at 3 with count 2.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clean() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
