/*
 * Holds what a record list screen shows: a list of record rows, a separate list of note rows for
 * the filtered view, a flag for whether a filter is on, and the text and icon for the empty state.
 * Both list getters create an empty list on first access, so callers can add to the returned list
 * directly and never receive null.
 */
package dalnolor.ovulation.calendar.pregnancy.model.record;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.database.note.NoteRowModelParent;
import dalnolor.ovulation.calendar.pregnancy.model.RecordRowModelParent;

public class RecordListModel {

    private String noDataDetail;
    private String noDataText;

    private ArrayList<RecordRowModelParent> arrayList;
    private ArrayList<NoteRowModelParent> arrayListFilter;
    private int noDataIcon;
    private boolean isFilterApplied = false;

    /**
     * Creates the list on first call and keeps it, so later calls return the same instance and
     * anything added through it stays.
     */
    public ArrayList<RecordRowModelParent> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }
    public ArrayList<NoteRowModelParent> getArrayListFilter() {
        if (arrayListFilter == null) {
            arrayListFilter = new ArrayList<>();
        }
        return arrayListFilter;
    }

    /**
     * Null is accepted here; the next getArrayList call replaces it with a new empty list.
     */
    public void setArrayList(ArrayList<RecordRowModelParent> arrayList) {
        this.arrayList = arrayList;
    }
    public void setArrayListFilter(ArrayList<NoteRowModelParent> arrayList) {
        this.arrayListFilter = arrayList;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }

    /**
     * True only when the record list has at least one row, so a model with no list set reports
     * false. The filter list and the filter flag are not checked.
     */
    public boolean isListData() {
        return (getArrayList() != null && getArrayList().size() > 0);
    }
}
