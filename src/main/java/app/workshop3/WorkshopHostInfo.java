package app.workshop3;

import app.error.dto.ResourceBase;

@af.h_2
public final class WorkshopHostInfo extends ResourceBase {
    public static final WorkshopHostInfoCompanion Companion = new WorkshopHostInfoCompanion();

    public WorkshopHostInfo(int $seen, Integer statusCode, String responseMessage, Long id, String type) {
        super($seen, statusCode, responseMessage, id, type);
    }
}
