/*
 * Maps animation progress to a value taken from a table of samples spaced evenly over 0 to 1,
 * using the two samples around the input.
 */
package interpolation;

import android.view.animation.Interpolator;

import androidx.datastore.preferences.protobuf.f_2;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // The spacing between samples is 1/(n-1), for example 0.25 for five values. values needs
        // at least two entries; with one, position below becomes -1.
        this.step = 1F / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or past the ends return exactly 1 or 0, whatever the table's end samples are.
        if (input >= 1F) return 1F;
        if (input <= 0F) return 0F;

        // min keeps position+1 inside the array. Example: with five values and input 0.6, position
        // is 2, quantized is 0.5, difference is 0.1 and weight is 0.4.
        int position = Math.min((int)(input * (float)(values.length - 1)), values.length - 2);
        float quantized = position * step;
        float difference = input - quantized;
        float weight = difference / this.step;
        float start = values[position];
        return f_2.i(values[position + 1], start, weight, start);
    }

}
