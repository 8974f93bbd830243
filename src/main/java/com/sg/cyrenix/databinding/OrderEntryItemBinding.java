/*
 * Gives typed access to the eight required child views of the order_entry_item layout, whose root
 * is a LinearLayout. Both inflate overloads create the layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up each child by id and builds the
 * object only when every one is found; otherwise it throws, naming the first missing id. Once
 * built, the object holds only final view references.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class OrderEntryItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, so getRoot can return it
   * without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeStatusTV;

  @NonNull
  public final View divider5;

  @NonNull
  public final LinearLayout llAmntTags;

  @NonNull
  public final TextView orderAmountTV;

  @NonNull
  public final TextView orderIDTV;

  @NonNull
  public final TextView orderIDTopTV;

  @NonNull
  public final TextView promotorSellerCodeTV;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument. Each
   * field is therefore non-null for the object's whole lifetime.
   */
  private OrderEntryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView codeStatusTV,
      @NonNull View divider5, @NonNull LinearLayout llAmntTags, @NonNull TextView orderAmountTV,
      @NonNull TextView orderIDTV, @NonNull TextView orderIDTopTV,
      @NonNull TextView promotorSellerCodeTV, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.codeStatusTV = codeStatusTV;
    this.divider5 = divider5;
    this.llAmntTags = llAmntTags;
    this.orderAmountTV = orderAmountTV;
    this.orderIDTV = orderIDTV;
    this.orderIDTopTV = orderIDTopTV;
    this.promotorSellerCodeTV = promotorSellerCodeTV;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static OrderEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot false makes
    // the call return the layout root rather than parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEntryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it still holds the id that was not
      // found.
      id = R.id.codeStatusTV;
      TextView codeStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (codeStatusTV == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.ll_amntTags;
      LinearLayout llAmntTags = ViewBindings.findChildViewById(rootView, id);
      if (llAmntTags == null) {
        break missingId;
      }

      id = R.id.orderAmountTV;
      TextView orderAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTV == null) {
        break missingId;
      }

      id = R.id.orderIDTV;
      TextView orderIDTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIDTV == null) {
        break missingId;
      }

      id = R.id.orderIDTopTV;
      TextView orderIDTopTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIDTopTV == null) {
        break missingId;
      }

      id = R.id.promotorSellerCodeTV;
      TextView promotorSellerCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (promotorSellerCodeTV == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all eight children
      // were found.
      return new OrderEntryItemBinding((LinearLayout) rootView, codeStatusTV, divider5, llAmntTags,
          orderAmountTV, orderIDTV, orderIDTopTV, promotorSellerCodeTV, tvDate);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvDate yields a message
    // ending in id/tvDate. Because the checks run in order, if divider5 and tvDate are both
    // missing only divider5 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
