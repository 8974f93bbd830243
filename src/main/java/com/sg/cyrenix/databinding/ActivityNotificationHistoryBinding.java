/*
 * Gives typed access to the views of the activity_notification_history layout so callers avoid
 * repeated id lookups. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves six child ids in a fixed order and builds the object only when every lookup succeeds;
 * the first absent id ends the walk with a NullPointerException naming that resource. The root
 * must be a RelativeLayout and is held twice, as the private root behind getRoot and as the public
 * main field.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class ActivityNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar custToolbar;

  @NonNull
  public final ImageView deleteAll;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Same object as the root: bind fills it by casting rootView instead of looking up an id, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotification;

  private ActivityNotificationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar custToolbar, @NonNull ImageView deleteAll, @NonNull ImageView ivBackBtn,
      @NonNull RelativeLayout main, @NonNull TextView noDataAvailable,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.custToolbar = custToolbar;
    this.deleteAll = deleteAll;
    this.ivBackBtn = ivBackBtn;
    this.main = main;
    this.noDataAvailable = noDataAvailable;
    this.progressBar = progressBar;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false lets the inflater build layout params
    // for that parent while still returning the layout root; attaching with true would return the
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Ids are checked in this order, so only the first absent one is reported; with both
      // deleteAll and rvNotification missing, the message names deleteAll.
      id = R.id.custToolbar;
      Toolbar custToolbar = ViewBindings.findChildViewById(rootView, id);
      if (custToolbar == null) {
        break missingId;
      }

      id = R.id.deleteAll;
      ImageView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException rather than reaching the
      // missing-view message.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.no_data_available;
      TextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      return new ActivityNotificationHistoryBinding((RelativeLayout) rootView, custToolbar,
          deleteAll, ivBackBtn, main, noDataAvailable, progressBar, rvNotification);
    }
    // Reached only through a break, so id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
