/*
 * Pairs a Category with a MoodType for passing between components as a Parcelable. Each getter
 * supplies and stores an empty instance in place of a null field. The parcel holds moodType first
 * and category second, and the Parcel constructor reads them back in that order. A field that was
 * null when written is null again after reading, until its getter fills it.
 */
package dalnolor.ovulation.calendar.pregnancy.model.embededData;

import android.os.Parcel;
import android.os.Parcelable;

import dalnolor.ovulation.calendar.pregnancy.model.entity.Category;
import dalnolor.ovulation.calendar.pregnancy.model.entity.MoodType;
import dalnolor.ovulation.calendar.pregnancy.model.entity.SymptonsType;

public class MoodEmbededType implements Parcelable {

    Category category;
    MoodType moodType;

    public Category getCategory() {
        if (category==null)
            category =  new Category();
        return category;   }

    public MoodType getMoodType() {
        if (moodType==null)
            moodType = new MoodType();
        return moodType;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setMoodType(MoodType moodType) {
        this.moodType = moodType;
    }


    public MoodEmbededType() {

    }

    /**
     * Swapping these two writes without also swapping the reads in the Parcel constructor would
     * give each field the other's data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.moodType, flags);
        dest.writeParcelable(this.category, flags);
    }


    public MoodEmbededType(Parcel in) {

        this.moodType = in.readParcelable(SymptonsType.class.getClassLoader());
        this.category = in.readParcelable(Category.class.getClassLoader());
    }

    public static final Parcelable.Creator<MoodEmbededType> CREATOR = new Parcelable.Creator<MoodEmbededType>() {
        @Override
        public MoodEmbededType createFromParcel(Parcel source) {
            return new MoodEmbededType(source);
        }

        @Override
        public MoodEmbededType[] newArray(int size) {
            return new MoodEmbededType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
