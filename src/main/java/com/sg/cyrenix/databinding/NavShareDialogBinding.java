/*
 * Exposes the views of the nav_share_dialog layout through four final fields under a LinearLayout
 * root. inflate creates the tree, adds it to a parent only when asked, and passes it to bind. bind
 * finds cancelShareDialog, mobileView, phoneShareDialogET and submitShareDialog in that order. If
 * any of them is missing, bind throws a NullPointerException with that view's resource name, so a
 * successfully built instance has all four fields set.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.cyrenix.R;

public final class NavShareDialogBinding implements ViewBinding {
  /**
   * The root LinearLayout that bind received. It is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelShareDialog;

  @NonNull
  public final TextInputLayout mobileView;

  @NonNull
  public final TextInputEditText phoneShareDialogET;

  @NonNull
  public final TextView submitShareDialog;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private NavShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelShareDialog, @NonNull TextInputLayout mobileView,
      @NonNull TextInputEditText phoneShareDialogET, @NonNull TextView submitShareDialog) {
    this.rootView = rootView;
    this.cancelShareDialog = cancelShareDialog;
    this.mobileView = mobileView;
    this.phoneShareDialogET = phoneShareDialogET;
    this.submitShareDialog = submitShareDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. This keeps root as the layout's own top
    // view, which bind needs to cast.
    View root = inflater.inflate(R.layout.nav_share_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup starts from rootView, including phoneShareDialogET, which is searched
    // separately rather than through mobileView. The first failed lookup breaks out with id still
    // set to that view's ID.
    missingId: {
      id = R.id.cancelShareDialog;
      ImageView cancelShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelShareDialog == null) {
        break missingId;
      }

      id = R.id.mobileView;
      TextInputLayout mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.phoneShareDialogET;
      TextInputEditText phoneShareDialogET = ViewBindings.findChildViewById(rootView, id);
      if (phoneShareDialogET == null) {
        break missingId;
      }

      id = R.id.submitShareDialog;
      TextView submitShareDialog = ViewBindings.findChildViewById(rootView, id);
      if (submitShareDialog == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new NavShareDialogBinding((LinearLayout) rootView, cancelShareDialog, mobileView,
          phoneShareDialogET, submitShareDialog);
    }
    // getResourceName supplies the readable ID name used in the message, and the error is raised
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
