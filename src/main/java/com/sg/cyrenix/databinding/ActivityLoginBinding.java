/*
 * Holds typed references to the views of the activity_login layout, whose top view is a
 * ScrollView. The inflate overloads build the tree and pass its root to bind; bind looks up
 * seventeen ids under that root, in field order, and calls the private constructor only when all
 * of them resolve, so every public field of a binding is non-null. Unlike the ledger report
 * binding, the RelativeLayout field rootLayout is a separate child found by id, not the root.
 * Nothing changes after construction.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.cyrenix.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field not looked up by id, taken from bind's argument by a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView ivImage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextInputEditText mobileEditText;

  /**
   * TextInputLayout with id mobileView, kept alongside mobileEditText (id mobile_edit_text); the
   * two are distinct views with distinct ids.
   */
  @NonNull
  public final TextInputLayout mobileView;

  @NonNull
  public final TextInputEditText passEditText;

  @NonNull
  public final TextInputLayout passView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout supportBox;

  @NonNull
  public final LinearLayout supportCall;

  @NonNull
  public final LinearLayout supportWhatsapp;

  /**
   * The field name drops the underscores of its id tv_8_digit_check.
   */
  @NonNull
  public final TextView tv8DigitCheck;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginTAG;

  @NonNull
  public final TextView tvMobileTAG;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private; arguments arrive in the same order bind looked them up, each already checked
   * non-null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CardView cardView,
      @NonNull LottieAnimationView ivImage, @NonNull TextView loginButton,
      @NonNull TextInputEditText mobileEditText, @NonNull TextInputLayout mobileView,
      @NonNull TextInputEditText passEditText, @NonNull TextInputLayout passView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout supportBox, @NonNull LinearLayout supportCall,
      @NonNull LinearLayout supportWhatsapp, @NonNull TextView tv8DigitCheck,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLoginTAG,
      @NonNull TextView tvMobileTAG, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.loginButton = loginButton;
    this.mobileEditText = mobileEditText;
    this.mobileView = mobileView;
    this.passEditText = passEditText;
    this.passView = passView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.supportBox = supportBox;
    this.supportCall = supportCall;
    this.supportWhatsapp = supportWhatsapp;
    this.tv8DigitCheck = tv8DigitCheck;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginTAG = tvLoginTAG;
    this.tvMobileTAG = tvMobileTAG;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent layout params, and placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even with a parent, so the parent only supplies layout params;
    // the root is then attached by addView below when requested, and bound either way.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seventeen views in declaration order and stops at the first absent one; the root
   * must be a ScrollView for the final cast.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First lookup; if cardView is missing, id already holds R.id.cardView when the break jumps
      // to the exception, which is why id is reassigned before each lookup rather than after.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      LottieAnimationView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.pass_edit_text;
      TextInputEditText passEditText = ViewBindings.findChildViewById(rootView, id);
      if (passEditText == null) {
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

      // Looked up like the others rather than taken from the root, because the root here is the
      // ScrollView.
      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.supportBox;
      LinearLayout supportBox = ViewBindings.findChildViewById(rootView, id);
      if (supportBox == null) {
        break missingId;
      }

      id = R.id.supportCall;
      LinearLayout supportCall = ViewBindings.findChildViewById(rootView, id);
      if (supportCall == null) {
        break missingId;
      }

      id = R.id.supportWhatsapp;
      LinearLayout supportWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (supportWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_8_digit_check;
      TextView tv8DigitCheck = ViewBindings.findChildViewById(rootView, id);
      if (tv8DigitCheck == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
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

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // A root of any other type passes every lookup yet fails here with ClassCastException
      // instead of the missing-view exception.
      return new ActivityLoginBinding((ScrollView) rootView, cardView, ivImage, loginButton,
          mobileEditText, mobileView, passEditText, passView, progressBar, rootLayout, supportBox,
          supportCall, supportWhatsapp, tv8DigitCheck, tvForgotPassword, tvLoginTAG, tvMobileTAG,
          tvRegister);
    }
    // If only pass_edit_text is absent, the first five lookups succeed, the sixth breaks with id =
    // R.id.pass_edit_text, and the message becomes "Missing required view with ID:
    // <package>:id/pass_edit_text"; later views such as tvRegister are never checked, so one call
    // reports at most one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
