/*
 * Plain holder for kick-count figures: kicks per session, session and kick totals, and an hour and
 * minute value. All are longs and stay zero until set.
 */
package dalnolor.ovulation.calendar.pregnancy.model.chart;

public class KickDBModel {
    /**
     * Nothing here relates these values to each other; consistency between the totals rests with
     * the code that fills them.
     */
    private long  kicksPerSession,totalSession,totalKicks,hour,min  ;

    public long getHour() {
        return hour;
    }

    public long getKicksPerSession() {
        return kicksPerSession;
    }

    public long getMin() {
        return min;
    }

    public long getTotalKicks() {
        return totalKicks;
    }

    public long getTotalSession() {
        return totalSession;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public void setKicksPerSession(long kicksPerSession) {
        this.kicksPerSession = kicksPerSession;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public void setTotalKicks(long totalKicks) {
        this.totalKicks = totalKicks;
    }

    public void setTotalSession(long totalSession) {
        this.totalSession = totalSession;
    }
}
