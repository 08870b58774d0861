/*
 * Formats x-axis labels for six chart screens. The host passed in is cast according to kind, and
 * its index-keyed row map is read to find the group name for each axis value. The host must fill
 * its map before the chart draws; otherwise every label comes back empty. A kind that does not
 * match the host's real type fails with a ClassCastException when the first label is formatted,
 * not when the formatter is built.
 */
package app.calendar;

import com.github.mikephil.charting.formatter.ValueFormatter;

import dalnolor.ovulation.calendar.pregnancy.Activity.PeriodReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.TempReportActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WeightReportActivity;
import dalnolor.ovulation.calendar.pregnancy.model.chart.ChartReportRowModel;
import dalnolor.ovulation.calendar.pregnancy.model.chart.LineChartDBModel;

/**
 * Captions the X axis with the group name of the row at the given index.
 * Returns {@code ""} when the map is missing or has no row at that index.
 */
public final class GroupLabelFormatter extends ValueFormatter {
    /**
     * Picks which host type and which map getFormattedValue uses; the value is fixed for the
     * formatter's lifetime.
     */
    public final int kind;

    /**
     * Kept as Object and cast on each call. It is only read, never changed, by this class.
     */
    public final Object host;

    /**
     * kind must match the host type: 0 CycleChartFragment, 1 TempChartFragment, 2
     * WeightChartFragment, 3 PeriodReportActivity, 4 TempReportActivity, anything else
     * WeightReportActivity.
     */
    public GroupLabelFormatter(Object host, int kind) {
        // No check is made here, so a mismatch between kind and host only shows up when labels are
        // drawn.
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The axis value is truncated toward zero before the lookup. For example, 2.9 maps to row
        // 2, and -0.5 maps to row 0, so it gets row 0's name.
        int index;
        String label = "";
        // Every branch follows the same steps: cast the host, skip if its map is null, then look
        // up the truncated index and take getGroupName from the row.
        switch (kind) {
            case 0: {
                CycleChartFragment fragment = (CycleChartFragment) this.host;
                if (fragment.rowsByIndex != null) {
                    index = (int) value;
                    if (fragment.rowsByIndex.get(index) != null) {
                        label = ((ChartReportRowModel) fragment.rowsByIndex.get(index)).getGroupName();
                    }
                }
                return label;
            }
            case 1: {
                TempChartFragment fragment = (TempChartFragment) this.host;
                if (fragment.entryMap != null) {
                    index = (int) value;
                    if (fragment.entryMap.get(index) != null) {
                        label = ((LineChartDBModel) fragment.entryMap.get(index)).getGroupName();
                    }
                }
                return label;
            }
            case 2: {
                WeightChartFragment fragment = (WeightChartFragment) this.host;
                if (fragment.entryMap != null) {
                    index = (int) value;
                    if (fragment.entryMap.get(index) != null) {
                        label = ((LineChartDBModel) fragment.entryMap.get(index)).getGroupName();
                    }
                }
                return label;
            }
            case 3: {
                PeriodReportActivity periodReport = (PeriodReportActivity) this.host;
                if (periodReport.rowMap != null) {
                    index = (int) value;
                    if (periodReport.rowMap.get(index) != null) {
                        label = ((ChartReportRowModel) periodReport.rowMap.get(index)).getGroupName();
                    }
                }
                return label;
            }
            case 4: {
                TempReportActivity tempReport = (TempReportActivity) this.host;
                if (tempReport.recordsByIndex != null) {
                    index = (int) value;
                    if (tempReport.recordsByIndex.get(index) != null) {
                        label = ((LineChartDBModel) tempReport.recordsByIndex.get(index)).getGroupName();
                    }
                }
                return label;
            }
            // Any kind outside 0 to 4, including a negative one, lands here and needs a
            // WeightReportActivity host.
            default: {
                WeightReportActivity weightReport = (WeightReportActivity) this.host;
                if (weightReport.recordsByIndex != null) {
                    index = (int) value;
                    if (weightReport.recordsByIndex.get(index) != null) {
                        label = ((LineChartDBModel) weightReport.recordsByIndex.get(index)).getGroupName();
                    }
                }
                return label;
            }
        }
    }
}
