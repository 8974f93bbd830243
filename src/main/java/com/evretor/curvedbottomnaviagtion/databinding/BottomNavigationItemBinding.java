/*
 * Declares typed fields for the five views of bottom_navigation_item and static entry points for
 * the data binding library. Overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The class is abstract, so the concrete binding object
 * comes from those library calls.
 */
package com.evretor.curvedbottomnaviagtion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretor.curvedbottomnaviagtion.R;

public abstract class BottomNavigationItemBinding extends ViewDataBinding {
    public final TextView badgeTxt;
    public final LinearLayout fabView;
    public final FrameLayout fl;
    public final ImageView iconIv;
    public final TextView titleTxt;

    /**
     * The component, root view and local field count go straight to ViewDataBinding; the five
     * views are kept as final fields.
     */
    protected BottomNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeTxt, LinearLayout fabView, FrameLayout fl, ImageView iconIv, TextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTxt = badgeTxt;
        this.fabView = fabView;
        this.fl = fl;
        this.iconIv = iconIv;
        this.titleTxt = titleTxt;
    }

    public static BottomNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Resolves the default component once per call and forwards the caller's root and attach
        // flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result has this class only while bottom_navigation_item is a data binding layout
        // mapped to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_navigation_item, root, attachToRoot, component);
    }

    public static BottomNavigationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the inflated view is never attached to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_navigation_item, null, false, component);
    }

    public static BottomNavigationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationItemBinding bind(View view, Object component) {
        // The library bind returns a general binding, so the cast only succeeds when the layout
        // maps to a subclass of this type.
        return (BottomNavigationItemBinding) bind(component, view, R.layout.bottom_navigation_item);
    }
}
