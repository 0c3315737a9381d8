/*
 * An entry of a required-series list. The presence mask and all four values go unchanged to the
 * ResourceBase constructor.
 */
package app.series.dto;

import kotlinx.serialization.Serializable;

import app.error.dto.ResourceBase;

@Serializable
public final class RequiredSeriesData extends ResourceBase {
    public static final RequiredSeriesDataCompanion Companion = new RequiredSeriesDataCompanion();

    public RequiredSeriesData(int seen, Integer statusCode, String responseMessage, Long id, String type) {
        super(seen, statusCode, responseMessage, id, type);
    }
}
