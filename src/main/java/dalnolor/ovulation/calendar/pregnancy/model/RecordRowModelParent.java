/*
 * Groups NoteRowModelChild notes under one date in milliseconds, with a status string that starts
 * as "Add", and can be passed as a Parcelable. Equality compares only the date, so two records for
 * the same millisecond are equal whatever their notes or status. getTitle formats the date with a
 * pattern read from the app's shared preferences.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication;
import dalnolor.ovulation.calendar.pregnancy.database.note.NoteRowModelChild;

public class RecordRowModelParent implements Parcelable {

    public static final Creator<RecordRowModelParent> CREATOR = new Creator<RecordRowModelParent>() {
        @Override
        public RecordRowModelParent createFromParcel(Parcel in) {
            return new RecordRowModelParent(in);
        }

        @Override
        public RecordRowModelParent[] newArray(int size) {
            return new RecordRowModelParent[size];
        }
    };
    /**
     * The "Add" default applies only to records built by the plain constructors; the Parcel
     * constructor overwrites it with whatever was written.
     */
    String status = "Add";
    private ArrayList<NoteRowModelChild> arrayList;
    private long dateInMillis;

    public RecordRowModelParent() {
    }

    public RecordRowModelParent(ArrayList<NoteRowModelChild> arrayList, long dateInMillis) {
        this.arrayList = arrayList;
        this.dateInMillis = dateInMillis;
    }

    public RecordRowModelParent(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    /**
     * The note list, date and status are read here, matching writeToParcel.
     */
    public RecordRowModelParent(Parcel in) {
        arrayList = in.createTypedArrayList(NoteRowModelChild.CREATOR);
        dateInMillis = in.readLong();
        status = in.readString();
    }

    /**
     * Only the exact millisecond value is compared, so 1000 and 1001 are unequal even when they
     * fall on the same day; null or another type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RecordRowModelParent) {
            RecordRowModelParent list = (RecordRowModelParent) obj;
            return list.dateInMillis == dateInMillis;
        }
        return false;
    }

    /**
     * Creates and keeps an empty list when none is set, so notes added to the returned list stay
     * in this record.
     */
    public ArrayList<NoteRowModelChild> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns an empty string when the date is zero or negative. Otherwise it reads the pattern
     * saved under "rima_DATE_FORMAT" and falls back to "dd MMM yyyy" when none is saved, giving
     * day, short month name and four-digit year. It needs MyApplication.instance to be set, and an
     * invalid saved pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    public String getTitle() {
        String date = "";
        long dateMiili = dateInMillis;
        if (dateMiili > 0) {
            SharedPreferences preferences = MyApplication.instance.getSharedPreferences("rima_userPref", android.content.Context.MODE_PRIVATE);
            String format = preferences.getString("rima_DATE_FORMAT", "dd MMM yyyy");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            date = simpleDateFormat.format(new Date(dateMiili));
        }
        return date;
    }

    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (list, date, status) must match the Parcel constructor exactly, or fields
        // read back shifted.
        dest.writeTypedList(arrayList);
        dest.writeLong(dateInMillis);
        dest.writeString(status);
    }

}
