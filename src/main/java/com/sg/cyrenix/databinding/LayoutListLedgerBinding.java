/*
 * Holds typed references to the views of the layout_list_ledger layout, so callers reach each view
 * through a field instead of looking it up by ID. Every instance comes from bind. Either inflate
 * builds the view tree and passes it to bind, or a caller passes an existing tree to bind
 * directly. bind resolves ten child IDs in a fixed order and builds an instance only when all of
 * them are found, so every public field is non-null once an instance exists. The root view must be
 * a LinearLayout, because bind casts it to that type.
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

public final class LayoutListLedgerBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind. It is exposed only through getRoot, which returns it
   * without further checks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final LinearLayout llAmntTags;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCreditAmnt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebitAmnt;

  @NonNull
  public final TextView tvOpeningBal;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvTxnIdTag;

  @NonNull
  public final TextView tvTxnType;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * each of these arguments for null.
   */
  private LayoutListLedgerBinding(@NonNull LinearLayout rootView, @NonNull View divider5,
      @NonNull LinearLayout llAmntTags, @NonNull TextView tvBalance,
      @NonNull TextView tvCreditAmnt, @NonNull TextView tvDate, @NonNull TextView tvDebitAmnt,
      @NonNull TextView tvOpeningBal, @NonNull TextView tvTxnId, @NonNull TextView tvTxnIdTag,
      @NonNull TextView tvTxnType) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.llAmntTags = llAmntTags;
    this.tvBalance = tvBalance;
    this.tvCreditAmnt = tvCreditAmnt;
    this.tvDate = tvDate;
    this.tvDebitAmnt = tvDebitAmnt;
    this.tvOpeningBal = tvOpeningBal;
    this.tvTxnId = tvTxnId;
    this.tvTxnIdTag = tvTxnIdTag;
    this.tvTxnType = tvTxnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree here. Passing the parent only lets the root's layout
    // attributes become LayoutParams suited to that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_list_ledger, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the view is still
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutListLedgerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before searching, so on a break, id names exactly the view
    // that was not found. If divider5 and tvDate are both absent, divider5 is reported because it
    // is checked first.
    missingId: {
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCreditAmnt;
      TextView tvCreditAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmnt == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDebitAmnt;
      TextView tvDebitAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitAmnt == null) {
        break missingId;
      }

      id = R.id.tvOpeningBal;
      TextView tvOpeningBal = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBal == null) {
        break missingId;
      }

      id = R.id.tvTxnId;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tvTxnIdTag;
      TextView tvTxnIdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnIdTag == null) {
        break missingId;
      }

      id = R.id.tvTxnType;
      TextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout.
      return new LayoutListLedgerBinding((LinearLayout) rootView, divider5, llAmntTags, tvBalance,
          tvCreditAmnt, tvDate, tvDebitAmnt, tvOpeningBal, tvTxnId, tvTxnIdTag, tvTxnType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. If the ID
    // is not present in these resources, this call throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
