/*
 * Binds a dialog layout: a ConstraintLayout root with a close button, an image view and a text
 * view. inflate creates the layout unattached, adds it to parent only when asked, and then calls
 * bind. bind looks up the three children in order and either returns an instance holding all of
 * them or throws naming the first missing id.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogCloseButton;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final TextView notificationText;

  private DialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull Button dialogCloseButton,
      @NonNull ImageView dialogImageView, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogImageView = dialogImageView;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // ConstraintLayout; a non-null parent still sets its layout parameters.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if dialog_close_button resolves but dialog_image_view does not, the block exits
    // with that id and notificationText is never searched.
    missingId: {
      id = R.id.dialog_close_button;
      Button dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_image_view;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, after all three children have been found.
      return new DialogImageBinding((ConstraintLayout) rootView, dialogCloseButton, dialogImageView,
          notificationText);
    }
    // The numeric id becomes its full resource name for the message, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
