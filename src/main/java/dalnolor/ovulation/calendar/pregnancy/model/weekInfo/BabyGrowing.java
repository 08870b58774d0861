/*
 * Carries one week's baby size text, plus a weight and a length value, each paired with an image
 * string. Gson fills it from the JSON keys in the SerializedName annotations; the field names are
 * spelled the way the JSON spells them. As a Parcelable it writes five strings and reads them back
 * in exactly the same order. A new field must therefore go at the same position in both the parcel
 * constructor and writeToParcel.
 */
package dalnolor.ovulation.calendar.pregnancy.model.weekInfo;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class BabyGrowing implements Parcelable {

    @SerializedName("baySizeText")
    private String baySizeText;

    @SerializedName("weightImage")
    private String weightImage;

    @SerializedName("babyWeight")
    private String babyWeight;

    @SerializedName("lenthImage")
    private String lenthImage;

    @SerializedName("babyLength")
    private String babyLength;

    public BabyGrowing() {
    }

    /**
     * Reads in the order writeToParcel writes: size text, weight image, weight, length image,
     * length. For example, if these two disagreed by one step, the weight value would come back in
     * the weight image field.
     */
    public BabyGrowing(Parcel in) {
        baySizeText = in.readString();
        weightImage = in.readString();
        babyWeight = in.readString();
        lenthImage = in.readString();
        babyLength = in.readString();
    }

    /**
     * The Android framework looks up CREATOR by name when it rebuilds instances or arrays of this
     * class from a parcel.
     */
    public static final Creator<BabyGrowing> CREATOR = new Creator<BabyGrowing>() {
        @Override
        public BabyGrowing createFromParcel(Parcel in) {
            return new BabyGrowing(in);
        }

        @Override
        public BabyGrowing[] newArray(int size) {
            return new BabyGrowing[size];
        }
    };

    public String getBabyLength() {
        return babyLength;
    }

    public String getBabyWeight() {
        return babyWeight;
    }

    public String getBaySizeText() {
        return baySizeText;
    }

    public String getLenthImage() {
        return lenthImage;
    }

    public String getWeightImage() {
        return weightImage;
    }

    public void setBabyLength(String babyLength) {
        this.babyLength = babyLength;
    }

    public void setBabyWeight(String babyWeight) {
        this.babyWeight = babyWeight;
    }

    public void setBaySizeText(String baySizeText) {
        this.baySizeText = baySizeText;
    }

    public void setLenthImage(String lenthImage) {
        this.lenthImage = lenthImage;
    }

    public void setWeightImage(String weightImage) {
        this.weightImage = weightImage;
    }

    @Override
    public String toString() {
        return
                "BabyGrowing{" +
                        "baySizeText = '" + baySizeText + '\'' +
                        ",weightImage = '" + weightImage + '\'' +
                        ",babyWeight = '" + babyWeight + '\'' +
                        ",lenthImage = '" + lenthImage + '\'' +
                        ",babyLength = '" + babyLength + '\'' +
                        "}";
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not needed because every field is a plain string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(baySizeText);
        parcel.writeString(weightImage);
        parcel.writeString(babyWeight);
        parcel.writeString(lenthImage);
        parcel.writeString(babyLength);
    }
}
