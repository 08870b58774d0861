/*
 * Holds one mood entry: an id, a timestamp, a category id, the embedded Category and a note. Its
 * display title is just the category name, read through getCategoryModel, which substitutes an
 * empty Category when none is set. The Parcel constructor comes first in the class, but it mirrors
 * writeToParcel's order: id, timestamp, category id, note, then the Category. Equality is by mood
 * id alone.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MoodType implements Parcelable {
    private String categoryId = "";
    Category categoryModel = new Category();
    String note = "";
    private String moodId;
    private long timeStamp;

    /**
     * Reads in the same sequence that writeToParcel writes. The nested Category is loaded with its
     * own class loader and may come back null.
     */
    public MoodType(Parcel parcel) {
        this.moodId = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.categoryId = parcel.readString();
        this.note = parcel.readString();
        this.categoryModel = (Category) parcel.readParcelable(Category.class.getClassLoader());
    }

    /**
     * Calls getMoodId() on this instance, so this object's id must be set before comparing.
     * Arguments of any other type give false.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof MoodType)) {
            return false;
        }
        return getMoodId().equals(((MoodType) obj).getMoodId());
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public Category getCategoryModel() {
        if (this.categoryModel == null) {
            this.categoryModel = new Category();
        }
        return this.categoryModel;
    }

    public String getMoodId() {
        return this.moodId;
    }

    public String getNote() {
        return this.note;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * Goes through getCategoryModel, so an unset category yields the name of a fresh Category
     * instead of failing on a null reference.
     */
    public String getTitleString() {
        return getCategoryModel().getName();
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryModel(Category categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void setMoodId(String moodId) {
        this.moodId = moodId;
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

    /**
     * The nested Category is written last, matching the final read in the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.moodId);
        parcel.writeLong(this.timeStamp);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.note);
        parcel.writeParcelable(this.categoryModel, flags);
    }

    public MoodType() {
    }

    public static final Parcelable.Creator<MoodType> CREATOR = new Parcelable.Creator<MoodType>() {
        @Override
        public MoodType createFromParcel(Parcel parcel) {
            return new MoodType(parcel);
        }

        @Override
        public MoodType[] newArray(int size) {
            return new MoodType[size];
        }
    };
}
