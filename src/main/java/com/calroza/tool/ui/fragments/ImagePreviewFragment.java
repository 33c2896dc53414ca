/*
 * Shows a preview of one image. initOthers reads a parcelable model from the arguments under the
 * key "image" and copies its path into imagePath, and bindModel passes the fragment itself under
 * BR.fragment so the layout can read getImagePath. The status bar is asked to be white.
 */
package com.calroza.tool.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.screen.inter.StatusBarColor;
import com.calroza.tool.R;
import com.calroza.tool.model.SelectImageItemModel;
import com.tortazo.databinding.BR;

public class ImagePreviewFragment extends BaseFragment implements StatusBarColor {
    private SelectImageItemModel imageModel;
    public ObservableField<String> imagePath = new ObservableField<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.fragment, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments or no "image" entry, imagePath stays null. Because it is an
            // ObservableField, a later set still reaches any bound view, whichever of bindModel
            // and initOthers runs first.
            imageModel = arguments.getParcelable("image");
            if (imageModel != null) {
                imagePath.set(imageModel.path);
            }
        }
    }

    @Override
    public int layout() {
        return R.layout.fragment_show_page_nature;
    }

    public String getImagePath() {
        return imagePath.get();
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }
}
