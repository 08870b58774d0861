package dalnolor.ovulation.calendar.pregnancy.model;

/**
 * A text-only entry of the info screen: title and detail.
 */
public class InfoDataModel {
    private String title;
    private String detail;

    public InfoDataModel(String title, String detail) {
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
