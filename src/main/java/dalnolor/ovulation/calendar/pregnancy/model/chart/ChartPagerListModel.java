/*
 * Carries one chart page's data between Android components as a Parcelable: a page position, a
 * list of report rows, average cycle and period lengths, and a weight-chart flag. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them. The rows round-trip
 * through ChartReportRowModel.CREATOR. Adding or reordering a field therefore means changing both
 * methods together.
 */
package dalnolor.ovulation.calendar.pregnancy.model.chart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ChartPagerListModel  implements Parcelable {

    /*
            list,cycle,period
     */
    private int pagerPos;
    private ArrayList<ChartReportRowModel> arrayList;
    private long avgCycle;
    private long avgPeriod;
    /**
     * Starts as true for objects built with the no-arg constructor; the Parcel path overwrites it.
     */
    private boolean isWeightChart = true;


    /**
     * Replaces a null list with an empty one and keeps it, so callers can add rows directly. This
     * also covers a null list restored from a parcel.
     */
    public ArrayList<ChartReportRowModel> getArrayList() {
        if (arrayList==null)
            arrayList = new ArrayList<>();
        return arrayList;
    }

    public long getAvgCycle() {
        return avgCycle;
    }

    /**
     * Appends a fixed English unit, so 28 becomes "28 Days".
     */
    public String getAvgCycleFormatted() {
        return  getAvgCycle() + " Days";
    }

    public long getAvgPeriod() {
        return avgPeriod;
    }

    public String getAvgPeriodFormatted() {
        return getAvgPeriod() + " Days";
    }

    public int getPagerPos() {
        return pagerPos;
    }

    public boolean isWeightChart() {
        return isWeightChart;
    }

    public void setArrayList(ArrayList<ChartReportRowModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setAvgCycle(long avgCycle) {
        this.avgCycle = avgCycle;
    }

    public void setAvgPeriod(long avgPeriod) {
        this.avgPeriod = avgPeriod;
    }

    public void setPagerPos(int pagerPos) {
        this.pagerPos = pagerPos;
    }

    public void setWeightChart(boolean weightChart) {
        isWeightChart = weightChart;
    }

    public ChartPagerListModel() { }
    public ChartPagerListModel(Parcel in) {
        pagerPos = in.readInt();
        arrayList = in.createTypedArrayList(ChartReportRowModel.CREATOR);
        avgCycle = in.readLong();
        avgPeriod = in.readLong();
        // A boolean travels as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // written in writeToParcel.
        isWeightChart = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pagerPos);
        dest.writeTypedList(arrayList);
        dest.writeLong(avgCycle);
        dest.writeLong(avgPeriod);
        dest.writeByte((byte) (isWeightChart ? 1 : 0));
    }

    public static final Creator<ChartPagerListModel> CREATOR = new Creator<ChartPagerListModel>() {
        @Override
        public ChartPagerListModel createFromParcel(Parcel in) {
            return new ChartPagerListModel(in);
        }

        @Override
        public ChartPagerListModel[] newArray(int size) {
            return new ChartPagerListModel[size];
        }
    };
}
