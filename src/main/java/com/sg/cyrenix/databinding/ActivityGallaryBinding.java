/*
 * Binds layout R.layout.activity_gallary: a toolbar and a RecyclerView under a ConstraintLayout
 * root. inflate inflates the layout and hands the root to bind. bind looks up both children by id
 * and throws with the missing id, or builds the object with the root also stored as main.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityGallaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with the Toolbar type. Java reads the name as this field where an
   * expression is expected and as the type in declarations.
   */
  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvGallary;

  private ActivityGallaryBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar Toolbar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvGallary) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.main = main;
    this.rvGallary = rvGallary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. A non-null parent only supplies
    // layout params until the explicit addView.
    View root = inflater.inflate(R.layout.activity_gallary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.Toolbar;
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      // main is the root cast, not a looked-up child. A non-ConstraintLayout root throws
      // ClassCastException here, before rvGallary is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvGallary;
      RecyclerView rvGallary = ViewBindings.findChildViewById(rootView, id);
      if (rvGallary == null) {
        break missingId;
      }

      return new ActivityGallaryBinding((ConstraintLayout) rootView, Toolbar, main, rvGallary);
    }
    // Turns the failing id into its full resource name and throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
