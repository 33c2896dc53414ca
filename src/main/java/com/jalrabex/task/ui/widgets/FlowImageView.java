/*
 * Paints a MyStroke drawable over the image and runs its animator only while the view is attached.
 * The view registers itself as the drawable's callback, so each angle change from the animator
 * reaches invalidateDrawable and repaints the view. onSizeChanged gives the stroke its bounds
 * before starting it, and draw needs those bounds.
 */
package com.jalrabex.task.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带旋转渐变描边动画的图片控件，描边在图片之后绘制
 */
public class FlowImageView extends AppCompatImageView {
  private MyStroke myStroke;

  public FlowImageView(@NonNull Context context) {
    super(context);
    init();
  }

  private void init() {
    // The image sits 5 pixels in on every side, while the stroke covers 0 to 20 pixels in from
    // each edge, so the two overlap.
    setPadding(5, 5, 5, 5);
    myStroke = new MyStroke();
    // Without this callback, invalidateSelf in the stroke reaches no view, and the turning
    // gradient never repaints.
    myStroke.setCallback(this);
  }

  @Override
  public void invalidateDrawable(@NonNull Drawable drawable) {
    super.invalidateDrawable(drawable);
    // The stroke is not the image's own drawable, so this branch does the repaint for it.
    if (drawable == myStroke) {
      invalidate();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Attached again at its old size, the view gets no onSizeChanged, so the animator starts here.
    if (getWidth() > 0) {
      myStroke.startAni();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Cancelling stops the endlessly repeating animator from calling setDegree on a view that is
    // off screen.
    myStroke.cancelAni();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    myStroke.draw(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // draw reads these bounds and the shader built from them.
    myStroke.setBounds(0, 0, w, h);
    myStroke.startAni();
  }

  public FlowImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FlowImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }
}
