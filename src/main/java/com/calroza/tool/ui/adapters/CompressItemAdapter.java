/*
 * Adapter for a RecyclerView of ImageBucket items. Each item is inflated from the compress-item
 * layout, and the shared base adapter binds the bucket to the layout's info variable.
 */
package com.calroza.tool.ui.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.calroza.tool.R;
import com.calroza.tool.model.ImageBucket;
import com.tortazo.databinding.BR;

public class CompressItemAdapter extends RecyclerViewAdapter<ImageBucket> {
    public CompressItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int position) {
        return BR.info;
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_compress_item_nature;
    }

    /**
     * Ids follow positions, so an id names a slot in the list rather than a particular bucket, and
     * it changes when items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }
}
