package sequences;

/**
 * Adds no members; subclasses reach d2.f_2 through it unchanged.
 */
public abstract class SequenceBase extends d2.f_2 {

    public SequenceBase() {
        super();
    }
}
