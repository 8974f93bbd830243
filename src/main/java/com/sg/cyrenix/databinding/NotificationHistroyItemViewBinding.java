/*
 * Binds the notification_histroy_item_view layout, whose root must be a RelativeLayout, to eight
 * required child views. Creation goes through inflate, which builds the tree and can add it to a
 * parent, or through bind on a tree built elsewhere. bind resolves the IDs one at a time in a
 * fixed order. It returns an instance only when all eight are present; otherwise it throws a
 * NullPointerException naming the first missing ID. Several field names differ from their resource
 * IDs; for example, llLogo is found through R.id.ll_logo and notificationsImage through
 * R.id.notifications_Image. A search of the layout must therefore use the ID, not the field name.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.cyrenix.R;

public final class NotificationHistroyItemViewBinding implements ViewBinding {
  /**
   * This is the view given to bind. getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card view is a required child found by R.id.cardView. It is a separate view from the root,
   * which is a RelativeLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final TextView notificationDateTime;

  @NonNull
  public final TextView notificationDiscription;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView notificationsImage;

  /**
   * Called only by bind, with eight arguments it has already checked for null.
   */
  private NotificationHistroyItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView clearBtn, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llLogo, @NonNull TextView notificationDateTime,
      @NonNull TextView notificationDiscription, @NonNull TextView notificationTitle,
      @NonNull ImageView notificationsImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clearBtn = clearBtn;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.notificationDateTime = notificationDateTime;
    this.notificationDiscription = notificationDiscription;
    this.notificationTitle = notificationTitle;
    this.notificationsImage = notificationsImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHistroyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container LayoutParams applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHistroyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout's root and never the parent.
    // Attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.notification_histroy_item_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Because the root is attached before bind, a failing bind leaves an unbound view inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NotificationHistroyItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The search order is cardView, clearBtn, ivLogo, ll_logo, notification_dateTime,
    // notification_discription, notification_title, notifications_Image. If notification_title and
    // clearBtn are both absent, the error names clearBtn, because it is checked earlier.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.notification_dateTime;
      TextView notificationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateTime == null) {
        break missingId;
      }

      id = R.id.notification_discription;
      TextView notificationDiscription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDiscription == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notifications_Image;
      ImageView notificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsImage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, even when all eight
      // children were found.
      return new NotificationHistroyItemViewBinding((RelativeLayout) rootView, cardView, clearBtn,
          ivLogo, llLogo, notificationDateTime, notificationDiscription, notificationTitle,
          notificationsImage);
    }
    // The failing numeric ID is converted to its resource name, for example the full name of
    // ll_logo rather than the field name llLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
