/*
 * Describes one day's exercise setup within a level: ids for the day and its parent level, tense,
 * relax and times counts, a repeat count, a loop position, a repeat-exercises string and a done
 * flag. It is parcelable, and the Parcel constructor and writeToParcel handle all nine fields in
 * one fixed order, with the done flag as a byte. The accessors read and write the fields directly,
 * with no range checks.
 */
package dalnolor.ovulation.calendar.pregnancy.model.kegel;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelDaysModel implements Parcelable {
    public static final Creator<LevelDaysModel> CREATOR = new Creator<LevelDaysModel>() {
        public LevelDaysModel createFromParcel(Parcel parcel) {
            return new LevelDaysModel(parcel);
        }

        public LevelDaysModel[] newArray(int i) {
            return new LevelDaysModel[i];
        }
    };
    String LevelDayId;
    String LevelParentId;
    int Relax;
    int Tense;
    int Times;
    boolean isDone;
    int loop_position;
    int repeat_count;
    /**
     * Kept as a single string; this class never parses or checks its contents.
     */
    String repeat_exercises;

    public int describeContents() {
        return 0;
    }

    public LevelDaysModel() {
    }

    /**
     * The five ints are positional in the order tense, relax, times, repeat count, loop position;
     * swapping two of them compiles silently, so callers must keep this order.
     */
    public LevelDaysModel(String str, String str2, int i, int i2, int i3, int i4, int i5, String str3, boolean z) {
        this.LevelDayId = str;
        this.LevelParentId = str2;
        this.Tense = i;
        this.Relax = i2;
        this.Times = i3;
        this.repeat_count = i4;
        this.loop_position = i5;
        this.repeat_exercises = str3;
        this.isDone = z;
    }

    public LevelDaysModel(Parcel parcel) {
        // Reads field for field in writeToParcel's order; a new field must go in at the same
        // position on both sides, or every value after it shifts.
        this.LevelDayId = parcel.readString();
        this.LevelParentId = parcel.readString();
        this.Tense = parcel.readInt();
        this.Relax = parcel.readInt();
        this.Times = parcel.readInt();
        this.repeat_count = parcel.readInt();
        this.loop_position = parcel.readInt();
        this.repeat_exercises = parcel.readString();
        // Any nonzero byte means done; the writer uses 1 for true and 0 for false.
        this.isDone = parcel.readByte() != 0;
    }

    public String getRepeat_exercises() {
        return this.repeat_exercises;
    }

    public void setRepeat_exercises(String str) {
        this.repeat_exercises = str;
    }

    public int getRepeat_count() {
        return this.repeat_count;
    }

    public void setRepeat_count(int i) {
        this.repeat_count = i;
    }

    public int getLoop_position() {
        return this.loop_position;
    }

    public void setLoop_position(int i) {
        this.loop_position = i;
    }

    public String getLevelDayId() {
        return this.LevelDayId;
    }

    public void setLevelDayId(String str) {
        this.LevelDayId = str;
    }

    public String getLevelParentId() {
        return this.LevelParentId;
    }

    public void setLevelParentId(String str) {
        this.LevelParentId = str;
    }

    public int getTense() {
        return this.Tense;
    }

    public void setTense(int i) {
        this.Tense = i;
    }

    public int getRelax() {
        return this.Relax;
    }

    public void setRelax(int i) {
        this.Relax = i;
    }

    public int getTimes() {
        return this.Times;
    }

    public void setTimes(int i) {
        this.Times = i;
    }

    public boolean isDone() {
        return this.isDone;
    }

    public void setDone(boolean z) {
        this.isDone = z;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.LevelDayId);
        parcel.writeString(this.LevelParentId);
        parcel.writeInt(this.Tense);
        parcel.writeInt(this.Relax);
        parcel.writeInt(this.Times);
        parcel.writeInt(this.repeat_count);
        parcel.writeInt(this.loop_position);
        parcel.writeString(this.repeat_exercises);
        // Writes the boolean as a byte so that the constructor's readByte() != 0 can decode it.
        parcel.writeByte(this.isDone ? (byte) 1 : 0);
    }
}
