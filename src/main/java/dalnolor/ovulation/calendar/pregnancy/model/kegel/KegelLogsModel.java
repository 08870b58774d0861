/*
 * Records one logged session: a log id, a parent level id, a duration and a date as longs, and a
 * deletion flag, parcelable for passing between components. The fields go through a Parcel in one
 * fixed order, with the boolean carried as a single byte. The accessors only read and write
 * fields.
 */
package dalnolor.ovulation.calendar.pregnancy.model.kegel;

import android.os.Parcel;
import android.os.Parcelable;

public class KegelLogsModel implements Parcelable {
    public static final Creator<KegelLogsModel> CREATOR = new Creator<KegelLogsModel>() {
        public KegelLogsModel createFromParcel(Parcel parcel) {
            return new KegelLogsModel(parcel);
        }

        public KegelLogsModel[] newArray(int i) {
            return new KegelLogsModel[i];
        }
    };
    long Duration;
    long KegelLogDate;
    String KegelLogsId;
    String LevelParentId;
    boolean isDelete;

    public int describeContents() {
        return 0;
    }

    public KegelLogsModel() {
    }

    /**
     * Duration and date are both long and are assigned in that order; swapping them at a call site
     * still compiles.
     */
    public KegelLogsModel(String str, String str2, long j, long j2, boolean z) {
        this.KegelLogsId = str;
        this.LevelParentId = str2;
        this.Duration = j;
        this.KegelLogDate = j2;
        this.isDelete = z;
    }

    public KegelLogsModel(Parcel parcel) {
        this.KegelLogsId = parcel.readString();
        this.LevelParentId = parcel.readString();
        this.Duration = parcel.readLong();
        this.KegelLogDate = parcel.readLong();
        // Any nonzero byte reads as true; writeToParcel only ever emits 1 or 0.
        this.isDelete = parcel.readByte() != 0;
    }

    public String getKegelLogsId() {
        return this.KegelLogsId;
    }

    public void setKegelLogsId(String str) {
        this.KegelLogsId = str;
    }

    public String getLevelParentId() {
        return this.LevelParentId;
    }

    public void setLevelParentId(String str) {
        this.LevelParentId = str;
    }

    public long getDuration() {
        return this.Duration;
    }

    public void setDuration(long j) {
        this.Duration = j;
    }

    public long getKegelLogDate() {
        return this.KegelLogDate;
    }

    public void setKegelLogDate(long j) {
        this.KegelLogDate = j;
    }

    public boolean isDelete() {
        return this.isDelete;
    }

    public void setDelete(boolean z) {
        this.isDelete = z;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor: id, parent id, duration, date, then the
        // flag byte.
        parcel.writeString(this.KegelLogsId);
        parcel.writeString(this.LevelParentId);
        parcel.writeLong(this.Duration);
        parcel.writeLong(this.KegelLogDate);
        parcel.writeByte(this.isDelete ? (byte) 1 : 0);
    }
}
