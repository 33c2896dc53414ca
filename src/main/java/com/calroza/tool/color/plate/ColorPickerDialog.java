/*
 * Lets the user pick a colour by touching a vertical hue bar and a saturation/brightness plate.
 * The choice is held as one HSV array plus a separate alpha. initViewModel fetches the binding,
 * points the plate at the starting hue and installs both touch listeners. Each touch rewrites part
 * of hsv, recomputes the colour and pushes it into color and hexColor. onClick closes the dialog
 * and, unless id is 0, hands the current colour to the listener.
 */
package com.calroza.tool.color.plate;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.calroza.tool.R;
import com.calroza.tool.databinding.DialogNatureColorPickerBinding;
import com.tortazo.databinding.BR;

/**
 * Hue bar (hueList) plus saturation/brightness plate; color and hexColor are observed by the
 * layout.
 */
public class ColorPickerDialog extends BaseDialog implements BindData.OnClickListener
{
    private final ColorPickerListener listener;
    /**
     * Shared by both touch listeners: the hue bar writes index 0 and the plate writes indices 1
     * and 2, so each keeps the other's choice.
     */
    private final float[] hsv = new float[3];
    public ObservableInt color = new ObservableInt(Color.TRANSPARENT);
    public ObservableField<String> hexColor = new ObservableField<String>();
    private DialogNatureColorPickerBinding binding;
    /**
     * HSV holds no alpha, so the starting colour's alpha is kept here and re-applied by getColor.
     */
    private int alpha;

    public ColorPickerDialog(Context context, int color, ColorPickerListener listener)
    {
        super(context);
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        // hexColor is not set here, so it stays null until the first touch.
        this.color.set(color);
    }

    private int getAlphaValue()
    {
        return alpha;
    }

    private void setSaturation(float saturation)
    {
        hsv[1] = saturation;
    }

    // HSV colour with the stored alpha in the top byte
    private int getColor()
    {
        // HSVToColor returns an opaque colour, and masking with 0x00ffffff drops its alpha; for
        // example, alpha 0x80 with pure red gives 0x80ff0000.
        return Color.HSVToColor(hsv) & 0x00ffffff | (alpha << 24);
    }

    private float getSaturation()
    {
        return hsv[1];
    }

    private float getBrightness()
    {
        return hsv[2];
    }

    private void setAlphaValue(int alpha)
    {
        this.alpha = alpha;
    }

    private void setBrightness(float brightness)
    {
        hsv[2] = brightness;
    }

    private void setupTouchListeners()
    {
        binding.hueList.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_UP:
                        float y = event.getY();
                        // Touches are clamped to the bar, and a y past the bottom is placed just
                        // inside it, so the hue stays just above 0.
                        if (y < 0)
                        {
                            y = 0;
                        }
                        if (y > binding.hueList.getMeasuredHeight())
                        {
                            y = binding.hueList.getMeasuredHeight() - 0.001f;
                        }
                        // top of the bar is 360 degrees, bottom is 0
                        float hue = 360f - 360.0f / binding.hueList.getMeasuredHeight() * y;
                        // For a bar 300 px high, y 150 gives 360 - 1.2 * 150 = 180. A touch at y 0
                        // gives exactly 360, which is folded to 0 because both name the same hue.
                        if (hue == 360f)
                        {
                            hue = 0f;
                        }
                        setHue(hue);
                        binding.colorPlateView.setHue(hue);
                        color.set(getColor());
                        hexColor.set("#" + Integer.toHexString(getColor()));
                        // Consuming DOWN lets MOVE and UP of the same gesture reach this listener.
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        binding.colorPlateView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_UP:
                        float x = event.getX();
                        float y = event.getY();
                        if (x < 0)
                        {
                            x = 0;
                        }
                        if (x > binding.colorPlateView.getMeasuredWidth())
                        {
                            x = binding.colorPlateView.getMeasuredWidth();
                        }
                        if (y < 0)
                        {
                            y = 0;
                        }
                        if (y > binding.colorPlateView.getMeasuredHeight())
                        {
                            y = binding.colorPlateView.getMeasuredHeight();
                        }
                        // After clamping, saturation grows from 0 to 1 left to right and
                        // brightness falls from 1 to 0 top to bottom. On a 200 x 100 plate, x 50
                        // and y 25 give saturation 0.25 and brightness 0.75.
                        setSaturation(1 / (float) binding.colorPlateView.getMeasuredWidth() * x);
                        setBrightness(1 - 1 / (float) binding.colorPlateView.getMeasuredHeight() * y);
                        color.set(getColor());
                        hexColor.set("#" + Integer.toHexString(getColor()));
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void setHue(float hue)
    {
        hsv[0] = hue;
    }
    private float getHue()
    {
        return hsv[0];
    }

    @Override
    public boolean backClose()
    {
        return false;
    }

    @Override
    public void bindModel()
    {
        super.bindModel();
        // Exposes this dialog to the layout as its dialog variable, through which color and
        // hexColor are observed.
        bindModel(BR.dialog, this);
    }

    @Override
    public int height()
    {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_364);
    }

    @Override
    public void initViewModel()
    {
        super.initViewModel();
        // The binding must be set before the listeners are installed, because every touch handler
        // reaches its views through it.
        binding = (DialogNatureColorPickerBinding) getDataBinding().getBinding();
        // The plate starts on the hue of the starting colour.
        binding.colorPlateView.setHue(getHue());
        setupTouchListeners();
    }

    @Override
    public int layout()
    {
        return R.layout.dialog_nature_color_picker;
    }

    @Override
    public void onClick(int id)
    {
        // The dialog is dismissed on every click. Id 0 then returns without a callback, and any
        // other id reports the colour last held in color, which is the starting colour if nothing
        // was touched.
        dismiss();
        if (id == 0)
        {
            return;
        }
        if (listener != null)
        {
            listener.onColorPicked(color.get());
        }
    }

    @Override
    public boolean touchClose()
    {
        return false;
    }

    @Override
    public int width()
    {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_288);
    }
}
