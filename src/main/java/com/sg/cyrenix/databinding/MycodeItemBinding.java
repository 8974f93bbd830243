/*
 * Binds the mycode_item layout, whose root must be a CardView, to four TextView fields. inflate
 * builds the tree from that layout and may attach it to a parent. bind then looks up the four IDs
 * in order, so a caller can also bind a tree inflated elsewhere. A missing ID ends bind with a
 * NullPointerException that names the first absent view. An instance exists only when all four
 * views were found.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class MycodeItemBinding implements ViewBinding {
  /**
   * This is the CardView that bind received, returned as-is by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView myCodeSellerCode;

  @NonNull
  public final TextView myCodeSellerDate;

  @NonNull
  public final TextView myCodeSellerID;

  @NonNull
  public final TextView tvOrderIDLabel;

  private MycodeItemBinding(@NonNull CardView rootView, @NonNull TextView myCodeSellerCode,
      @NonNull TextView myCodeSellerDate, @NonNull TextView myCodeSellerID,
      @NonNull TextView tvOrderIDLabel) {
    this.rootView = rootView;
    this.myCodeSellerCode = myCodeSellerCode;
    this.myCodeSellerDate = myCodeSellerDate;
    this.myCodeSellerID = myCodeSellerID;
    this.tvOrderIDLabel = tvOrderIDLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MycodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only shapes the root's LayoutParams
    // here.
    View root = inflater.inflate(R.layout.mycode_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycodeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The four lookups run in order, from myCodeSellerCode to tvOrderIDLabel. Each lookup
    // overwrites id first, so a break leaves id set to the view that was absent.
    missingId: {
      id = R.id.myCodeSellerCode;
      TextView myCodeSellerCode = ViewBindings.findChildViewById(rootView, id);
      if (myCodeSellerCode == null) {
        break missingId;
      }

      id = R.id.myCodeSellerDate;
      TextView myCodeSellerDate = ViewBindings.findChildViewById(rootView, id);
      if (myCodeSellerDate == null) {
        break missingId;
      }

      id = R.id.myCodeSellerID;
      TextView myCodeSellerID = ViewBindings.findChildViewById(rootView, id);
      if (myCodeSellerID == null) {
        break missingId;
      }

      id = R.id.tvOrderIDLabel;
      TextView tvOrderIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIDLabel == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a CardView.
      return new MycodeItemBinding((CardView) rootView, myCodeSellerCode, myCodeSellerDate,
          myCodeSellerID, tvOrderIDLabel);
    }
    // The numeric ID is turned into its resource name so the exception message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
