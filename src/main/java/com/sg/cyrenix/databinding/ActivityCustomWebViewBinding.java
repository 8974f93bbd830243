/*
 * Binds layout R.layout.activity_custom_web_view, whose root is its only bound view. bind does no
 * child lookups and just wraps the root, exposing it both through getRoot and through main.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sg.cyrenix.R;

public final class ActivityCustomWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCustomWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebViewBinding bind(@NonNull View rootView) {
    // Explicit check: the cast below would let null through, so without it a binding holding a
    // null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root itself, so it is identical to getRoot().
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityCustomWebViewBinding((ConstraintLayout) rootView, main);
  }
}
