/*
 * Rebuilds a clip path whenever the view's size changes and clips the whole draw pass to it.
 * Children and foreground are therefore cut to the same outline as the background. The four corner
 * attributes are stored as the eight-value x/y array that Path.addRoundRect expects.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.dp.R;

/**
 * A FrameLayout drawn inside its shape, background included: a rectangle with the layout's
 * corner radii ({@code shape="round"}, the default) or the largest centred circle
 * ({@code shape="circle"}).
 */
public class ShapeViewGroup extends FrameLayout {
    private static final int ROUND = 0;
    private static final int CIRCLE = 1;
    private final Path clip = new Path();
    private final int shape;
    /**
     * Holds x and y radius pairs in clockwise order: indices 0-1 are top-left, 2-3 top-right, 4-5
     * bottom-right and 6-7 bottom-left.
     */
    private final float[] radii = new float[8];

    public ShapeViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public ShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeViewGroup);
        shape = a.getInt(R.styleable.ShapeViewGroup_shape, ROUND);
        setCorner(0, a.getDimension(R.styleable.ShapeViewGroup_topLeftRound, 0));
        setCorner(1, a.getDimension(R.styleable.ShapeViewGroup_topRightRound, 0));
        setCorner(2, a.getDimension(R.styleable.ShapeViewGroup_bottomRightRound, 0));
        setCorner(3, a.getDimension(R.styleable.ShapeViewGroup_bottomLeftRound, 0));
        a.recycle();
        // Without this, a view group with no background is drawn through dispatchDraw alone, and
        // the overridden draw with its clip would be skipped.
        setWillNotDraw(false);
    }

    private void setCorner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        if (shape == CIRCLE) {
            // Example: at 200 by 120 the circle is centred at (100, 60) with radius 60.
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        // The path is empty until the first size change, and the view is drawn unclipped until
        // then.
        if (!clip.isEmpty()) canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
