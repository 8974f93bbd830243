/*
 * Binds the fragment_history layout, exposing a back button image, two GifTextView icons, five
 * LinearLayout entries and both a MaterialToolbar and a Toolbar, under a RelativeLayout root
 * returned by getRoot. An instance comes from inflate, which always delegates to bind, or from
 * bind on an existing view. bind resolves the ten children in order and returns an instance only
 * when each is present. Otherwise it throws a NullPointerException naming the first missing ID.
 * The fields are final, so one instance stays tied to a single view tree.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sg.cyrenix.R;

import pl.droidsonroids.gif.GifTextView;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Declared as the gif library's GifTextView, so the XML element with this ID must be that type
   * or the assignment in bind throws ClassCastException; ivScan below has the same requirement.
   */
  @NonNull
  public final GifTextView ivRedeemWalletRequest;

  @NonNull
  public final GifTextView ivScan;

  @NonNull
  public final LinearLayout llMainLedgerWallet;

  @NonNull
  public final LinearLayout llOrderHistory;

  @NonNull
  public final LinearLayout llRechargeReports;

  @NonNull
  public final LinearLayout llRedeemLedgerWallet;

  @NonNull
  public final LinearLayout llRedeemWalletRequest;

  /**
   * MaterialToolbar is itself a Toolbar subclass, but materialToolbar and toolbar are looked up by
   * separate IDs, and bind requires both.
   */
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackBtn,
      @NonNull GifTextView ivRedeemWalletRequest, @NonNull GifTextView ivScan,
      @NonNull LinearLayout llMainLedgerWallet, @NonNull LinearLayout llOrderHistory,
      @NonNull LinearLayout llRechargeReports, @NonNull LinearLayout llRedeemLedgerWallet,
      @NonNull LinearLayout llRedeemWalletRequest, @NonNull MaterialToolbar materialToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.ivRedeemWalletRequest = ivRedeemWalletRequest;
    this.ivScan = ivScan;
    this.llMainLedgerWallet = llMainLedgerWallet;
    this.llOrderHistory = llOrderHistory;
    this.llRechargeReports = llRechargeReports;
    this.llRedeemLedgerWallet = llRedeemLedgerWallet;
    this.llRedeemWalletRequest = llRedeemWalletRequest;
    this.materialToolbar = materialToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then calling addView, keeps root as the value
    // handed to bind; with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order; a missing view stops the chain at once, so later
    // children are never searched and id names only the first absence.
    missingId: {
      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      // Lookup IDs use the layout's snake_case names while the fields are camelCase, e.g.
      // iv_redeem_wallet_request binds to ivRedeemWalletRequest.
      id = R.id.iv_redeem_wallet_request;
      GifTextView ivRedeemWalletRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemWalletRequest == null) {
        break missingId;
      }

      id = R.id.ivScan;
      GifTextView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_mainLedger_wallet;
      LinearLayout llMainLedgerWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMainLedgerWallet == null) {
        break missingId;
      }

      id = R.id.ll_order_history;
      LinearLayout llOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHistory == null) {
        break missingId;
      }

      id = R.id.ll_recharge_reports;
      LinearLayout llRechargeReports = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeReports == null) {
        break missingId;
      }

      id = R.id.ll_redeem_ledger_wallet;
      LinearLayout llRedeemLedgerWallet = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemLedgerWallet == null) {
        break missingId;
      }

      id = R.id.ll_redeem_wallet_request;
      LinearLayout llRedeemWalletRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemWalletRequest == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast requires the layout's top element to be
      // a RelativeLayout.
      return new FragmentHistoryBinding((RelativeLayout) rootView, ivBackBtn, ivRedeemWalletRequest,
          ivScan, llMainLedgerWallet, llOrderHistory, llRechargeReports, llRedeemLedgerWallet,
          llRedeemWalletRequest, materialToolbar, toolbar);
    }
    // Example: if toolbar is the only missing view, all nine earlier lookups pass and id ends as
    // R.id.toolbar. The message is then "Missing required view with ID: " followed by its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
