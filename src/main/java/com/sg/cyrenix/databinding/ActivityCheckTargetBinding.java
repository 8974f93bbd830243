/*
 * Binds the views of layout R.layout.activity_check_target to typed final fields. inflate inflates
 * the layout and delegates to bind, which finds six child views by id and throws with the first
 * missing id if any lookup fails. The root is exposed twice: through getRoot and through the
 * public field main.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.cyrenix.R;

public final class ActivityCheckTargetBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final LinearLayout entryLevel;

  /**
   * Not looked up by id: bind assigns the root itself, so main == getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView targetDesc;

  @NonNull
  public final TextView targetEntryLevel;

  @NonNull
  public final ShapeableImageView targetIV;

  @NonNull
  public final TextView targetTitle;

  /**
   * Private, so instances come only from bind, after all six children have been found.
   */
  private ActivityCheckTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar custToolbar, @NonNull LinearLayout entryLevel,
      @NonNull ConstraintLayout main, @NonNull TextView targetDesc,
      @NonNull TextView targetEntryLevel, @NonNull ShapeableImageView targetIV,
      @NonNull TextView targetTitle) {
    this.rootView = rootView;
    this.custToolbar = custToolbar;
    this.entryLevel = entryLevel;
    this.main = main;
    this.targetDesc = targetDesc;
    this.targetEntryLevel = targetEntryLevel;
    this.targetIV = targetIV;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent. A non-null
    // parent still supplies layout params, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_check_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTargetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // The order of checks decides which id the error reports. If targetDesc and targetTitle are
    // both missing, the message names targetDesc, because its check runs first.
    missingId: {
      id = R.id.custToolbar;
      Toolbar custToolbar = ViewBindings.findChildViewById(rootView, id);
      if (custToolbar == null) {
        break missingId;
      }

      id = R.id.entryLevel;
      LinearLayout entryLevel = ViewBindings.findChildViewById(rootView, id);
      if (entryLevel == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before targetDesc, targetEntryLevel, targetIV and targetTitle are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.targetDesc;
      TextView targetDesc = ViewBindings.findChildViewById(rootView, id);
      if (targetDesc == null) {
        break missingId;
      }

      id = R.id.targetEntryLevel;
      TextView targetEntryLevel = ViewBindings.findChildViewById(rootView, id);
      if (targetEntryLevel == null) {
        break missingId;
      }

      id = R.id.targetIV;
      ShapeableImageView targetIV = ViewBindings.findChildViewById(rootView, id);
      if (targetIV == null) {
        break missingId;
      }

      id = R.id.targetTitle;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      return new ActivityCheckTargetBinding((ConstraintLayout) rootView, custToolbar, entryLevel,
          main, targetDesc, targetEntryLevel, targetIV, targetTitle);
    }
    // Converts the failing id to its full resource name. The failure is a NullPointerException, so
    // a missing view is never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
