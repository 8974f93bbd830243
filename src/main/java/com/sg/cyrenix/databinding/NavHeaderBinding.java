/*
 * Wraps the nav_header layout, whose root must be a LinearLayout, in an object with one final
 * field per required child. bind does the work: it finds the profileImage, tvEmail, tvName and
 * tvNumber views in that order. It then either builds the instance or throws a
 * NullPointerException naming the first ID it could not find. inflate creates the tree from the
 * layout, attaches it to a parent only on request, and then runs the same bind.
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
import com.sg.cyrenix.utils.CircularImageView;

public final class NavHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Reached only from bind, after all four children were found.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView profileImage, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The optional addView below does the attaching, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent set throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress. If tvEmail is missing, for example, the
    // loop breaks with id equal to R.id.tvEmail, and tvName is never searched.
    missingId: {
      id = R.id.profileImage;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new NavHeaderBinding((LinearLayout) rootView, profileImage, tvEmail, tvName,
          tvNumber);
    }
    // The numeric ID is turned into a resource name, so the NullPointerException names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
