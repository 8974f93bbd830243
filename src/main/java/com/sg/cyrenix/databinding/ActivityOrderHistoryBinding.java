/*
 * Gives typed access to the views of the activity_order_history layout: a toolbar, an
 * AppCompatButton, a progress bar, several TextViews and the LinearLayout and RelativeLayout
 * containers around them. Both inflate overloads end in bind, which walks eleven child ids in a
 * fixed sequence and builds the object only when all of them resolve. The first missing id stops
 * the walk, and its resource name goes into a NullPointerException. The root must be a
 * RelativeLayout and doubles as the main field, so that field needs no lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final TextView directEntryCount;

  @NonNull
  public final LinearLayout directEntryLL;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView orderEntryCount;

  @NonNull
  public final LinearLayout orderEntryLL;

  @NonNull
  public final Toolbar orderHistoryToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a RelativeLayout, whatever its name suggests; the lookup in bind assigns to that type,
   * so a view of another class under this id throws ClassCastException before any null check.
   */
  @NonNull
  public final RelativeLayout rvSelectFromDate;

  @NonNull
  public final TextView tvSelectFromDate;

  @NonNull
  public final TextView tvSelectToDate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the fields are final and are never reassigned afterward.
   */
  private ActivityOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGo, @NonNull TextView directEntryCount,
      @NonNull LinearLayout directEntryLL, @NonNull LinearLayout llDates,
      @NonNull RelativeLayout main, @NonNull TextView orderEntryCount,
      @NonNull LinearLayout orderEntryLL, @NonNull Toolbar orderHistoryToolbar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rvSelectFromDate,
      @NonNull TextView tvSelectFromDate, @NonNull TextView tvSelectToDate) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.directEntryCount = directEntryCount;
    this.directEntryLL = directEntryLL;
    this.llDates = llDates;
    this.main = main;
    this.orderEntryCount = orderEntryCount;
    this.orderEntryLL = orderEntryLL;
    this.orderHistoryToolbar = orderHistoryToolbar;
    this.progressBar = progressBar;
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
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the inflated root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.btnGo;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.directEntryCount;
      TextView directEntryCount = ViewBindings.findChildViewById(rootView, id);
      if (directEntryCount == null) {
        break missingId;
      }

      id = R.id.directEntryLL;
      LinearLayout directEntryLL = ViewBindings.findChildViewById(rootView, id);
      if (directEntryLL == null) {
        break missingId;
      }

      // The layout id ll_dates is paired with the field llDates only on this line, so renaming the
      // id in the layout requires changing this lookup too.
      id = R.id.ll_dates;
      LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.orderEntryCount;
      TextView orderEntryCount = ViewBindings.findChildViewById(rootView, id);
      if (orderEntryCount == null) {
        break missingId;
      }

      id = R.id.orderEntryLL;
      LinearLayout orderEntryLL = ViewBindings.findChildViewById(rootView, id);
      if (orderEntryLL == null) {
        break missingId;
      }

      id = R.id.orderHistoryToolbar;
      Toolbar orderHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryToolbar == null) {
        break missingId;
      }

      // If both progressBar and tvSelectToDate were absent, the walk would stop here and the
      // message would name progressBar, because tvSelectToDate is never reached.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new ActivityOrderHistoryBinding((RelativeLayout) rootView, btnGo, directEntryCount,
          directEntryLL, llDates, main, orderEntryCount, orderEntryLL, orderHistoryToolbar,
          progressBar, rvSelectFromDate, tvSelectFromDate, tvSelectToDate);
    }
    // Runs only after a break, so id still names the lookup that returned null, in the
    // package:type/entry form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
