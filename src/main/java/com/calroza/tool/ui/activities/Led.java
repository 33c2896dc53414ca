/*
 * Setup screen for a scrolling LED text. It keeps colors, text size, speed and text in observables
 * bound to the layout, and two color picker dialogs write the picked colors back through the apply
 * methods. The two seek bars set size and speed. Click ids 0 to 2 leave or open a picker, and any
 * other id checks the text, starts ShowLed with the current values and closes this screen.
 */
package com.calroza.tool.ui.activities;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.calroza.tool.R;
import com.calroza.tool.color.plate.ColorPickerDialog;
import com.calroza.tool.databinding.LedBinding;
import com.tortazo.databinding.BR;

public class Led extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack, SeekBar.OnSeekBarChangeListener {
    public ObservableInt textColor = new ObservableInt(Color.RED);
    public ObservableInt backgroundColor = new ObservableInt(Color.WHITE);
    /**
     * These are the starting size and speed, used until a seek bar reports a change.
     */
    public ObservableInt textSize = new ObservableInt(10);
    public ObservableInt speed = new ObservableInt(30);
    public ObservableField<String> text = new ObservableField<>();

    private ColorPickerDialog textColorDialog;
    private ColorPickerDialog backgroundColorDialog;

    private LedBinding binding;

    private void applyTextColor(int color) {
        textColor.set(color);
    }

    private void applyBackgroundColor(int color) {
        backgroundColor.set(color);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // The cast relies on the layout producing the LedBinding class.
        binding = (LedBinding) getDataBinding().getBinding();
        // Each dialog starts on the same color as its field default and reports the picked color
        // to the matching apply method.
        textColorDialog = new ColorPickerDialog(this, Color.RED, this::applyTextColor);
        backgroundColorDialog = new ColorPickerDialog(this, Color.WHITE, this::applyBackgroundColor);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_led;
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
            return;
        }
        // Id 1 opens the text color picker and id 2 opens the background color picker.
        if (id == 1) {
            textColorDialog.show();
            return;
        }
        if (id == 2) {
            backgroundColorDialog.show();
            return;
        }

        // A null or empty text shows a short prompt to enter content and does not leave the
        // screen.
        if (TextUtils.isEmpty(text.get())) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // All five current values are passed along at once, so changes made after this moment do
        // not reach the display screen.
        startActivity(ShowLed.createIntent(this, textColor.get(), backgroundColor.get(), textSize.get(), speed.get(), text.get()));
        // Finishing here means pressing back on the display screen skips this setup page.
        finish();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek bar with id sk1 controls text size, and every other seek bar is treated as the
        // speed control.
        if (seekBar.getId() == R.id.sk1) {
            textSize.set(progress);
            return;
        }
        speed.set(progress);
    }

    /**
     * Both tracking callbacks stay empty, because values are applied on every progress change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
