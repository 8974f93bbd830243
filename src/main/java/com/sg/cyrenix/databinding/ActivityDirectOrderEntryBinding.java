/*
 * Binds the views of layout R.layout.activity_direct_order_entry to typed final fields: two
 * RecyclerViews, a toolbar, a progress bar and the root. inflate inflates the layout and passes
 * the root to bind. bind finds each child by id in a fixed order and either builds the object or
 * throws, naming the first id it could not find.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityDirectOrderEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView directEntryRV;

  @NonNull
  public final Toolbar directOrderEntryToolbar;

  /**
   * The root cast to ConstraintLayout rather than a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView orderEntryRV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind, with all four children found.
   */
  private ActivityDirectOrderEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView directEntryRV, @NonNull Toolbar directOrderEntryToolbar,
      @NonNull ConstraintLayout main, @NonNull RecyclerView orderEntryRV,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.directEntryRV = directEntryRV;
    this.directOrderEntryToolbar = directOrderEntryToolbar;
    this.main = main;
    this.orderEntryRV = orderEntryRV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectOrderEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectOrderEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. A non-null parent is used
    // only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_direct_order_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectOrderEntryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Checks run directEntryRV, directOrderEntryToolbar, orderEntryRV, then progressBar. If both
    // RecyclerViews are missing, the error reports directEntryRV.
    missingId: {
      id = R.id.directEntryRV;
      RecyclerView directEntryRV = ViewBindings.findChildViewById(rootView, id);
      if (directEntryRV == null) {
        break missingId;
      }

      id = R.id.directOrderEntryToolbar;
      Toolbar directOrderEntryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (directOrderEntryToolbar == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-ConstraintLayout root throws ClassCastException
      // before orderEntryRV and progressBar are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.orderEntryRV;
      RecyclerView orderEntryRV = ViewBindings.findChildViewById(rootView, id);
      if (orderEntryRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityDirectOrderEntryBinding((ConstraintLayout) rootView, directEntryRV,
          directOrderEntryToolbar, main, orderEntryRV, progressBar);
    }
    // Builds the message from the full resource name of the first missing id and throws instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
