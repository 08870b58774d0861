/*
 * Holds mutable state for one screen: a selected CalendarDay, a period-day flag, a selected tab
 * number, a PeriodDatesRowModel, and note lists and ids. The collection and row-model getters
 * create an empty instance on first access when the field is null, so callers always get an object
 * they can fill in place. A setter may replace that object, even with null, and the next getter
 * call turns null back into a fresh empty instance. getDateInMillis has no such default and
 * returns null until it is set.
 */
package dalnolor.ovulation.calendar.pregnancy.model;

import days.CalendarDay;

import java.util.ArrayList;
import java.util.HashMap;

import dalnolor.ovulation.calendar.pregnancy.database.note.NoteRowModelChild;
import dalnolor.ovulation.calendar.pregnancy.database.note.NoteRowModelParent;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.PeriodDatesRowModel;

public class MainActivityModel {

    private CalendarDay DateInMillis;
    private boolean isPeriodDays;
    /**
     * Starts at 1 until setSelectedTabType is called; callers decide what each tab number means.
     */
    private int SelectedTabType = 1;
    private PeriodDatesRowModel datesRowModel;
    private ArrayList<NoteRowModelParent> parentsArrayList;
    private HashMap<String, Boolean> NoteListId;
    private ArrayList<NoteRowModelChild> arrayList;


    /**
     * Because the list is created lazily and then kept, changes made to the returned list stay in
     * this model until setArrayList swaps it.
     */
    public ArrayList<NoteRowModelChild> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public CalendarDay getDateInMillis() {
        return DateInMillis;
    }

    public PeriodDatesRowModel getDatesRowModel() {
        if (datesRowModel == null) {
            datesRowModel = new PeriodDatesRowModel();
        }
        return datesRowModel;
    }

    /**
     * Each call returns the same map instance until setNoteListId replaces it; keys are strings
     * mapped to booleans.
     */
    public HashMap<String, Boolean> getNoteListId() {
        if (NoteListId == null) {
            NoteListId = new HashMap<>();
        }
        return NoteListId;
    }

    public ArrayList<NoteRowModelParent> getParentsArrayList() {
        if (parentsArrayList == null) {
            parentsArrayList = new ArrayList<>();
        }
        return parentsArrayList;
    }

    public int getSelectedTabType() {
        return SelectedTabType;
    }


    public boolean isPeriodDays() {
        return isPeriodDays;
    }

    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
    }

    public void setDateInMillis(CalendarDay dateInMillis) {
        DateInMillis = dateInMillis;
    }

    public void setDatesRowModel(PeriodDatesRowModel datesRowModel) {
        this.datesRowModel = datesRowModel;
    }

    public void setNoteListId(HashMap<String, Boolean> noteListId) {
        NoteListId = noteListId;
    }

    public void setParentsArrayList(ArrayList<NoteRowModelParent> parentsArrayList) {
        this.parentsArrayList = parentsArrayList;
    }


    public void setPeriodDays(boolean periodDays) {
        isPeriodDays = periodDays;
    }

    public void setSelectedTabType(int selectedTabType) {
        SelectedTabType = selectedTabType;
    }

}
