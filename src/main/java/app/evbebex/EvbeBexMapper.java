/*
 * Converts EvbeBex response DTOs into domain EvbeBex objects with their content blocks. Each
 * included content DTO first becomes an EvbeBexContent. Each main resource then picks, in its
 * relationship order, the converted contents whose ids match its related identifiers. toEvbeBex
 * handles a single response and marks the result as fully detailed, while toKeyConcepts handles a
 * list response and tolerates a null response or null lists. Missing ids default to 0, and missing
 * attributes default to null or fixed values.
 */
package app.evbebex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.garvovel.core.domain.model.EvbeBex;
import com.garvovel.core.domain.model.EvbeBexContent;

import app.evbebex.dto.EvbeBexAttributes;
import app.evbebex.dto.EvbeBexContentData;
import app.evbebex.dto.EvbeBexAttributes2;
import app.evbebex.dto.KeyConceptsRelationships;
import app.evbebex.dto.EvbeBexData;
import app.evbebex.dto.EvbeBexResponse;
import app.evbebex.dto.EvbeBexListResponse;
import app.evbebex.dto.EvbeBexContentData2;
import app.evbebex.dto.EvbeBexContentBlocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.error.dto.ResourceBase;

public final class EvbeBexMapper {
    public static final EvbeBexMapper INSTANCE = new EvbeBexMapper();

    /**
     * Contents must be converted before the resource so toEvbeBexWithContents can match them by
     * id. setFullDetails(true) is applied only on this single-item path, not in toKeyConcepts.
     */
    public static EvbeBex toEvbeBex(EvbeBexResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 if the
        // iterable is not a Collection.
        ArrayList<EvbeBexContent> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) response.included, 10));
        Iterator it = ((Iterable) response.included).iterator();
        while (it.hasNext()) {
            arrayList.add(toEvbeBexContent((EvbeBexContentData) it.next()));
        }
        EvbeBex evbeBexWithContents = toEvbeBexWithContents(response.data, arrayList);
        evbeBexWithContents.setFullDetails(true);
        return evbeBexWithContents;
    }

    /**
     * A missing id becomes 0, and a missing attributes or position becomes -1. When attributes is
     * null, every text field is passed as null. For example, attributes with position 3 and no id
     * yield id 0 and position 3.
     */
    public static EvbeBexContent toEvbeBexContent(EvbeBexContentData content) {
        long longValue;
        Long id = content.id;
        if (id != null) {
            longValue = id.longValue();
        } else {
            longValue = 0;
        }
        EvbeBexAttributes attributes = content.attributes;
        String title = attributes != null ? attributes.subject : null;
        int position;
        if (attributes != null && attributes.position != null) {
            position = attributes.position;
        } else {
            position = -1;
        }
        String imageUrl = attributes != null ? attributes.backgroundColor : null;
        String body = attributes != null ? attributes.content : null;
        String videoUrl = attributes != null ? attributes.textColor : null;
        return new EvbeBexContent(longValue, content.type, title, body, position, imageUrl, videoUrl);
    }

    /**
     * Builds the domain object for one resource, resolving its related content ids against list.
     * If relationships, contentBlocks or their data is null, the contents are empty. A null list
     * also yields no matches, so the result is empty. Order follows the relationship identifiers,
     * not list order.
     */
    public static EvbeBex toEvbeBexWithContents(EvbeBexData resource, ArrayList<EvbeBexContent> list) {
        List list3;
        long longValue;
        KeyConceptsRelationships relationships = resource.relationships;
        EvbeBexContentBlocks contentsRelationship;
        List identifiers;
        if (relationships != null && (contentsRelationship = relationships.evbeBexContentBlocks) != null && (identifiers = contentsRelationship.data) != null) {
            ArrayList<EvbeBexContent> arrayList = new ArrayList<>();
            for (Object item : identifiers) {
                ResourceBase identifier = (EvbeBexContentData2) item;
                EvbeBexContent evbeBexContent = null;
                if (list != null) {
                    // First loaded content whose id matches the related resource
                    Iterator<EvbeBexContent> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            EvbeBexContent next = it.next();
                            long contentId = next.getId();
                            Long identifierId = identifier.id;
                            // A related identifier without an id never matches, not even a content
                            // whose id defaulted to 0. Related ids that were not loaded are
                            // skipped rather than causing a failure.
                            if (identifierId != null && contentId == identifierId.longValue()) {
                                evbeBexContent = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (evbeBexContent != null) {
                    arrayList.add(evbeBexContent);
                }
            }
            list3 = arrayList;
        } else {
            list3 = CollectionsKt.emptyList();
        }
        Long id = resource.id;
        if (id != null) {
            longValue = id.longValue();
        } else {
            longValue = 0;
        }
        EvbeBexAttributes2 attributes = resource.attributes;
        String title = attributes != null ? attributes.conceptName : null;
        String subtitle = attributes != null ? attributes.category : null;
        String imageUrl = attributes != null ? attributes.imageURL : null;
        boolean premium;
        // A null attributes or isUnlocked gives premium false.
        if (attributes != null && attributes.isUnlocked != null) {
            premium = attributes.isUnlocked;
        } else {
            premium = false;
        }
        String summary = attributes != null ? attributes.tagColour : null;
        String description = attributes != null ? attributes.tagName : null;
        String iconUrl = attributes != null ? attributes.thumbnailURL : null;
        return new EvbeBex(longValue, resource.type, title, subtitle, description, summary, imageUrl, iconUrl, premium, list3);
    }

    /**
     * A null response gives null data and included. Null data returns an empty list, while null
     * included passes a null contents list, so every resource gets no contents. For example, two
     * data items and three included contents yield two EvbeBex, each holding only the contents its
     * relationships name.
     */
    public static List<EvbeBex> toKeyConcepts(EvbeBexListResponse response) {
        List data;
        List result;
        if (response != null) {
            data = response.data;
        } else {
            data = null;
        }
        List included;
        if (response != null) {
            included = response.included;
        } else {
            included = null;
        }
        ArrayList<EvbeBexContent> contents = null;
        if (included != null) {
            contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) included, 10));
            Iterator it = ((Iterable) included).iterator();
            while (it.hasNext()) {
                contents.add(toEvbeBexContent((EvbeBexContentData) it.next()));
            }
        }
        if (data != null) {
            ArrayList<EvbeBex> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) data, 10));
            Iterator it2 = ((Iterable) data).iterator();
            while (it2.hasNext()) {
                // Every resource shares the same contents list, so one content can appear under
                // several resources.
                arrayList.add(toEvbeBexWithContents((EvbeBexData) it2.next(), contents));
            }
            result = arrayList;
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
