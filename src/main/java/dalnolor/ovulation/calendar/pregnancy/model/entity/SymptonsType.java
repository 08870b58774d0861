/*
 * Holds one logged symptom entry (an id, timestamp, category id string, level, note and a Category
 * object) and lets it pass between Android components through a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two must change
 * together. Equality and hash code use only the symptom id, so two entries with the same id
 * collide in sets and maps whatever their other fields hold. getTitleString joins the category
 * name with a Low, Medium or High label taken from the level.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SymptonsType implements Parcelable {
    public static final Creator<SymptonsType> CREATOR = new Creator<SymptonsType>() {
        public SymptonsType createFromParcel(Parcel parcel) {
            return new SymptonsType(parcel);
        }

        public SymptonsType[] newArray(int i) {
            return new SymptonsType[i];
        }
    };
    private String categoryId = "";
    String note = "";
    /**
     * Defaults to 2, which getTitleString shows as "High"; 0 shows as "Low", 1 as "Medium", and
     * every other value also falls through to "High".
     */
    int syntomsLevel;
    private String symptonsId;
    private long timeStamp;
    Category syntomsTypeId;

    public int describeContents() {
        return 0;
    }

    public SymptonsType() {
        this.syntomsLevel = 2;
    }

    public SymptonsType(Category category, int i) {
        // The default of 2 is overwritten by the argument two lines later, so the passed level
        // always wins.
        this.syntomsLevel = 2;
        this.syntomsTypeId = category;
        this.syntomsLevel = i;
    }

    public SymptonsType(Parcel parcel) {
        this.syntomsLevel = 2;
        this.symptonsId = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.categoryId = parcel.readString();
        this.syntomsLevel = parcel.readInt();
        this.note = parcel.readString();
        // The Category is read last, with its own class loader, because writeToParcel writes it
        // last.
        this.syntomsTypeId = (Category) parcel.readParcelable(Category.class.getClassLoader());
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof SymptonsType)) {
            return false;
        }
        // Two entries whose ids are both null compare equal, since Objects.equals treats two nulls
        // as equal; subclass instances also pass the instanceof check.
        return Objects.equals(getSymptonsId(), ((SymptonsType) obj).getSymptonsId());
    }

    public int hashCode() {
        return Objects.hash(new Object[]{getSymptonsId()});
    }

    public String getSymptonsId() {
        return this.symptonsId;
    }

    public void setSymptonsId(String str) {
        this.symptonsId = str;
    }

    public Category getSyntomsTypeId() {
        // Creates and keeps an empty Category when none is set, so getTitleString never
        // dereferences null; after this call the new Category is also what writeToParcel writes.
        if (this.syntomsTypeId == null) {
            this.syntomsTypeId = new Category();
        }
        return this.syntomsTypeId;
    }

    public void setSyntomsTypeId(Category category) {
        this.syntomsTypeId = category;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long j) {
        this.timeStamp = j;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(String str) {
        this.categoryId = str;
    }

    public int getSyntomsLevel() {
        return this.syntomsLevel;
    }

    public void setSyntomsLevel(int i) {
        this.syntomsLevel = i;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public String getTitleString() {
        String str;
        String name = getSyntomsTypeId().getName();
        int i = this.syntomsLevel;
        if (i == 0) {
            str = "Low";
        } else {
            // Example: level 1 with a category named "Headache" yields "Headache-Medium"; level 5
            // yields "Headache-High".
            str = i == 1 ? "Medium" : "High";
        }
        return name + "-" + str;
    }

    /**
     * This field order is the format the Parcel constructor reads; reordering one side without the
     * other misreads every later field.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.symptonsId);
        parcel.writeLong(this.timeStamp);
        parcel.writeString(this.categoryId);
        parcel.writeInt(this.syntomsLevel);
        parcel.writeString(this.note);
        parcel.writeParcelable(this.syntomsTypeId, i);
    }
}
