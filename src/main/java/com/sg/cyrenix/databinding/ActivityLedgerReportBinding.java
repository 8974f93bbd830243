/*
 * Holds typed references to the views of the activity_ledger_report layout so callers can reach
 * them without their own id lookups. Either inflate overload creates the view tree and hands its
 * root to bind, which finds every required view by id and passes them all to the private
 * constructor, so a binding exists only when every view was found. The root itself doubles as
 * rlMain, so the layout's top view must be a RelativeLayout. All fields are final and never change
 * after construction.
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

public final class ActivityLedgerReportBinding implements ViewBinding {
  /**
   * Same object as rlMain, and the value returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound to R.id.progressBar, while progressBar above comes from R.id.progress_bar; the two ids
   * give two separate views.
   */
  @NonNull
  public final ProgressBar progressBar1;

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

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityLedgerReportBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityLedgerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a parent and
    // placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent still supplies layout
    // params for the root, and attaching is done by the explicit addView below so that the same
    // root can then be bound.
    View root = inflater.inflate(R.layout.activity_ledger_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgerReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // No lookup here: rlMain is the root view itself, so this cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout, before the remaining lookups run.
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

      return new ActivityLedgerReportBinding((RelativeLayout) rootView, btnGo, custToolbar,
          ivBackBtn, llDates, progressBar, progressBar1, rlMain, rvLedgerReport, rvSelectFromDate,
          tvSelectFromDate, tvSelectToDate);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into the package:id/name form, so a missing tvSelectToDate, after the nine earlier lookups
    // succeeded, yields "Missing required view with ID: <package>:id/tvSelectToDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
