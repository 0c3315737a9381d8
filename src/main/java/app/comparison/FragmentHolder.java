package app.comparison;

/**
 * Keeps a reference to the comparison fragment for callbacks built around it.
 */
public final class FragmentHolder {
    public final BaseComparisonFragment owner;

    public FragmentHolder(BaseComparisonFragment owner) {
        this.owner = owner;
    }

    /** The comparison fragment (Kotlin callers read it as fragment). */
    public final BaseComparisonFragment getFragment() {
        return owner;
    }
}
