/*
 * Binds the layout_dialog_confirmotp layout: a RelativeLayout root with one EditText and three
 * TextViews, all required. inflate creates the layout and passes its root to bind. bind looks up
 * etOtp, tvConfirmOtp, tvDialogCancel and tvEnterPinTag in that order and throws a
 * NullPointerException naming the first one it cannot find. The binding stores only references;
 * reading input and reacting to taps is left to the code that holds it.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class LayoutDialogConfirmotpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only input view here; its text is neither read nor checked in this class.
   */
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView tvConfirmOtp;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvEnterPinTag;

  private LayoutDialogConfirmotpBinding(@NonNull RelativeLayout rootView, @NonNull EditText etOtp,
      @NonNull TextView tvConfirmOtp, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvEnterPinTag) {
    this.rootView = rootView;
    this.etOtp = etOtp;
    this.tvConfirmOtp = tvConfirmOtp;
    this.tvDialogCancel = tvDialogCancel;
    this.tvEnterPinTag = tvEnterPinTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutDialogConfirmotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConfirmotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_confirmotp, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConfirmotpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // If tvDialogCancel is missing, etOtp and tvConfirmOtp are found first, id then holds
    // R.id.tvDialogCancel, and the break skips the tvEnterPinTag lookup and the return, so the
    // message names tvDialogCancel.
    missingId: {
      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.tvConfirmOtp;
      TextView tvConfirmOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmOtp == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvEnterPinTag;
      TextView tvEnterPinTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPinTag == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException after all
      // four lookups have passed.
      return new LayoutDialogConfirmotpBinding((RelativeLayout) rootView, etOtp, tvConfirmOtp,
          tvDialogCancel, tvEnterPinTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
