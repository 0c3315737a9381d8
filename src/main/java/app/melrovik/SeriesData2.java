/*
 * Data holder whose presence mask and four nullable values go unchanged to ResourceBase;
 * SeriesDataSerializer builds it.
 */
package app.melrovik;

import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;

@Serializable
public final class SeriesData2 extends ResourceBase {
    public static final SeriesDataCompanion Companion = new SeriesDataCompanion();

    public SeriesData2(int i, Integer num, String str, Long l, String str2) {
        super(i, num, str, l, str2);
    }
}
