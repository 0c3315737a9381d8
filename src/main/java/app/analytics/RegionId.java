/*
 * Abstract base that holds one immutable string identifying a region.
 */
package app.analytics;

public abstract class RegionId {
    public final String value;

    public RegionId(String value) {
        this.value = value;
    }
}
