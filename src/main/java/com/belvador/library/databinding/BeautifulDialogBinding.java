/*
 * Gives typed access to the views of the beautiful_dialog layout so callers do not look them up
 * one by one. The inflate overloads build the view tree from that layout and pass its root to
 * bind, which looks up eight required children by id and builds the holder only when every one is
 * found; otherwise it throws, naming the first id that was not found. The layout root must be a
 * RelativeLayout, since bind casts it to one. The private constructor sets all fields once.
 */
package com.belvador.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvador.library.R;

public final class BeautifulDialogBinding implements ViewBinding {
    public final LottieAnimationView dialogAnimation;
    public final Guideline guideline2;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout mainLayoutButtons;
    public final TextView noButton;
    /**
     * Kept private and reached only through getRoot, unlike the child views, which are public
     * fields.
     */
    private final RelativeLayout rootView;
    public final TextView subHeading;
    public final TextView title;
    public final TextView yesButton;

    private BeautifulDialogBinding(RelativeLayout rootView, LottieAnimationView dialogAnimation, Guideline guideline2, ConstraintLayout mainLayout, ConstraintLayout mainLayoutButtons, TextView noButton, TextView subHeading, TextView title, TextView yesButton) {
        this.rootView = rootView;
        this.dialogAnimation = dialogAnimation;
        this.guideline2 = guideline2;
        this.mainLayout = mainLayout;
        this.mainLayoutButtons = mainLayoutButtons;
        this.noButton = noButton;
        this.subHeading = subHeading;
        this.title = title;
        this.yesButton = yesButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BeautifulDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root is left unattached.
        return inflate(inflater, null, false);
    }

    public static BeautifulDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind receives the right view. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.beautiful_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BeautifulDialogBinding bind(View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.dialogAnimation;
        // Lookups run in a fixed order, and the first one that returns null skips every later
        // lookup and falls through to the throw below.
        LottieAnimationView dialogAnimation = ViewBindings.findChildViewById(rootView, id);
        if (dialogAnimation != null) {
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 != null) {
                id = R.id.mainLayout;
                ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                if (mainLayout != null) {
                    id = R.id.mainLayoutButtons;
                    ConstraintLayout mainLayoutButtons = ViewBindings.findChildViewById(rootView, id);
                    if (mainLayoutButtons != null) {
                        id = R.id.noButton;
                        TextView noButton = ViewBindings.findChildViewById(rootView, id);
                        if (noButton != null) {
                            id = R.id.subHeading;
                            TextView subHeading = ViewBindings.findChildViewById(rootView, id);
                            if (subHeading != null) {
                                id = R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    id = R.id.yesButton;
                                    TextView yesButton = ViewBindings.findChildViewById(rootView, id);
                                    if (yesButton != null) {
                                        // A root that is not a RelativeLayout fails here with a
                                        // ClassCastException, even when every child was found.
                                        return new BeautifulDialogBinding((RelativeLayout) rootView, dialogAnimation, guideline2, mainLayout, mainLayoutButtons, noButton, subHeading, title, yesButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so id names the missing view. For example, if title
        // is absent, id is still R.id.title, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
