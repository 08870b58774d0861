/*
 * Holds one day as a millisecond timestamp with a flag named isDB; the constructor sets both and
 * the setters can replace either later.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

public class DaysModel {

    long timeInMill;
    boolean isDB;


    public DaysModel(long timeInM, boolean is) {
        this.timeInMill = timeInM;
        this.isDB = is;
    }

    public long getTimeInMill() {
        return timeInMill;
    }

    public boolean isDB() {
        return isDB;
    }

    public void setDB(boolean DB) {
        isDB = DB;
    }

    public void setTimeInMill(long timeInMill) {
        this.timeInMill = timeInMill;
    }

}
