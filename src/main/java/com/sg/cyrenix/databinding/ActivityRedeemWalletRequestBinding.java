/*
 * Holds typed references to the views of the redeem-wallet request layout. The inflate methods
 * build the tree from R.layout.activity_redeem_wallet_request and pass its root to bind, which
 * looks up eight children by id in order and throws on the first one that is missing. The main
 * field is the root view itself rather than a looked-up child, so main and getRoot return the same
 * object. Every field is final and set once in the private constructor.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRedeemWalletRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final LinearLayout llDates;

  /**
   * The root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Bound to R.id.progressBar, not the progress_bar id that the other bindings in this package use
   * for their progressBar field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar redeemWalletRequestToolbar;

  @NonNull
  public final RelativeLayout rvSelectFromDate;

  @NonNull
  public final RecyclerView rvWalletRedeemReport;

  @NonNull
  public final TextView tvSelectFromDate;

  @NonNull
  public final TextView tvSelectToDate;

  private ActivityRedeemWalletRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGo, @NonNull LinearLayout llDates,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBar,
      @NonNull Toolbar redeemWalletRequestToolbar, @NonNull RelativeLayout rvSelectFromDate,
      @NonNull RecyclerView rvWalletRedeemReport, @NonNull TextView tvSelectFromDate,
      @NonNull TextView tvSelectToDate) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.llDates = llDates;
    this.main = main;
    this.progressBar = progressBar;
    this.redeemWalletRequestToolbar = redeemWalletRequestToolbar;
    this.rvSelectFromDate = rvSelectFromDate;
    this.rvWalletRedeemReport = rvWalletRedeemReport;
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
  public static ActivityRedeemWalletRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only supplies layout params, and addView adds the root
   * afterwards when attachToParent is true.
   */
  @NonNull
  public static ActivityRedeemWalletRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_wallet_request, parent, false);
    // attachToParent true needs a non-null parent, and because the root is added before bind, it
    // stays in parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the eight children in field order and builds the binding only when all are present;
   * otherwise it throws NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityRedeemWalletRequestBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnGo;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ll_dates;
      LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      // Taken straight from the root, so no lookup can fail for it; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeemWalletRequestToolbar;
      Toolbar redeemWalletRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (redeemWalletRequestToolbar == null) {
        break missingId;
      }

      id = R.id.rvSelectFromDate;
      RelativeLayout rvSelectFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectFromDate == null) {
        break missingId;
      }

      id = R.id.rvWalletRedeemReport;
      RecyclerView rvWalletRedeemReport = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletRedeemReport == null) {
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

      // Reached only after all eight lookups succeeded.
      return new ActivityRedeemWalletRequestBinding((RelativeLayout) rootView, btnGo, llDates, main,
          progressBar, redeemWalletRequestToolbar, rvSelectFromDate, rvWalletRedeemReport,
          tvSelectFromDate, tvSelectToDate);
    }
    // For example, if btnGo and llDates are found but progressBar is not, id holds
    // R.id.progressBar and the message ends with a name of the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
