package com.evretor.curvedbottomnaviagtion;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evretor.curvedbottomnaviagtion.databinding.BottomNavigationItemBindingImpl;

/**
 * Written by hand in place of the library's generated data binding mapper: maps its one data
 * binding layout, bottom_navigation_item, to BottomNavigationItemBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must equal the tag on the layout's root view, or getDataBinder throws for that view.
     */
    private static final String TAG_BOTTOM_NAVIGATION_ITEM = "layout/bottom_navigation_item_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null tells the merged mapper that another mapper has to answer for this layout.
        if (layoutId != R.layout.bottom_navigation_item) {
            return null;
        }
        Object tag = view.getTag();
        // An untagged root can't be matched to a binding, so this fails rather than returning
        // null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_BOTTOM_NAVIGATION_ITEM.equals(tag)) {
            return new BottomNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_item is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only merge layouts bind several root views; this library has none.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout is known for the tag.
        return TAG_BOTTOM_NAVIGATION_ITEM.equals(tag) ? R.layout.bottom_navigation_item : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The layout declares no variables: only BR._all (0) exists.
        return id == 0 ? "_all" : null;
    }
}
