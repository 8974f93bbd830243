/*
 * Wraps the activity_main layout in an object that holds a typed, non-null reference to each of
 * its 33 id-bearing views. Callers use inflate, or use bind on a view tree they already have. bind
 * looks up every id below the root in a fixed order. It builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first missing id. Every
 * field is final and set once in the private constructor, so the object is a fixed snapshot of one
 * inflated tree.
 */
package com.sg.cyrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.sg.cyrenix.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, as passed to bind and cast there. It is kept apart from the public
   * fields because bind never looks it up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view that bind found under the matching R.id constant. If a layout
   * view changes class, the assignment in bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final ImageView animatedNotificationCancel;

  @NonNull
  public final ShapeableImageView animatedNotificationImage;

  @NonNull
  public final TextView appNameType;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CardView expandedImage;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final TextView notificationBadgeAudio;

  @NonNull
  public final LottieAnimationView notificationBtn;

  @NonNull
  public final FrameLayout notificationFrameLayout;

  @NonNull
  public final TextView ntDesc;

  @NonNull
  public final TextView ntTitle;

  @NonNull
  public final LottieAnimationView offerBtn;

  @NonNull
  public final FrameLayout offerFrameLayout;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final LottieAnimationView profileBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout socialBar;

  @NonNull
  public final ImageView socialFacebook;

  @NonNull
  public final ImageView socialInstagram;

  @NonNull
  public final ImageView socialLinkedin;

  @NonNull
  public final ImageView socialTwitter;

  @NonNull
  public final ImageView socialYoutube;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageButton thumb;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * the appcompat class or bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. Many parameters share a type (six ImageViews, five TextViews, four
   * FrameLayouts), so swapping two arguments in the call in bind still compiles and silently puts
   * a view in the wrong field.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedNotificationCancel,
      @NonNull ShapeableImageView animatedNotificationImage, @NonNull TextView appNameType,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNav,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull CardView expandedImage,
      @NonNull FloatingActionButton fab, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout linearLayout1, @NonNull NavigationView navView,
      @NonNull TextView notificationBadge, @NonNull TextView notificationBadgeAudio,
      @NonNull LottieAnimationView notificationBtn,
      @NonNull FrameLayout notificationFrameLayout, @NonNull TextView ntDesc,
      @NonNull TextView ntTitle, @NonNull LottieAnimationView offerBtn,
      @NonNull FrameLayout offerFrameLayout, @NonNull View overlayView,
      @NonNull LottieAnimationView profileBtn, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout socialBar, @NonNull ImageView socialFacebook,
      @NonNull ImageView socialInstagram, @NonNull ImageView socialLinkedin,
      @NonNull ImageView socialTwitter, @NonNull ImageView socialYoutube,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageButton thumb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedNotificationCancel = animatedNotificationCancel;
    this.animatedNotificationImage = animatedNotificationImage;
    this.appNameType = appNameType;
    this.bottomAppBar = bottomAppBar;
    this.bottomNav = bottomNav;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
    this.expandedImage = expandedImage;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.linearLayout1 = linearLayout1;
    this.navView = navView;
    this.notificationBadge = notificationBadge;
    this.notificationBadgeAudio = notificationBadgeAudio;
    this.notificationBtn = notificationBtn;
    this.notificationFrameLayout = notificationFrameLayout;
    this.ntDesc = ntDesc;
    this.ntTitle = ntTitle;
    this.offerBtn = offerBtn;
    this.offerFrameLayout = offerFrameLayout;
    this.overlayView = overlayView;
    this.profileBtn = profileBtn;
    this.progressBar = progressBar;
    this.socialBar = socialBar;
    this.socialFacebook = socialFacebook;
    this.socialInstagram = socialInstagram;
    this.socialLinkedin = socialLinkedin;
    this.socialTwitter = socialTwitter;
    this.socialYoutube = socialYoutube;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thumb = thumb;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout object bind received; this is the view to attach or display,
   * not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent.
    // The parent only supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all the ids below. Each lookup
   * searches under rootView, not rootView itself. If several views are missing, only the one
   * checked first is reported; for example, with both fab and toolbar absent, the message names
   * fab.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break skips the return at the end of this block and falls through to the throw. Normal
    // exit is only by that return.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it holds the id that just
      // failed.
      id = R.id.animatedNotificationCancel;
      ImageView animatedNotificationCancel = ViewBindings.findChildViewById(rootView, id);
      if (animatedNotificationCancel == null) {
        break missingId;
      }

      id = R.id.animatedNotificationImage;
      ShapeableImageView animatedNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedNotificationImage == null) {
        break missingId;
      }

      // The resource id and the field name can differ: R.id.app_name_type fills appNameType, so
      // searching layout XML for the field name finds nothing.
      id = R.id.app_name_type;
      TextView appNameType = ViewBindings.findChildViewById(rootView, id);
      if (appNameType == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The DrawerLayout is found below the root, so the root ConstraintLayout is its ancestor,
      // not the drawer itself.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      CardView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notificationBadgeAudio;
      TextView notificationBadgeAudio = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeAudio == null) {
        break missingId;
      }

      id = R.id.notificationBtn;
      LottieAnimationView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.notificationFrameLayout;
      FrameLayout notificationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrameLayout == null) {
        break missingId;
      }

      id = R.id.ntDesc;
      TextView ntDesc = ViewBindings.findChildViewById(rootView, id);
      if (ntDesc == null) {
        break missingId;
      }

      id = R.id.ntTitle;
      TextView ntTitle = ViewBindings.findChildViewById(rootView, id);
      if (ntTitle == null) {
        break missingId;
      }

      id = R.id.offerBtn;
      LottieAnimationView offerBtn = ViewBindings.findChildViewById(rootView, id);
      if (offerBtn == null) {
        break missingId;
      }

      id = R.id.offerFrameLayout;
      FrameLayout offerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerFrameLayout == null) {
        break missingId;
      }

      // Another snake_case id, overlay_view, backs the camelCase field overlayView.
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.profileBtn;
      LottieAnimationView profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.socialBar;
      LinearLayout socialBar = ViewBindings.findChildViewById(rootView, id);
      if (socialBar == null) {
        break missingId;
      }

      id = R.id.social_facebook;
      ImageView socialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialFacebook == null) {
        break missingId;
      }

      id = R.id.social_instagram;
      ImageView socialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (socialInstagram == null) {
        break missingId;
      }

      id = R.id.social_linkedin;
      ImageView socialLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (socialLinkedin == null) {
        break missingId;
      }

      id = R.id.social_twitter;
      ImageView socialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitter == null) {
        break missingId;
      }

      id = R.id.social_youtube;
      ImageView socialYoutube = ViewBindings.findChildViewById(rootView, id);
      if (socialYoutube == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageButton thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // Last of the 33 lookups; passing this check means none returned null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws a ClassCastException here, not the missing-view exception.
      return new ActivityMainBinding((ConstraintLayout) rootView, animatedNotificationCancel,
          animatedNotificationImage, appNameType, bottomAppBar, bottomNav, container,
          coordinatorLayout, drawerLayout, expandedImage, fab, fragmentContainer, linearLayout1,
          navView, notificationBadge, notificationBadgeAudio, notificationBtn,
          notificationFrameLayout, ntDesc, ntTitle, offerBtn, offerFrameLayout, overlayView,
          profileBtn, progressBar, socialBar, socialFacebook, socialInstagram, socialLinkedin,
          socialTwitter, socialYoutube, swipeRefreshLayout, thumb, toolbar);
    }
    // Only reached by a break. Id then names the first view not found, so getResourceName reports
    // something like "com.sg.cyrenix:id/fab" for a missing fab.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException, not an inflation error, so code that recovers from a
    // broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
