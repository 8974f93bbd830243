/*
 * Binds the views of layout R.layout.activity_help_and_support to typed final fields. inflate
 * inflates the layout and hands the root to bind. bind looks up nine child views by id in a fixed
 * order; the first one missing stops the lookups and is named in a NullPointerException. The root
 * itself is exposed through both getRoot and main.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with the Toolbar type. Where an expression is expected, the name
   * resolves to this field.
   */
  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final ImageView help1;

  @NonNull
  public final ImageView help2;

  /**
   * Assigned the root view itself in bind, so main and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Filled from the id option_call. Like optionWhatsapp (id option_whatsapp), it is a
   * ConstraintLayout, not a button type.
   */
  @NonNull
  public final ConstraintLayout optionCall;

  @NonNull
  public final ConstraintLayout optionWhatsapp;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as LinearLayout. findChildViewById returns its generic type, so a view of another
   * class under this id fails with ClassCastException at the assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private ActivityHelpAndSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar Toolbar, @NonNull ImageView help1, @NonNull ImageView help2,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout optionCall,
      @NonNull ConstraintLayout optionWhatsapp, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout relativeLayout2, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.help1 = help1;
    this.help2 = help2;
    this.main = main;
    this.optionCall = optionCall;
    this.optionWhatsapp = optionWhatsapp;
    this.progressBar = progressBar;
    this.relativeLayout2 = relativeLayout2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. Attachment to a given
    // parent happens in the explicit step below.
    View root = inflater.inflate(R.layout.activity_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.Toolbar;
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.help1;
      ImageView help1 = ViewBindings.findChildViewById(rootView, id);
      if (help1 == null) {
        break missingId;
      }

      id = R.id.help2;
      ImageView help2 = ViewBindings.findChildViewById(rootView, id);
      if (help2 == null) {
        break missingId;
      }

      // This cast comes after Toolbar, help1 and help2 are checked, so a non-ConstraintLayout root
      // throws ClassCastException before the remaining six lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.option_call;
      ConstraintLayout optionCall = ViewBindings.findChildViewById(rootView, id);
      if (optionCall == null) {
        break missingId;
      }

      id = R.id.option_whatsapp;
      ConstraintLayout optionWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (optionWhatsapp == null) {
        break missingId;
      }

      // Looks up progress_bar, so the field name progressBar and the reported id differ.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All eleven constructor arguments are non-null here, since every lookup before this point
      // broke out of the block on null.
      return new ActivityHelpAndSupportBinding((ConstraintLayout) rootView, Toolbar, help1, help2,
          main, optionCall, optionWhatsapp, progressBar, relativeLayout2, textView, textView2);
    }
    // Reports the first missing id by its full resource name. For example, if textView and
    // textView2 are both absent, the message names textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
