/*
 * Collects a sequence into a List and picks the result type by size: no elements return the
 * EmptyList singleton, one element returns listOf with that element, and two or more fill a new
 * ArrayList.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

import kotlin.collections.EmptyList;

public abstract class SequenceUtilsKt extends SequenceBase {

    public SequenceUtilsKt() {
        super();
    }

    public static final List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object t = it.next();
        if (!it.hasNext()) {
            return kotlin.collections.CollectionsKt.listOf(t);
        }
        ArrayList list = new ArrayList();
        list.add(t);
        do {
            list.add(it.next());
        } while (it.hasNext());
        return list;
    }
}
