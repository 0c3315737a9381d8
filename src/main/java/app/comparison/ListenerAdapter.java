package app.comparison;

import app.session2.ComparisonListener;

/**
 * Forwards comparison events to the owning fragment.
 */
public final class ListenerAdapter implements ComparisonListener {

    public final BaseComparisonFragment owner;

    public ListenerAdapter(BaseComparisonFragment owner) {
        this.owner = owner;
    }
}
