/*
 * Data binding for the task fragment layout: the constructor finds the web view by id, clears the
 * root's tag and attaches this binding to the root. The fragment is the only variable it accepts.
 * No view takes a bound value, so invalidateAll and executeBindings do nothing and
 * hasPendingBindings always reports false.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.task.BR;
import com.example.task.R;
import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class TaskFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Nullable
  protected TaskMainFragment mFragment;

  public TaskFragmentMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.webView = root.findViewById(R.id.web_view);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment != variableId)
      return false;
    // A value that is not a TaskMainFragment throws ClassCastException here; null is stored as it
    // is.
    mFragment = (TaskMainFragment) variable;
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
