/*
 * A RecyclerView adapter over TaskUtils.TaskItem rows. Every row uses the same layout and binds
 * its item to the task_item binding variable, and each row's position is also its item id.
 */
package com.jalrabex.task.ui.adapter;

import android.content.Context;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class RedPacketAdapter extends RecyclerViewAdapter<TaskUtils.TaskItem> {
    public RedPacketAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getModelId(int position) {
        return BR.task_item;
    }

    @Override
    public int layout(int position) {
        return ResourceIds.ColorIds.colorRes28;
    }
}
