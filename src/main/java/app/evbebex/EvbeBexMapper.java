package app.evbebex;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionFlatten;
import kotlin.collections.CollectionsKt;

import com.garvovel.core.domain.model.EvbeBex;
import com.garvovel.core.domain.model.EvbeBexContent;

import dto.ContentAttributes;
import dto.ContentResource;
import dto.KeyConceptAttributes;
import dto.KeyConceptRelationships;
import dto.KeyConceptResource;
import dto.KeyConceptResponse;
import dto.KeyConceptsResponse;
import dto.ResourceIdentifier;
import dto.ToManyRelationship;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.error.dto.ResourceBase;

public final class EvbeBexMapper {
    public static final EvbeBexMapper INSTANCE = new EvbeBexMapper();

    /**
     * Maps every included content, attaches the ones the key concept relates to, and marks the
     * result as fully detailed.
     */
    public static EvbeBex toEvbeBex(KeyConceptResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Presizes the list to the collection's size, or 10 when the size is unknown.
        ArrayList<EvbeBexContent> arrayList = new ArrayList<>(CollectionFlatten.collectionSizeOrDefault((Iterable) response.included, 10));
        Iterator it = ((Iterable) response.included).iterator();
        while (it.hasNext()) {
            arrayList.add(toEvbeBexContent((ContentResource) it.next()));
        }
        EvbeBex evbeBexWithContents = toEvbeBexWithContents(response.data, arrayList);
        evbeBexWithContents.setFullDetails(true);
        return evbeBexWithContents;
    }

    /**
     * Defaults for missing data: a null id becomes 0, a missing position becomes -1, and the text
     * fields stay null.
     */
    public static EvbeBexContent toEvbeBexContent(ContentResource content) {
        long longValue;
        Long id = content.id;
        if (id != null) {
            longValue = id.longValue();
        } else {
            longValue = 0;
        }
        ContentAttributes attributes = content.attributes;
        String title = attributes != null ? attributes.title : null;
        int position;
        if (attributes != null && attributes.position != null) {
            position = attributes.position;
        } else {
            position = -1;
        }
        String imageUrl = attributes != null ? attributes.imageUrl : null;
        String body = attributes != null ? attributes.body : null;
        String videoUrl = attributes != null ? attributes.videoUrl : null;
        return new EvbeBexContent(longValue, content.type, title, body, position, imageUrl, videoUrl);
    }

    /**
     * Contents follow the order of the relationship identifiers, not the order of list;
     * identifiers with no loaded match are dropped.
     */
    public static EvbeBex toEvbeBexWithContents(KeyConceptResource resource, ArrayList<EvbeBexContent> list) {
        List list3;
        long longValue;
        KeyConceptRelationships relationships = resource.relationships;
        ToManyRelationship contentsRelationship;
        List identifiers;
        // With no relationships, no contents relation or no identifier data, the shared empty list
        // is used.
        if (relationships != null && (contentsRelationship = relationships.contents) != null && (identifiers = contentsRelationship.data) != null) {
            ArrayList<EvbeBexContent> arrayList = new ArrayList<>();
            for (Object item : identifiers) {
                ResourceBase identifier = (ResourceIdentifier) item;
                EvbeBexContent evbeBexContent = null;
                if (list != null) {
                    // First loaded content whose id matches the related resource
                    Iterator<EvbeBexContent> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            EvbeBexContent next = it.next();
                            long contentId = next.getId();
                            Long identifierId = identifier.id;
                            // An identifier with a null id never matches, so it adds nothing.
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
        // A null resource id maps to 0, the same as a missing content id.
        Long id = resource.id;
        if (id != null) {
            longValue = id.longValue();
        } else {
            longValue = 0;
        }
        KeyConceptAttributes attributes = resource.attributes;
        String title = attributes != null ? attributes.title : null;
        String subtitle = attributes != null ? attributes.subtitle : null;
        String imageUrl = attributes != null ? attributes.imageUrl : null;
        boolean premium;
        // A missing premium flag counts as false.
        if (attributes != null && attributes.premium != null) {
            premium = attributes.premium;
        } else {
            premium = false;
        }
        String summary = attributes != null ? attributes.summary : null;
        String description = attributes != null ? attributes.description : null;
        String iconUrl = attributes != null ? attributes.iconUrl : null;
        return new EvbeBex(longValue, resource.type, title, subtitle, description, summary, imageUrl, iconUrl, premium, list3);
    }

    /**
     * A null response or null data gives the empty list; with null included, every key concept
     * gets no contents.
     */
    public static List<EvbeBex> toKeyConcepts(KeyConceptsResponse response) {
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
            contents = new ArrayList<>(CollectionFlatten.collectionSizeOrDefault((Iterable) included, 10));
            Iterator it = ((Iterable) included).iterator();
            while (it.hasNext()) {
                contents.add(toEvbeBexContent((ContentResource) it.next()));
            }
        }
        if (data != null) {
            ArrayList<EvbeBex> arrayList = new ArrayList<>(CollectionFlatten.collectionSizeOrDefault((Iterable) data, 10));
            Iterator it2 = ((Iterable) data).iterator();
            while (it2.hasNext()) {
                // The same contents list is searched for every key concept, so a content related
                // to several concepts appears in each of them.
                arrayList.add(toEvbeBexWithContents((KeyConceptResource) it2.next(), contents));
            }
            result = arrayList;
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
