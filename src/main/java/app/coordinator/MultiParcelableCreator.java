/*
 * Provides one Parcelable.ClassLoaderCreator shared by several saved-state types, with the type
 * chosen by the int given at construction. newArray and both createFromParcel overloads switch on
 * the same value, so a creator always builds objects and arrays of one class; any value outside 0
 * to 9 builds RecyclerSavedState. The one-argument overload gives each constructor a null class
 * loader, while the two-argument one passes the caller's loader through. Case 2 reads a single
 * nested Parcelable and, rather than building a new object, returns the shared
 * ViewSavedState.EMPTY_STATE, accepting only a null super state.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.A_2;

import appbar.AppBarSavedState;

import appcompat.ToolbarSavedState;

import bottomsheet.BottomSheetSavedState;

import customview.ViewSavedState;

import pager.PagerSavedState;

import recycler.RecyclerSavedState;

import sidesheet.SideSheetSavedState;

import statefulview.ExtendedViewState;

import textfield.TextFieldSavedState;

public final class MultiParcelableCreator implements Parcelable.ClassLoaderCreator {
    // creatorType selects which saved-state class this creator builds
    public final int creatorType;

    /**
     * No range check is made: 0 to 9 select a named type, and every other value selects
     * RecyclerSavedState in all three methods.
     */
    public MultiParcelableCreator(int i) {
        this.creatorType = i;
    }

    @Override
    public Object[] newArray(int i) {
        // Returns a typed array for the selected class, e.g. creatorType 3 with i = 4 gives an
        // AppBarSavedState array of length 4 filled with nulls.
        switch (this.creatorType) {
            case 0:
                return new CoordinatorSavedState[i];
            case 1:
                return new PagerSavedState[i];
            case 2:
                return new ViewSavedState[i];
            case 3:
                return new AppBarSavedState[i];
            case 4:
                return new A_2[i];
            case 5:
                return new BottomSheetSavedState[i];
            case 6:
                return new ExtendedViewState[i];
            case 7:
                return new ToolbarSavedState[i];
            case 8:
                return new SideSheetSavedState[i];
            case 9:
                return new TextFieldSavedState[i];
            // Covers 10, negatives and every other value.
            default:
                return new RecyclerSavedState[i];
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                // A null loader is passed, leaving each saved-state constructor to handle a
                // missing loader.
                return new CoordinatorSavedState(parcel, null);
            case 1:
                return new PagerSavedState(parcel, null);
            case 2:
                // Parcel.readParcelable with a null loader uses the default class loader to read
                // the nested state.
                Parcelable readParcelable = parcel.readParcelable(null);
                if (readParcelable == null) {
                    // Returns the shared singleton, so every decoded empty view state is the same
                    // instance.
                    return ViewSavedState.EMPTY_STATE;
                }
                // A non-null nested state is rejected, because this type only ever stands for an
                // empty state.
                throw new IllegalStateException("superState must be null");
            case 3:
                return new AppBarSavedState(parcel, null);
            case 4:
                return new A_2(parcel, null);
            case 5:
                return new BottomSheetSavedState(parcel, null);
            case 6:
                return new ExtendedViewState(parcel, null);
            case 7:
                return new ToolbarSavedState(parcel, null);
            case 8:
                return new SideSheetSavedState(parcel, null);
            case 9:
                return new TextFieldSavedState(parcel, null);
            default:
                return new RecyclerSavedState(parcel, null);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.creatorType) {
            case 0:
                // Same dispatch as the one-argument overload, except the caller's loader reaches
                // each constructor.
                return new CoordinatorSavedState(parcel, classLoader);
            case 1:
                return new PagerSavedState(parcel, classLoader);
            case 2:
                // The nested state is read with the caller's loader, and the same null-only rule
                // applies.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return ViewSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 3:
                return new AppBarSavedState(parcel, classLoader);
            case 4:
                return new A_2(parcel, classLoader);
            case 5:
                return new BottomSheetSavedState(parcel, classLoader);
            case 6:
                return new ExtendedViewState(parcel, classLoader);
            case 7:
                return new ToolbarSavedState(parcel, classLoader);
            case 8:
                return new SideSheetSavedState(parcel, classLoader);
            case 9:
                return new TextFieldSavedState(parcel, classLoader);
            default:
                // Reached for 10 and every value outside 0 to 9, as in newArray.
                return new RecyclerSavedState(parcel, classLoader);
        }
    }
}
