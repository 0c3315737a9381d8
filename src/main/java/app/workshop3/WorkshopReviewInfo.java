package app.workshop3;

import app.error.dto.ResourceBase;

@af.h_2
public final class WorkshopReviewInfo extends ResourceBase {
    public static final WorkshopReviewInfoCompanion Companion = new WorkshopReviewInfoCompanion();

    public WorkshopReviewInfo(int $seen, Integer statusCode, String responseMessage, Long id, String type) {
        super($seen, statusCode, responseMessage, id, type);
    }
}
