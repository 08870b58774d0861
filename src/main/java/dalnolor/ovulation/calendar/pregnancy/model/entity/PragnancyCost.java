/*
 * Models one pregnancy expense: an id, a title, a cost, a quantity, a timestamp and a Category,
 * plus an isGone flag. getCategory supplies an empty Category on demand, getDecimalValue rounds a
 * float to two decimal places, and a static comparator orders costs by timestamp. Parcel support
 * covers every field except isGone, so that flag is back to true after a round trip. Equality
 * compares ids ignoring case.
 */
package dalnolor.ovulation.calendar.pregnancy.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Comparator;
import java.util.Locale;

public class PragnancyCost implements Parcelable {
    private Category category;
    private float cost;
    private String id;
    /**
     * Not written to the Parcel, so a value set here is lost when the object is rebuilt from one.
     * The default is true.
     */
    boolean isGone = true;
    /**
     * Defaults to 1, so a new cost counts once.
     */
    private float quantity = 1.0f;
    private long timeStamp;
    private String title;

    public PragnancyCost() {
    }

    /**
     * Matches ids ignoring case. The other object's id is read directly, so it must be non-null.
     * Other types fall back to Object equality.
     */
    public boolean equals(Object obj) {
        if (obj instanceof PragnancyCost) {
            return ((PragnancyCost) obj).id.equalsIgnoreCase(this.id);
        }
        return super.equals(obj);
    }

    /**
     * Creates and keeps an empty Category when none is set, for example after a Parcel that held
     * null.
     */
    public Category getCategory() {
        if (this.category == null) {
            this.category = new Category();
        }
        return this.category;
    }

    public float getCost() {
        return this.cost;
    }

    /**
     * Formats with the pattern "#.##" and parses the text back, leaving at most two decimals. For
     * example, 1.236f becomes "1.24" and then 1.24f, and 3.10f becomes "3.1" because the pattern
     * drops trailing zeros. The result is a float, so it is the nearest float to the rounded
     * decimal.
     */
    public float getDecimalValue(float number) {
        // Fixed symbols so the formatted text can be parsed back as a float
        return Float.valueOf(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format((double) number)+"");
    }

    public String getId() {
        return this.id;
    }

    public float getQuantity() {
        return this.quantity;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isGone() {
        return this.isGone;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setGone(boolean gone) {
        this.isGone = gone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeFloat(this.cost);
        parcel.writeFloat(this.quantity);
        parcel.writeLong(this.timeStamp);
        // The category may be null here if none was set. getCategory handles that later on the
        // reading side.
        parcel.writeParcelable(this.category, flags);
    }

    public PragnancyCost(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.cost = parcel.readFloat();
        this.quantity = parcel.readFloat();
        this.timeStamp = parcel.readLong();
        this.category = (Category) parcel.readParcelable(Category.class.getClassLoader());
    }

    public static final Creator<PragnancyCost> CREATOR  = new Creator<PragnancyCost>() {
        public PragnancyCost createFromParcel(Parcel parcel) {
            return new PragnancyCost(parcel);
        }
        public PragnancyCost[] newArray(int size) {
            return new PragnancyCost[size];
        }
    };
    // Newest first
    public static Comparator<PragnancyCost> pragnancyCostComparator = new Comparator<PragnancyCost>() {
        // Compares the second argument against the first, which reverses ascending order.
        // Timestamps 200 and 100 sort 200 first. Long.compare avoids the overflow that subtracting
        // two longs and casting could cause.
        public int compare(PragnancyCost pragnancyCost, PragnancyCost otherCost) {
            return Long.compare(otherCost.getTimeStamp(), pragnancyCost.getTimeStamp());
        }
    };
}
