/*
 * Groups NoteRowModelChild entries into one titled section and can travel as a Parcel. Besides the
 * entries, a section has a view type, a single-selection flag, free-text notes and an expanded
 * flag. getTitle derives the heading from viewTypeList, and the child list is created on first
 * access when none was given.
 */
package dalnolor.ovulation.calendar.pregnancy.database.note;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NoteRowModelParent implements Parcelable {

    /**
     * Rebuilds sections, child list included, through the Parcel constructor.
     */
    public static final Creator<NoteRowModelParent> CREATOR = new Creator<NoteRowModelParent>() {
        @Override
        public NoteRowModelParent createFromParcel(Parcel in) {
            return new NoteRowModelParent(in);
        }

        @Override
        public NoteRowModelParent[] newArray(int size) {
            return new NoteRowModelParent[size];
        }
    };

    /**
     * May stay null until getArrayList creates it; the constructors store the caller's list
     * itself, not a copy, so later changes to either are shared.
     */
    private ArrayList<NoteRowModelChild> arrayList;
    private int viewType;
    private int viewTypeList;

    private boolean isSingleSelection;

    private String notes = "";

    /**
     * True by default and set by no constructor, so new sections start expanded.
     */
    private boolean isExpand = true;

    public NoteRowModelParent() {
    }

    public ArrayList<NoteRowModelChild> getArrayList() {
        // Creating the list on demand lets callers add children without a null check; after
        // setArrayList(null), the next call starts a new empty list.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public String getNotes() {
        return notes;
    }

    public String getTitle() {
        // Maps viewTypeList 1 to 12 to a heading, so 6 gives Moods; 0, the default, or any other
        // value gives an empty string.
        switch (getViewTypeList()) {
            case 1:
                return "Life Style";

            case 2:
                return "Note";

            case 3:
                return "Flow";
            case 4:
                return "Intercourse";
            case 5:
                return "Symptoms";
            case 6:
                return "Moods";
            case 7:
                return "Vaginal Discharge";
            case 8:
                return "Ovulation";
            case 9:
                return "Pregnancy";
            case 10:
                return "Fertile";
            case 11:
                return "Contraceptive Medicine";
            case 12:
                return "Lochia";
            default:
                return "";
        }
    }

    public int getViewType() {
        return viewType;
    }

    public int getViewTypeList() {
        return viewTypeList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isSingleSelection() {
        return isSingleSelection;
    }

    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSingleSelection(boolean singleSelection) {
        isSingleSelection = singleSelection;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setViewTypeList(int viewTypeList) {
        this.viewTypeList = viewTypeList;
    }

    public NoteRowModelParent(ArrayList<NoteRowModelChild> arrayList, int viewType, boolean isSingleSelection, int viewTypeList) {
        this.arrayList = arrayList;
        this.viewType = viewType;
        this.isSingleSelection = isSingleSelection;
        this.viewTypeList = viewTypeList;
    }


    public NoteRowModelParent(ArrayList<NoteRowModelChild> arrayList, int viewType, boolean isSingleSelection, int viewTypeList, String notes) {
        this.arrayList = arrayList;
        this.viewType = viewType;
        this.isSingleSelection = isSingleSelection;
        this.viewTypeList = viewTypeList;
        this.notes = notes;
    }

    public NoteRowModelParent(Parcel in) {
        // Uses the child CREATOR to rebuild each entry; fields are read in the order writeToParcel
        // writes them, with viewTypeList last.
        arrayList = in.createTypedArrayList(NoteRowModelChild.CREATOR);
        viewType = in.readInt();
        isSingleSelection = in.readByte() != 0;
        notes = in.readString();
        // Booleans travel as single bytes, with nonzero meaning true.
        isExpand = in.readByte() != 0;
        viewTypeList = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the child list first so the Parcel constructor can read it first.
        dest.writeTypedList(arrayList);
        dest.writeInt(viewType);
        dest.writeByte((byte) (isSingleSelection ? 1 : 0));
        dest.writeString(notes);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeInt(viewTypeList);
    }
}
