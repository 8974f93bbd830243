/*
 * Binds the activity_my_target layout, whose root ConstraintLayout appears both as rootView and as
 * main. It gives typed access to a toolbar, a divider, a RecyclerView, a progress bar and the text
 * views and row that show an offer period. bind checks ids in a fixed order and reports the first
 * one missing through a NullPointerException; inflate wraps a fresh inflation and hands it to
 * bind.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.sg.cyrenix.R;

public final class ActivityMyTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final MaterialDivider divider;

  /**
   * The same object as rootView, not a separate view with its own id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final TextView offerEndsOn;

  @NonNull
  public final TextView offerPeriod;

  @NonNull
  public final LinearLayout offerUntil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView targetRecyclerview;

  /**
   * Only bind calls this. Four arguments are TextViews, so their order must match the fields
   * exactly.
   */
  private ActivityMyTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar custToolbar, @NonNull MaterialDivider divider,
      @NonNull ConstraintLayout main, @NonNull TextView noDataAvailable,
      @NonNull TextView offerEndsOn, @NonNull TextView offerPeriod,
      @NonNull LinearLayout offerUntil, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView targetRecyclerview) {
    this.rootView = rootView;
    this.custToolbar = custToolbar;
    this.divider = divider;
    this.main = main;
    this.noDataAvailable = noDataAvailable;
    this.offerEndsOn = offerEndsOn;
    this.offerPeriod = offerPeriod;
    this.offerUntil = offerUntil;
    this.progressBar = progressBar;
    this.targetRecyclerview = targetRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the optional attach happens just below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root is not a ConstraintLayout, the outcome depends on order: a missing custToolbar or
   * divider is reported first, and only after those two succeed does the cast at main fail.
   */
  @NonNull
  public static ActivityMyTargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.custToolbar;
      Toolbar custToolbar = ViewBindings.findChildViewById(rootView, id);
      if (custToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast sits between lookups rather than at the start, matching the alphabetical field
      // order, so the root's class is checked only after two views are found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The snake_case id no_data_available fills the camelCase field noDataAvailable.
      id = R.id.no_data_available;
      TextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      id = R.id.offerEndsOn;
      TextView offerEndsOn = ViewBindings.findChildViewById(rootView, id);
      if (offerEndsOn == null) {
        break missingId;
      }

      id = R.id.offerPeriod;
      TextView offerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (offerPeriod == null) {
        break missingId;
      }

      id = R.id.offerUntil;
      LinearLayout offerUntil = ViewBindings.findChildViewById(rootView, id);
      if (offerUntil == null) {
        break missingId;
      }

      // R.id.progressBar is the same constant used by the main activity binding; each bind
      // searches only its own root, so the shared name does not clash.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.targetRecyclerview;
      RecyclerView targetRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (targetRecyclerview == null) {
        break missingId;
      }

      // The root is cast again here. That repeat cannot fail, because the earlier cast to main
      // already succeeded on the same object.
      return new ActivityMyTargetBinding((ConstraintLayout) rootView, custToolbar, divider, main,
          noDataAvailable, offerEndsOn, offerPeriod, offerUntil, progressBar, targetRecyclerview);
    }
    // Reached only by a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
