/*
 * Binds the route-viewing layout, a ConstraintLayout root holding a back image, a toolbar, a
 * WebView, a title text and a progress bar. inflate creates the layout without attaching it, adds
 * it to a parent only on request, and then calls bind. bind looks up each child in a fixed order
 * and throws naming the first id that is absent, so a returned instance always has all six fields
 * set. main refers to the root itself.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityViewRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Not a child: bind takes it from the root by casting, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final WebView mapWebView;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final ProgressBar viewRouteProgressBar;

  private ActivityViewRouteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull ConstraintLayout main, @NonNull Toolbar mapToolbar, @NonNull WebView mapWebView,
      @NonNull TextView restaurantName, @NonNull ProgressBar viewRouteProgressBar) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.main = main;
    this.mapToolbar = mapToolbar;
    this.mapWebView = mapWebView;
    this.restaurantName = restaurantName;
    this.viewRouteProgressBar = viewRouteProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent, which bind
    // needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_view_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label's block is left early with id naming the missing view. For example, if mapWebView
    // is absent, restaurant_name and viewRouteProgressBar are never searched.
    missingId: {
      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      // Casts the root before the remaining lookups without changing id, so a root of another
      // class throws ClassCastException here and not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapToolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.mapWebView;
      // The generic lookup result is cast to WebView at this assignment, so a view with this id
      // but of another class throws ClassCastException and does not break out.
      WebView mapWebView = ViewBindings.findChildViewById(rootView, id);
      if (mapWebView == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.viewRouteProgressBar;
      ProgressBar viewRouteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteProgressBar == null) {
        break missingId;
      }

      return new ActivityViewRouteBinding((ConstraintLayout) rootView, ivBackBtn, main, mapToolbar,
          mapWebView, restaurantName, viewRouteProgressBar);
    }
    // Resolves the id's full resource name for the message, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
