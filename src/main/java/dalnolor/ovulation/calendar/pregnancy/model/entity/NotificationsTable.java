/*
 * Describes one reminder: an id, a name, a time in milliseconds, an every-day flag and an alarm-on
 * flag. A new object starts with the current clock time, an empty id and name, and both flags on.
 * writeToParcel stores the two flags as single bytes, and the Parcel constructor reads all five
 * fields back in the same order.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationsTable implements Parcelable {
    /**
     * Set when the instance is created, so each new reminder starts at its own creation time in
     * epoch milliseconds.
     */
    private long time = System.currentTimeMillis();
    private String id = "";
    private String name = "";
    private boolean everyDay = true;
    private boolean isAlarmOn = true;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public long getTime() {
        return this.time;
    }

    public boolean isAlarmOn() {
        return this.isAlarmOn;
    }

    public boolean isEveryDay() {
        return this.everyDay;
    }

    public void setAlarmOn(boolean alarmOn) {
        this.isAlarmOn = alarmOn;
    }

    public void setEveryDay(boolean everyDay) {
        this.everyDay = everyDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is written as one byte, 1 or 0, in the order id, name, time, everyDay,
     * isAlarmOn.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeLong(this.time);
        parcel.writeByte(this.everyDay ? (byte) 1 : 0);
        parcel.writeByte(this.isAlarmOn ? (byte) 1 : 0);
    }

    public NotificationsTable() {
    }

    /**
     * Overwrites every default, including time, with the parceled values. Any nonzero byte becomes
     * true.
     */
    public NotificationsTable(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.time = parcel.readLong();
        this.everyDay = parcel.readByte() != 0;
        this.isAlarmOn = parcel.readByte() != 0;
    }

    public static final Creator<NotificationsTable> CREATOR = new Creator<NotificationsTable>() {
        public NotificationsTable createFromParcel(Parcel parcel) {
            return new NotificationsTable(parcel);
        }

        public NotificationsTable[] newArray(int size) {
            return new NotificationsTable[size];
        }
    };
}
