/*
 * Wraps the sign-up layout, a ScrollView root with sixteen required child views, so callers read
 * each view from a final field instead of looking it up by id. inflate builds the layout and hands
 * its root to bind, or callers call bind on a view they already hold. bind resolves the ids in a
 * fixed order and either builds the object with all sixteen views or throws naming the first id it
 * could not find, so no instance holds a partial set of views.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.cyrenix.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is ScrollView rather than View, so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final TextInputLayout mobileView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameView;

  @NonNull
  public final TextInputLayout passView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvLoginTAG;

  @NonNull
  public final TextView tvMobileTAG;

  /**
   * Private, so bind is the only way to create an instance; it just stores views that bind has
   * already checked for null.
   */
  private ActivitySignUpBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText addressEditText, @NonNull CardView cardView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailView,
      @NonNull ImageView ivImage, @NonNull TextInputEditText mobileEditText,
      @NonNull TextInputLayout mobileView, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameView, @NonNull TextInputLayout passView,
      @NonNull ProgressBar progressBar, @NonNull TextView registerButton,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAlreadyHaveAccount,
      @NonNull TextView tvLoginTAG, @NonNull TextView tvMobileTAG) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.cardView = cardView;
    this.emailEditText = emailEditText;
    this.emailView = emailView;
    this.ivImage = ivImage;
    this.mobileEditText = mobileEditText;
    this.mobileView = mobileView;
    this.nameEditText = nameEditText;
    this.nameView = nameView;
    this.passView = passView;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.rootLayout = rootLayout;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvLoginTAG = tvLoginTAG;
    this.tvMobileTAG = tvMobileTAG;
  }

  /**
   * Returns the ScrollView given to bind; every public field points at a view inside this tree, so
   * this is the view to put on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout parameters from a
   * parent until something adds it.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView runs with no null
   * check when it is true.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns parent instead of the
    // layout's own root, and bind would then search and cast the parent. A non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Attaching by hand after inflating keeps the view passed to bind the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if address_edit_text is present but cardView is absent, the block exits with id
    // set to R.id.cardView, and none of the fourteen lookups after it run.
    missingId: {
      id = R.id.address_edit_text;
      // findChildViewById returns null when no view has this id, which the null check relies on.
      // Its generic result is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException here and does not break out.
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextInputLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mobile_edit_text;
      TextInputEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobileView;
      TextInputLayout mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextInputLayout nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.passView;
      TextInputLayout passView = ViewBindings.findChildViewById(rootView, id);
      if (passView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvAlreadyHaveAccount;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvLoginTAG;
      TextView tvLoginTAG = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTAG == null) {
        break missingId;
      }

      id = R.id.tvMobileTAG;
      TextView tvMobileTAG = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTAG == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root is cast to ScrollView only
      // here, so a root of another class fails after every lookup has succeeded.
      return new ActivitySignUpBinding((ScrollView) rootView, addressEditText, cardView,
          emailEditText, emailView, ivImage, mobileEditText, mobileView, nameEditText, nameView,
          passView, progressBar, registerButton, rootLayout, tvAlreadyHaveAccount, tvLoginTAG,
          tvMobileTAG);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing. The exception type is NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
