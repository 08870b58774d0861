/*
 * Describes one cycle row of a chart report: start and end instants in epoch milliseconds plus day
 * counts, with helpers that render them as display text. Start and end dates use a pattern read
 * from app preferences on every call, so a changed preference applies to the next call. The group
 * name uses a fixed day-month format instead. Rows cross component boundaries as Parcelables, with
 * the four longs written and read in the same order.
 */
package dalnolor.ovulation.calendar.pregnancy.model.chart;

import util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;

import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication;

import app.calendar2.DateFormats;

public class ChartReportRowModel  implements Parcelable {
    private long startDate,endDate,dayDiff,periodDays; // of each row

    public ChartReportRowModel() {
    }

    public long getDayDiff() {
        return dayDiff;
    }

    public long getEndDate() {
        return endDate;
    }

    /**
     * Needs MyApplication.instance to exist. Looks up rima_DATE_FORMAT in the rima_userPref file,
     * falls back to dd MMM yyyy, and formats in the device's default locale and time zone.
     */
    public String getEndDateFormatted() {
        long dateMilis = getEndDate();
        SharedPreferences pref = MyApplication.instance.getSharedPreferences("rima_userPref", Context.MODE_PRIVATE);
        String DATE_FORMAT = pref.getString("rima_DATE_FORMAT", "dd MMM yyyy");
        SimpleDateFormat simpleDate = new SimpleDateFormat(DATE_FORMAT);
        return simpleDate.format(new Date(dateMilis));
    }

    /**
     * The trailing newline is part of the returned string.
     */
    public String getGroupName() {
        return AppUtils.formatDate(startDate, DateFormats.dayMonthFormat) + "\n";
    }

    /**
     * Joins both formatted dates with two spaces on each side of "to", so it follows the pattern
     * set in preferences.
     */
    public String getPeriodCycleRange() {
        return getStartDateFormatted() + "  to  " + getEndDateFormatted();
    }

    public long getPeriodDays() {
        return periodDays;
    }

    public String getPeriodDaysFormatted() {
        return getPeriodDays() + " Days";
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * Uses the same preference lookup and fallback as getEndDateFormatted, applied to startDate.
     */
    public String getStartDateFormatted() {
        long dateMilis = getStartDate();
        SharedPreferences pref = MyApplication.instance.getSharedPreferences("rima_userPref", Context.MODE_PRIVATE);
        String DATE_FORMAT = pref.getString("rima_DATE_FORMAT", "dd MMM yyyy");
        SimpleDateFormat simpleDate = new SimpleDateFormat(DATE_FORMAT);
        return simpleDate.format(new Date(dateMilis));
    }

    public void setDayDiff(long dayDiff) {
        this.dayDiff = dayDiff;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setPeriodDays(long periodDays) {
        this.periodDays = periodDays;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public ChartReportRowModel(long startDate, long endDate, long dayDiff, long periodDays) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.dayDiff = dayDiff;
        this.periodDays = periodDays;
    }
    /**
     * Leaves dayDiff at its default of 0.
     */
    public ChartReportRowModel(long startDate, long endDate, long periodDays) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.periodDays = periodDays;
    }

    /**
     * Reads the four longs in the order writeToParcel writes them; a mismatch would shift every
     * field.
     */
    public ChartReportRowModel(Parcel in) {
        startDate = in.readLong();
        endDate = in.readLong();
        dayDiff = in.readLong();
        periodDays = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeLong(dayDiff);
        dest.writeLong(periodDays);
    }

    public final static Parcelable.Creator<ChartReportRowModel> CREATOR = new Parcelable.Creator<ChartReportRowModel>() {
        @SuppressWarnings({"unchecked"})
        public ChartReportRowModel createFromParcel(Parcel in) {
            return new ChartReportRowModel(in);
        }

        public ChartReportRowModel[] newArray(int size) {
            return (new ChartReportRowModel[size]);
        }

    };
}
