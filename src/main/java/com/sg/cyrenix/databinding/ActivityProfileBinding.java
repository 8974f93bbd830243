/*
 * Exposes the views of the activity_profile layout as typed fields: seven TextViews, a CardView, a
 * RelativeLayout, an ImageView, a MaterialButton and the app's own CircularImageView. inflate
 * creates the tree and passes the root to bind. bind resolves twelve child ids in a fixed order
 * and constructs the binding only when every one is present; the first missing id aborts with a
 * NullPointerException carrying its resource name. The root must be a ConstraintLayout and is
 * reachable only through getRoot, since no public field holds it.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sg.cyrenix.R;
import com.sg.cyrenix.utils.CircularImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, not a button class, so any click handling for it is set on a TextView.
   */
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView custmorName;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerMail;

  @NonNull
  public final TextView customerMobile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final MaterialButton logoutBtn;

  /**
   * CircularImageView is an app class; if the layout puts a view of another class at this id, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircularImageView profileImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView sellerActivationCode;

  @NonNull
  public final TextView tvProfileCustType;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backBtn,
      @NonNull CardView cardView, @NonNull TextView custmorName, @NonNull TextView customerAddress,
      @NonNull TextView customerMail, @NonNull TextView customerMobile,
      @NonNull ImageView ivProfile, @NonNull MaterialButton logoutBtn,
      @NonNull CircularImageView profileImageView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView sellerActivationCode, @NonNull TextView tvProfileCustType) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.custmorName = custmorName;
    this.customerAddress = customerAddress;
    this.customerMail = customerMail;
    this.customerMobile = customerMobile;
    this.ivProfile = ivProfile;
    this.logoutBtn = logoutBtn;
    this.profileImageView = profileImageView;
    this.relativeLayout = relativeLayout;
    this.sellerActivationCode = sellerActivationCode;
    this.tvProfileCustType = tvProfileCustType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind gets the inflated root; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The id resource is spelled custmor_name and the field custmorName, and this line pairs
      // them, so both spellings must be kept together when renaming.
      id = R.id.custmor_name;
      TextView custmorName = ViewBindings.findChildViewById(rootView, id);
      if (custmorName == null) {
        break missingId;
      }

      id = R.id.customer_address;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customer_mail;
      TextView customerMail = ViewBindings.findChildViewById(rootView, id);
      if (customerMail == null) {
        break missingId;
      }

      id = R.id.customer_mobile;
      TextView customerMobile = ViewBindings.findChildViewById(rootView, id);
      if (customerMobile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircularImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.sellerActivationCode;
      TextView sellerActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (sellerActivationCode == null) {
        break missingId;
      }

      id = R.id.tvProfileCustType;
      TextView tvProfileCustType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCustType == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups, so a root that is not a
      // ConstraintLayout is detected last, as a ClassCastException.
      return new ActivityProfileBinding((ConstraintLayout) rootView, backBtn, cardView, custmorName,
          customerAddress, customerMail, customerMobile, ivProfile, logoutBtn, profileImageView,
          relativeLayout, sellerActivationCode, tvProfileCustType);
    }
    // Every path into this line comes from a break, so id is the lookup that returned null; with
    // both backBtn and logoutBtn absent, the message names backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
