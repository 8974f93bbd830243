/*
 * Gives typed access to the redeem-details form: ten public views under a ConstraintLayout root,
 * three of them input layouts paired with three edit texts, plus a toolbar, a submit button and a
 * progress bar. inflate creates the layout and passes its root to bind. bind checks each child id
 * in order and either returns a complete instance or throws naming the first missing id. The field
 * main is the root itself, not a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.cyrenix.R;

public final class ActivityUpdateRedeemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout UpiIdLayout;

  @NonNull
  public final TextInputLayout UpiIdProviderLayout;

  @NonNull
  public final TextInputLayout accountHolderNameLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Same object as rootView and getRoot(): bind casts the root rather than searching for a child,
   * so this field can never cause the missing-id error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText updateRedeemAccountHolderNameET;

  @NonNull
  public final Toolbar updateRedeemToolbar;

  @NonNull
  public final TextInputEditText updateRedeemUpiIdET;

  @NonNull
  public final TextInputEditText updateRedeemUpiIdProviderET;

  /**
   * Receives the root twice, as rootView and as main; both arguments are the same cast object
   * passed in by bind.
   */
  private ActivityUpdateRedeemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout UpiIdLayout, @NonNull TextInputLayout UpiIdProviderLayout,
      @NonNull TextInputLayout accountHolderNameLayout, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText updateRedeemAccountHolderNameET,
      @NonNull Toolbar updateRedeemToolbar, @NonNull TextInputEditText updateRedeemUpiIdET,
      @NonNull TextInputEditText updateRedeemUpiIdProviderET) {
    this.rootView = rootView;
    this.UpiIdLayout = UpiIdLayout;
    this.UpiIdProviderLayout = UpiIdProviderLayout;
    this.accountHolderNameLayout = accountHolderNameLayout;
    this.btnSubmit = btnSubmit;
    this.main = main;
    this.progressBar = progressBar;
    this.updateRedeemAccountHolderNameET = updateRedeemAccountHolderNameET;
    this.updateRedeemToolbar = updateRedeemToolbar;
    this.updateRedeemUpiIdET = updateRedeemUpiIdET;
    this.updateRedeemUpiIdProviderET = updateRedeemUpiIdProviderET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root and not parent; parent, if
    // given, only supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_update_redeem_details, parent, false);
    // parent must be non-null when this is true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRedeemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if the first three layouts resolve but btnSubmit does not, the block exits with
    // id equal to R.id.btnSubmit and the later views are never searched.
    missingId: {
      id = R.id.UpiIdLayout;
      TextInputLayout UpiIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (UpiIdLayout == null) {
        break missingId;
      }

      id = R.id.UpiIdProviderLayout;
      TextInputLayout UpiIdProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (UpiIdProviderLayout == null) {
        break missingId;
      }

      id = R.id.accountHolderNameLayout;
      TextInputLayout accountHolderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups and does not change id, so a root that is not
      // a ConstraintLayout throws ClassCastException here, before progress_bar is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.updateRedeemAccountHolderNameET;
      TextInputEditText updateRedeemAccountHolderNameET = ViewBindings.findChildViewById(rootView, id);
      if (updateRedeemAccountHolderNameET == null) {
        break missingId;
      }

      id = R.id.updateRedeemToolbar;
      Toolbar updateRedeemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateRedeemToolbar == null) {
        break missingId;
      }

      id = R.id.updateRedeemUpiIdET;
      TextInputEditText updateRedeemUpiIdET = ViewBindings.findChildViewById(rootView, id);
      if (updateRedeemUpiIdET == null) {
        break missingId;
      }

      id = R.id.updateRedeemUpiIdProviderET;
      TextInputEditText updateRedeemUpiIdProviderET = ViewBindings.findChildViewById(rootView, id);
      if (updateRedeemUpiIdProviderET == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already cast for main,
      // so this cast cannot fail here.
      return new ActivityUpdateRedeemDetailsBinding((ConstraintLayout) rootView, UpiIdLayout,
          UpiIdProviderLayout, accountHolderNameLayout, btnSubmit, main, progressBar,
          updateRedeemAccountHolderNameET, updateRedeemToolbar, updateRedeemUpiIdET,
          updateRedeemUpiIdProviderET);
    }
    // getResourceName gives the id's full package:type/entry name for the message. The exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
