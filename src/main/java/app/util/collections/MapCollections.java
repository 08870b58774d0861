/*
 * Gives the collection views one set of operations over two kinds of owner. One is an ArrayMap,
 * whose array interleaves keys and values; the other is an array-backed set, whose array holds its
 * elements directly. Each col method switches on the mode and forwards to the owner. In set mode
 * keys and values are the same objects, so both index lookups use indexOf, while getMap and
 * colSetValue throw UnsupportedOperationException. The views are cached in the public fields by
 * their creator, and the static helpers implement Set equality and retainAll over any set or map.
 */
package app.util.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapCollections {
    // 0: owner is an ArrayMap, otherwise the array-backed set
    public final int mode;
    public final Object owner;
    public MapCollectionSet entrySet;
    public MapCollectionSet keySet;
    public MapCollectionValues values;

    public MapCollections(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Equal when both are the same object, or when the other is a Set of the same size whose
     * elements are all contained. A NullPointerException or ClassCastException from containsAll
     * counts as not equal.
     */
    public static boolean equalsSetHelper(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set2 = (Set) obj;
            try {
                if (set.size() != set2.size() || !set.containsAll(set2)) {
                    return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * Removes, through the key set's iterator, every key the collection lacks, and returns true
     * only if the map's size changed.
     */
    public static boolean retainAllHelper(Map map, Collection collection) {
        int size = map.size();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    public final void colClear() {
        switch (mode) {
            case 0:
                ((ArrayMap) this.owner).clear();
                return;
            default:
                ((OvulationCalendarActivity) this.owner).clear();
                return;
        }
    }

    public final Object colGetEntry(int i, int i2) {
        switch (mode) {
            case 0:
                // Entry i takes two slots, key then value, so i2 of 0 picks the key and 1 picks
                // the value; for example, entry 3's value is at index 7.
                return ((ArrayMap) this.owner).array[(i << 1) + i2];
            default:
                // Set elements sit one per slot, so the column argument is ignored.
                return ((OvulationCalendarActivity) this.owner).array[i];
        }
    }

    public final Map getMap() {
        switch (mode) {
            case 0:
                return (ArrayMap) this.owner;
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    public final int colGetSize() {
        switch (mode) {
            case 0:
                return ((ArrayMap) this.owner).size;
            default:
                return ((OvulationCalendarActivity) this.owner).size;
        }
    }

    public final int colIndexOfKey(Object obj) {
        switch (mode) {
            case 0:
                return ((ArrayMap) this.owner).indexOfKey(obj);
            default:
                return ((OvulationCalendarActivity) this.owner).indexOf(obj);
        }
    }

    public final int colIndexOfValue(Object obj) {
        switch (mode) {
            case 0:
                return ((ArrayMap) this.owner).indexOfValue(obj);
            default:
                return ((OvulationCalendarActivity) this.owner).indexOf(obj);
        }
    }

    public final void colPut(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                ((ArrayMap) this.owner).put(obj, obj2);
                return;
            default:
                ((OvulationCalendarActivity) this.owner).add(obj);
                return;
        }
    }

    public final void colRemoveAt(int i) {
        switch (mode) {
            case 0:
                ((ArrayMap) this.owner).removeAt(i);
                return;
            default:
                ((OvulationCalendarActivity) this.owner).removeAt(i);
                return;
        }
    }

    public final Object colSetValue(int i, Object obj) {
        switch (mode) {
            case 0:
                return ((ArrayMap) this.owner).setValueAt(i, obj);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    /**
     * i chooses the column passed to colGetEntry. An array that is too short is replaced by a new
     * one of the same component type and exact size. When the array is longer, the slot just after
     * the last element is set to null: with 2 elements and length 5, slots 0 and 1 are filled,
     * slot 2 becomes null, and slots 3 and 4 are left untouched.
     */
    public final Object[] toArrayHelper(int i, Object[] objArr) {
        int colGetSize = colGetSize();
        if (objArr.length < colGetSize) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), colGetSize);
        }
        for (int i2 = 0; i2 < colGetSize; i2++) {
            objArr[i2] = colGetEntry(i2, i);
        }
        if (objArr.length > colGetSize) {
            objArr[colGetSize] = null;
        }
        return objArr;
    }
}
