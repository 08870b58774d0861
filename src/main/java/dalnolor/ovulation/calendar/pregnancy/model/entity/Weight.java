/*
 * Holds one weight reading (id, timestamp and a value kept in kilograms) and converts it for
 * display according to the unit setting from app.util2.AppUtils.isMatrixEnabled. setWeightAp
 * converts pound input to kilograms before storing, and getWeightMatrix and getWeightMatrixUnite
 * convert back to pounds when the setting is off. The getters round through getDecimalValue to at
 * most two decimals, while the raw float is what gets parceled. dateComparatorDSC orders readings
 * newest first.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import util.AppUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Comparator;
import java.util.Locale;

public class Weight implements Parcelable {
    public static final Creator<Weight> CREATOR = new Creator<Weight>() {
        public Weight createFromParcel(Parcel parcel) {
            return new Weight(parcel);
        }

        public Weight[] newArray(int i) {
            return new Weight[i];
        }
    };
    public static Comparator<Weight> dateComparatorDSC = new Comparator<Weight>() {
        public int compare(Weight weight, Weight weight2) {
            // The arguments are swapped in Long.compare, so larger timestamps sort first; e.g. a
            // reading at 200 comes before one at 100.
            return Long.compare(weight2.getTimeStamp(), weight.getTimeStamp());
        }
    };
    private String id;
    private long timeStamp;
    private float weight;

    public int describeContents() {
        return 0;
    }

    public Weight() {
    }

    public static float getDecimalValue(float f) {
        float f2;
        // Locale.US symbols keep the decimal separator a dot so Float.parseFloat can read the text
        // back; "#.##" keeps at most two fraction digits, so 68.0388 becomes "68.04" and then
        // 68.04f.
        String format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format((double) f);
        try {
            f2 = Float.parseFloat(format);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // If parsing throws, the method returns 0 rather than failing.
            f2 = 0.0f;
        }
        return f2;
    }

    public Weight(String str, long j, float f) {
        this.id = str;
        this.timeStamp = j;
        this.weight = f;
    }

    /**
     * Reads the weight through getWeight, so the copy holds the value already rounded to two
     * decimals, not the source's raw float.
     */
    public Weight(Weight weight2) {
        this.id = weight2.getId();
        this.weight = weight2.getWeight();
        this.timeStamp = weight2.getTimeStamp();
    }

    public boolean equals(Object obj) {
        // Equality is by id, ignoring case; when the other object is not a Weight or has a null
        // id, it falls back to identity comparison.
        if (!(obj instanceof Weight)) {
            return super.equals(obj);
        }
        if (((Weight) obj).id == null) {
            return super.equals(obj);
        }
        return ((Weight) obj).id.equalsIgnoreCase(this.id);
    }

    public Weight(Parcel parcel) {
        this.id = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.weight = parcel.readFloat();
    }

    public String getId() {
        return this.id;
    }

    public void setId(String str) {
        this.id = str;
    }

    public String getWeek(Context context) {
        // Passes the last period start and this reading's timestamp to
        // AppUtils.formatWeeksAndDays, with "w " and "d" as the labels.
        return AppUtils.formatWeeksAndDays("w ", "d", app.util2.AppUtils.getLastPeriodStart(), getTimeStamp());
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long j) {
        this.timeStamp = j;
    }

    public float getWeight() {
        // Rounds on every read; the stored field itself is never rounded.
        return getDecimalValue(this.weight);
    }

    public void setWeight(float f) {
        this.weight = f;
        String.valueOf(f);
    }

    /**
     * The pound conversion keeps the fractional kilograms. For example, 150 lb times 0.453592 is
     * 68.0388, which is stored as 68.0388.
     */
    public void setWeightAp(Context context, float f) {
        this.weight = f;
        if (!app.util2.AppUtils.isMatrixEnabled()) {
            // Input is in pounds; stored weight is in kilograms.
            this.weight = (float) (this.weight * 0.453592);
        }
        String.valueOf(this.weight);
    }

    public float getWeightMatrix(Context context) {
        if (!app.util2.AppUtils.isMatrixEnabled()) {
            // With the setting off, the stored kilograms are converted to pounds before rounding;
            // e.g. 68.0388 kg times 2.20462262 is about 149.99998, which rounds to 150.0.
            return getDecimalValue((float) (((double) this.weight) * 2.20462262d));
        }
        return getDecimalValue(this.weight);
    }

    public static String getUnit(Context context) {
        // Returns the unit label that matches getWeightMatrix: "kg" when the setting is on,
        // otherwise "lb".
        if (app.util2.AppUtils.isMatrixEnabled()) {
            return "kg";
        }
        return "lb";
    }

    public String getWeightMatrixUnite(Context context) {
        if (!app.util2.AppUtils.isMatrixEnabled()) {
            // Uses the same conversion as getWeightMatrix and appends the unit; e.g. 68.0388
            // stored with the setting off gives "150.0lb".
            return getDecimalValue((float) (((double) this.weight) * 2.20462262d)) + "lb";
        }
        return getDecimalValue(this.weight) + "kg";
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Writes the raw, unrounded weight; the order id, timestamp, weight must match the Parcel
        // constructor.
        parcel.writeString(this.id);
        parcel.writeLong(this.timeStamp);
        parcel.writeFloat(this.weight);
    }
}
