/*
 * One point of a line chart: an epoch-millisecond date and a double value, with a label derived
 * from the date.
 */
package dalnolor.ovulation.calendar.pregnancy.model.chart;

import util.AppUtils;

import app.calendar2.DateFormats;

public class LineChartDBModel {

    private long dateInMillis;
    private double value;

    public LineChartDBModel(long dateInMillis, double value) {
        this.dateInMillis = dateInMillis;
        this.value = value;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    /**
     * Computed on each call from dateInMillis, so changing the date through setDateInMillis
     * changes the label.
     */
    public String getGroupName(){
        return AppUtils.formatDate(dateInMillis, DateFormats.dayMonthFormat);
    }

    public double getValue() {
        return value;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public LineChartDBModel() {
    }

}
