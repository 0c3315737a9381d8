/*
 * Converts series API response objects into domain Series models, optionally attaching a
 * SeriesCategory. toSeries maps one item: its id, attributes, colours, creation date, session ids
 * and sorted topic records. toSeriesWithDetails and toSeriesList both call it, then search the
 * response's included items for a category to attach to each result. The methods are static and
 * keep no state, so they can be called in any order, and INSTANCE holds no data.
 */
package app.series4;

import kotlinx.datetime.Instant;
import kotlin.text.StringsKt;

import app.series.dto.CategoryAttributes;
import app.series.dto.SeriesData;
import app.series.dto.SeriesDetailResponse;
import app.series.dto.SeriesAttributes;
import app.series.dto.SeriesListResponse;
import app.series.dto.SeriesRelationships;
import app.series.dto.SeriesResponseCategory;
import app.series.dto.Sessions;

import app.session.dto.SessionAttributes;
import app.session.dto.SessionData;

import app.topics.dto.TopicRecordData;
import app.topics.dto.TopicRecords;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZoneKt;

import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.SeriesCategory;
import com.garvovel.core.domain.model.TopicRecord;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;

import topics.TopicRecordMapper;

public final class SeriesMapper {
    public static final SeriesMapper INSTANCE = new SeriesMapper();

    /**
     * Maps one SeriesData. The series id must be present; missing relationships yield an empty
     * session-id list and a null topic-record list.
     */
    public static Series toSeries(SeriesData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // This one empty list is the fallback both for session ids and for background colours.
        List emptyList = CollectionsKt.emptyList();
        List sessionIds = emptyList;
        SeriesRelationships relationships = data.relationships;
        if (relationships != null) {
            Sessions sessions = relationships.sessions;
            if (sessions != null) {
                List<app.series.dto.SessionData> list = sessions.data;
                if (list != null) {
                    // Collects session reference ids in their given order and skips references
                    // whose id is null, so ids 4, null, 9 give [4, 9].
                    ArrayList ids = new ArrayList();
                    for (app.series.dto.SessionData sessionReference : list) {
                        Long id = sessionReference.id;
                        if (id != null) {
                            ids.add(id);
                        }
                    }
                    sessionIds = ids;
                }
            }
        }
        Long seriesId = data.id;
        // A missing series id throws here, before any Series is built.
        Intrinsics.checkNotNull(seriesId);
        long longValue = seriesId;
        SeriesAttributes seriesAttributes = data.attributes;
        String headerImageUrl = seriesAttributes.headerImageURLString;
        String thumbnailImageUrl = seriesAttributes.thumbnailImageURL;
        String title = seriesAttributes.title;
        String description = seriesAttributes.description;
        int sessionCount = seriesAttributes.sessionCount;
        String averageSessionLength = seriesAttributes.averageSessionLength;
        String backgroundColorsHex = seriesAttributes.backgroundColorsHex;
        // Splits on commas without trimming, so "#111,#222" gives two clean entries, while "#111,
        // #222" keeps the leading space on the second.
        List backgroundColors = backgroundColorsHex != null ? StringsKt.split(backgroundColorsHex, new char[]{','}, false, 0) : emptyList;
        int position = seriesAttributes.position;
        Long categoryId = seriesAttributes.seriesCategoryId;
        // A null category id becomes 0, and toSeriesList later uses that value when matching
        // included categories.
        long seriesCategoryId = categoryId != null ? categoryId.longValue() : 0L;
        List cvpBullets = seriesAttributes.cvpBullets;
        String libraryCoverUrl = seriesAttributes.libraryCoverUrl;
        String fullScreenUrl = seriesAttributes.fullScreenUrl;
        String homeCoverUrl = seriesAttributes.homeCoverUrl;
        String formSelectUrl = seriesAttributes.formSelectUrl;
        String learningScreenUrl = seriesAttributes.learningScreenUrl;
        String seriesCoverCardUrl = seriesAttributes.seriesCoverCardUrl;
        List seriesRevisions = seriesAttributes.seriesRevisions;
        Instant createdAt = seriesAttributes.createdAt;
        // Converts the instant using the device's default time zone as read at mapping time, so
        // the same timestamp can give different local values on differently configured devices.
        LocalDateTime createdAtValue = TimeZoneKt.toLocalDateTime(createdAt, TimeZone.Companion.currentSystemDefault());
        String primaryColor = seriesAttributes.primaryColor;
        String secondaryColor = seriesAttributes.secondaryColor;
        // Stays null, not empty, when topic records are absent, unlike sessionIds.
        List topicRecordList = null;
        if (relationships != null) {
            TopicRecords topicRecords = relationships.topicRecords;
            if (topicRecords != null) {
                Iterable<TopicRecordData> records = topicRecords.data;
                // Presizes the list to the source size when the source is a collection, else to
                // 10.
                ArrayList mappedRecords = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (TopicRecordData topicRecordData : records) {
                    mappedRecords.add(TopicRecordMapper.toTopicRecord(topicRecordData));
                }
                Comparator comparator = ComparisonsKt.naturalOrder();
                // Orders by position with null positions first, so positions 3, null, 1 come out
                // as null, 1, 3.
                topicRecordList = CollectionsKt.sortedWith(mappedRecords, Comparator.comparing(record -> ((TopicRecord) record).getPosition(), Comparator.nullsFirst(comparator)));
            }
        }
        Series series = new Series(longValue, headerImageUrl, thumbnailImageUrl, title, description, sessionCount, averageSessionLength, backgroundColors, position, seriesCategoryId, cvpBullets, libraryCoverUrl, fullScreenUrl, homeCoverUrl, formSelectUrl, learningScreenUrl, seriesCoverCardUrl, seriesRevisions, primaryColor, secondaryColor, createdAtValue, topicRecordList);
        // Session ids are set after construction rather than passed to the constructor.
        series.setSessionIds(sessionIds);
        return series;
    }

    /**
     * Builds a full Series from a detail response. A null response or null data throws
     * IllegalArgumentException; otherwise the result is always marked as fully detailed.
     */
    public static Series toSeriesWithDetails(SeriesDetailResponse seriesDetailResponse) {
        SeriesData seriesData;
        if (seriesDetailResponse != null && (seriesData = seriesDetailResponse.data) != null) {
            Series series = toSeries(seriesData);
            SessionData sessionData = null;
            // Takes the first included item whose type is "series-categories", reading each
            // element as SessionData; if there is none, sessionData stays null.
            Iterator it = seriesDetailResponse.included.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((SessionData) next).type, "series-categories")) {
                    sessionData = (SessionData) next;
                    break;
                }
            }
            String title = null;
            if (sessionData != null) {
                SessionAttributes sessionAttributes = sessionData.attributes;
                if (sessionAttributes != null) {
                    title = sessionAttributes.title;
                }
            }
            // The category is attached only when both title and description are non-null; the
            // short-circuit on title guarantees sessionData is non-null on the right side.
            if (!(title == null || sessionData.attributes.description == null)) {
                Long id = sessionData.id;
                Intrinsics.checkNotNull(id);
                long longValue = id;
                SessionAttributes attributes = sessionData.attributes;
                String categoryTitle = attributes.title;
                Integer position = attributes.position;
                // A missing position defaults to 0.
                int intValue = position != null ? position.intValue() : 0;
                String type = sessionData.type;
                String description = attributes.description;
                series.setCategory(new SeriesCategory(longValue, type, categoryTitle, description, intValue));
            }
            series.setFullDetails(true);
            return series;
        }
        throw new IllegalArgumentException("SeriesDetailsResponse is invalid");
    }

    /**
     * Maps every SeriesData, then resolves each series' category from included. A null response or
     * null data yields an empty list, never null.
     */
    public static List toSeriesList(SeriesListResponse seriesListResponse) {
        List list;
        List data;
        if (seriesListResponse == null || (data = seriesListResponse.data) == null) {
            list = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator it = data.iterator();
            while (it.hasNext()) {
                arrayList.add(toSeries((SeriesData) it.next()));
            }
            list = arrayList;
        }
        // Category resolution runs only when included is present; otherwise each series keeps
        // whatever category toSeries left.
        if (!(seriesListResponse == null || seriesListResponse.included == null || list == null)) {
            List included = seriesListResponse.included;
            for (Series series : (List<Series>) list) {
                SeriesResponseCategory seriesResponseCategory = null;
                Iterator it = included.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    SeriesResponseCategory next = (SeriesResponseCategory) it.next();
                    Long id = next.id;
                    long seriesCategoryId = series.getSeriesCategoryId();
                    // The first included category whose non-null id equals the series' category id
                    // wins, so a series defaulted to 0 by toSeries matches only a category whose
                    // id is 0.
                    if (id != null && id.longValue() == seriesCategoryId) {
                        seriesResponseCategory = next;
                        break;
                    }
                }
                SeriesCategory category;
                if (seriesResponseCategory != null) {
                    Long id = seriesResponseCategory.id;
                    Intrinsics.checkNotNull(id);
                    long longValue = id;
                    CategoryAttributes attributes = seriesResponseCategory.attributes;
                    String title = attributes.title;
                    String description = attributes.description;
                    // A null title or description becomes an empty string here, whereas the detail
                    // path skips the category entirely.
                    category = new SeriesCategory(longValue, seriesResponseCategory.type, title != null ? title : "", description != null ? description : "", attributes.position);
                } else {
                    category = null;
                }
                // When no category matches, null is set explicitly.
                series.setCategory(category);
            }
        }
        // A null list here means there was no data, and it is returned as an empty list.
        return list != null ? list : CollectionsKt.emptyList();
    }
}
