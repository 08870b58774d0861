package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user-editable category (mood, symptom, medication, fitness or cost kind), Room table
 * `category` keyed by (id, type). It is also embedded as JSON text in the entry tables (through
 * CustomConverter) and parcelled inside the entries, so Gson and Parcel both see these fields.
 * A category is hidden, not removed, when isDelete is set.
 */
public class Category implements Parcelable {
    private int icon;
    private String id;
    private boolean isDelete;
    private String name;
    private int type;

    public Category() {
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor: id, name, icon, type, isDelete.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeInt(icon);
        parcel.writeInt(type);
        parcel.writeByte((byte) (isDelete ? 1 : 0));
    }

    public Category(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        icon = parcel.readInt();
        type = parcel.readInt();
        isDelete = parcel.readByte() != 0;
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel parcel) {
            return new Category(parcel);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
