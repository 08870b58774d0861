/*
 * Holds a notification id plus an hour and a minute as longs, parcelable in id, hours, minutes
 * order. Equality and hashing use only notif_id, so two models with the same id but different
 * times count as the same entry in sets and maps.
 */
package dalnolor.ovulation.calendar.pregnancy.model.kegel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NotificationModel implements Parcelable {
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        public NotificationModel createFromParcel(Parcel parcel) {
            return new NotificationModel(parcel);
        }

        public NotificationModel[] newArray(int i) {
            return new NotificationModel[i];
        }
    };
    /**
     * No range checks are made; any long value is stored and parceled as given.
     */
    long Hours;
    long Minutes;
    String notif_id;

    public int describeContents() {
        return 0;
    }

    public NotificationModel() {
    }

    public NotificationModel(Parcel parcel) {
        this.notif_id = parcel.readString();
        this.Hours = parcel.readLong();
        this.Minutes = parcel.readLong();
    }

    public String getNotif_id() {
        return this.notif_id;
    }

    public void setNotif_id(String str) {
        this.notif_id = str;
    }

    public long getHours() {
        return this.Hours;
    }

    public void setHours(long j) {
        this.Hours = j;
    }

    public long getMinutes() {
        return this.Minutes;
    }

    public void setMinutes(long j) {
        this.Minutes = j;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.notif_id);
        parcel.writeLong(this.Hours);
        parcel.writeLong(this.Minutes);
    }

    public boolean equals(Object obj) {
        // isAssignableFrom also accepts subclasses of NotificationModel; null and other types
        // return false.
        if (obj == null || !NotificationModel.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        // Two models whose ids are both null compare equal, and hashCode agrees because
        // Objects.hashCode(null) is 0.
        return Objects.equals(getNotif_id(), ((NotificationModel) obj).getNotif_id());
    }

    public int hashCode() {
        return Objects.hashCode(getNotif_id());
    }
}
