/*
 * Binds the item_view_gallary layout, whose top view is a CardView holding one required
 * ShapeableImageView with id image_item. The inflate methods create the layout and pass its root
 * to bind, which returns the binding or throws a NullPointerException naming image_item.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sg.cyrenix.R;

public final class ItemViewGallaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under id image_item; the field name is the camelCase form of that id.
   */
  @NonNull
  public final ShapeableImageView imageItem;

  private ItemViewGallaryBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the card layout params from that parent
    // without adding it, so the caller can add it later.
    View root = inflater.inflate(R.layout.item_view_gallary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewGallaryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_item;
      ShapeableImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // Assumes the top view is a CardView; any other root type throws ClassCastException.
      return new ItemViewGallaryBinding((CardView) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
