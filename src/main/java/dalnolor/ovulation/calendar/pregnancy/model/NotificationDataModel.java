package dalnolor.ovulation.calendar.pregnancy.model;

/**
 * A tip or FAQ entry (title and detail text) shown in a notification and on the notification
 * info screen.
 */
public class NotificationDataModel {
    private String title;
    private String detail;

    public NotificationDataModel(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
