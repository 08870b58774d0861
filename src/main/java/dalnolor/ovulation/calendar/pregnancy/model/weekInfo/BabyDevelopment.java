/*
 * Carries one week's baby-development image and description. Gson fills it from the JSON keys in
 * the SerializedName annotations, and it passes between Android components as a Parcelable. The
 * parcel constructor must read the two strings in the same order that writeToParcel writes them,
 * description first and then image. If only one of the two orders changes, the values come back
 * swapped.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class BabyDevelopment implements Parcelable {

    @SerializedName("babyDevImg")
    private String babyDevImg;

    @SerializedName("babyDevDes")
    private String babyDevDes;

    /**
     * Gson and the empty-section fallback in WeekInfo create instances through this constructor,
     * which leaves both fields null.
     */
    public BabyDevelopment() {
    }

    public BabyDevelopment(Parcel in) {
        babyDevDes = in.readString();
        babyDevImg = in.readString();
    }

    /**
     * The Android framework looks up CREATOR by name to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<BabyDevelopment> CREATOR = new Creator<BabyDevelopment>() {
        @Override
        public BabyDevelopment createFromParcel(Parcel in) {
            return new BabyDevelopment(in);
        }

        @Override
        public BabyDevelopment[] newArray(int size) {
            return new BabyDevelopment[size];
        }
    };

    public String getBabyDevDes() {
        return babyDevDes;
    }

    public String getBabyDevImg() {
        return babyDevImg;
    }

    public void setBabyDevDes(String babyDevDes) {
        this.babyDevDes = babyDevDes;
    }

    public void setBabyDevImg(String babyDevImg) {
        this.babyDevImg = babyDevImg;
    }

    @Override
    public String toString() {
        return
                "BabyDevelopment{" +
                        "babyDevDes = '" + babyDevDes + '\'' +
                        ",babyDevImg = '" + babyDevImg + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(babyDevDes);
        parcel.writeString(babyDevImg);
    }
}
