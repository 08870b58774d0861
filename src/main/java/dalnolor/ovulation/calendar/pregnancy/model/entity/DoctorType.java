/*
 * Holds one doctor-related record (an id, a timestamp, a doctor type text and a note) and carries
 * it between Android components as a Parcel. Identity is the id alone: two records with different
 * text but the same id are equal. writeToParcel and the Parcel constructor share one field order
 * (id, timestamp, type, note), and CREATOR relies on that order to rebuild the object.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorType implements Parcelable {
    private String doctorTypeId;
    private long timeStamp;
    String docterType = "";
    String note = "";
    public DoctorType() {
    }

    /**
     * A non-DoctorType argument, including null, returns false. Otherwise it calls
     * getDoctorTypeId() on this object, so this object's id must be set before comparing.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof DoctorType)) {
            return false;
        }
        return getDoctorTypeId().equals(((DoctorType) obj).getDoctorTypeId());
    }

    public String getDocterType() {
        return this.docterType;
    }

    public String getDoctorTypeId() {
        return this.doctorTypeId;
    }

    public String getNote() {
        return this.note;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setDocterType(String docterType) {
        this.docterType = docterType;
    }

    public void setDoctorTypeId(String doctorTypeId) {
        this.doctorTypeId = doctorTypeId;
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
     * This field order must match the order the Parcel constructor reads. Changing one without the
     * other would load values into the wrong fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(doctorTypeId);
        parcel.writeLong(timeStamp);
        parcel.writeString(docterType);
        parcel.writeString(note);
    }

    public DoctorType(Parcel parcel) {
        doctorTypeId = parcel.readString();
        timeStamp = parcel.readLong();
        docterType = parcel.readString();
        note = parcel.readString();
    }

    public static final Parcelable.Creator<DoctorType> CREATOR = new Parcelable.Creator<DoctorType>() {
        @Override
        public DoctorType createFromParcel(Parcel parcel) {
            return new DoctorType(parcel);
        }

        @Override
        public DoctorType[] newArray(int size) {
            return new DoctorType[size];
        }
    };
}
