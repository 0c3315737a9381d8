/*
 * Holds one series id in a public mutable field; the no-argument constructor leaves it at 0 until
 * set.
 */
package app.welterio.request;

import kotlinx.serialization.Serializable;

/**
 * The "user_series" object of AddWelteRioRequest: the series to add, "series_id".
 */
@Serializable
public final class AddWelteRioParams {
    public static final AddWelteRioWelteRioCompanion Companion = new AddWelteRioWelteRioCompanion();
    public long seriesId;

    public AddWelteRioParams() {
    }

    public AddWelteRioParams(long seriesId) {
        this.seriesId = seriesId;
    }
}
