/*
 * Carries one free-text note with an id, a timestamp and an integer type code. Equality compares
 * note ids only, so two copies stay equal after either one's text or type changes. writeToParcel
 * and the Parcel constructor agree on the order id, timestamp, text, type.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteType implements Parcelable {
    String note = "";
    private String noteId;
    private long timeStamp;
    /**
     * An integer code whose values are assigned by callers. It defaults to 0.
     */
    int type;

    public NoteType() {
    }

    /**
     * True only when both ids are equal strings. This object's id must be non-null, and any
     * non-NoteType argument gives false.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof NoteType)) {
            return false;
        }
        if (getNoteId().equals(((NoteType) obj).getNoteId())) {
            return true;
        }
        return false;
    }

    public String getNote() {
        return this.note;
    }

    public String getNoteId() {
        return this.noteId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }


    public int getType() {
        return this.type;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * The id goes first so the Parcel constructor can restore identity before the content fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.noteId);
        parcel.writeLong(this.timeStamp);
        parcel.writeString(this.note);
        parcel.writeInt(this.type);
    }

    /**
     * Reads the four fields in the same order writeToParcel wrote them.
     */
    public NoteType(Parcel parcel) {
        this.noteId = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.note = parcel.readString();
        this.type = parcel.readInt();
    }

    public static final Parcelable.Creator<NoteType> CREATOR = new Parcelable.Creator<NoteType>() {
        @Override
        public NoteType createFromParcel(Parcel parcel) {
            return new NoteType(parcel);
        }

        @Override
        public NoteType[] newArray(int size) {
            return new NoteType[size];
        }
    };
}
