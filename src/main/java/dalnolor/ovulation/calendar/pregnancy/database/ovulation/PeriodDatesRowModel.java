/*
 * Holds one day's logged entries, kept as plain strings (pill, intercourse, moods, comma-separated
 * symptoms, vaginal discharge), next to an OvulationData entity that is created on first read if
 * none was set. Only the five strings travel through a Parcel, written and read in one fixed
 * order. A copy rebuilt by CREATOR therefore has no entity until getEntityModel makes an empty
 * one.
 */
package dalnolor.ovulation.calendar.pregnancy.database.ovulation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class PeriodDatesRowModel implements Parcelable {
    private OvulationData entityModel;
    private String cotraceptivePill = "";
    private String intercourse = "";
    private String moods = "";
    private String symptoms = "";
    private String vaginalDischarge = "";

    public PeriodDatesRowModel() {
    }

    public String getCotraceptivePill() {
        return cotraceptivePill;
    }

    /**
     * Creates the entity on first access, so callers never get null, even right after parcel
     * reading or setEntityModel(null).
     */
    public OvulationData getEntityModel() {
        if (this.entityModel == null) {
            this.entityModel = new OvulationData();
        }
        return this.entityModel;
    }

    public String getIntercourse() {
        return intercourse;
    }

    public String getMoods() {
        return moods;
    }

    public String getSymptoms() {
        return symptoms;
    }

    /**
     * Splits on commas, for example "cramps,headache" becomes [cramps, headache]. A null or empty
     * string gives an empty list. String.split drops trailing empty parts, so "a,," gives [a].
     * Arrays.asList returns a fixed-size list, so add and remove throw.
     */
    public List<String> getSymptomsSplitted() {

        String[] symProp = new String[0];

        if (this.symptoms != null && this.symptoms.length() > 0) {
            symProp = this.symptoms.split(",");
        }

        return Arrays.asList(symProp);
    }


    public String getVaginalDischarge() {
        return vaginalDischarge;
    }

    public void setCotraceptivePill(String cotraceptivePill) {
        this.cotraceptivePill = cotraceptivePill;
    }

    public void setEntityModel(OvulationData entityModel) {
        this.entityModel = entityModel;
    }

    public void setIntercourse(String intercourse) {
        this.intercourse = intercourse;
    }

    public void setMoods(String moods) {
        this.moods = moods;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public void setVaginalDischarge(String vaginalDischarge) {
        this.vaginalDischarge = vaginalDischarge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes must match the reads in the Parcel constructor, or each field
        // would receive another field's value.
        parcel.writeString(this.cotraceptivePill);
        parcel.writeString(this.intercourse);
        parcel.writeString(this.moods);
        parcel.writeString(this.symptoms);
        parcel.writeString(this.vaginalDischarge);
    }

    /**
     * The field defaults of "" are replaced by whatever was written, so a field written as null
     * reads back as null here.
     */
    public PeriodDatesRowModel(Parcel parcel) {
        cotraceptivePill = parcel.readString();
        intercourse = parcel.readString();
        moods = parcel.readString();
        symptoms = parcel.readString();
        vaginalDischarge = parcel.readString();
    }


    public static final Creator<PeriodDatesRowModel> CREATOR = new Creator<PeriodDatesRowModel>() {
        @Override
        public PeriodDatesRowModel createFromParcel(Parcel parcel) {
            return new PeriodDatesRowModel(parcel);
        }

        @Override
        public PeriodDatesRowModel[] newArray(int i) {
            return new PeriodDatesRowModel[i];
        }
    };
}
