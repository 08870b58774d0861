/*
 * Holds one selectable entry of a note section and can be passed between Android components as a
 * Parcel. For most entries the title is plain text. When viewTypeForWeight is 1 and indexValue is
 * 1 or 2, the title holds a number that the title methods convert for display, using weight and
 * temperature unit flags read from user settings. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package dalnolor.ovulation.calendar.pregnancy.database.note;

import util.AppUtils;


import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class NoteRowModelChild implements Parcelable {


    /**
     * Rebuilds entries through the Parcel constructor, so typed lists of entries can be read back.
     */
    public static final Creator<NoteRowModelChild> CREATOR = new Creator<NoteRowModelChild>() {
        @Override
        public NoteRowModelChild createFromParcel(Parcel in) {
            return new NoteRowModelChild(in);
        }

        @Override
        public NoteRowModelChild[] newArray(int size) {
            return new NoteRowModelChild[size];
        }
    };

    private boolean isSelected;

    private String dateInMillis = "";
    /**
     * Starts at -1, which matches neither the weight branch (1) nor the temperature branch (2).
     */
    private int indexValue = -1;
    private String title = "";
    private String titleExtra = "";
    private int imgResId;
    private int viewType;

    private int viewTypeForWeight;

    public NoteRowModelChild() {
    }

    public String getDateInMillis() {
        return dateInMillis;
    }

    public int getImgResId() {
        return imgResId;
    }

    public int getIndexValue() {
        return indexValue;
    }

    public String getTitle() {
        return title;
    }

    // Weight is stored in kg and temperature in °C; convert to lb / °F when those units are chosen.
    public String getTitleByUnit(Context context) {
        // Requires a numeric title, since Double.parseDouble throws NumberFormatException
        // otherwise. With the flag false, the default passed in, a title of 60 becomes 60 × 2.2046
        // = 132.276 before formatting.
        if (viewTypeForWeight == 1 && indexValue == 1 && isSelected) {
            return AppUtils.formatNumber(app.util2.AppUtils.getUserBoolean("rima_IS_KG_MEASUREMENT", false) ? Double.parseDouble(title) : Double.parseDouble(title) * 2.2046);
        } else if (viewTypeForWeight == 1 && indexValue == 2 && isSelected) {
            // The temperature flag defaults to true, so the title is shown as is; when the flag is
            // false, 37 becomes 37 × 1.8 + 32, about 98.6.
            return AppUtils.formatNumber(app.util2.AppUtils.getUserBoolean("rima_IS_CELS_MEASUREMENT", true) ? Double.parseDouble(title) : Double.parseDouble(title) * 1.8 + 32.0);
        } else {
            // Unselected weight and temperature entries fall through to here and return the raw
            // title.
            return title;
        }


    }

    public String getTitleExtra() {
        return titleExtra;
    }

    public String getTitleWithExtra() {
        // A null or blank extra is dropped; title Headache with extra mild gives Headache mild.
        if (getTitleExtra() != null && getTitleExtra().trim().length() > 0) {
            return title + " " + getTitleExtra();
        } else {
            return title;
        }
    }

    public String getTitleWithExtratext(Context context) {
        if (viewTypeForWeight == 1 && indexValue == 1) {
            // An unselected weight entry shows a fixed label, so its title need not be numeric.
            if (!isSelected) {
                return "Weight";
            }
            String s = AppUtils.formatNumber(app.util2.AppUtils.getUserBoolean("rima_IS_KG_MEASUREMENT", false) ? Double.parseDouble(title) : Double.parseDouble(title) * 2.2046);
            // The flag is read again for the suffix, so the number and the unit follow the same
            // setting unless it changes between the two reads.
            return s + " " + (app.util2.AppUtils.getUserBoolean("rima_IS_KG_MEASUREMENT", false) ? " kg" : "lb");
        } else if (viewTypeForWeight == 1 && indexValue == 2) {
            if (!isSelected) {
                return "Temperature";
            }
            String s = AppUtils.formatNumber(app.util2.AppUtils.getUserBoolean("rima_IS_CELS_MEASUREMENT", true) ? Double.parseDouble(title) : Double.parseDouble(title) * 1.8 + 32.0);
            return s + " " + (app.util2.AppUtils.getUserBoolean("rima_IS_CELS_MEASUREMENT", true) ? "°c" : "°f");
        } else {
            // Same joining rule as getTitleWithExtra.
            if (getTitleExtra() != null && getTitleExtra().trim().length() > 0) {
                return title + " " + getTitleExtra();
            } else {
                return title;
            }
        }
    }

    public int getViewType() {
        return viewType;
    }

    public int getViewTypeForWeight() {
        return viewTypeForWeight;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDateInMillis(String dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setIndexValue(int indexValue) {
        this.indexValue = indexValue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleExtra(String titleExtra) {
        this.titleExtra = titleExtra;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setViewTypeForWeight(int viewTypeForWeight) {
        this.viewTypeForWeight = viewTypeForWeight;
    }

    /**
     * Leaves viewTypeForWeight at 0 and titleExtra empty, so entries built here never take the
     * unit branches unless setViewTypeForWeight is called.
     */
    public NoteRowModelChild(String dateInMillis, int indexValue, boolean isSelected, int viewType, int imgResId, String title) {
        this.dateInMillis = dateInMillis;
        this.indexValue = indexValue;
        this.isSelected = isSelected;
        this.viewType = viewType;
        this.imgResId = imgResId;
        this.title = title;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means adding it
     * at the same position in both.
     */
    public NoteRowModelChild(Parcel in) {
        dateInMillis = in.readString();
        indexValue = in.readInt();
        // The boolean travels as one byte, and any nonzero byte reads as true.
        isSelected = in.readByte() != 0;
        viewType = in.readInt();
        viewTypeForWeight = in.readInt();
        imgResId = in.readInt();
        title = in.readString();
        titleExtra = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateInMillis);
        dest.writeInt(indexValue);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeInt(viewTypeForWeight);
        dest.writeInt(imgResId);
        dest.writeString(title);
        dest.writeString(titleExtra);
    }
}
