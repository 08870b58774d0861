/*
 * Stores one fitness entry: an id, a timestamp, a category id with an embedded Category object, a
 * duration in hours and minutes, and a note. getTitleString joins the category name and the
 * duration for display. It reads through getCategoryModel, which makes sure a Category exists
 * first. The entry travels as a Parcel, and writeToParcel and the Parcel constructor share one
 * field order that ends with the nested Category. Equality rests on the fitness id only.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FitnessType implements Parcelable {
    /**
     * categoryId and categoryModel are set independently, and nothing in this class keeps them in
     * agreement.
     */
    private String categoryId = "";
    private String fitnessId;
    int hours = 0;
    int mins = 0;
    String note = "";
    private long timeStamp;
    Category categoryModel = new Category();
    public FitnessType() {
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FitnessType)) {
            return false;
        }
        return getFitnessId().equals(((FitnessType) obj).getFitnessId());
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    /**
     * Replaces a null category with a new empty Category and keeps it, so getTitleString can read
     * the name without a null check. The model can be null after setCategoryModel(null) or after
     * reading a Parcel that held none.
     */
    public Category getCategoryModel() {
        if (this.categoryModel == null) {
            this.categoryModel = new Category();
        }
        return this.categoryModel;
    }

    public String getFitnessId() {
        return this.fitnessId;
    }

    public int getHours() {
        return this.hours;
    }

    public int getMins() {
        return this.mins;
    }

    public String getNote() {
        return this.note;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * Builds "name-Nh Mmin". For example, a category named Yoga with hours 1 and mins 30 gives
     * "Yoga-1h 30min". Minutes are printed as stored, so 90 minutes shows as "0h 90min".
     */
    public String getTitleString() {
        String categoryName = getCategoryModel().getName();
        String hoursFormat = this.hours + "h ";
        return categoryName + "-" + hoursFormat + (this.mins + "min");
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryModel(Category categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void setFitnessId(String fitnessId) {
        this.fitnessId = fitnessId;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fitnessId);
        parcel.writeLong(this.timeStamp);
        parcel.writeString(this.categoryId);
        parcel.writeInt(this.hours);
        parcel.writeInt(this.mins);
        parcel.writeString(this.note);
        // The Category goes last, after the plain fields. The Parcel constructor reads it back in
        // the same position using Category's class loader.
        parcel.writeParcelable(this.categoryModel, flags);
    }

    public FitnessType(Parcel parcel) {
        this.fitnessId = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.categoryId = parcel.readString();
        this.hours = parcel.readInt();
        this.mins = parcel.readInt();
        this.note = parcel.readString();
        // readParcelable returns null when a null Category was written. getCategoryModel covers
        // that case on later reads.
        this.categoryModel = (Category) parcel.readParcelable(Category.class.getClassLoader());
    }

    public static final Parcelable.Creator<FitnessType> CREATOR = new Parcelable.Creator<FitnessType>() {
        public FitnessType createFromParcel(Parcel parcel) {
            return new FitnessType(parcel);
        }

        public FitnessType[] newArray(int size) {
            return new FitnessType[size];
        }
    };
}
