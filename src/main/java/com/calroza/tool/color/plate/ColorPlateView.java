/*
 * Paints a rounded rectangle filled with a saturation/brightness field for one hue. A vertical
 * white-to-black gradient is multiplied by a horizontal white-to-hue gradient, so the top-left is
 * white, the top-right is the pure hue and the bottom edge is black. onMeasure builds the paint
 * for the measured size, and setHue rebuilds only the horizontal gradient.
 */
package com.calroza.tool.color.plate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ColorPlateView extends View
{
    /**
     * Saturation and value stay 1, so HSVToColor gives the fully saturated colour for whatever hue
     * index 0 holds.
     */
    private final float[] hsv = {1, 1, 1};
    private Paint paint;
    private LinearGradient verticalGradient;

    public ColorPlateView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ColorPlateView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // paint is created in onMeasure, which layout runs before the first draw; the corners have
        // a 16 px radius.
        canvas.drawRoundRect(0, 0,getMeasuredWidth(),getMeasuredHeight(), 16,16, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        paint = new Paint();
        final int viewHue = Color.HSVToColor(hsv);
        verticalGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        final LinearGradient horizontalGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.WHITE, viewHue, Shader.TileMode.CLAMP);
        ComposeShader compose = new ComposeShader(verticalGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY);
        paint.setShader(compose);
    }

    public void setHue(float viewHue)
    {
        hsv[0] = viewHue;
        // Before the first measure there is no gradient or paint yet, so only the hue is stored
        // and onMeasure picks it up later.
        if (verticalGradient != null)
        {
            final int selHue = Color.HSVToColor(hsv);
            final LinearGradient horizontalGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.WHITE, selHue, Shader.TileMode.CLAMP);
            final ComposeShader compose = new ComposeShader(verticalGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY);
            paint.setShader(compose);
        }
        invalidate();
    }
}
