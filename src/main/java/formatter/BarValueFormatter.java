package formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Value formatter that the cycle bar charts (CycleChartFragment, PeriodReportActivity) put on their
 * bar data sets. The bar segments are whole day counts, so they are shown without decimals. Those
 * charts turn value drawing off, so the text only shows if that is switched on.
 */
public class BarValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
