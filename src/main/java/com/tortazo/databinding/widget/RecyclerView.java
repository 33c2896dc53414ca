/*
 * Reads two styled attributes in the constructor and installs a matching layout manager, so a
 * layout can declare the list orientation and grid span without code. The choice is made once, at
 * construction. A layout manager that the superclass constructor has already set is kept.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tortazo.dp.R;

/**
 * A RecyclerView that makes its own layout manager from the layout's {@code direction}
 * (vertical by default) and {@code count} (columns or rows of a grid, 1 by default).
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * These values are compared with the integer read from the direction attribute, so they have
     * to equal the values that attribute defines.
     */
    private static final int DIRECTION_VERTICAL = 0;
    private static final int DIRECTION_HORIZONTAL = 1;
    private static final int DIRECTION_GRID_VERTICAL = 2;
    private static final int DIRECTION_GRID_HORIZONTAL = 3;
    private static final int DIRECTION_STAGGERED_VERTICAL = 4;
    private static final int DIRECTION_STAGGERED_HORIZONTAL = 5;

    public RecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        int direction = a.getInt(R.styleable.RecyclerView_direction, DIRECTION_VERTICAL);
        // Clamped to at least 1 because grid and staggered managers reject a span count below 1;
        // for example, count="0" becomes a single column or row.
        int count = Math.max(1, a.getInt(R.styleable.RecyclerView_count, 1));
        a.recycle();
        // Returns early when the superclass constructor already built a layout manager from a
        // layoutManager attribute, so that attribute wins over direction.
        if (getLayoutManager() != null) return;
        switch (direction) {
            case DIRECTION_HORIZONTAL:
                setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                break;
            case DIRECTION_GRID_VERTICAL:
                setLayoutManager(new GridLayoutManager(context, count, GridLayoutManager.VERTICAL, false));
                break;
            case DIRECTION_GRID_HORIZONTAL:
                setLayoutManager(new GridLayoutManager(context, count, GridLayoutManager.HORIZONTAL, false));
                break;
            case DIRECTION_STAGGERED_VERTICAL:
                setLayoutManager(new StaggeredGridLayoutManager(count, StaggeredGridLayoutManager.VERTICAL));
                break;
            case DIRECTION_STAGGERED_HORIZONTAL:
                setLayoutManager(new StaggeredGridLayoutManager(count, StaggeredGridLayoutManager.HORIZONTAL));
                break;
            // Any unrecognised direction value falls back to a vertical list, the same as
            // DIRECTION_VERTICAL.
            default:
                setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
