// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served by no registry here):
// colour constants and helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {
    /** Marks "no colour". */
    public static final int COLOR_NONE = 0x00112233;
    /** Marks "skip this colour". */
    public static final int COLOR_SKIP = 0x00112234;

    /** The default colour of data sets. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }

    /** Turns an int[] of colours into a list. */
    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int c : colors) result.add(c);
        return result;
    }
}
