/*
 * Gives typed access to the four required views of the share_link_dialog layout, whose root is a
 * MaterialCardView: two TextViews, a LottieAnimationView and an AppCompatButton. inflate creates
 * the layout and passes its root to bind, which finds each child by id. bind builds the object
 * only if all four are present; otherwise it throws, naming the first missing id.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sg.cyrenix.R;

public final class ShareLinkDialogBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView linkDesc;

  @NonNull
  public final LottieAnimationView linkImg;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final AppCompatButton shareOk;

  /**
   * Private, so bind is the only source of instances, and every field holds a found, non-null
   * view.
   */
  private ShareLinkDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView linkDesc,
      @NonNull LottieAnimationView linkImg, @NonNull TextView linkTv,
      @NonNull AppCompatButton shareOk) {
    this.rootView = rootView;
    this.linkDesc = linkDesc;
    this.linkImg = linkImg;
    this.linkTv = linkTv;
    this.shareOk = shareOk;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, while parent still shapes its
    // layout params. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.share_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLinkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // link_desc is checked first and shareOk last, so a layout lacking both reports link_desc. id
    // is set before each lookup so that it names the failure after a break.
    missingId: {
      id = R.id.link_desc;
      TextView linkDesc = ViewBindings.findChildViewById(rootView, id);
      if (linkDesc == null) {
        break missingId;
      }

      id = R.id.link_img;
      // The lookup is generic, so a view with this id that is not a LottieAnimationView throws
      // ClassCastException at this assignment.
      LottieAnimationView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.shareOk;
      AppCompatButton shareOk = ViewBindings.findChildViewById(rootView, id);
      if (shareOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ShareLinkDialogBinding((MaterialCardView) rootView, linkDesc, linkImg, linkTv,
          shareOk);
    }
    // getResourceName yields the package:type/entry form, so a missing shareOk gives a message
    // ending in id/shareOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
