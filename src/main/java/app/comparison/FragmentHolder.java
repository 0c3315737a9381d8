package app.comparison;

/**
 * Keeps a reference to the comparison fragment for callbacks built around it.
 */
public final class FragmentHolder {
    public final BaseComparisonFragment owner;

    public FragmentHolder(BaseComparisonFragment owner) {
        this.owner = owner;
    }
}
