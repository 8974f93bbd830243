/*
 * Binds the direct_entry_item layout, a LinearLayout holding a divider, an amount-tags container
 * and text views for order amount, order ID, date, transaction ID and its tag. inflate creates the
 * view and always hands it to bind. bind requires all seven children and either returns a fully
 * populated instance or throws naming the missing ID. getRoot exposes the LinearLayout itself so a
 * caller can attach it wherever needed.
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

public final class DirectEntryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the divider5 ID satisfies the lookup without a
     * narrower cast.
     */
    @NonNull
    public final View divider5;


    @NonNull
    public final LinearLayout llAmntTags;

    @NonNull
    public final TextView orderAmountTV;

    @NonNull
    public final TextView orderIDTV;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTxnId;

    @NonNull
    public final TextView tvTxnIdTag;

    /**
     * Receives every child already resolved by bind; the constructor performs no lookups or checks
     * of its own.
     */
    private DirectEntryItemBinding(@NonNull LinearLayout rootView

    , @NonNull View divider5
    , @NonNull LinearLayout llAmntTags,
    @NonNull TextView orderAmountTV, @NonNull TextView orderIDTV,
                                   @NonNull TextView tvDate, @NonNull TextView tvTxnId, @NonNull TextView tvTxnIdTag) {
        this.rootView = rootView;
        this.divider5 = divider5;
        this.llAmntTags = llAmntTags;
        this.orderAmountTV = orderAmountTV;
        this.orderIDTV = orderIDTV;
        this.tvDate = tvDate;
        this.tvTxnId = tvTxnId;
        this.tvTxnIdTag = tvTxnIdTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DirectEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that leaves the row detached, with no parent to supply layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectEntryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, when requested, happens through
        // parent.addView so that bind receives the inflated row rather than parent, which the
        // inflater would return with true.
        View root = inflater.inflate(R.layout.direct_entry_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DirectEntryItemBinding bind(@NonNull View rootView) {
        int id;
        // The search order below fixes which ID is reported when several are absent: a row missing
        // both tvDate and tvTxnId reports tvDate, since that lookup runs first and stops the
        // chain.
        missingId:
        {
            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }
            // Looked up by the layout ID ll_amntTags; the field llAmntTags is its camel-case form.
            id = R.id.ll_amntTags;
            LinearLayout llAmntTags = ViewBindings.findChildViewById(rootView, id);
            if (llAmntTags == null) {
                break missingId;
            }

            id = R.id.orderAmountTV;
            TextView orderAmountTV = ViewBindings.findChildViewById(rootView, id);
            if (orderAmountTV == null) {
                break missingId;
            }

            id = R.id.orderIDTV;
            TextView orderIDTV = ViewBindings.findChildViewById(rootView, id);
            if (orderIDTV == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTxnId;
            TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
            if (tvTxnId == null) {
                break missingId;
            }

            id = R.id.tvTxnIdTag;
            TextView tvTxnIdTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTxnIdTag == null) {
                break missingId;
            }

            // The cast requires the row's top element to be a LinearLayout; another root type
            // throws ClassCastException here.
            return new DirectEntryItemBinding((LinearLayout) rootView, divider5, llAmntTags, orderAmountTV, orderIDTV,
                    tvDate, tvTxnId, tvTxnIdTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
