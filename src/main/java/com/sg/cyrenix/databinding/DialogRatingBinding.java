/*
 * Wraps the dialog_rating layout so callers reach its rating bar, review field, count and name
 * labels, progress bar, container and cancel and submit controls through typed fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind resolves each required child under
 * the root and returns an instance only when all eight are present; otherwise it throws naming the
 * first absent ID. The fields are final and set once by the private constructor, so an instance
 * stays tied to the view tree it was bound from.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.cyrenix.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelRating;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final ProgressBar ratingProgressBar;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextInputEditText reviewEditText;

  @NonNull
  public final MaterialButton submitRating;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelRating,
      @NonNull LinearLayout linearLayout4, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingCount, @NonNull ProgressBar ratingProgressBar,
      @NonNull TextView restaurantName, @NonNull TextInputEditText reviewEditText,
      @NonNull MaterialButton submitRating) {
    this.rootView = rootView;
    this.cancelRating = cancelRating;
    this.linearLayout4 = linearLayout4;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
    this.ratingProgressBar = ratingProgressBar;
    this.restaurantName = restaurantName;
    this.reviewEditText = reviewEditText;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's XML layout parameters are not resolved
    // against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent rather than the dialog root that bind needs; the add happens explicitly below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first view that was not found; for example, if cancelRating and linearLayout4 resolve but
    // ratingBar does not, the thrown message names ratingBar's resource.
    missingId: {
      id = R.id.cancelRating;
      ImageView cancelRating = ViewBindings.findChildViewById(rootView, id);
      if (cancelRating == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingProgressBar;
      ProgressBar ratingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressBar == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.reviewEditText;
      TextInputEditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.submitRating;
      MaterialButton submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DialogRatingBinding((ConstraintLayout) rootView, cancelRating, linearLayout4,
          ratingBar, ratingCount, ratingProgressBar, restaurantName, reviewEditText, submitRating);
    }
    // getResourceName yields a package-qualified "package:type/entry" string, so the exception
    // text shows the layout ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
