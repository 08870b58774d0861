/*
 * Stores one reading of three integer values named sys, dia and bpm, with a note, an id and a
 * timestamp. equals and hashCode are both derived from the id, so equal instances hash alike in
 * hash-based collections. writeToParcel and the Parcel constructor share the field order id,
 * timestamp, sys, dia, bpm, note.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PressureType implements Parcelable {
    private int bpm = 0;
    private int dia = 0;
    private String note = "";
    /**
     * Starts as an empty string rather than null, so equals and hashCode work on a freshly built
     * instance.
     */
    private String pressureTypeId = "";
    private int sys = 0;
    private long timeStamp;

    public PressureType() {
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof PressureType)) {
            return false;
        }
        return getPressureTypeId().equals(((PressureType) obj).getPressureTypeId());
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id. The hash uses the same single value that
        // equals compares.
        return Objects.hashCode(getPressureTypeId());
    }

    public int getBpm() {
        return this.bpm;
    }

    public int getDia() {
        return this.dia;
    }

    public String getNote() {
        return this.note;
    }

    public String getPressureTypeId() {
        return this.pressureTypeId;
    }

    public int getSys() {
        return this.sys;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPressureTypeId(String pressureTypeId) {
        this.pressureTypeId = pressureTypeId;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * The constructor below reads this same sequence. Swapping sys and dia in only one of the two
     * places would silently exchange those readings.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pressureTypeId);
        parcel.writeLong(this.timeStamp);
        parcel.writeInt(this.sys);
        parcel.writeInt(this.dia);
        parcel.writeInt(this.bpm);
        parcel.writeString(this.note);
    }

    public PressureType(Parcel parcel) {
        this.pressureTypeId = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.sys = parcel.readInt();
        this.dia = parcel.readInt();
        this.bpm = parcel.readInt();
        this.note = parcel.readString();
    }

    public static final Parcelable.Creator<PressureType> CREATOR = new Parcelable.Creator<PressureType>() {
        @Override
        public PressureType createFromParcel(Parcel parcel) {
            return new PressureType(parcel);
        }

        @Override
        public PressureType[] newArray(int size) {
            return new PressureType[size];
        }
    };
}
