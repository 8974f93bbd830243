/*
 * Chainable AlertDialog extensions that set up the dialog layout inflated by
 * BeautifulDialog.build. Each one writes into the shared BeautifulDialog.binding rather than into
 * the receiver and returns the same dialog, so calls can be chained. They therefore reach the
 * right views only when called after build and before any later build. Once that dialog is
 * dismissed, binding is null and any call here throws.
 */
@file:JvmName("BeautifulDialogKt")

package com.belvador.library

import android.app.AlertDialog
import android.graphics.Typeface
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet

fun AlertDialog.title(
    title: String,
    fontStyle: Typeface? = null,
    titleColor: Int = 0
): AlertDialog {
    // A titleColor of 0 means "keep the layout's color", so a fully transparent color (0) cannot
    // be applied through this parameter.
    BeautifulDialog.binding.title.text = title.trim()
    if (fontStyle != null) {
        BeautifulDialog.binding.title.typeface = fontStyle
    }

    if (titleColor != 0) {
        BeautifulDialog.binding.title.setTextColor(titleColor)
    }
    BeautifulDialog.binding.title.show()

    return this
}

fun AlertDialog.background(dialogBackgroundColor: Int? = null): AlertDialog {
    dialogBackgroundColor?.let {
        // The value goes to setBackgroundResource, so it must be a resource id, not a packed color
        // value; null leaves the background as it is.
        BeautifulDialog.binding.mainLayout.setBackgroundResource(it)
    }

    return this
}


fun AlertDialog.dialogAnimation(resId: Int): AlertDialog {
    // Unlike type, this sets the animation without calling show on the view.
    BeautifulDialog.binding.dialogAnimation.setAnimation(resId)

    return this
}


fun AlertDialog.position(position: BeautifulDialog.POSITIONS = BeautifulDialog.POSITIONS.BOTTOM): AlertDialog {
    // The cast requires mainLayout to sit inside a RelativeLayout and throws ClassCastException
    // otherwise.
    val params = (BeautifulDialog.binding.mainLayout.layoutParams as RelativeLayout.LayoutParams)

    // Rules are only added, never removed, so calling CENTER after BOTTOM leaves both rules on the
    // layout.
    if (position == BeautifulDialog.POSITIONS.CENTER) {
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
    } else if (position == BeautifulDialog.POSITIONS.BOTTOM) {
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    }

    // Assigning the params back makes the view pick up the changed rules.
    BeautifulDialog.binding.mainLayout.layoutParams = params

    return this
}

fun AlertDialog.description(
    description: String,
    fontStyle: Typeface? = null,
    color: Int = 0
): AlertDialog {
    BeautifulDialog.binding.subHeading.text = description.trim()
    BeautifulDialog.binding.subHeading.show()

    // The text is shown before styling; as in title, a color of 0 keeps the layout's color.
    fontStyle?.let {
        BeautifulDialog.binding.subHeading.typeface = it
    }

    if (color != 0) {
        BeautifulDialog.binding.subHeading.setTextColor(color)
    }

    return this
}

fun AlertDialog.type(
    type: BeautifulDialog.TYPE
): AlertDialog {
    // Each TYPE selects its own raw animation, replacing any earlier dialogAnimation choice.
    when (type) {
        BeautifulDialog.TYPE.SUCCESS -> BeautifulDialog.binding.dialogAnimation.setAnimation(R.raw.success)
        BeautifulDialog.TYPE.INFO -> BeautifulDialog.binding.dialogAnimation.setAnimation(R.raw.info)
        BeautifulDialog.TYPE.ALERT -> BeautifulDialog.binding.dialogAnimation.setAnimation(R.raw.alert)
        BeautifulDialog.TYPE.ERROR -> BeautifulDialog.binding.dialogAnimation.setAnimation(R.raw.error)
    }
    BeautifulDialog.binding.dialogAnimation.show()

    return this
}

fun AlertDialog.onPositive(
    text: String,
    fontStyle: Typeface? = null,
    buttonBackgroundColor: Int? = null,
    textColor: Int? = null,
    shouldIDismissOnClick: Boolean = true,
    action: (() -> Unit)? = null,
): AlertDialog {
    BeautifulDialog.binding.yesButton.show()
    fontStyle?.let {
        BeautifulDialog.binding.yesButton.typeface = it
    }

    buttonBackgroundColor?.let {
        BeautifulDialog.binding.yesButton.setBackgroundResource(it)
    }

    textColor?.let {
        BeautifulDialog.binding.yesButton.setTextColor(it)
    }

    BeautifulDialog.binding.yesButton.text = text.trim()
    // The action runs before dismissal; with shouldIDismissOnClick false, the dialog stays open.
    // Each call replaces the previous listener.
    BeautifulDialog.binding.yesButton.setOnClickListener {
        action?.invoke()
        if (shouldIDismissOnClick) {
            this.dismiss()
        }
    }

    return this
}

fun AlertDialog.onNegative(
    text: String,
    fontStyle: Typeface? = null,
    buttonBackgroundColor: Int? = null,
    textColor: Int? = null,
    shouldIDismissOnClick: Boolean = true,
    action: (() -> Unit)? = null
): AlertDialog {
    BeautifulDialog.binding.noButton.show()
    BeautifulDialog.binding.noButton.text = text.trim()

    textColor?.let {
        BeautifulDialog.binding.noButton.setTextColor(it)
    }

    fontStyle?.let {
        BeautifulDialog.binding.noButton.typeface = it
    }

    buttonBackgroundColor?.let {
        BeautifulDialog.binding.noButton.setBackgroundResource(it)
    }


    // Same order as onPositive: the action first, then an optional dismiss.
    BeautifulDialog.binding.noButton.setOnClickListener {
        action?.invoke()
        if (shouldIDismissOnClick) {
            this.dismiss()
        }
    }

    return this
}

fun AlertDialog.hideNegativeButton(hide: Boolean = false): AlertDialog {
    // The default false makes the call do nothing, so callers must pass true.
    if (hide) {
        BeautifulDialog.binding.noButton.hide()

        val constraintSet = ConstraintSet()
        // Cloning keeps the container's current constraints. The only change is to pin yesButton's
        // start to the container's start with a 0 margin, taking the hidden button's space.
        constraintSet.clone(BeautifulDialog.binding.mainLayoutButtons)
        constraintSet.connect(
            R.id.yesButton,
            ConstraintSet.START,
            R.id.mainLayoutButtons,
            ConstraintSet.START,
            0
        );
        constraintSet.applyTo(BeautifulDialog.binding.mainLayoutButtons);
    }
    return this
}
