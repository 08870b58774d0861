/*
 * One labelled row of kick totals for a statistics list.
 */
package dalnolor.ovulation.calendar.pregnancy.model.chart;

public class StatisticsRowDBModel {

    private String groupName;
    private long totalKicks;


    /**
     * Pads the stored name with one space on each side, so a null name yields " null ".
     */
    public String getGroupName() {
        return " " + groupName + " " ;
    }

    public long getTotalKicks() {
        return totalKicks;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTotalKicks(long totalKicks) {
        this.totalKicks = totalKicks;
    }

}
