/*
 * Holds a level's id plus two ints, LevelName and LevelDay, and sends them through a Parcel as id,
 * name, day. The three-argument constructor takes them in the same order the parcel uses.
 */
package dalnolor.ovulation.calendar.pregnancy.model.kegel;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelsModel implements Parcelable {
    public static final Creator<LevelsModel> CREATOR = new Creator<LevelsModel>() {
        public LevelsModel createFromParcel(Parcel parcel) {
            return new LevelsModel(parcel);
        }

        public LevelsModel[] newArray(int i) {
            return new LevelsModel[i];
        }
    };
    String LevelId;
    int LevelDay;
    /**
     * Although named like text, this is an int, and getLevelName returns it unchanged.
     */
    int LevelName;

    public int describeContents() {
        return 0;
    }

    public LevelsModel() {
    }

    public LevelsModel(String str, int i, int i2) {
        this.LevelId = str;
        this.LevelName = i;
        this.LevelDay = i2;
    }

    public LevelsModel(Parcel parcel) {
        // Must read id, name and day in the same order writeToParcel writes them.
        this.LevelId = parcel.readString();
        this.LevelName = parcel.readInt();
        this.LevelDay = parcel.readInt();
    }

    public String getLevelId() {
        return this.LevelId;
    }

    public void setLevelId(String str) {
        this.LevelId = str;
    }

    public int getLevelName() {
        return this.LevelName;
    }

    public void setLevelName(int i) {
        this.LevelName = i;
    }

    public int getLevelDay() {
        return this.LevelDay;
    }

    public void setLevelDay(int i) {
        this.LevelDay = i;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.LevelId);
        parcel.writeInt(this.LevelName);
        parcel.writeInt(this.LevelDay);
    }
}
