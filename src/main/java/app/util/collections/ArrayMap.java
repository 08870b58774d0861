/*
 * A Map on top of ArrayMapBase's hashes and array fields, adding the Map collection views.
 * entrySet, keySet and values are each created on first use and then cached. All three share one
 * MapCollections helper in mode 0, which reaches into this map's own arrays.
 */
package app.util.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends ArrayMapBase implements Map {
    public MapCollections mapCollections;

    public ArrayMap(int i) {
        super(0);
        // A zero capacity reuses the shared empty arrays instead of allocating; any other value
        // allocates room up front.
        if (i == 0) {
            this.hashes = EmptyArrays.EMPTY_HASHES;
            this.array = EmptyArrays.EMPTY_OBJECTS;
        } else {
            allocArrays(i);
        }
        this.size = 0;
    }

    @Override
    public final Set entrySet() {
        if (this.mapCollections == null) {
            this.mapCollections = new MapCollections(this, 0);
        }
        MapCollections collections = this.mapCollections;
        if (collections.entrySet == null) {
            collections.entrySet = new MapCollectionSet(collections, 0);
        }
        return collections.entrySet;
    }

    @Override
    public final Set keySet() {
        if (this.mapCollections == null) {
            this.mapCollections = new MapCollections(this, 0);
        }
        MapCollections collections = this.mapCollections;
        if (collections.keySet == null) {
            collections.keySet = new MapCollectionSet(collections, 1);
        }
        return collections.keySet;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.size;
        // Growing once to the combined size avoids repeated growth during the puts. Keys already
        // present are overwritten, so the capacity can end up larger than the final size.
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        if (this.mapCollections == null) {
            this.mapCollections = new MapCollections(this, 0);
        }
        MapCollections collections = this.mapCollections;
        if (collections.values == null) {
            collections.values = new MapCollectionValues(collections);
        }
        return collections.values;
    }

    public ArrayMap() {
    }

    public ArrayMap(ArrayMapBase map) {
        super(map);
    }
}
