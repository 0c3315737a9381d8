package app.mapper.note;

import notes.NoteAttributesResponse;
import notes.NoteDataResponse;
import notes.NotesListResponse;

import Te.A_2;
import Te.E_2;
import Te.t_2;

import app.lambdas.StringResources;

import app.enums.NotableType;

import com.garvovel.core.domain.model.Note;

import kd.m_2;
import kd.r_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NoteMapper {
    public static final NoteMapper INSTANCE = new NoteMapper();

    /**
     * A null id fails the check before any field is read. An unknown noteType throws
     * IllegalArgumentException carrying the raw value.
     */
    public static Note toNote(NoteDataResponse noteDataResponse) {
        Intrinsics.checkNotNullParameter(noteDataResponse, "response");
        Long l = noteDataResponse.id;
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        NoteAttributesResponse noteAttributesResponse = noteDataResponse.attributes;
        A_2 reminderTime = StringResources.toReminderTime(E_2.Companion, noteAttributesResponse.createdAt);
        NotableType.Companion.getClass();
        String str = noteAttributesResponse.noteType;
        Intrinsics.checkNotNullParameter(str, "v");
        NotableType notableType = null;
        // Linear scan for the enum entry whose value matches exactly; the first match wins.
        for (NotableType type : NotableType.values()) {
            if (Intrinsics.areEqual(type.value, str)) {
                notableType = type;
                break;
            }
        }
        if (notableType != null) {
            // partnerReadAt is optional, so its converted time is null when it is absent.
            t_2 clock = noteAttributesResponse.partnerReadAt;
            Object companion = Note.Companion;
            return new Note(longValue, noteAttributesResponse.userId, noteAttributesResponse.text, clock != null ? StringResources.toReminderTime(E_2.Companion, clock) : null, notableType, noteAttributesResponse.notableId, reminderTime, noteAttributesResponse.seriesId, noteAttributesResponse.sessionId);
        }
        throw new IllegalArgumentException(str);
    }

    /**
     * A null response or null data yields the shared empty list instead of throwing; any bad item
     * fails the whole list.
     */
    public static List toNoteList(NotesListResponse notesListResponse) {
        List list;
        if (notesListResponse != null && (list = notesListResponse.data) != null) {
            Iterable<NoteDataResponse> iterable = (Iterable) list;
            // The size estimate falls back to 10 when the iterable's size is not known.
            ArrayList arrayList = new ArrayList(m_2.C0(iterable, 10));
            for (NoteDataResponse noteDataResponse : iterable) {
                arrayList.add(toNote(noteDataResponse));
            }
            return arrayList;
        }
        return r_2.y;
    }
}
