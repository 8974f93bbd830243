/*
 * Restores the thumbnail and hides the expanded image once a zoom animation stops, then clears
 * MainActivity's currentAnimator reference; the end and cancel callbacks do the same three steps.
 */
package com.sg.cyrenix.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DismissLargeImageAnimatorListener(
    private val thumbView: View,
    private val mainActivity: MainActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Hide the zoomed view after the animation ends
        thumbView.alpha = 1f
        mainActivity.binding.expandedImage.visibility = View.GONE
        mainActivity.currentAnimator = null
    }

    override fun onAnimationCancel(animation: Animator) {
        // Reset thumbnail if animation is canceled
        thumbView.alpha = 1f
        mainActivity.binding.expandedImage.visibility = View.GONE
        // Android calls onAnimationEnd after onAnimationCancel, so a cancelled animation runs
        // these resets twice.
        mainActivity.currentAnimator = null
    }
}
