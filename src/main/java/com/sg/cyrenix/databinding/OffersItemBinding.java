/*
 * Binds the offers_item layout, whose root must be a MaterialCardView, to three required children:
 * musicPlayAnimation, offerButton and offerTitle. inflate builds the tree, optionally adds it to a
 * parent, and then calls bind. bind looks up the three IDs in that order and builds an instance
 * only if all are found. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sg.cyrenix.R;

public final class OffersItemBinding implements ViewBinding {
  /**
   * The MaterialCardView passed to bind, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView musicPlayAnimation;

  @NonNull
  public final ImageView offerButton;

  @NonNull
  public final TextView offerTitle;

  /**
   * Only bind creates instances, so none of these fields can be null.
   */
  private OffersItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView musicPlayAnimation, @NonNull ImageView offerButton,
      @NonNull TextView offerTitle) {
    this.rootView = rootView;
    this.musicPlayAnimation = musicPlayAnimation;
    this.offerButton = offerButton;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. The parent argument only affects how the root's layout
    // attributes are read.
    View root = inflater.inflate(R.layout.offers_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If musicPlayAnimation is missing, the block exits at once, and offerButton and offerTitle
    // are never searched.
    missingId: {
      id = R.id.musicPlayAnimation;
      LottieAnimationView musicPlayAnimation = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayAnimation == null) {
        break missingId;
      }

      id = R.id.offerButton;
      ImageView offerButton = ViewBindings.findChildViewById(rootView, id);
      if (offerButton == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other type throws a ClassCastException here.
      return new OffersItemBinding((MaterialCardView) rootView, musicPlayAnimation, offerButton,
          offerTitle);
    }
    // The numeric ID is converted to its resource name so the NullPointerException message can
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
