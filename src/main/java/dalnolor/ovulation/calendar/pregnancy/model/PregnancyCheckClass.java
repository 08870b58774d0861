/*
 * Records whether an item named by a string Id exists, along with a long date. Id is exposed
 * through getPregnancyId and setPregnancyId, and all three fields are also public.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

public class PregnancyCheckClass {

    public String Id;
    public long dateInMillis;
    public boolean isExist;

    public long getDateInMillis() {
        return dateInMillis;
    }

    public String getPregnancyId() {
        return Id;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setPregnancyId(String pregnancyId) {
        Id = pregnancyId;
    }
}
