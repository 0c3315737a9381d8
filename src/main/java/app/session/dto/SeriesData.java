/*
 * Resource object built by SeriesDataSerializer. Its constructor forwards the presence mask and
 * four nullable fields to ResourceBase unchanged.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class SeriesData extends ResourceBase {
    public static final SeriesDataCompanion Companion = new SeriesDataCompanion();

    public SeriesData(int seenFields,  Integer statusCode, String responseMessage, Long id, String type) {

        super(seenFields, statusCode, responseMessage, id, type);
    }
}
