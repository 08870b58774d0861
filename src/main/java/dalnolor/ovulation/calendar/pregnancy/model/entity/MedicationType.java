/*
 * Records one medication entry: an id, a timestamp, a category id with an embedded Category, a
 * dosage amount with a unit index, and a note. getTitleString turns the entry into display text by
 * looking up the unit index in an app string array, which is why it needs a Context.
 * getCategoryModel supplies an empty Category when none is set. Serialization writes id,
 * timestamp, dosage, unit, note, category id and then the nested Category, and the Parcel
 * constructor reads them back in that order. Equality depends only on the medication id.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class MedicationType implements Parcelable {
    String categoryId = "";
    Category categoryModel = new Category();
    /**
     * A new entry starts at dosage 1 with the first unit, index 0.
     */
    int dosage = 1;
    /**
     * Used as an index into the unit label array in getTitleString. It must be below that array's
     * length, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    int dosageUnit = 0;
    private String medicatationId;
    String note = "";
    private long timeStamp;

    public MedicationType() {
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof MedicationType)) {
            return false;
        }
        // Calls getMedicatationId() on this instance, so this object's id must be set before
        // comparing. Objects of other types, and null, give false.
        return getMedicatationId().equals(((MedicationType) obj).getMedicatationId());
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

    public int getDosage() {
        return this.dosage;
    }

    public int getDosageUnit() {
        return this.dosageUnit;
    }

    public String getMedicatationId() {
        return this.medicatationId;
    }

    public String getNote() {
        return this.note;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * Produces "category dosage unit". For example, a category named Iron with dosage 2 and
     * dosageUnit 0 becomes "Iron 2 " followed by the array's first label. The array is loaded from
     * resources on each call.
     */
    public String getTitleString(Context context) {
        // 2130903042: string-array resource with the dosage unit labels
        return getCategoryModel().getName() + " " + this.dosage + " " + context.getResources().getStringArray(2130903042)[this.dosageUnit];
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryModel(Category categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void setDosage(int dosage) {
        this.dosage = dosage;
    }

    public void setDosageUnit(int dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public void setMedicatationId(String medicatationId) {
        this.medicatationId = medicatationId;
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
     * The Parcel constructor below must read fields in exactly this sequence, including categoryId
     * coming after note.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.medicatationId);
        parcel.writeLong(this.timeStamp);
        parcel.writeInt(this.dosage);
        parcel.writeInt(this.dosageUnit);
        parcel.writeString(this.note);
        parcel.writeString(this.categoryId);
        parcel.writeParcelable(this.categoryModel, flags);
    }

    public MedicationType(Parcel parcel) {
        this.medicatationId = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.dosage = parcel.readInt();
        this.dosageUnit = parcel.readInt();
        this.note = parcel.readString();
        this.categoryId = parcel.readString();
        this.categoryModel = (Category) parcel.readParcelable(Category.class.getClassLoader());
    }

    public static final Parcelable.Creator<MedicationType> CREATOR = new Parcelable.Creator<MedicationType>() {
        @Override
        public MedicationType createFromParcel(Parcel parcel) {
            return new MedicationType(parcel);
        }

        @Override
        public MedicationType[] newArray(int size) {
            return new MedicationType[size];
        }
    };
}
