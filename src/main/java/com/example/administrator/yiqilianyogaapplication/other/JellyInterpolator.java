/*
 * Maps animation progress to a sine wave that decays, overshooting 1 and settling back to give an
 * elastic bounce.
 */
package com.example.administrator.yiqilianyogaapplication.other;

import android.view.animation.LinearInterpolator;

public class JellyInterpolator extends LinearInterpolator{
    /**
     * Sets the wave period in input units: with 0.15, one full wobble spans 0.15 of the progress.
     */
    private float factor = 0.15f;

    /**
     * 重写差值器方法
     */
    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine term is -1, so output starts at 0; at 0.1 it is 0.5×0.5+1 = 1.25.
        return (float) (Math.pow(2, -10 * input)
                * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
