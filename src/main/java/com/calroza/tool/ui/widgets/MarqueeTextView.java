/*
 * Scrolls a single line of text horizontally as an endless marquee. A hidden TextView built from
 * the same attributes mirrors this view's text, color and size, and is measured with unbounded
 * width. After each of its layouts it is drawn once into cacheBitmap, and scrolling restarts from
 * zero. A Choreographer frame callback lowers offsetX every frame and reposts itself until stop,
 * pauseScroll, restartScroll or detach removes it. onDraw wraps offsetX by one period and draws
 * the bitmap once or twice, so a second copy follows the first.
 */
package com.calroza.tool.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dreamgyf.android.ui.widget.textview.marquee.u315cu3154u313bju315bu313au3157u3150kju3147u314cu3132u3150yu314cu3138u_2;
import com.tortazo.screen.ScreenManager;

public class MarqueeTextView extends AppCompatTextView {

    private static final float DEFAULT_TEXT_SIZE = 10F;

    /**
     * Reference frame rate: each frame moves DEFAULT_SPEED / refreshRate steps, so the text moves
     * one scrollStep per 1/60 s whatever the display rate.
     */
    private static final float DEFAULT_SPEED = 60F;

    private static final int DEFAULT_GAP = 100;

    /**
     * Shared by every instance. init sets it to 10 on each construction. It is the dp speed used
     * when no attribute is given, and the base that setSpeed scales.
     */
    private static float baseSpeed = 1F;

    /**
     * Frames per second of the display, read again by each startScroll; 60 until the first start.
     */
    private int refreshRate = 60;

    private TextView textView;
    private Paint measurePaint;

    private int textScale = 100;

    private int speed = 50;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {

        @Override
        public void doFrame(long frameTimeNanos) {
            // At 60 Hz offsetX drops by scrollStep each frame; at 120 Hz it drops by half of that,
            // twice as often. With a step of 10 px, both move 600 px per second.
            offsetX -= (DEFAULT_SPEED / refreshRate) * scrollStep;
            //刷新界面
            invalidate();
            //请求下一帧的回调
            Choreographer.getInstance().postFrameCallback(this);
        }

    };

    /**
     * The inner text drawn once at full width. It is null while the inner view has no width or
     * this view has no height, and then onDraw draws nothing.
     */
    private Bitmap cacheBitmap;

    // 要绘制文本的偏移坐标(从右向左流动，越来越小)
    private float offsetX = 0.0f;

    // 两次滚动之间的空隙
    private int gap = DEFAULT_GAP;

    /**
     * Pixels moved per 1/60 s, set from the attributes in init and later by setSpeed.
     */
    private float scrollStep = baseSpeed;

    public MarqueeTextView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        baseSpeed = 10;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs,
                    u315cu3154u313bju315bu313au3157u3150kju3147u314cu3132u3150yu314cu3138u_2.u3161u3136u3152u314agzu313au313du3131u3161u313at_2.ㅖㅠㅠmㅛiㄶㅈㄺㅌㄱㄼㅜㅣㅗㅏoㅕㅜㅓㅇㅇㅀ);
            // Index 0 of the styled attributes is the gap in px. Index 1 is the speed in dp,
            // converted to px through DensityUtils.dpToPx.
            gap = ta.getDimensionPixelSize(0, DEFAULT_GAP);
            scrollStep = DensityUtils.dpToPx(ta.getFloat(1, baseSpeed), getContext());
            ta.recycle();
        } else {
            scrollStep = DensityUtils.dpToPx(baseSpeed, getContext());
        }
        // The inner view takes the same attributes so its text renders in the same style. It is
        // never attached, and this view shows it only through cacheBitmap.
        textView = new TextView(getContext(), attrs);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setMaxLines(1);
        setMaxLines(1);
        fitTextSize(ScreenManager.getWindowWidth());
        // Each time this listener fires, the bitmap is rebuilt and scrolling restarts from offset
        // 0. Scrolling therefore begins only once onLayout has laid out the inner view.
        textView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                renderTextToBitmap();
                restartScroll();
            }
        });
    }

    private void updateRefreshRate() {
        // Context.getDisplay exists from API 30, and older versions go through WindowManager. The
        // rate is truncated to an int, so 59.94 becomes 59.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            refreshRate = (int) getContext().getDisplay().getRefreshRate();
        } else {
            refreshRate = (int) ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRefreshRate();
        }
    }


    /**
     * Starts with a text size in px equal to the container width and lowers it 10 px at a time. It
     * stops once the font's ascent-to-descent height is no more than the width, then applies the
     * size in sp. setTextSize passes that size on to the inner view.
     */
    private void fitTextSize(int containerWidth) {
        measurePaint = new Paint();
        float textSize = containerWidth;
        //计算合适TextSize
        while (containerWidth < measureTextHeight(textSize)) {
            textSize -= 10;
        }
        //设置适合TextSize
        setTextSize(pxToSp(getContext(), textSize));
    }

    private void renderTextToBitmap() {
        // createBitmap rejects a width or height of zero, so empty text leaves nothing to draw.
        if (textView.getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0) {
            cacheBitmap = null;
            return;
        }
        // The bitmap is as wide as the whole text and as tall as this view. ARGB_8888 keeps the
        // area around the glyphs transparent.
        cacheBitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCacheCanvas = new Canvas(cacheBitmap);
        textView.draw(bitmapCacheCanvas);
    }

    /**
     * Adds 0.5 after dividing but returns a float, so 48 px at scaledDensity 3 gives 16.5.
     */
    public static float pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale + 0.5f);
    }

    public void stop() {
        // Resetting offsetX makes the next start begin with the text at the left edge; pauseScroll
        // leaves the offset as it is.
        offsetX = 0;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the Choreographer from calling into a detached view. offsetX is kept, so a later
        // startScroll resumes where scrolling stopped.
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cacheBitmap == null) {
            return;
        }
        // When the text is no wider than the view, copies repeat every getWidth() + realGap px.
        // With width 500, text 300 and gap 100, realGap is 100 - 200 = -100, clamped to 0. The
        // second copy then starts 500 px after the first, leaving 200 px blank: the larger of gap
        // and the spare width.
        if (textView.getMeasuredWidth() <= getWidth()) {
            int realGap = gap - (getWidth() - textView.getMeasuredWidth());
            realGap = realGap < 0 ? 0 : realGap;
            //末尾移入画面
            if (offsetX < -getWidth() - realGap) {
                // Shifting by exactly one period puts the first copy where the second was, so the
                // wrap cannot be seen.
                offsetX += (getWidth() + realGap);
            }
            canvas.drawBitmap(cacheBitmap, offsetX, 0, getPaint());
            // Once the first copy has moved left of 0, the next copy is drawn one period to its
            // right.
            if (offsetX < 0) {
                canvas.drawBitmap(cacheBitmap, offsetX + getWidth() + realGap, 0, getPaint());
            }

        } else {
            //末尾移入画面
            if (offsetX < -textView.getMeasuredWidth() - gap) {
                // Wider text repeats every text width + gap px. With text 800, view 500 and gap
                // 100, offsetX wraps below -900 by adding 900.
                offsetX += (textView.getMeasuredWidth() + gap);
            }
            canvas.drawBitmap(cacheBitmap, offsetX, 0, getPaint());
            float lastDrawOffsetX = offsetX + (textView.getMeasuredWidth() - getWidth());
            // lastDrawOffsetX turns negative once the right end of the text (offsetX + 800 in the
            // example) is inside the view, that is, from offsetX below -300. Only then is the
            // second copy drawn.
            if (lastDrawOffsetX < 0) {
                canvas.drawBitmap(cacheBitmap, textView.getMeasuredWidth() + offsetX + gap, 0, getPaint());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int start, int top, int end, int bottom) {
        super.onLayout(changed, start, top, end, bottom);
        // The inner view is placed at this view's left and top with its own measured width. This
        // layout fires the listener that rebuilds the bitmap.
        textView.layout(start, top, start + textView.getMeasuredWidth(), bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // MeasureSpec.UNSPECIFIED is 0, a spec with no size limit, so the inner view measures to
        // the full width of its one line. Its height follows this view's spec.
        textView.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec);
    }

    public void pauseScroll() {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // textView is still null while the superclass constructor applies the XML text, color and
        // size. The inner view gets those only through the attributes passed to it in init.
        if (textView != null) {
            textView.setText(text);
            invalidate();
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        if (textView != null) {
            textView.setTextColor(color);
            invalidate();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (textView != null) {
            textView.setTextSize(unit, size);
            invalidate();
        }
    }

    public void restartScroll() {
        // stop removes any posted callback first, so the callback is not registered twice.
        stop();
        startScroll();
    }

    public void setTextScale(int textScale) {
        if (this.textScale != textScale) {
            // The size at 100 %, in px, from the size at the current scale.
            float fullSize = getTextSize() * 100 / this.textScale;
            // A scale of 0 is stored as 1, so the next division by this.textScale is never by
            // zero. For example, 40 px at scale 100 set to 50 gives 20 px, and going back to 100
            // gives 20 * 100 / 50 = 40 px.
            this.textScale = textScale != 0 ? textScale : 1;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fullSize / 100 * this.textScale);
            invalidate();
        }
    }

    public float measureTextHeight(float textSize) {
        // measurePaint is created in fitTextSize, which init calls, so this method works only
        // after construction.
        measurePaint.setTextSize(textSize);
        Paint.FontMetrics fm = measurePaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public void setSpeed(int speed) {
        if (this.speed != speed) {
            this.speed = speed == 0 ? 1 : speed;
            // speed is a percentage of baseSpeed: with baseSpeed 10 and speed 50 the step is 5 dp,
            // in px. init sets the step from the attribute while speed starts at 50, so calling
            // setSpeed(50) first changes nothing. A speed of 0 is stored as 1.
            scrollStep = DensityUtils.dpToPx(((baseSpeed / 100) * this.speed), getContext());
            invalidate();
        }

    }

    public void startScroll() {
        // The rate is read again on each start so the per-frame step matches the current display.
        updateRefreshRate();
        //注册回调函数
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }
}
