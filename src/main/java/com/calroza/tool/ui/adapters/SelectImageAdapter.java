/*
 * Adapter for a RecyclerView of SelectImageModel items. Each row inflates the select-image layout,
 * and the base adapter binds the model to the layout's data variable.
 */
package com.calroza.tool.ui.adapters;

import android.content.Context;

import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.calroza.tool.R;
import com.calroza.tool.model.SelectImageModel;
import com.tortazo.databinding.BR;

public class SelectImageAdapter extends RecyclerViewAdapter<SelectImageModel> {
    public SelectImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int position) {
        return BR.data;
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_select_image_nature;
    }
}
