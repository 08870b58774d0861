/*
 * Pairs a Category with a MedicationType and carries them between components as a Parcelable. Each
 * getter replaces a null field with a new empty instance and keeps it, so the next writeToParcel
 * writes that instance rather than null. The parcel puts medicationType before category, the
 * reverse of the fitness pairing, and the Parcel constructor reads them in that order.
 */
package dalnolor.ovulation.calendar.pregnancy.model.embededData;

import android.os.Parcel;
import android.os.Parcelable;

import dalnolor.ovulation.calendar.pregnancy.model.entity.Category;
import dalnolor.ovulation.calendar.pregnancy.model.entity.MedicationType;

public class MedicatationEmbededType implements Parcelable {

     Category category;
    MedicationType medicationType;


    public Category getCategory() {
        if (category==null)
             category = new Category();
        return     category;
    }

    public MedicationType getMedicationType() {
        if (medicationType==null)
            medicationType = new MedicationType();

        return medicationType;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setMedicationType(MedicationType medicationType) {
        this.medicationType = medicationType;
    }


    public MedicatationEmbededType() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.medicationType, flags);
        dest.writeParcelable(this.category, flags);
    }


    /**
     * Reads must follow the write order exactly. Each nested object is rebuilt through
     * readParcelable, and a null written for either field reads back as null.
     */
    public MedicatationEmbededType(Parcel in) {

        this.medicationType = in.readParcelable(MedicationType.class.getClassLoader());
        this.category = in.readParcelable(Category.class.getClassLoader());
    }

    public static final Parcelable.Creator<MedicatationEmbededType> CREATOR = new Parcelable.Creator<MedicatationEmbededType>() {
        @Override
        public MedicatationEmbededType createFromParcel(Parcel source) {
            return new MedicatationEmbededType(source);
        }

        @Override
        public MedicatationEmbededType[] newArray(int size) {
            return new MedicatationEmbededType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
