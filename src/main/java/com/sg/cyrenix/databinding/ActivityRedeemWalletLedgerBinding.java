/*
 * Holds typed references to the views of the redeem-wallet ledger layout, one field for each view
 * the layout must contain. The inflate methods build the tree from
 * R.layout.activity_redeem_wallet_ledger and hand its root to bind, which finds ten children by id
 * in order and throws on the first one that is missing. The rlMain field is not looked up: it is
 * the root view itself, so rlMain and getRoot return the same object. Instances cannot change once
 * built.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityRedeemWalletLedgerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Bound to R.id.ll_dates.
   */
  @NonNull
  public final LinearLayout llDates;

  /**
   * Bound to R.id.progress_bar; progressBar1 below is bound to the separate id R.id.progressBar,
   * so the layout holds two distinct progress bars.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvLedgerReport;

  @NonNull
  public final RelativeLayout rvSelectFromDate;

  @NonNull
  public final TextView tvSelectFromDate;

  @NonNull
  public final TextView tvSelectToDate;

  private ActivityRedeemWalletLedgerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGo, @NonNull Toolbar custToolbar, @NonNull ImageView ivBackBtn,
      @NonNull LinearLayout llDates, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvLedgerReport, @NonNull RelativeLayout rvSelectFromDate,
      @NonNull TextView tvSelectFromDate, @NonNull TextView tvSelectToDate) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.custToolbar = custToolbar;
    this.ivBackBtn = ivBackBtn;
    this.llDates = llDates;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rlMain = rlMain;
    this.rvLedgerReport = rvLedgerReport;
    this.rvSelectFromDate = rvSelectFromDate;
    this.tvSelectFromDate = tvSelectFromDate;
    this.tvSelectToDate = tvSelectToDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityRedeemWalletLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the parent only supplies layout params, and the root is
   * added with addView when attachToParent is true.
   */
  @NonNull
  public static ActivityRedeemWalletLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_wallet_ledger, parent, false);
    // attachToParent true needs a non-null parent, and the root is added before bind, so it
    // remains in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all ten children are found, checking them in field order; otherwise
   * it throws NullPointerException naming the first id not found.
   */
  @NonNull
  public static ActivityRedeemWalletLedgerBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnGo;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.custToolbar;
      Toolbar custToolbar = ViewBindings.findChildViewById(rootView, id);
      if (custToolbar == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ll_dates;
      LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A different resource from progress_bar above; swapping the two ids would bind each field
      // to the other bar.
      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root is assigned directly instead of searched for, so it can never be the reported
      // missing id, and the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rvLedgerReport;
      RecyclerView rvLedgerReport = ViewBindings.findChildViewById(rootView, id);
      if (rvLedgerReport == null) {
        break missingId;
      }

      id = R.id.rvSelectFromDate;
      RelativeLayout rvSelectFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectFromDate == null) {
        break missingId;
      }

      id = R.id.tvSelectFromDate;
      TextView tvSelectFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromDate == null) {
        break missingId;
      }

      id = R.id.tvSelectToDate;
      TextView tvSelectToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectToDate == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ActivityRedeemWalletLedgerBinding((RelativeLayout) rootView, btnGo, custToolbar,
          ivBackBtn, llDates, progressBar, progressBar1, rlMain, rvLedgerReport, rvSelectFromDate,
          tvSelectFromDate, tvSelectToDate);
    }
    // For example, if btnGo is found but custToolbar is not, id holds R.id.custToolbar and the
    // message ends with a name of the form package:id/custToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
