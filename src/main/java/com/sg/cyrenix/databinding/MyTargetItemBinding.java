/*
 * Gives field access to the views of the my_target_item layout, whose root must be a
 * MaterialCardView. The two inflate overloads create the view tree and then hand it to bind. bind
 * can also wrap a tree that was inflated elsewhere. bind looks up ten IDs one after another and
 * stops at the first one it cannot find, throwing a NullPointerException that names that ID.
 * Because of this, a returned instance always has all ten fields set. The fields are final and the
 * constructor is private, so the set of views never changes after bind returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sg.cyrenix.R;

public final class MyTargetItemBinding implements ViewBinding {
  /**
   * This is the card that was passed to bind. getRoot returns it, and it is the view a caller adds
   * to a container or returns from an adapter.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View achivedBG;

  @NonNull
  public final TextView diagonalText;

  @NonNull
  public final LinearLayout entryLevel;

  @NonNull
  public final LottieAnimationView giftView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout nextTargetCL;

  @NonNull
  public final TextView targetDescMsg;

  @NonNull
  public final TextView targetEntryLevel;

  @NonNull
  public final ImageView targetIV;

  @NonNull
  public final TextView targetTitle;

  /**
   * Only bind calls this constructor, after every argument has passed its null check. Instances
   * therefore never carry a null view.
   */
  private MyTargetItemBinding(@NonNull MaterialCardView rootView, @NonNull View achivedBG,
      @NonNull TextView diagonalText, @NonNull LinearLayout entryLevel,
      @NonNull LottieAnimationView giftView, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout nextTargetCL, @NonNull TextView targetDescMsg,
      @NonNull TextView targetEntryLevel, @NonNull ImageView targetIV, @NonNull TextView targetTitle) {
    this.rootView = rootView;
    this.achivedBG = achivedBG;
    this.diagonalText = diagonalText;
    this.entryLevel = entryLevel;
    this.giftView = giftView;
    this.linearLayout5 = linearLayout5;
    this.nextTargetCL = nextTargetCL;
    this.targetDescMsg = targetDescMsg;
    this.targetEntryLevel = targetEntryLevel;
    this.targetIV = targetIV;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflating with no parent and no attaching. The caller then
    // decides where, or whether, to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, whatever attachToParent says. Attaching is left to the
    // explicit addView below, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.my_target_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the tree only after any attaching has happened. A layout with a missing ID can
    // therefore already sit in the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MyTargetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups go in declaration order, achivedBG first and targetTitle last. When several
    // views are missing, the error reports the earliest one.
    missingId: {
      id = R.id.achivedBG;
      View achivedBG = ViewBindings.findChildViewById(rootView, id);
      if (achivedBG == null) {
        break missingId;
      }

      id = R.id.diagonalText;
      TextView diagonalText = ViewBindings.findChildViewById(rootView, id);
      if (diagonalText == null) {
        break missingId;
      }

      id = R.id.entryLevel;
      LinearLayout entryLevel = ViewBindings.findChildViewById(rootView, id);
      if (entryLevel == null) {
        break missingId;
      }

      id = R.id.giftView;
      LottieAnimationView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.nextTargetCL;
      ConstraintLayout nextTargetCL = ViewBindings.findChildViewById(rootView, id);
      if (nextTargetCL == null) {
        break missingId;
      }

      id = R.id.targetDescMsg;
      TextView targetDescMsg = ViewBindings.findChildViewById(rootView, id);
      if (targetDescMsg == null) {
        break missingId;
      }

      id = R.id.targetEntryLevel;
      TextView targetEntryLevel = ViewBindings.findChildViewById(rootView, id);
      if (targetEntryLevel == null) {
        break missingId;
      }

      id = R.id.targetIV;
      ImageView targetIV = ViewBindings.findChildViewById(rootView, id);
      if (targetIV == null) {
        break missingId;
      }

      id = R.id.targetTitle;
      TextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView. Any other root type fails here with a
      // ClassCastException, even though all ten children were found.
      return new MyTargetItemBinding((MaterialCardView) rootView, achivedBG, diagonalText,
          entryLevel, giftView, linearLayout5, nextTargetCL, targetDescMsg, targetEntryLevel,
          targetIV, targetTitle);
    }
    // The numeric id is converted to its resource name so that the NullPointerException message
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
