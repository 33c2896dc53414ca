/*
 * Fits one line of text to the view's height by finding the largest font size whose line height
 * (descent minus ascent) fits inside the padded height. Trial sizes are measured on a private copy
 * of the view's paint. The chosen pixel size is converted to sp before being applied. The search
 * runs when the height changes and on each text change, but only once the view has a nonzero
 * height.
 */
package com.calroza.tool.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动调整字体大小的TextView
 */
@SuppressLint("AppCompatCustomView")
public class AutoSizeTextView extends AppCompatTextView {
    private Paint paint;
    /**
     * Overwritten in initPaint with the view's text size in pixels at construction, so the search
     * starts from that size.
     */
    private float minTextSize = 8f;//最小字体

    public AutoSizeTextView(Context context) {
        super(context);
        initPaint();
    }


    /**
     * 自动设置textsize大小
     */
    private void autoSizeText(String text, int h) {
        if (h > 0) {
            int availableHeight = h - this.getPaddingTop() - this.getPaddingBottom();//高度去除Padding
            Log.e("leoolo1", availableHeight + "");
            // Example: starting at 30 px with 40 px available, if 31 px is the first size whose
            // line height reaches 40, the loop stops at 31 and the step back below yields 30. If
            // the start size already reaches the height, the loop never runs and the start size is
            // kept.
            float trySize = minTextSize;
            paint.setTextSize(trySize);
            //先拿最小值测试,当下一次测试大于最大值时就是最终size
            while (paint.descent() - paint.ascent() < availableHeight) {
                trySize += 1f;
                paint.setTextSize(trySize);
            }
            // The last size tried reaches past the height; the one before it is the largest that fits.
            if (trySize > minTextSize) {
                trySize -= 1f;
            }
            Log.e("leoolo2", paint.descent() + "/" + paint.ascent());

            Log.e("leoolo3", paint.getFontMetrics(paint.getFontMetrics()) + "");
            Log.e("leoolo4",trySize+"");
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            Log.e("leoolo5", fontMetrics.top+"/"+fontMetrics.bottom+"/"+fontMetrics.ascent+"/"+fontMetrics.descent+"/"+fontMetrics.leading);

            // setTextSize takes sp here, so the pixel size is divided by scaledDensity. For
            // example, 30 px at a scaled density of 3 becomes 10 sp.
            setTextSize(pxToSp(getContext(),trySize));
        }
    }

    private void initPaint() {
        paint = new TextPaint();
        paint.set(this.getPaint());
        minTextSize=this.getTextSize();
    }

    /**
     * px 转 sp
     */
    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (h != oldh) {
            autoSizeText(this.getText().toString(), h);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Before layout getHeight() is 0, so autoSizeText does nothing until onSizeChanged reports
        // a real height.
        autoSizeText(text.toString(), getHeight());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(getGravity() | Gravity.CENTER);
        setLines(1);
        initPaint();
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(getGravity()|Gravity.CENTER);
        setLines(1);
        initPaint();
    }

}
