/*
 * Strokes a rectangle with a linear gradient and turns the gradient around the centre of the
 * bounds. setBounds builds the inset rectangle and a gradient running across the bounds' diagonal.
 * An ObjectAnimator drives setDegree from 0 to 360 degrees, and each step invalidates through the
 * callback. draw then applies the current angle as the shader's local matrix, so setBounds must
 * run before the first draw.
 */
package com.jalrabex.task.ui.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyStroke extends Drawable {
  /**
   * The stroke is centred on a rectangle edge 10 pixels in, so a 20-pixel width fills 0 to 20
   * pixels from each side.
   */
  private final float defaultStrokeWidth = 20F;
  private final Paint paint;
  private final ObjectAnimator animator;
  /**
   * The three colours share one RGB value and drop their alpha from FF through 7F to 00, so the
   * band fades out along the gradient.
   */
  private final int[] colors;
  private final float[] positions;
  private final RectF rectF;
  private final Matrix mtx;
  private float degree = 0;
  private RectF bounds;

  MyStroke() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(defaultStrokeWidth);
    colors = new int[]{
        Color.parseColor("#FFEA3D16"),
        Color.parseColor("#7FEA3D16"),
        Color.parseColor("#00EA3D16")
    };
    // With MIRROR tiling, the fade is reflected beyond the gradient's end points instead of
    // clamped.
    positions = new float[]{0f, 0.5f, 1f};
    rectF = new RectF();
    mtx = new Matrix();
    // "degree" is resolved by the animator through setDegree(float)
    animator = ObjectAnimator.ofFloat(this, "degree", 0, 360);
    animator.setInterpolator(new LinearInterpolator());
    // A linear interpolator over 3000 ms gives a steady 120 degrees per second.
    animator.setDuration(3000);
    // The repeats last until cancelAni.
    animator.setRepeatCount(ValueAnimator.INFINITE);
  }

  public void cancelAni() {
    animator.cancel();
  }

  public void startAni() {
    animator.start();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    mtx.reset();
    // Only the shader turns, not the rectangle; for bounds of 200 by 100 the pivot is (100, 50).
    mtx.setRotate(degree, bounds.centerX(), bounds.centerY());
    paint.getShader().setLocalMatrix(mtx);
    // A corner radius of 0 draws square corners.
    canvas.drawRoundRect(rectF, 0, 0, paint);
  }

  @Override
  public int getOpacity() {
    // The gradient has fully transparent parts.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    bounds = new RectF(left, top, right, bottom);
    // The rectangle is set from width and height rather than from left and top, so it fits only
    // bounds that start at (0, 0), as FlowImageView passes; bounds of 300 by 200 give (10, 10,
    // 290, 190).
    rectF.left = 10;
    rectF.top = 10;
    rectF.right = bounds.width() - 10;
    rectF.bottom = bounds.height() - 10;
    paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, Shader.TileMode.MIRROR));
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  /**
   * The animator finds this setter through the property name "degree".
   */
  public void setDegree(float degree) {
    this.degree = degree;
    invalidateSelf();
  }
}
