/*
 * Carries one week's body-change description and image. Gson fills it from the JSON keys in the
 * SerializedName annotations, and it passes between Android components as a Parcelable. The parcel
 * constructor reads description then image, matching the order that writeToParcel writes them. If
 * the fields are reordered in only one place, the two values come back swapped.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class BodyChanges implements Parcelable {

    @SerializedName("bodyChangeDes")
    private String bodyChangeDes;

    @SerializedName("bodyChangeImg")
    private String bodyChangeImg;

    public BodyChanges() {
    }

    /**
     * Must stay in step with writeToParcel, because parcel values are read by position and not by
     * name.
     */
    public BodyChanges(Parcel in) {
        bodyChangeDes = in.readString();
        bodyChangeImg = in.readString();
    }

    /**
     * The Android framework looks up CREATOR by name to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<BodyChanges> CREATOR = new Creator<BodyChanges>() {
        @Override
        public BodyChanges createFromParcel(Parcel in) {
            return new BodyChanges(in);
        }

        @Override
        public BodyChanges[] newArray(int size) {
            return new BodyChanges[size];
        }
    };

    public String getBodyChangeDes() {
        return bodyChangeDes;
    }

    public String getBodyChangeImg() {
        return bodyChangeImg;
    }

    public void setBodyChangeDes(String bodyChangeDes) {
        this.bodyChangeDes = bodyChangeDes;
    }

    public void setBodyChangeImg(String bodyChangeImg) {
        this.bodyChangeImg = bodyChangeImg;
    }

    @Override
    public String toString() {
        return
                "BodyChanges{" +
                        "bodyChangeDes = '" + bodyChangeDes + '\'' +
                        ",bodyChangeImg = '" + bodyChangeImg + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bodyChangeDes);
        parcel.writeString(bodyChangeImg);
    }
}
