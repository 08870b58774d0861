/*
 * Holds a title, a description and an integer position, and sends them through a Parcel in title,
 * description, position order. There is no no-argument constructor, so every instance starts with
 * a title and a description.
 */
package dalnolor.ovulation.calendar.pregnancy.model.kegel;

import android.os.Parcel;
import android.os.Parcelable;

public class KegelInfo implements Parcelable {
    public static final Creator<KegelInfo> CREATOR = new Creator<KegelInfo>() {
        public KegelInfo createFromParcel(Parcel parcel) {
            return new KegelInfo(parcel);
        }

        public KegelInfo[] newArray(int i) {
            return new KegelInfo[i];
        }
    };
    String desc;
    int position;
    String title;

    public int describeContents() {
        return 0;
    }

    public KegelInfo(int i, String str, String str2) {
        this.title = str;
        this.desc = str2;
        this.position = i;
    }

    /**
     * Leaves position at the int default of 0; use the three-argument form or setPosition when
     * position matters.
     */
    public KegelInfo(String str, String str2) {
        this.title = str;
        this.desc = str2;
    }

    public KegelInfo(Parcel parcel) {
        // The read order (title, desc, position) must mirror writeToParcel.
        this.title = parcel.readString();
        this.desc = parcel.readString();
        this.position = parcel.readInt();
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int i) {
        this.position = i;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.desc);
        parcel.writeInt(this.position);
    }
}
