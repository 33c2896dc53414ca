package com.tortazo.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the binding of a screen or dialog, and the binding adapters that the generated binding
 * classes call.
 */
public class BindData {
    private final ViewDataBinding binding;

    public BindData(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * A click on the view calls onClick(id). A null listener drops the click handler.
     */
    public static void bindClick(View view, OnClickListener listener, int id) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> listener.onClick(id));
    }

    public static void setBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setTopMargin(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = px;
            view.setLayoutParams(params);
        }
    }

    public interface OnClickListener {
        void onClick(int id);
    }
}
