/*
 * Gives typed access to the views of the fragment_language layout: two cards, three images and a
 * further image used as a confirm control, a top LinearLayout and two text views. Both inflate
 * methods build the layout and pass its root to bind, which checks nine descendants in a fixed
 * order and throws on the first missing id. The field all is not looked up. It is the root view
 * itself, cast to ConstraintLayout, so all and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; because it is not found by id, the layout needs no id for it.
   */
  @NonNull
  public final ConstraintLayout all;

  @NonNull
  public final CardView cardEnglish;

  @NonNull
  public final CardView cardHindi;

  /**
   * Typed as ImageView, so the view with this id in the layout must be an ImageView or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView confirmLanguageButton;

  @NonNull
  public final ImageView englishSelected;

  @NonNull
  public final ImageView hindiSelected;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView selectLanguageHeader;

  @NonNull
  public final TextView selectLanguageSubtitle;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout all, @NonNull CardView cardEnglish, @NonNull CardView cardHindi,
      @NonNull ImageView confirmLanguageButton, @NonNull ImageView englishSelected,
      @NonNull ImageView hindiSelected, @NonNull ImageView ivBackBtn, @NonNull LinearLayout llTop,
      @NonNull TextView selectLanguageHeader, @NonNull TextView selectLanguageSubtitle) {
    this.rootView = rootView;
    this.all = all;
    this.cardEnglish = cardEnglish;
    this.cardHindi = cardHindi;
    this.confirmLanguageButton = confirmLanguageButton;
    this.englishSelected = englishSelected;
    this.hindiSelected = hindiSelected;
    this.ivBackBtn = ivBackBtn;
    this.llTop = llTop;
    this.selectLanguageHeader = selectLanguageHeader;
    this.selectLanguageSubtitle = selectLanguageSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout's own root while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException, before any missing-view check.
      ConstraintLayout all = (ConstraintLayout) rootView;

      // Lookups run in this order; if both card_hindi and llTop are absent, the message names
      // card_hindi because it is checked first.
      id = R.id.card_english;
      CardView cardEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cardEnglish == null) {
        break missingId;
      }

      id = R.id.card_hindi;
      CardView cardHindi = ViewBindings.findChildViewById(rootView, id);
      if (cardHindi == null) {
        break missingId;
      }

      id = R.id.confirmLanguageButton;
      ImageView confirmLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLanguageButton == null) {
        break missingId;
      }

      id = R.id.englishSelected;
      ImageView englishSelected = ViewBindings.findChildViewById(rootView, id);
      if (englishSelected == null) {
        break missingId;
      }

      id = R.id.hindiSelected;
      ImageView hindiSelected = ViewBindings.findChildViewById(rootView, id);
      if (hindiSelected == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.select_language_header;
      TextView selectLanguageHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageHeader == null) {
        break missingId;
      }

      id = R.id.select_language_subtitle;
      TextView selectLanguageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageSubtitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and all hold the same reference.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, all, cardEnglish, cardHindi,
          confirmLanguageButton, englishSelected, hindiSelected, ivBackBtn, llTop,
          selectLanguageHeader, selectLanguageSubtitle);
    }
    // The resource name, not the numeric id, goes into the message, so the failing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
