/*
 * Binds a layout with a ConstraintLayout root, a cancel image, a LinearLayout, an OK button and
 * two text views. inflate creates the layout unattached, optionally adds it to parent, and calls
 * bind. bind resolves the five children in order and either returns an instance with every field
 * set or throws naming the first absent id.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sg.cyrenix.R;

public final class CheckTargetDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialButton okBTN;

  @NonNull
  public final TextView targetDesc;

  @NonNull
  public final TextView targetTitle;

  private CheckTargetDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull LinearLayout linearLayout4,
      @NonNull MaterialButton okBTN, @NonNull TextView targetDesc,
      @NonNull TextView targetTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.linearLayout4 = linearLayout4;
    this.okBTN = okBTN;
    this.targetDesc = targetDesc;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTargetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTargetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; attaching
    // happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.check_target_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTargetDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, if
    // linearLayout4 is missing, the error names it and okBTN, targetDesc and targetTitle are not
    // searched.
    missingId: {
      id = R.id.cancel;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than leaving the block.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.okBTN;
      MaterialButton okBTN = ViewBindings.findChildViewById(rootView, id);
      if (okBTN == null) {
        break missingId;
      }

      id = R.id.targetDesc;
      TextView targetDesc = ViewBindings.findChildViewById(rootView, id);
      if (targetDesc == null) {
        break missingId;
      }

      id = R.id.targetTitle;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root is cast to ConstraintLayout only here,
      // so a root of another class fails at this point.
      return new CheckTargetDescriptionBinding((ConstraintLayout) rootView, cancel, linearLayout4,
          okBTN, targetDesc, targetTitle);
    }
    // getResourceName gives the readable name of the missing id for the message; the exception
    // type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
