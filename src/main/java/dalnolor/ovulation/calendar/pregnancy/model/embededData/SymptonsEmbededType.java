/*
 * Pairs a Category with a SymptonsType and moves them between components as a Parcelable. Both
 * getters create and store empty instances on demand, so even a freshly constructed object returns
 * usable values. Whatever a getter created is included in the next writeToParcel. The parcel
 * layout is symptonsType then category, mirrored by the Parcel constructor.
 */
package dalnolor.ovulation.calendar.pregnancy.model.embededData;

import android.os.Parcel;
import android.os.Parcelable;

import dalnolor.ovulation.calendar.pregnancy.model.entity.Category;
import dalnolor.ovulation.calendar.pregnancy.model.entity.SymptonsType;

public class SymptonsEmbededType implements Parcelable {


    Category category;
    SymptonsType symptonsType;

    public Category getCategory() {
        if (category==null)
            category =  new Category();
        return category;
    }

    public SymptonsType getSymptonsType() {
        if (symptonsType==null)
            symptonsType =  new SymptonsType();
        return symptonsType;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setSymptonsType(SymptonsType symptonsType) {
        this.symptonsType = symptonsType;
    }


    public SymptonsEmbededType() {

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.symptonsType, flags);
        dest.writeParcelable(this.category, flags);
    }


    /**
     * Reads in write order, each nested object with its own class loader. A null written for
     * either field reads back as null, and the getters later replace it.
     */
    public SymptonsEmbededType(Parcel in) {

        this.symptonsType = in.readParcelable(SymptonsType.class.getClassLoader());
        this.category = in.readParcelable(Category.class.getClassLoader());
    }

    public static final Parcelable.Creator<SymptonsEmbededType> CREATOR = new Parcelable.Creator<SymptonsEmbededType>() {
        @Override
        public SymptonsEmbededType createFromParcel(Parcel source) {
            return new SymptonsEmbededType(source);
        }

        @Override
        public SymptonsEmbededType[] newArray(int size) {
            return new SymptonsEmbededType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
