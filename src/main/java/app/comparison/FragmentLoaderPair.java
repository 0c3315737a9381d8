/*
 * Immutable pairing of a comparison fragment with a comparison view model, both fixed at
 * construction.
 */
package app.comparison;

import app.notes2.ComparisonViewModel;

public final class FragmentLoaderPair {

    public final BaseComparisonFragment owner;
    public final ComparisonViewModel loader;

    public FragmentLoaderPair(BaseComparisonFragment owner, ComparisonViewModel comparisonViewModel) {
        this.owner = owner;
        this.loader = comparisonViewModel;
    }
}
