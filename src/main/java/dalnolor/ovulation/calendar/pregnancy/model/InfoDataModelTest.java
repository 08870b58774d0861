package dalnolor.ovulation.calendar.pregnancy.model;

/**
 * An entry of the info screen with a picture: title, image resource and detail.
 */
public class InfoDataModelTest {
    private String title;
    private int image;
    private String detail;

    public InfoDataModelTest(String title, int image, String detail) {
        this.title = title;
        this.image = image;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getDetail() {
        return detail;
    }
}
