/*
 * Drives MainActivity's repeating title animation. When the set starts, ntTitle is shown if
 * scaleUpTextView1X is among the set's direct children, and when the set ends,
 * animationEndRunnable is posted 3000 ms later.
 */
package com.sg.cyrenix.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View

class RunAnimationCycleListener(
    private val scaleUpTextView1X: AnimatorSet,
    private val mainActivity: MainActivity
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if (animation is AnimatorSet) {
            // childAnimations lists only direct children, so a nested scaleUpTextView1X is not
            // matched.
            for (child in animation.childAnimations) {
                if (child == scaleUpTextView1X) {
                    mainActivity.binding.ntTitle.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancel also leads to onAnimationEnd, so a cancelled cycle still schedules the
        // runnable.
        mainActivity.animationEndHandler.postDelayed(mainActivity.animationEndRunnable, 3000)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
