/*
 * Empty abstract base class; SequenceUtilsKt extends it.
 */
package sequences;

public abstract class SequenceBase {

    public SequenceBase() {
        super();
    }
}
