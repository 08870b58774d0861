/*
 * Plain holder pairing a week number with a size description and an image string. It has no JSON
 * annotations and no Parcelable support, and other code in the package can set its fields
 * directly.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

public class BabySizeWeekWise {
    int weekNumber;
    String BabySizeShape;
    String BabyImage;

    public int getWeekNumber() {
        return weekNumber;
    }

    public String getBabySizeShape() {
        return BabySizeShape;
    }

    public String getBabyImage() {
        return BabyImage;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public void setBabySizeShape(String babySizeShape) {
        BabySizeShape = babySizeShape;
    }

    public void setBabyImage(String babyImage) {
        BabyImage = babyImage;
    }
}
