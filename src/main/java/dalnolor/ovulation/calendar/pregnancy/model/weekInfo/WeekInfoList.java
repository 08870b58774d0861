package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Root of the week-by-week asset document.json: {"weekInfo": [WeekInfo, ...]}, one entry per
 * pregnancy week. The list stays empty when the document has no such key.
 */
public class WeekInfoList {

    @SerializedName("weekInfo")
    private ArrayList<WeekInfo> weekInfo = new ArrayList<>();

    public ArrayList<WeekInfo> getWeekInfo() {
        if (weekInfo == null) {
            weekInfo = new ArrayList<>();
        }
        return weekInfo;
    }

    public void setWeekInfo(ArrayList<WeekInfo> weekInfo) {
        this.weekInfo = weekInfo;
    }
}
