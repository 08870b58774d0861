/*
 * Plain record of one history entry: an id, the id of its parent level, an integer mood id and a
 * date held as a long, parcelable for passing between components. The getters and setters read and
 * write the fields directly, with no validation. The Parcel constructor reads the fields in the
 * same order writeToParcel writes them, so the two must change together.
 */
package dalnolor.ovulation.calendar.pregnancy.model.kegel;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryModel implements Parcelable {
    public static final Creator<HistoryModel> CREATOR = new Creator<HistoryModel>() {
        public HistoryModel createFromParcel(Parcel parcel) {
            return new HistoryModel(parcel);
        }

        public HistoryModel[] newArray(int i) {
            return new HistoryModel[i];
        }
    };
    long HistoryDate;
    String HistoryId;
    String LevelParentId;
    int MoodId;

    public int describeContents() {
        return 0;
    }

    public HistoryModel() {
    }

    /**
     * The argument order (history id, parent id, mood, date) differs from the field declaration
     * order, so callers must pass the int mood before the long date.
     */
    public HistoryModel(String str, String str2, int i, long j) {
        this.HistoryId = str;
        this.LevelParentId = str2;
        this.MoodId = i;
        this.HistoryDate = j;
    }

    public HistoryModel(Parcel parcel) {
        this.HistoryId = parcel.readString();
        this.LevelParentId = parcel.readString();
        this.MoodId = parcel.readInt();
        this.HistoryDate = parcel.readLong();
    }

    public String getHistoryId() {
        return this.HistoryId;
    }

    public void setHistoryId(String str) {
        this.HistoryId = str;
    }

    public String getLevelParentId() {
        return this.LevelParentId;
    }

    public void setLevelParentId(String str) {
        this.LevelParentId = str;
    }

    public int getMoodId() {
        return this.MoodId;
    }

    public void setMoodId(int i) {
        this.MoodId = i;
    }

    public long getHistoryDate() {
        return this.HistoryDate;
    }

    public void setHistoryDate(long j) {
        this.HistoryDate = j;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // A null id is written as a null string and comes back as null on read.
        parcel.writeString(this.HistoryId);
        parcel.writeString(this.LevelParentId);
        parcel.writeInt(this.MoodId);
        parcel.writeLong(this.HistoryDate);
    }
}
