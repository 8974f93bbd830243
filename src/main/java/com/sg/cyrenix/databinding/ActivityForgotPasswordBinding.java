/*
 * Binds the views of layout R.layout.activity_forgot_password to typed final fields: a button, a
 * toolbar, a text input, a back image and a progress bar under a RelativeLayout root. inflate
 * inflates the layout and passes the root to bind. bind finds each child by id in order and throws
 * with the first missing id, so the constructor only ever receives found views.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.cyrenix.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is cast to RelativeLayout only once every child has
   * been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGetOtp;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final TextInputEditText etForgotMobileNumber;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Filled from the id progress_bar, not from an id matching this field's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind is the only caller.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGetOtp, @NonNull Toolbar custToolbar,
      @NonNull TextInputEditText etForgotMobileNumber, @NonNull ImageView ivBackBtn,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.custToolbar = custToolbar;
    this.etForgotMobileNumber = etForgotMobileNumber;
    this.ivBackBtn = ivBackBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. Attaching to
    // parent is a separate step when requested.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookup order fixes which id an error names. If btnGetOtp and ivBackBtn are both missing, the
    // message reports btnGetOtp.
    missingId: {
      id = R.id.btnGetOtp;
      AppCompatButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.custToolbar;
      Toolbar custToolbar = ViewBindings.findChildViewById(rootView, id);
      if (custToolbar == null) {
        break missingId;
      }

      id = R.id.etForgotMobileNumber;
      TextInputEditText etForgotMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etForgotMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      // The layout id is progress_bar, so the error for a missing progress bar names progress_bar,
      // not progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all five lookups succeed.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, btnGetOtp, custToolbar,
          etForgotMobileNumber, ivBackBtn, progressBar);
    }
    // Reports the full resource name of the first missing id as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
