/*
 * Represents one item on a hospital bag checklist: an id, an item name, an integer category and a
 * checked flag. A copy constructor lets a caller edit a separate instance without touching the
 * original's fields. Equality compares ids ignoring letter case and falls back to Object equality
 * for other types. The checked flag crosses the Parcel boundary as a single byte, 1 for true and 0
 * for false.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalBag implements Parcelable {
    private int category;
    private boolean checked;

    public HospitalBag(String id, String itemName, int category, boolean checked) {
        this.id = id;
        this.itemName = itemName;
        this.category = category;
        this.checked = checked;
    }

    private String id;
    private String itemName;

    /**
     * The match ignores case, so ids "A1" and "a1" count as the same item. The other object's id
     * is read directly, so it must be non-null.
     */
    public boolean equals(Object obj) {
        if (obj instanceof HospitalBag) {
            return ((HospitalBag) obj).id.equalsIgnoreCase(this.id);
        }
        return super.equals(obj);
    }

    public int getCategory() {
        return this.category;
    }

    public String getId() {
        return this.id;
    }

    public String getItemName() {
        return this.itemName;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int describeContents() {
        return 0;
    }

    public HospitalBag() {
    }

    /**
     * Copies the four field values through the getters. Later setter calls on either object do not
     * change the other.
     */
    public HospitalBag(HospitalBag hospitalBag) {
        this.id = hospitalBag.getId();
        this.itemName = hospitalBag.getItemName();
        this.category = hospitalBag.getCategory();
        this.checked = hospitalBag.isChecked();
    }

    public HospitalBag(Parcel parcel) {
        this.id = parcel.readString();
        this.itemName = parcel.readString();
        this.category = parcel.readInt();
        // Any nonzero byte reads back as true, which matches the 1/0 that writeToParcel writes.
        this.checked = parcel.readByte() != 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.itemName);
        parcel.writeInt(this.category);
        parcel.writeByte(this.checked ? (byte) 1 : 0);
    }

    public static final Creator<HospitalBag> CREATOR = new Creator<HospitalBag>() {
        public HospitalBag createFromParcel(Parcel parcel) {
            return new HospitalBag(parcel);
        }

        public HospitalBag[] newArray(int size) {
            return new HospitalBag[size];
        }
    };
}
