/*
 * Plays a short pop on a view, scaling it on both axes from 1.3 down to 1.0 over 200 ms.
 */
package com.example.administrator.yiqilianyogaapplication.other;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class NumberAnim {

    /**
     * Holds only the most recent set, so a call can stop the pop still running from the previous
     * call.
     */
    private Animator lastAnimator;

    public void showAnimator(View lyShort) {
        // Stopping the previous set first makes rapid repeat calls restart from 1.3 instead of
        // stacking animations on the same view.
        if (lastAnimator != null) {
            lastAnimator.removeAllListeners();
            lastAnimator.cancel();
            lastAnimator.end();
        }
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(lyShort, "scaleX", new float[]{1.3f, 1.0f});
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(lyShort, "scaleY", new float[]{1.3f, 1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(200);
        lastAnimator = animatorSet;
        lastAnimator.start();
    }
}
