/*
 * Bundles a note list, a date in milliseconds, a PeriodDatesRowModel, and an empty-state icon and
 * texts, so they can travel as a Parcelable. writeToParcel and the Parcel constructor handle the
 * six fields in the same order: list, date, row model, detail, icon, text. A new field must go at
 * the same position in both. The list and row-model getters create empty defaults when null, and
 * isListData reports whether any note rows exist.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.database.note.NoteRowModelParent;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.PeriodDatesRowModel;

public class NoteListModel implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor and sizes arrays for bulk unparcelling.
     */
    public static final Creator<NoteListModel> CREATOR = new Creator<NoteListModel>() {
        @Override
        public NoteListModel createFromParcel(Parcel in) {
            return new NoteListModel(in);
        }

        @Override
        public NoteListModel[] newArray(int size) {
            return new NoteListModel[size];
        }
    };
    private long dateInMillis;
    private int noDataIcon;
    private String
            noDataText;
    private String noDataDetail;
    private ArrayList<NoteRowModelParent> arrayList;
    private PeriodDatesRowModel datesRowModel;

    public NoteListModel() {
    }

    // Reads fields in the same order writeToParcel writes them
    public NoteListModel(Parcel in) {
        // If a null list was written, createTypedArrayList returns null here, and getArrayList
        // later replaces it with an empty list.
        arrayList = in.createTypedArrayList(NoteRowModelParent.CREATOR);
        dateInMillis = in.readLong();
        // Passing PeriodDatesRowModel's class loader lets readParcelable locate that class's
        // CREATOR.
        datesRowModel = in.readParcelable(PeriodDatesRowModel.class.getClassLoader());
        noDataDetail = in.readString();
        noDataIcon = in.readInt();
        noDataText = in.readString();
    }

    public ArrayList<NoteRowModelParent> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public PeriodDatesRowModel getDatesRowModel() {
        if (datesRowModel == null) {
            datesRowModel = new PeriodDatesRowModel();
        }
        return datesRowModel;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    /**
     * Calling getArrayList also creates an empty list as a side effect when none exists. Zero
     * notes gives false; one or more gives true.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }

    public void setArrayList(ArrayList<NoteRowModelParent> arrayList) {
        this.arrayList = arrayList;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public void setDatesRowModel(PeriodDatesRowModel datesRowModel) {
        this.datesRowModel = datesRowModel;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order fixes the read order in NoteListModel(Parcel); a null list is written
        // as a marker that reads back as null.
        dest.writeTypedList(arrayList);
        dest.writeLong(dateInMillis);
        dest.writeParcelable(datesRowModel, flags);
        dest.writeString(noDataDetail);
        dest.writeInt(noDataIcon);
        dest.writeString(noDataText);
    }

}
