/*
 * Binds the activity_my_code layout, whose root is a ConstraintLayout exposed both as rootView and
 * as main. The layout also holds a progress bar, a RecyclerView, a toolbar and an empty-state
 * TextView. inflate and bind work as in the other bindings: the first missing id is reported
 * through a NullPointerException.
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

public final class ActivityMyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and main can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar myCodeProgressBar;

  @NonNull
  public final RecyclerView myCodeRV;

  @NonNull
  public final Toolbar myCodeToolbar;

  @NonNull
  public final TextView noDataFound;

  private ActivityMyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull ProgressBar myCodeProgressBar, @NonNull RecyclerView myCodeRV,
      @NonNull Toolbar myCodeToolbar, @NonNull TextView noDataFound) {
    this.rootView = rootView;
    this.main = main;
    this.myCodeProgressBar = myCodeProgressBar;
    this.myCodeRV = myCodeRV;
    this.myCodeToolbar = myCodeToolbar;
    this.noDataFound = noDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the attach is done just below.
    View root = inflater.inflate(R.layout.activity_my_code, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class throws a ClassCastException
      // before any missing id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myCodeProgressBar;
      ProgressBar myCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.myCodeRV;
      RecyclerView myCodeRV = ViewBindings.findChildViewById(rootView, id);
      if (myCodeRV == null) {
        break missingId;
      }

      id = R.id.myCodeToolbar;
      Toolbar myCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myCodeToolbar == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      TextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      // rootView and main are the same object passed twice.
      return new ActivityMyCodeBinding((ConstraintLayout) rootView, main, myCodeProgressBar,
          myCodeRV, myCodeToolbar, noDataFound);
    }
    // id holds the failed lookup's constant, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
