/*
 * Holds typed references to the views of the set-password layout: the two new-password inputs, the
 * change button, a close icon, a toolbar and a progress bar. The inflate methods build the tree
 * from R.layout.activity_set_password and give its root to bind, which finds six children by id in
 * order and throws on the first one absent. Once built, every field is non-null and none can
 * change.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.sg.cyrenix.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Toolbar custToolbarDialog;

  @NonNull
  public final TextInputEditText etConfirmNewPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final ImageView ivClosePasswordDialog;

  /**
   * Bound to R.id.progress_bar, so the field name and the layout id differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangePassword, @NonNull Toolbar custToolbarDialog,
      @NonNull TextInputEditText etConfirmNewPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull ImageView ivClosePasswordDialog, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.custToolbarDialog = custToolbarDialog;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.ivClosePasswordDialog = ivClosePasswordDialog;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only supplies layout params, and addView adds the root
   * when attachToParent is true.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // attachToParent true needs a non-null parent; the root is added before bind, so it stays in
    // parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all six children are found in field order; otherwise it throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.custToolbarDialog;
      Toolbar custToolbarDialog = ViewBindings.findChildViewById(rootView, id);
      if (custToolbarDialog == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      TextInputEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ivClosePasswordDialog;
      ImageView ivClosePasswordDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePasswordDialog == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the root is a RelativeLayout.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, btnChangePassword,
          custToolbarDialog, etConfirmNewPassword, etNewPassword, ivClosePasswordDialog,
          progressBar);
    }
    // For example, if btnChangePassword is found but custToolbarDialog is not, id holds
    // R.id.custToolbarDialog and the message ends with a name of the form
    // package:id/custToolbarDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
