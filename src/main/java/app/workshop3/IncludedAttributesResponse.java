/*
 * Holds the attributes of any included record in one flat class, so hosts, reviews, events,
 * categories and topic records all decode into the same type. Each value is kept only when its bit
 * in the seen mask marks it as present in the input.
 */
package app.workshop3;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

/**
 * The attributes of one included resource of a workshop reply (host, review, event, category or
 * topic record): every element is optional; an absent one stays null, or false for the booleans.
 */
@Serializable
public final class IncludedAttributesResponse {
    public static final IncludedAttributesResponseCompanion Companion = new IncludedAttributesResponseCompanion();
    public final String heroImageUrl;
    public final String thumbnailImageUrl;
    public final Instant createdAt;
    public final Instant updatedAt;
    public final String title;
    public final String firstName;
    public final String lastName;
    public final String bio;
    /**
     * A primitive, so an absent element reads as false and can't be told apart from an explicit
     * false.
     */
    public final boolean acceptingNewClients;
    public final String name;
    public final String description;
    public final String reviewerLocation;
    /**
     * Ids are boxed Long, so a missing id stays null rather than becoming 0.
     */
    public final Long workshopId;
    /**
     * An event time that is absent stays null, so code reading startTime, endTime or canceledAt
     * has to handle null.
     */
    public final Instant startTime;
    public final Instant endTime;
    public final Instant canceledAt;
    public final String liveLink;
    public final String recordingLink;
    public final String purchaser;
    /**
     * A primitive like acceptingNewClients, so an absent element and an explicit false look the
     * same.
     */
    public final boolean refunded;
    /**
     * Boxed, so a missing price is null and stays distinct from a price of 0.
     */
    public final Long fullPriceAmount;
    public final Long reducedPriceAmount;
    public final Long workshopCategoryId;
    public final String workshopCategoryTitle;
    public final Integer workshopCategoryPosition;
    public final Integer workshopPosition;
    public final Long topicId;
    public final String topicableType;
    public final Long topicableId;
    public final Integer position;

    /**
     * Field n, counting heroImageUrl as 0, is kept only when bit 1 << n of seen is set. Otherwise
     * it becomes null, or false for the two booleans, whatever argument was passed. For example,
     * seen 12288 (4096 + 8192) keeps only workshopId and startTime. The highest bit used is
     * 536870912 (1 << 29) for position, so the mask never reaches the int's sign bit.
     */
    public IncludedAttributesResponse(int seen, String heroImageUrl, String thumbnailImageUrl, Instant createdAt, Instant updatedAt, String title, String firstName, String lastName, String bio, boolean acceptingNewClients, String name, String description, String reviewerLocation, Long workshopId, Instant startTime, Instant endTime, Instant canceledAt, String liveLink, String recordingLink, String purchaser, boolean refunded, Long fullPriceAmount, Long reducedPriceAmount, Long workshopCategoryId, String workshopCategoryTitle, Integer workshopCategoryPosition, Integer workshopPosition, Long topicId, String topicableType, Long topicableId, Integer position) {
        this.heroImageUrl = (seen & 1) == 0 ? null : heroImageUrl;
        this.thumbnailImageUrl = (seen & 2) == 0 ? null : thumbnailImageUrl;
        this.createdAt = (seen & 4) == 0 ? null : createdAt;
        this.updatedAt = (seen & 8) == 0 ? null : updatedAt;
        this.title = (seen & 16) == 0 ? null : title;
        this.firstName = (seen & 32) == 0 ? null : firstName;
        this.lastName = (seen & 64) == 0 ? null : lastName;
        this.bio = (seen & 128) == 0 ? null : bio;
        this.acceptingNewClients = (seen & 256) == 0 ? false : acceptingNewClients;
        this.name = (seen & 512) == 0 ? null : name;
        this.description = (seen & 1024) == 0 ? null : description;
        this.reviewerLocation = (seen & 2048) == 0 ? null : reviewerLocation;
        this.workshopId = (seen & 4096) == 0 ? null : workshopId;
        this.startTime = (seen & 8192) == 0 ? null : startTime;
        this.endTime = (seen & 16384) == 0 ? null : endTime;
        this.canceledAt = (seen & 32768) == 0 ? null : canceledAt;
        this.liveLink = (seen & 65536) == 0 ? null : liveLink;
        this.recordingLink = (seen & 131072) == 0 ? null : recordingLink;
        this.purchaser = (seen & 262144) == 0 ? null : purchaser;
        this.refunded = (seen & 524288) == 0 ? false : refunded;
        this.fullPriceAmount = (seen & 1048576) == 0 ? null : fullPriceAmount;
        this.reducedPriceAmount = (seen & 2097152) == 0 ? null : reducedPriceAmount;
        this.workshopCategoryId = (seen & 4194304) == 0 ? null : workshopCategoryId;
        this.workshopCategoryTitle = (seen & 8388608) == 0 ? null : workshopCategoryTitle;
        this.workshopCategoryPosition = (seen & 16777216) == 0 ? null : workshopCategoryPosition;
        this.workshopPosition = (seen & 33554432) == 0 ? null : workshopPosition;
        this.topicId = (seen & 67108864) == 0 ? null : topicId;
        this.topicableType = (seen & 134217728) == 0 ? null : topicableType;
        this.topicableId = (seen & 268435456) == 0 ? null : topicableId;
        this.position = (seen & 536870912) == 0 ? null : position;
    }
}
