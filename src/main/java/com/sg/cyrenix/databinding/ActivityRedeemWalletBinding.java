/*
 * Holds typed references to the views of the redeem-wallet layout so callers can use them without
 * their own id lookups. The inflate methods build the tree from R.layout.activity_redeem_wallet
 * and pass its root to bind; bind can also be called on a tree that already exists. bind resolves
 * thirteen child views by id in a fixed order and stops at the first one that is absent, so once
 * an instance exists every public field is set. All fields are final and the binding keeps no
 * other state.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.cyrenix.R;

public final class ActivityRedeemWalletBinding implements ViewBinding {
  /**
   * The root of the tree, reachable only through getRoot; bind casts it to ConstraintLayout, so a
   * tree with any other root type fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText UpiIdET;

  @NonNull
  public final TextInputLayout UpiIdLayout;

  @NonNull
  public final TextInputEditText UpiIdProviderET;

  @NonNull
  public final TextInputLayout UpiIdProviderLayout;

  @NonNull
  public final TextInputEditText accountHolderNameET;

  @NonNull
  public final TextInputLayout accountHolderNameLayout;

  @NonNull
  public final TextInputEditText amountET;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final MaterialButton btnRedeemWallet;

  /**
   * Bound to R.id.progress_bar, so the field name and the layout id differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Private, so instances come only from bind, which has already found every view passed here.
   */
  private ActivityRedeemWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText UpiIdET, @NonNull TextInputLayout UpiIdLayout,
      @NonNull TextInputEditText UpiIdProviderET, @NonNull TextInputLayout UpiIdProviderLayout,
      @NonNull TextInputEditText accountHolderNameET,
      @NonNull TextInputLayout accountHolderNameLayout, @NonNull TextInputEditText amountET,
      @NonNull TextInputLayout amountLayout, @NonNull MaterialButton btnRedeemWallet,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraint, @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.UpiIdET = UpiIdET;
    this.UpiIdLayout = UpiIdLayout;
    this.UpiIdProviderET = UpiIdProviderET;
    this.UpiIdProviderLayout = UpiIdProviderLayout;
    this.accountHolderNameET = accountHolderNameET;
    this.accountHolderNameLayout = accountHolderNameLayout;
    this.amountET = amountET;
    this.amountLayout = amountLayout;
    this.btnRedeemWallet = btnRedeemWallet;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarConstraint = toolbarConstraint;
    this.updateButton = updateButton;
  }

  /**
   * Returns the same root object on every call, the top of the tree whose children the public
   * fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRedeemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params and the
   * root is added afterwards with addView when attachToParent is true.
   */
  @NonNull
  public static ActivityRedeemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_wallet, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException;
    // the root is also added before bind runs, so if bind then throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the order the fields are declared and returns a binding only
   * when all thirteen are found; otherwise it throws NullPointerException naming the first missing
   * id.
   */
  @NonNull
  public static ActivityRedeemWalletBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // set; the block ends only by break, because its last statement returns.
    missingId: {
      id = R.id.UpiIdET;
      TextInputEditText UpiIdET = ViewBindings.findChildViewById(rootView, id);
      if (UpiIdET == null) {
        break missingId;
      }

      id = R.id.UpiIdLayout;
      TextInputLayout UpiIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (UpiIdLayout == null) {
        break missingId;
      }

      id = R.id.UpiIdProviderET;
      TextInputEditText UpiIdProviderET = ViewBindings.findChildViewById(rootView, id);
      if (UpiIdProviderET == null) {
        break missingId;
      }

      id = R.id.UpiIdProviderLayout;
      TextInputLayout UpiIdProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (UpiIdProviderLayout == null) {
        break missingId;
      }

      id = R.id.accountHolderNameET;
      TextInputEditText accountHolderNameET = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameET == null) {
        break missingId;
      }

      id = R.id.accountHolderNameLayout;
      TextInputLayout accountHolderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameLayout == null) {
        break missingId;
      }

      id = R.id.amountET;
      TextInputEditText amountET = ViewBindings.findChildViewById(rootView, id);
      if (amountET == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btnRedeemWallet;
      MaterialButton btnRedeemWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemWallet == null) {
        break missingId;
      }

      // The layout id is progress_bar while the field is progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarConstraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded.
      return new ActivityRedeemWalletBinding((ConstraintLayout) rootView, UpiIdET, UpiIdLayout,
          UpiIdProviderET, UpiIdProviderLayout, accountHolderNameET, accountHolderNameLayout,
          amountET, amountLayout, btnRedeemWallet, progressBar, toolbar, toolbarConstraint,
          updateButton);
    }
    // For example, if UpiIdET through progressBar are found but toolbar is not, id still holds
    // R.id.toolbar here and the message is "Missing required view with ID: " followed by a name of
    // the form package:id/toolbar; the views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
