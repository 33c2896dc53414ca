/*
 * Adapter for a RecyclerView of user-center entries from Config. Each row inflates the my-page
 * item layout, and the shared base adapter binds the entry to the layout's data variable.
 */
package com.calroza.tool.ui.adapters;

import android.content.Context;

import com.zaldelix.clean.model.Config;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.calroza.tool.R;
import com.tortazo.databinding.BR;

public class NatureMyAdapter extends RecyclerViewAdapter<Config.UserCenterItem>  {
    public NatureMyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getModelId(int position) {
        return BR.data;
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_nature_my;
    }
}
