/*
 * Describes one pregnancy week: its number, body-change, baby-growth and baby-development
 * sections, and two text fields. Gson fills it from JSON using the SerializedName keys. As a
 * Parcelable it nests the three section objects, each rebuilt through that class's own CREATOR.
 * The getters ending in Info always return a non-null section, even when the JSON had none.
 * printHtmlString turns HTML markup into plain display text.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

public class WeekInfo implements Parcelable {

    @SerializedName("bodyChanges")
    private BodyChanges bodyChanges;

    @SerializedName("weekNumber")
    int weekNumber;

    @SerializedName("helpulFullFips")
    private String helpulFullFips;

    @SerializedName("prenatalCareTest")
    private String prenatalCareTest;

    @SerializedName("babyGrowing")
    private BabyGrowing babyGrowing;

    @SerializedName("babyDevelopment")
    private BabyDevelopment babyDevelopment;

    /**
     * Reads in the order that writeToParcel writes: week number, body changes, two strings,
     * growth, development. Each nested object is read with its own class's loader so that
     * readParcelable can find its CREATOR. A section that was written as null comes back as null.
     */
    public WeekInfo(Parcel in) {
        weekNumber = in.readInt();
        bodyChanges = in.readParcelable(BodyChanges.class.getClassLoader());
        helpulFullFips = in.readString();
        prenatalCareTest = in.readString();
        babyGrowing = in.readParcelable(BabyGrowing.class.getClassLoader());
        babyDevelopment = in.readParcelable(BabyDevelopment.class.getClassLoader());
    }

    public static final Creator<WeekInfo> CREATOR = new Creator<WeekInfo>() {
        @Override
        public WeekInfo createFromParcel(Parcel in) {
            return new WeekInfo(in);
        }

        @Override
        public WeekInfo[] newArray(int size) {
            return new WeekInfo[size];
        }
    };

    public BabyDevelopment getBabyDevelopment() {
        return babyDevelopment;
    }

    /**
     * Returns a fresh empty BabyDevelopment when the section is missing, so callers can call
     * getters on it without a null check; those getters then return null. The empty object is not
     * stored, so any changes made to it are lost.
     */
    public BabyDevelopment getBabyDevelopmentInfo() {
        return babyDevelopment == null ? new BabyDevelopment() : babyDevelopment;
    }

    public BabyGrowing getBabyGrowing() {
        return babyGrowing;
    }

    /**
     * Same fallback as getBabyDevelopmentInfo: a new empty BabyGrowing each time, never kept in
     * the field.
     */
    public BabyGrowing getBabyGrowingInfo() {
        return babyGrowing == null ? new BabyGrowing() : babyGrowing;
    }

    public BodyChanges getBodyChanges() {
        return bodyChanges;
    }

    /**
     * Same fallback for body changes: a new empty BodyChanges each time, never kept in the field.
     */
    public BodyChanges getBodyChangesInfo() {
        return bodyChanges == null ? new BodyChanges() : bodyChanges;
    }

    public String getHelpulFullFips() {
        return helpulFullFips;
    }

    public String getPrenatalCareTest() {
        return prenatalCareTest;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public void setBabyDevelopment(BabyDevelopment babyDevelopment) {
        this.babyDevelopment = babyDevelopment;
    }

    public void setBabyGrowing(BabyGrowing babyGrowing) {
        this.babyGrowing = babyGrowing;
    }

    public void setBodyChanges(BodyChanges bodyChanges) {
        this.bodyChanges = bodyChanges;
    }

    public void setHelpulFullFips(String helpulFullFips) {
        this.helpulFullFips = helpulFullFips;
    }

    public void setPrenatalCareTest(String prenatalCareTest) {
        this.prenatalCareTest = prenatalCareTest;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    @Override
    public String toString() {
        return
                "WeekInfo{" +
                        "bodyChanges = '" + bodyChanges + '\'' +
                        ",helpulFullFips = '" + helpulFullFips + '\'' +
                        ",prenatalCareTest = '" + prenatalCareTest + '\'' +
                        ",babyGrowing = '" + babyGrowing + '\'' +
                        ",babyDevelopment = '" + babyDevelopment + '\'' +
                        "}";
    }

    /**
     * Null or empty input gives an empty string. Other input is parsed in legacy mode, and
     * toString then drops the tags, so "<b>Rest</b> often" becomes "Rest often".
     */
    public String printHtmlString(String text) {
        if (text != null && text.length() > 0) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are passed on to each nested writeParcelable. The write order must match the
     * parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(weekNumber);
        parcel.writeParcelable(bodyChanges, i);
        parcel.writeString(helpulFullFips);
        parcel.writeString(prenatalCareTest);
        parcel.writeParcelable(babyGrowing, i);
        parcel.writeParcelable(babyDevelopment, i);
    }
}
