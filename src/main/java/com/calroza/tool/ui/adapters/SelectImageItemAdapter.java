/*
 * Adapter for SelectImageItemModel entries that binds each entry to the image-item layout's data
 * variable and then resizes the row.
 */
package com.calroza.tool.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.ScreenManager;
import com.calroza.tool.R;
import com.calroza.tool.model.SelectImageItemModel;
import com.tortazo.databinding.BR;

public class SelectImageItemAdapter extends RecyclerViewAdapter<SelectImageItemModel> {

    public SelectImageItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int position) {
        return BR.data;
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_image_item_nature;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // This runs after the base binding and needs the inflated view to already carry layout
        // params. The height is set to a third of the window width; for example, a screen 1080 px
        // wide gives cells 360 px tall.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ScreenManager.getWindowWidth() / 3;
        holder.itemView.setLayoutParams(params);

    }

}
