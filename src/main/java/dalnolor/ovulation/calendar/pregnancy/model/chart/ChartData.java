/*
 * Holds one weight reading with its timestamp text and produces a display value rounded to two
 * decimals. That value is either the stored weight or the weight multiplied by a fixed factor,
 * chosen by a global setting.
 */
package dalnolor.ovulation.calendar.pregnancy.model.chart;

import app.util2.AppUtils;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ChartData {
    String timeStamp;
    float weight;

    public static float getDecimalValue(float value) {
        // fixed symbols so the formatted text can be parsed back in any locale
        return Float.valueOf(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public float getWeight() {
        return weight;
    }

    /**
     * When AppUtils.isMatrixEnabled() is false, the weight is scaled first: 50 becomes 110.231131,
     * which rounds to 110.23.
     */
    public float getWeightMatrix(Context context) {
        float f;
        if (AppUtils.isMatrixEnabled()) {
            f = weight;
        } else {
            f = (float) (weight * 2.20462262d);
        }
        return getDecimalValue(f);
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
