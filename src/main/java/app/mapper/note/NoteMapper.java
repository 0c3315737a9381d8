/*
 * Converts note API responses into Note domain objects. toNoteList walks the response's data list
 * and calls toNote on each entry. toNote copies the id, text and the user, notable, series and
 * session ids, and turns the two timestamps into local date-times in the system's default time
 * zone. It also resolves the type string to a NoteType constant. One malformed entry makes the
 * whole list conversion throw.
 */
package app.mapper.note;

import notes.NoteAttributesResponse;
import notes.NoteDataResponse;
import notes.NotesListResponse;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import app.enums.NoteType;

import com.garvovel.core.domain.model.Note;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NoteMapper {
    public static final NoteMapper INSTANCE = new NoteMapper();

    public static Note toNote(NoteDataResponse noteDataResponse) {
        Intrinsics.checkNotNullParameter(noteDataResponse, "response");
        Long l = noteDataResponse.id;
        // A null id throws here, so every response entry must carry an id.
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        NoteAttributesResponse noteAttributesResponse = noteDataResponse.attributes;
        // createdAt is converted with the device's current default zone. The result is passed as
        // the seventh Note argument.
        LocalDateTime reminderTime = TimeZoneKt.toLocalDateTime(noteAttributesResponse.createdAt, TimeZone.Companion.currentSystemDefault());
        NoteType.Companion.getClass();
        String str = noteAttributesResponse.noteType;
        Intrinsics.checkNotNullParameter(str, "v");
        NoteType notableType = null;
        // Linear search over the NoteType constants, comparing each value field to the raw string;
        // the first exact, case-sensitive match wins.
        for (NoteType type : NoteType.values()) {
            if (Intrinsics.areEqual(type.value, str)) {
                notableType = type;
                break;
            }
        }
        if (notableType != null) {
            Instant clock = noteAttributesResponse.partnerReadAt;
            Object companion = Note.Companion;
            return new Note(longValue, noteAttributesResponse.userId, noteAttributesResponse.text, clock != null ? TimeZoneKt.toLocalDateTime(clock, TimeZone.Companion.currentSystemDefault()) : null, notableType, noteAttributesResponse.notableId, reminderTime, noteAttributesResponse.seriesId, noteAttributesResponse.sessionId);
        }
        // No constant matched, so the raw type string becomes the exception message.
        throw new IllegalArgumentException(str);
    }

    public static List toNoteList(NotesListResponse notesListResponse) {
        List list;
        // A null response or a null data list both yield an empty list.
        if (notesListResponse != null && (list = notesListResponse.data) != null) {
            Iterable<NoteDataResponse> iterable = (Iterable) list;
            // collectionSizeOrDefault gives the size when data is a Collection and 10 otherwise.
            // For example, three entries presize the ArrayList to 3.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (NoteDataResponse noteDataResponse : iterable) {
                arrayList.add(toNote(noteDataResponse));
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }
}
