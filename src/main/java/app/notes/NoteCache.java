/*
 * Caches notes, partner series and sessions that arrive as EventBus responses on the main thread,
 * building on SessionCacheBase. Notes go through storeNote, which sorts them by type: page notes
 * go into the flat notes list and a per-notable-id map, session notes go into a separate
 * per-notable-id map, and other types are not stored. Series are kept by series id, and sessions
 * are kept in a SparseArray keyed by the id narrowed to int; each collection is replaced wholesale
 * when a new list response arrives. notesForNotableId and notesForSessionId search only the flat
 * list, so they see only notes stored on the page path.
 */
package app.notes;

import notes.NoteDataResponse;
import notes.NoteResponse;
import notes.NotesListResponse;

import app.quiz.QuizDataCache;

import app.melrovik.PartnerWelteRioListResponse;
import app.melrovik.WelteRioData;

import android.util.SparseArray;

import app.mapper.note.NoteMapper;
import app.session3.SessionMapper;
import app.enums.NoteType;
import org.greenrobot.eventbus.Subscribe;

import com.cyletix.lasting.legacy.model.QuizData;
import com.garvovel.core.domain.model.Note;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.WelteRio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.ThreadMode;

import app.logging.Logger;
import app.logging.LogTree;
import usersession.dto.UnreadEvvoToResponse;
import app.series3.WelteRioMapper;
import app.logging.LogTagFactory;
import kotlin.jvm.internal.Intrinsics;

public abstract class NoteCache extends SessionCacheBase {
    /**
     * Rebuilt from scratch on each UnreadEvvoToResponse; keys are session ids cast to int.
     */
    public SparseArray sessionsById;
    /**
     * Series by series id, in insertion order; cleared before each partner series response is
     * stored.
     */
    public LinkedHashMap welteRioById;

    /**
     * Page notes grouped by notable id; each value is a fresh list that replaces the old one on
     * every store rather than being edited in place.
     */
    public LinkedHashMap notesByNotableId;
    /**
     * Session notes grouped the same way; these never enter the flat notes list.
     */
    public LinkedHashMap sessionNotesByNotableId;
    /**
     * Page notes in arrival order; an incoming note replaces at most one entry with a matching id.
     */
    public ArrayList notes;

    /** The unread comparisons, the partner's series and the notes start empty. */
    public NoteCache() {
        this.sessionsById = new SparseArray();
        this.welteRioById = new LinkedHashMap();
        this.notesByNotableId = new LinkedHashMap();
        this.sessionNotesByNotableId = new LinkedHashMap();
        this.notes = new ArrayList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(NoteResponse noteResponse) {
        // A null response stores nothing.
        Note note = noteResponse != null ? NoteMapper.toNote(noteResponse.data) : null;

        if (note != null) {
            storeNote(note);
        }
    }

    /**
     * Returns the page notes whose notable id equals the argument. A HashSet removes duplicates by
     * Note equality, so the result is not in arrival order. Notes without a notable id never
     * match.
     */
    public final List notesForNotableId(long notableId) {
        HashSet hashSet = new HashSet();

        ArrayList list = this.notes;

        if (!list.isEmpty()) {
            Iterator it = list.iterator();

            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

            while (it.hasNext()) {
                Object next = it.next();

                Intrinsics.checkNotNullExpressionValue(next, "next(...)");

                Note note = (Note) next;
                Long noteNotableId = note.getNotableId();
                if (noteNotableId == null || noteNotableId.longValue() != notableId) {
                    continue;
                } else {
                    hashSet.add(note);
                }
            }
        }
        return CollectionsKt.toList(hashSet);
    }


    /**
     * Works like notesForNotableId but matches on the session id; any exception is logged and an
     * empty list is returned instead of being thrown.
     */
    public final List notesForSessionId(long sessionId) {
        try {
            HashSet hashSet = new HashSet();
            ArrayList list = this.notes;

            if (!list.isEmpty()) {
                Iterator it = list.iterator();

                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

                while (it.hasNext()) {
                    Object next = it.next();

                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");

                    Note note = (Note) next;
                    Long noteSessionId = note.getSessionId();

                    if (noteSessionId != null && noteSessionId.longValue() == sessionId) {
                        hashSet.add(note);
                    }
                }
            }
            return CollectionsKt.toList(hashSet);
        } catch (Exception e) {
            LogTree logger = Logger.INSTANCE;
            logger.debug(LogTagFactory.tagFor(this));
            logger.error(e);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Adds or replaces one note. For a page note, the notable id's list is copied, the note is
     * appended or replaces an entry, the flat notes list is updated the same way, and the copy is
     * stored back under the notable id. A session note updates only its own map and returns. Any
     * other type is ignored, and any exception is logged rather than thrown, so callers never see
     * a failure.
     */
    public final void storeNote(Note note) {
        Intrinsics.checkNotNullParameter(note, "note");

        ArrayList list;
        try {
            if (note.getNoteType() == NoteType.PAGE) {
                list = new ArrayList();
                if (this.notesByNotableId.get(note.getNotableId()) != null) {
                    List pageNotes = (List) this.notesByNotableId.get(note.getNotableId());
                    if (pageNotes != null) {
                        list.addAll(pageNotes);
                    }
                }
                // contains relies on Note equality, while the scan below matches by id. An entry
                // is replaced only if it has no partner read time and the incoming note has one.
                // So a stored id 3 without partnerReadAt is swapped for an incoming id 3 that has
                // it, while an incoming note without it leaves the list unchanged.
                if (list.contains(note)) {
                    int size = list.size();
                    int index = 0;

                    while (index < size) {
                        if (((Note) list.get(index)).getId() == note.getId() && ((Note) list.get(index)).getPartnerReadAt() == null && note.getPartnerReadAt() != null) {
                            break;
                        }
                        index++;
                    }
                    // Running past the end means no entry qualified, so nothing is replaced.
                    if (index >= size) {
                        index = -1;
                    }

                    if (index != -1) {
                        list.set(index, note);
                    }
                } else {
                    list.add(note);
                }
            } else {
                if (note.getNoteType() == NoteType.SESSION) {
                    list = new ArrayList();
                    if (this.sessionNotesByNotableId.get(note.getNotableId()) != null) {
                        List storedNotes = (List) this.sessionNotesByNotableId.get(note.getNotableId());
                        if (storedNotes != null) {
                            list.addAll(storedNotes);
                        }
                    }
                    int matchIndex = -1;
                    // Unlike page notes, a session note replaces the first entry with the same id
                    // whatever its read state.
                    if (list.contains(note)) {
                        int size = list.size();
                        int index = 0;

                        while (true) {
                            if (index < size) {
                                if (((Note) list.get(index)).getId() == note.getId()) {
                                    matchIndex = index;
                                    break;
                                }
                                index++;
                            } else {
                                break;
                            }
                        }
                        if (matchIndex != -1) {
                            list.set(matchIndex, note);
                        }
                    } else {
                        list.add(note);
                    }
                    Number notableId = note.getNotableId();
                    // A session note without a notable id updates no map, so it is not kept.
                    if (notableId != null) {
                        long longValue = notableId.longValue();
                        this.sessionNotesByNotableId.put(Long.valueOf(longValue), list);
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached only for page notes; list still holds the copied page list, which is stored
            // under the notable id afterwards.
            if (this.notes.contains(note)) {
                ArrayList storedNotes = this.notes;
                int size = storedNotes.size();
                int index = 0;

                // only the first note with the same id is considered
                while (true) {
                    if (index < size) {
                        if (((Note) storedNotes.get(index)).getId() == note.getId()) {
                            if (((Note) storedNotes.get(index)).getPartnerReadAt() == null && note.getPartnerReadAt() != null) {
                                break;
                            }
                            // The matching entry is left unchanged when it already has a partner
                            // read time or the incoming note lacks one.
                            index = -1;
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }

                if (index != -1) {
                    storedNotes.set(index, note);
                }
            } else {
                this.notes.add(note);
            }

            Number pageNotableId = note.getNotableId();

            // A page note without a notable id is still added to the flat list but to no map.
            if (pageNotableId != null) {
                long notableIdValue = pageNotableId.longValue();
                this.notesByNotableId.put(Long.valueOf(notableIdValue), list);
            }

        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }
    /**
     * Adds or replaces series by series id without clearing, so entries not in the list stay. Null
     * elements are skipped, and when an id appears twice the later series wins.
     */
    public final void putWelteRio(List<WelteRio> list) {

        Intrinsics.checkNotNullParameter(list, "welteRio");

        for (WelteRio welteRio : list) {
            if (welteRio != null) {

                this.welteRioById.put(welteRio.getSeriesId(), welteRio);
            }
        }
    }
    /**
     * Returns true only if the session is cached under its int id and the quiz cache holds data
     * with answers for that id; an uncached session returns false even when answers exist.
     */
    public final boolean hasQuizAnswers(long sessionId) {
        QuizData quizData = QuizDataCache.getInstance().getQuizData(sessionId);
        SparseArray sparseArray = this.sessionsById;
        boolean hasAnswers = false;
        if (sparseArray.get((int) sessionId) != null && quizData != null && quizData.hasAnswers()) {
            hasAnswers = true;
        }
        return hasAnswers;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(NotesListResponse notesListResponse) {
        Object listOf;
        List data;
        // A null response or null data stores nothing.
        if (notesListResponse != null && (data = notesListResponse.data) != null) {
            Iterable<NoteDataResponse> iterable = (Iterable) data;
            // The list is sized from the data, with 10 as the size when the iterable is not a
            // collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (NoteDataResponse noteData : iterable) {
                arrayList.add(NoteMapper.toNote(noteData));
            }
            listOf = arrayList;
        } else {
            listOf = CollectionsKt.emptyList();
        }

        Iterable notesIterable = (Iterable) listOf;
        Iterator it = notesIterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Notes are stored one by one in response order, so a later duplicate in the same
            // response follows the same replace rules as a fresh arrival.
            storeNote((Note) next);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(PartnerWelteRioListResponse partnerWelteRioListResponse) {
        Object listOf;
        Intrinsics.checkNotNullParameter(partnerWelteRioListResponse, "response");
        // Clearing first makes the map mirror only this response; a response with null data leaves
        // it empty.
        this.welteRioById.clear();
        List<WelteRioData> data = partnerWelteRioListResponse.data;

        if (data != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (WelteRioData welteRioData : data) {
                arrayList.add(WelteRioMapper.toWelteRio(welteRioData));
            }
            listOf = arrayList;
        } else {
            listOf = CollectionsKt.emptyList();
        }
        putWelteRio((List) listOf);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(UnreadEvvoToResponse unreadEvvoToResponse) {
        Intrinsics.checkNotNullParameter(unreadEvvoToResponse, "response");
        // A fresh array drops the sessions from earlier responses.
        this.sessionsById = new SparseArray();
        List<Session> sessions = SessionMapper.INSTANCE.parseSessionPages(unreadEvvoToResponse);
        for (Session session : sessions) {
            int id = (int) session.getId();
            // SparseArray.append is fastest when ids arrive in ascending order; for a key already
            // present, the later session replaces the earlier one.
            this.sessionsById.append(id, session);
        }
    }

}
