/*
 * Holds typed references to the views of the activity_offers layout. inflate builds the tree and
 * hands its root to bind. bind looks up five child ids one after another and constructs the
 * binding only if all are found; otherwise it throws a NullPointerException carrying the resource
 * name of the first id not found. The root has to be a ConstraintLayout and is exposed both
 * through getRoot and through the main field.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final RecyclerView offerRecyclerview;

  /**
   * Typed as plain View, so a view of any class carrying the overlay_view id satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityOffersBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar custToolbar,
      @NonNull ConstraintLayout main, @NonNull TextView noDataAvailable,
      @NonNull RecyclerView offerRecyclerview, @NonNull View overlayView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.custToolbar = custToolbar;
    this.main = main;
    this.noDataAvailable = noDataAvailable;
    this.offerRecyclerview = offerRecyclerview;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so bind always
    // receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.custToolbar;
      Toolbar custToolbar = ViewBindings.findChildViewById(rootView, id);
      if (custToolbar == null) {
        break missingId;
      }

      // main aliases the root itself, so it needs no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_data_available;
      TextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      id = R.id.offerRecyclerview;
      RecyclerView offerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (offerRecyclerview == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityOffersBinding((ConstraintLayout) rootView, custToolbar, main,
          noDataAvailable, offerRecyclerview, overlayView, progressBar);
    }
    // id still holds the failed lookup, so when only overlay_view is absent the message ends with
    // the full name of R.id.overlay_view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
