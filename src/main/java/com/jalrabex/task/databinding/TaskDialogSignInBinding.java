/*
 * Abstract base for the sign-in dialog binding. It holds the layout's ten views as final public
 * fields, passed in by a subclass that maps them, and keeps the SignInDialog variable that the
 * subclass's setDialog assigns. getDialog returns that stored value, which stays null until
 * setDialog runs.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.dialogs.SignInDialog;

public abstract class TaskDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout upperRow;

  @NonNull
  public final LinearLayout lowerRow;

  @NonNull
  public final LinearLayout llTip2;

  @NonNull
  public final TextView tvTimer;

  @Bindable
  protected SignInDialog mDialog;

  /**
   * Each view argument must be the one the subclass found in the inflated layout; the fields are
   * final, so they cannot be swapped later.
   */
  protected TaskDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout contentLayout, ImageView imgClose,
      LinearLayout bottomLayout, ImageView footerImage, ImageView headerImage,
      LinearLayout upperRow, LinearLayout lowerRow, LinearLayout llTip2, TextView tvTimer) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.imgClose = imgClose;
    this.bottomLayout = bottomLayout;
    this.footerImage = footerImage;
    this.headerImage = headerImage;
    this.upperRow = upperRow;
    this.lowerRow = lowerRow;
    this.llTip2 = llTip2;
    this.tvTimer = tvTimer;
  }

  public abstract void setDialog(@Nullable SignInDialog dialog);

  @Nullable
  public SignInDialog getDialog() {
    return mDialog;
  }
}
