/*
 * Pairs a Category with a FitnessType and passes them between components as a Parcelable. Each
 * getter creates and stores an empty instance when its field is null, so callers can read or edit
 * without null checks. Category is written before FitnessType, and the Parcel constructor reads
 * them in that same order. A null field comes back as null after the round trip, and its getter
 * fills it again on first access.
 */
package dalnolor.ovulation.calendar.pregnancy.model.embededData;

import android.os.Parcel;
import android.os.Parcelable;

import dalnolor.ovulation.calendar.pregnancy.model.entity.Category;
import dalnolor.ovulation.calendar.pregnancy.model.entity.FitnessType;

public class FitnessEmbededType implements Parcelable {
    Category category;
    FitnessType fitnessType;


    public Category getCategory() {
        if (category==null)
            category =  new Category();
        return category;
    }

    public FitnessType getFitnessType() {
        if (fitnessType==null)
            fitnessType =  new FitnessType();
        return fitnessType;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setFitnessType(FitnessType fitnessType) {
        this.fitnessType = fitnessType;
    }


    public FitnessEmbededType() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; unlike the other embedded pairings, this
        // type writes category first.
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.fitnessType, flags);
    }


    public FitnessEmbededType(Parcel in) {
        this.category = in.readParcelable(Category.class.getClassLoader());
        this.fitnessType = in.readParcelable(FitnessType.class.getClassLoader());
    }

    public static final Parcelable.Creator<FitnessEmbededType> CREATOR = new Parcelable.Creator<FitnessEmbededType>() {
        @Override
        public FitnessEmbededType createFromParcel(Parcel source) {
            return new FitnessEmbededType(source);
        }

        @Override
        public FitnessEmbededType[] newArray(int size) {
            return new FitnessEmbededType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
