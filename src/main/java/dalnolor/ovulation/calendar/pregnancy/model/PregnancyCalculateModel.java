/*
 * Holds an int method code and a start date as a long; both are zero until set and are exposed
 * through plain getters and setters.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

public class PregnancyCalculateModel {

    int method;
    long startDate;

    public int getMethod() {
        return method;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

}
