/*
 * Animation interpolator giving 1 − e^(−t/amplitude)·cos(frequency·t): it is 0 at t = 0 and, for
 * positive amplitude, oscillates toward 1 as the exponential decays.
 */
package com.welvevan.utils;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

    private double mAmplitude;
    private double mFrequency;

    public DampedCosineInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (-((Math.pow(Math.E, -input / mAmplitude)) * Math.cos(mFrequency * input)) + 1);
    }
}
