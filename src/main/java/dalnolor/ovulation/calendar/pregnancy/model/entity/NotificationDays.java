/*
 * Pairs a notification id with an integer day value, with plain accessors and no serialization or
 * equality logic.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

public class NotificationDays {
    int dayId;
    String notitificationId;

    /**
     * Takes the id first and the day second, and stores the day value as dayId.
     */
    public NotificationDays(String notidId, int days) {
        this.notitificationId = notidId;
        this.dayId = days;
    }

    public int getDayId() {
        return this.dayId;
    }

    public String getNotitificationId() {
        return this.notitificationId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public void setNotitificationId(String notitificationId) {
        this.notitificationId = notitificationId;
    }
}
