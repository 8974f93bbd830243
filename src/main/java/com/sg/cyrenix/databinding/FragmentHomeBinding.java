/*
 * Holds typed references to the views of the fragment_home layout, so calling code can reach each
 * widget without its own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or calls bind on a view it already has. bind looks up
 * twenty-four required descendants in a fixed order and builds the object only when all of them
 * are present; otherwise it throws, naming the first id it could not find. The references are
 * final, are set once in the constructor and never change, and getRoot returns the LinearLayout at
 * the top of the layout.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.sg.cyrenix.R;

/**
 * Implements ViewBinding, so code written against that interface can accept this class and reach
 * the top view through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the layout, returned by getRoot; it is the view that was passed to bind, not a
   * child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView btnApplySeller;

  @NonNull
  public final CardView btnCallOrder;

  @NonNull
  public final CardView btnPlaceOrder;

  @NonNull
  public final AppCompatButton btnRedeemWallet;

  @NonNull
  public final CardView cvUtilityWallet;

  /**
   * Found under id horizontalScrollView and typed as CardView, so the view with that id in the
   * layout must be a CardView for bind to succeed.
   */
  @NonNull
  public final CardView horizontalScrollView;

  /**
   * Found under id image_slider; ids written with underscores in the layout become camelCase
   * fields here, so search the layout for the underscore form.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LottieAnimationView ivIncome;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView marqueeTextView;

  @NonNull
  public final LottieAnimationView orderAn;

  @NonNull
  public final LottieAnimationView placeCallodIc;

  @NonNull
  public final LottieAnimationView placeOdIc;

  @NonNull
  public final TextView todayVisitTxt;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCallOrder;

  @NonNull
  public final TextView tvMainWallet;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvRedeemWallet;

  @NonNull
  public final LinearLayout walletLay;

  /**
   * Private, so bind is the only way to build one; it stores each reference without null checks
   * because bind has already rejected missing views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView btnApplySeller,
      @NonNull CardView btnCallOrder, @NonNull CardView btnPlaceOrder,
      @NonNull AppCompatButton btnRedeemWallet, @NonNull CardView cvUtilityWallet,
      @NonNull CardView horizontalScrollView, @NonNull ImageSlider imageSlider,
      @NonNull LottieAnimationView ivIncome, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull TextView marqueeTextView,
      @NonNull LottieAnimationView orderAn, @NonNull LottieAnimationView placeCallodIc,
      @NonNull LottieAnimationView placeOdIc, @NonNull TextView todayVisitTxt,
      @NonNull TextView totalOrder, @NonNull TextView tv1, @NonNull TextView tvCallOrder,
      @NonNull TextView tvMainWallet, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvRedeemWallet, @NonNull LinearLayout walletLay) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnApplySeller = btnApplySeller;
    this.btnCallOrder = btnCallOrder;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnRedeemWallet = btnRedeemWallet;
    this.cvUtilityWallet = cvUtilityWallet;
    this.horizontalScrollView = horizontalScrollView;
    this.imageSlider = imageSlider;
    this.ivIncome = ivIncome;
    this.linearLayout2 = linearLayout2;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.marqueeTextView = marqueeTextView;
    this.orderAn = orderAn;
    this.placeCallodIc = placeCallodIc;
    this.placeOdIc = placeOdIc;
    this.todayVisitTxt = todayVisitTxt;
    this.totalOrder = totalOrder;
    this.tv1 = tv1;
    this.tvCallOrder = tvCallOrder;
    this.tvMainWallet = tvMainWallet;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvRedeemWallet = tvRedeemWallet;
    this.walletLay = walletLay;
  }

  /**
   * Returns the same object that was passed to bind, which is the view to place on screen or hand
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container; use the three-argument
   * form when the parent is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // the parent instead of the layout's own root; passing parent still lets the root take that
    // parent's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout gets the same required-view checks as a
    // view bound directly.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself, in the order written
   * below, and the first view that is missing ends the search.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is set before every lookup, so a break leaves this block with the id that failed; for
    // example, if only walletLay is absent, the twenty-three earlier lookups pass, id holds
    // R.id.walletLay and the message names walletLay.
    missingId: {
      id = R.id.animationView;
      // The lookup result is cast when it is assigned, so a view that has the right id but a
      // different class throws ClassCastException here instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnApplySeller;
      CardView btnApplySeller = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySeller == null) {
        break missingId;
      }

      id = R.id.btnCallOrder;
      CardView btnCallOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCallOrder == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      CardView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btnRedeemWallet;
      AppCompatButton btnRedeemWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemWallet == null) {
        break missingId;
      }

      id = R.id.cvUtilityWallet;
      CardView cvUtilityWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvUtilityWallet == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      CardView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivIncome;
      LottieAnimationView ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.marquee_text_view;
      TextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.order_an;
      LottieAnimationView orderAn = ViewBindings.findChildViewById(rootView, id);
      if (orderAn == null) {
        break missingId;
      }

      id = R.id.place_callod_ic;
      LottieAnimationView placeCallodIc = ViewBindings.findChildViewById(rootView, id);
      if (placeCallodIc == null) {
        break missingId;
      }

      id = R.id.place_od_ic;
      LottieAnimationView placeOdIc = ViewBindings.findChildViewById(rootView, id);
      if (placeOdIc == null) {
        break missingId;
      }

      id = R.id.todayVisitTxt;
      TextView todayVisitTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayVisitTxt == null) {
        break missingId;
      }

      id = R.id.totalOrder;
      TextView totalOrder = ViewBindings.findChildViewById(rootView, id);
      if (totalOrder == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCallOrder;
      TextView tvCallOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOrder == null) {
        break missingId;
      }

      id = R.id.tvMainWallet;
      TextView tvMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWallet == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvRedeemWallet;
      TextView tvRedeemWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemWallet == null) {
        break missingId;
      }

      id = R.id.walletLay;
      LinearLayout walletLay = ViewBindings.findChildViewById(rootView, id);
      if (walletLay == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a root of another type throws
      // ClassCastException, and only after all lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, animationView, btnApplySeller,
          btnCallOrder, btnPlaceOrder, btnRedeemWallet, cvUtilityWallet, horizontalScrollView,
          imageSlider, ivIncome, linearLayout2, llOne, llTwo, marqueeTextView, orderAn,
          placeCallodIc, placeOdIc, todayVisitTxt, totalOrder, tv1, tvCallOrder, tvMainWallet,
          tvPlaceOrder, tvRedeemWallet, walletLay);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message shows the
    // layout id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so the failure reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
