/*
 * Holds typed references to the views of layout R.layout.activity_apply_selller so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up twelve child views by id in a fixed order and builds the object only
 * when every one is found; otherwise it throws and names the first missing id. All fields are
 * final and are set once in the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sg.cyrenix.R;

public final class ActivityApplySelllerBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts it to RelativeLayout only after all
   * child lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddSeller;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextInputLayout mobileView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tvMobileNumber;

  /**
   * Private, so bind is the only way to get an instance, and bind has already confirmed that every
   * argument is a view found under rootView.
   */
  private ActivityApplySelllerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddSeller, @NonNull Toolbar custToolbar,
      @NonNull CardView cvProfile, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etName, @NonNull ImageView ivBackBtn, @NonNull ImageView ivProfile,
      @NonNull TextInputLayout mobileView, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tvMobileNumber) {
    this.rootView = rootView;
    this.btnAddSeller = btnAddSeller;
    this.custToolbar = custToolbar;
    this.cvProfile = cvProfile;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBackBtn = ivBackBtn;
    this.ivProfile = ivProfile;
    this.mobileView = mobileView;
    this.progressBar = progressBar;
    this.tvMobileNumber = tvMobileNumber;
  }

  /**
   * Returns the concrete RelativeLayout type instead of View, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params;
   * this suits passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityApplySelllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySelllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. When parent is non-null it is still used to build
    // matching layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_apply_selller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySelllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, so when several children are missing the error names the first
    // one. For example, if both etEmail and progressBar are absent, the break happens with id set
    // to R.id.etEmail.
    missingId: {
      id = R.id.btnAddSeller;
      MaterialButton btnAddSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSeller == null) {
        break missingId;
      }

      id = R.id.custToolbar;
      Toolbar custToolbar = ViewBindings.findChildViewById(rootView, id);
      if (custToolbar == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.mobileView;
      TextInputLayout mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextInputLayout tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type throws
      // ClassCastException after all twelve lookups have passed.
      return new ActivityApplySelllerBinding((RelativeLayout) rootView, btnAddSeller, custToolbar,
          cvProfile, etAddress, etEmail, etMobile, etName, ivBackBtn, ivProfile, mobileView,
          progressBar, tvMobileNumber);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    // A missing view always ends in this exception; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
