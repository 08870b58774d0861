/*
 * Gathers what a statistics screen needs: a date range, a KickDBModel of kick totals, per-group
 * rows, and text plus an icon id for an empty state. A date of zero or less counts as unset and
 * renders as a prompt instead of a formatted date. isListData reports whether the kick total is
 * above zero.
 */
package dalnolor.ovulation.calendar.pregnancy.model.chart;

import util.AppUtils;

import java.text.DateFormat;
import java.util.ArrayList;

public class StatisticsModel {

    private long fromDate,toDate;
    private KickDBModel kickDBModel;
    private ArrayList<StatisticsRowDBModel> arrayList;
    private String noDataText,noDataDetail;
    private int noDataIcon;


    /**
     * Creates and keeps an empty list when none is set, so callers never receive null.
     */
    public ArrayList<StatisticsRowDBModel> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Picks fromDate or toDate by the flag. For example, a toDate of 0 returns "Set to date"
     * without using dateFormat, while a positive value goes to AppUtils.formatDate.
     */
    public String getFormattedDate(boolean isFromDate, DateFormat dateFormat) {

        long date;
        if (isFromDate) {
            if (getFromDate() <= 0) {
                return "Set from date";
            } else {
                date = getFromDate();
            }
        } else {
            if (getToDate() <= 0) {
                return "Set to date";
            } else {
                date = getToDate();
            }
        }

        return AppUtils.formatDate(date, dateFormat);
    }

    public long getFromDate() {
        return fromDate;
    }

    public KickDBModel getKickDBModel() {
        return kickDBModel;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public long getToDate() {
        return toDate;
    }

    /**
     * Requires a KickDBModel to be set first, because it is dereferenced directly; a total of zero
     * kicks gives false.
     */
    public boolean isListData(){
        return getKickDBModel().getTotalKicks() > 0;
    }

    public void setArrayList(ArrayList<StatisticsRowDBModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public void setKickDBModel(KickDBModel kickDBModel) {
        this.kickDBModel = kickDBModel;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }
}
