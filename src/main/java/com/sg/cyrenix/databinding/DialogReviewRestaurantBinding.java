/*
 * Binds the dialog_review_restaurant layout to typed fields for its cancel icon, name label,
 * review text field, progress bar, submit button and a LinearLayout container. It follows the same
 * shape as the rating dialog binding but has no rating bar or count, and its progress bar is
 * reviewProgressBar. Callers obtain an instance through inflate or bind. bind checks the six
 * children in declaration order and throws on the first one absent, so a partial instance is never
 * returned.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sg.cyrenix.R;

public final class DialogReviewRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelRating;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextInputEditText reviewEditText;

  @NonNull
  public final ProgressBar reviewProgressBar;

  @NonNull
  public final MaterialButton submitRating;

  private DialogReviewRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelRating, @NonNull LinearLayout linearLayout4,
      @NonNull TextView restaurantName, @NonNull TextInputEditText reviewEditText,
      @NonNull ProgressBar reviewProgressBar, @NonNull MaterialButton submitRating) {
    this.rootView = rootView;
    this.cancelRating = cancelRating;
    this.linearLayout4 = linearLayout4;
    this.restaurantName = restaurantName;
    this.reviewEditText = reviewEditText;
    this.reviewProgressBar = reviewProgressBar;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while deferring the add to the explicit addView call.
    View root = inflater.inflate(R.layout.dialog_review_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewRestaurantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks to the throw below with id
    // still set to the missing view. For example, a layout lacking reviewProgressBar reports that
    // ID even though cancelRating through reviewEditText were found.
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

      id = R.id.reviewProgressBar;
      ProgressBar reviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewProgressBar == null) {
        break missingId;
      }

      id = R.id.submitRating;
      MaterialButton submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new DialogReviewRestaurantBinding((ConstraintLayout) rootView, cancelRating,
          linearLayout4, restaurantName, reviewEditText, reviewProgressBar, submitRating);
    }
    // Converts the numeric ID to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
