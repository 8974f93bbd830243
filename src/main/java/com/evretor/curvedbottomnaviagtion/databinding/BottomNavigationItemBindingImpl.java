package com.evretor.curvedbottomnaviagtion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evretor.curvedbottomnaviagtion.R;

/**
 * Written by hand in place of the generated concrete binding of bottom_navigation_item. The layout
 * has no variables or expressions, so there is nothing to execute; the root (fl) carries the
 * layout tag, the other views are found by id.
 */
public class BottomNavigationItemBindingImpl extends BottomNavigationItemBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the tagged root (fl).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fab_view, 1);
        sViewsWithIds.put(R.id.icon_iv, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.badge_txt, 4);
    }

    private boolean mDirty = true;

    public BottomNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four views found by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BottomNavigationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; a slot out of step hands it the wrong
        // view. The 0 is the count of observed fields, of which there are none.
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[1],
                (FrameLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]);
        // The layout tag has served to find the binding; the root then holds the binding itself.
        this.fl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so one pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
    }
}
