/*
 * Gives typed access to the eighteen required views of the redeem_wallet_request_item layout,
 * whose root is a CardView. inflate builds the layout and passes its root to bind, which looks up
 * every child by id in a fixed order. bind constructs the object only when none is missing;
 * otherwise it throws, naming the first absent id. ReedomWalletRequestItemBinding binds the same
 * ids and view types but inflates reedom_wallet_request_item, so an id change in one layout must
 * be matched in that layout's own bind.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class RedeemWalletRequestItemBinding implements ViewBinding {
  /**
   * Kept as a CardView because bind casts the root to that class, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView TXNID;

  /**
   * Bound from the id TXNID_TV, a separate view from TXNID; the underscore in the id is not part
   * of the field name.
   */
  @NonNull
  public final TextView TXNIDTV;

  @NonNull
  public final TextView UPiProviderTV;

  @NonNull
  public final TextView accountHolderNameTV;

  @NonNull
  public final TextView accountHolderTV;

  @NonNull
  public final TextView accountHolderUPID;

  /**
   * Bound from accountHolderUPID_TV; accountHolderUPID above is a different view with its own id.
   */
  @NonNull
  public final TextView accountHolderUPIDTV;

  @NonNull
  public final TextView accountHolderUPIdProvider;

  @NonNull
  public final TextView accountHolderUTRNumber;

  /**
   * Bound from accountHolderUTRNumber_TV, separate from accountHolderUTRNumber.
   */
  @NonNull
  public final TextView accountHolderUTRNumberTV;

  /**
   * The layout containers from here on are required just like the text views. bind throws if any
   * of them is removed from the layout, whether or not a caller reads the field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout historyItemCardLL;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView redeemWalletRequestAmount;

  @NonNull
  public final TextView redeemWalletRequestDate;

  @NonNull
  public final TextView redeemWalletRequestSuccess;

  @NonNull
  public final LinearLayout successFailedBG;

  /**
   * Private, so the only path to an instance is bind, which supplies a found view for every
   * parameter. All eighteen view fields and the root are therefore non-null.
   */
  private RedeemWalletRequestItemBinding(@NonNull CardView rootView, @NonNull TextView TXNID,
      @NonNull TextView TXNIDTV, @NonNull TextView UPiProviderTV,
      @NonNull TextView accountHolderNameTV, @NonNull TextView accountHolderTV,
      @NonNull TextView accountHolderUPID, @NonNull TextView accountHolderUPIDTV,
      @NonNull TextView accountHolderUPIdProvider, @NonNull TextView accountHolderUTRNumber,
      @NonNull TextView accountHolderUTRNumberTV, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout historyItemCardLL, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull TextView redeemWalletRequestAmount,
      @NonNull TextView redeemWalletRequestDate, @NonNull TextView redeemWalletRequestSuccess,
      @NonNull LinearLayout successFailedBG) {
    this.rootView = rootView;
    this.TXNID = TXNID;
    this.TXNIDTV = TXNIDTV;
    this.UPiProviderTV = UPiProviderTV;
    this.accountHolderNameTV = accountHolderNameTV;
    this.accountHolderTV = accountHolderTV;
    this.accountHolderUPID = accountHolderUPID;
    this.accountHolderUPIDTV = accountHolderUPIDTV;
    this.accountHolderUPIdProvider = accountHolderUPIdProvider;
    this.accountHolderUTRNumber = accountHolderUTRNumber;
    this.accountHolderUTRNumberTV = accountHolderUTRNumberTV;
    this.constraintLayout = constraintLayout;
    this.historyItemCardLL = historyItemCardLL;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.redeemWalletRequestAmount = redeemWalletRequestAmount;
    this.redeemWalletRequestDate = redeemWalletRequestDate;
    this.redeemWalletRequestSuccess = redeemWalletRequestSuccess;
    this.successFailedBG = successFailedBG;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the CardView root gets no layout params from a container and
   * stays unattached.
   */
  @NonNull
  public static RedeemWalletRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemWalletRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // false makes it return the CardView root itself rather than parent. When attachToParent is
    // true, parent must be non-null, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.redeem_wallet_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The reported id is the first missing one in this check order, not in layout order. If both
   * linearLayout3 and TXNID are absent, the message names TXNID.
   */
  @NonNull
  public static RedeemWalletRequestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup so that, once a break leaves the block, it names the
      // view that was not found.
      id = R.id.TXNID;
      // findChildViewById has a generic return type, so if the view with this id is not a
      // TextView, the assignment throws ClassCastException instead of breaking out.
      TextView TXNID = ViewBindings.findChildViewById(rootView, id);
      if (TXNID == null) {
        break missingId;
      }

      id = R.id.TXNID_TV;
      TextView TXNIDTV = ViewBindings.findChildViewById(rootView, id);
      if (TXNIDTV == null) {
        break missingId;
      }

      id = R.id.UPiProviderTV;
      TextView UPiProviderTV = ViewBindings.findChildViewById(rootView, id);
      if (UPiProviderTV == null) {
        break missingId;
      }

      id = R.id.accountHolderNameTV;
      TextView accountHolderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameTV == null) {
        break missingId;
      }

      id = R.id.accountHolderTV;
      TextView accountHolderTV = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderTV == null) {
        break missingId;
      }

      id = R.id.accountHolderUPID;
      TextView accountHolderUPID = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderUPID == null) {
        break missingId;
      }

      id = R.id.accountHolderUPID_TV;
      TextView accountHolderUPIDTV = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderUPIDTV == null) {
        break missingId;
      }

      id = R.id.accountHolderUPIdProvider;
      TextView accountHolderUPIdProvider = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderUPIdProvider == null) {
        break missingId;
      }

      id = R.id.accountHolderUTRNumber;
      TextView accountHolderUTRNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderUTRNumber == null) {
        break missingId;
      }

      id = R.id.accountHolderUTRNumber_TV;
      TextView accountHolderUTRNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderUTRNumberTV == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // Same generic lookup: a view with this id that is not a ConstraintLayout fails at the
      // assignment rather than being reported as missing.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.historyItemCardLL;
      LinearLayout historyItemCardLL = ViewBindings.findChildViewById(rootView, id);
      if (historyItemCardLL == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.redeemWalletRequestAmount;
      TextView redeemWalletRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (redeemWalletRequestAmount == null) {
        break missingId;
      }

      id = R.id.redeemWalletRequestDate;
      TextView redeemWalletRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (redeemWalletRequestDate == null) {
        break missingId;
      }

      id = R.id.redeemWalletRequestSuccess;
      TextView redeemWalletRequestSuccess = ViewBindings.findChildViewById(rootView, id);
      if (redeemWalletRequestSuccess == null) {
        break missingId;
      }

      id = R.id.successFailedBG;
      LinearLayout successFailedBG = ViewBindings.findChildViewById(rootView, id);
      if (successFailedBG == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CardView.
      return new RedeemWalletRequestItemBinding((CardView) rootView, TXNID, TXNIDTV,
          UPiProviderTV, accountHolderNameTV, accountHolderTV, accountHolderUPID,
          accountHolderUPIDTV, accountHolderUPIdProvider, accountHolderUTRNumber,
          accountHolderUTRNumberTV, constraintLayout, historyItemCardLL, linearLayout, linearLayout3,
          redeemWalletRequestAmount, redeemWalletRequestDate, redeemWalletRequestSuccess,
          successFailedBG);
    }
    // getResourceName returns the package:type/entry form, so a missing successFailedBG gives a
    // message ending in id/successFailedBG.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
