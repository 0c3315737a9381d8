/*
 * Keeps quiz answers for sessions in three SparseArrays keyed by int: sessionAnswers holds the
 * data being edited, copiedAnswers holds a snapshot that is rebuilt after every save or replaced
 * from server data, and pendingAnswers holds server answers per page. The save methods read the
 * session's snapshot, merge the page's new selections or text into it, store that object as the
 * edited data, then call copyToSessionAnswers to put a fresh copy back as the snapshot. Readers
 * prefer sessionAnswers and fall back to copiedAnswers. request starts the server fetch, and the
 * EventBus subscribers, run on the main thread, fill pendingAnswers and rebuild the snapshot
 * through populateFromResponse.
 */
package app.notes;

import android.util.SparseArray;

import kotlin.collections.CollectionsKt;
import app.di.ServiceLocator;
import app.enums.QuizType;
import app.enums.PageType;
import app.logging.Logger;
import app.logging.LogTagFactory;
import app.mapping.SessionQuizAnswerMapper;
import app.network.api.ApiCallback;
import app.network.api.BaseApiService;
import app.network.api.QuizAnswerService;
import app.network.api2.QuizAnswersApi;

import com.cyletix.lasting.legacy.model.QuizData;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.QuizItem;
import com.garvovel.core.domain.model.SessionQuizAnswer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quizanswer.response.QuizDataResponse;
import quizanswer.response.QuizAnswerResponse;
import quizanswer.response.QuizAnswersResponse;

/**
 * Caches quiz answers per session id: answers edited in the app and the copies kept for the session.
 */
public final class QuizAnswerCache {

    /**
     * Shared instance read by reset; reset does nothing while it is null, so it must be assigned
     * before reset can store anything.
     */
    public static QuizAnswerCache instance;

    /** Sets the kept answers of a session to {@code quizData}; null drops them (a completed session played again). */
    public static void reset(final long sessionId, final QuizData quizData) {
        if (instance == null) {
            return;
        }
        if (quizData == null) {
            // Keys are the session id cast to int, the same cast every other lookup in this class
            // uses, so callers must pass ids that fit that key.
            instance.copiedAnswers.remove((int) sessionId);
        } else {
            instance.copiedAnswers.put((int) sessionId, quizData);
        }
    }

    /**
     * Answers edited in the app, keyed by int session id; getQuizData, getTextResponses and
     * hasAnswers check this array first.
     */
    public final SparseArray<QuizData> sessionAnswers = new SparseArray<>();
    /**
     * Snapshots per session: rebuilt by copyToSessionAnswers after each save, replaced by
     * populateFromResponse and reset; the save methods start from the entry found here.
     */
    public final SparseArray<QuizData> copiedAnswers = new SparseArray<>();

    // Answers received from the server, grouped by page id.
    public final SparseArray<List<SessionQuizAnswer>> pendingAnswers = new SparseArray<>();

    /** The comparison screens' name for {@link #request(long, WebserviceCoreResponseHandler)}. */
    public static void fetchSessionAnswers(final long sessionId, final WebserviceCoreResponseHandler responseHandler) {
        request(sessionId, responseHandler);
    }

    public static void request(final long sessionId, final WebserviceCoreResponseHandler responseHandler) {
        final WebserviceCoreResponseHandler callback = responseHandler;
        // The handler and service are wrapped in an ApiCallback and the call is enqueued, so this
        // returns before any response arrives.
        final BaseApiService service = QuizAnswerService.INSTANCE;
        ((QuizAnswersApi) service.createService(QuizAnswersApi.class))
                .getSessionQuizAnswers(sessionId)
                .enqueue(new ApiCallback(callback, service));
    }

    public static void addEmptyTextResponses(final QuizAnswerCache self, final Page page) {
        // An empty list sends the page through the save path with no answers: it is added when the
        // page has none, otherwise it counts as a size change and replaces them.
        self.saveQuizTextResponses(page, new ArrayList<>());
    }

    /**
     * Merges a page's selected items into its session's data; a null page or a page without a
     * session id changes nothing, and null selections throw.
     */
    public void saveQuizSelections(final Page page, final ArrayList<QuizItem> selections) {
        Objects.requireNonNull(selections, "selections");

        if (page == null) {
            return;
        }

        final int pageId = (int) page.getId();
        final Long pageSessionId = page.getSessionId();
        // The session id is cast to int to match the SparseArray keys; null means the page belongs
        // to no session and the method ends without changes.
        final Integer sessionId = pageSessionId != null ? (Integer) (int) pageSessionId.longValue() : null;

        if (sessionId != null) {
            // The starting point is the snapshot, not sessionAnswers, so that same object is
            // mutated, stored as the edited data, and then copied again as the snapshot by
            // copyToSessionAnswers.
            QuizData quizData = copiedAnswers.get(sessionId);

            if (quizData == null) {
                Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                Logger.DEFAULT.log("adding quiz selection answer for page [" + pageId + "] with selections: [" + selections.size() + "] -> new answer");
                quizData = new QuizData();
                quizData.addQuizSelections(page, selections);
                sessionAnswers.put(sessionId, quizData);

            } else if (quizData.selectionsPerPage.get(pageId) == null || quizData.selectionsPerPage.get(pageId).isEmpty()) {
                Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                Logger.DEFAULT.log("adding quiz selection answer for page [" + pageId + "] with selections: [" + selections.size() + "] -> to empty answers");
                quizData.addQuizSelections(page, selections);
                sessionAnswers.put(sessionId, quizData);

            } else {
                // Equal size with every stored item found in the new list counts as unchanged:
                // stored [A, B] against new [B, A] keeps the data, while stored [A, B] against new
                // [A, C] fails on B and updates.
                if (quizData.selectionsPerPage.get(pageId) != null && quizData.selectionsPerPage.get(pageId).size() == selections.size()) {
                    boolean alreadyPresent = true;

                    for (final QuizItem item : quizData.selectionsPerPage.get(pageId)) {
                        alreadyPresent &= selections.contains(item);
                    }

                    if (!alreadyPresent) {
                        Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                        Logger.DEFAULT.log("adding quiz selection answer for page [" + pageId + "] with selections: [" + selections.size() + "] -> new/updated answer");
                        quizData.addQuizSelections(page, selections);
                        sessionAnswers.put(sessionId, quizData);

                    } else {
                        // Nothing is put into sessionAnswers here, yet the snapshot below is still
                        // rebuilt.
                        Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                        Logger.DEFAULT.log("selection answers for page [" + pageId + "] with selections: [" + selections.size() + "] already exist -> answers are the same");
                    }

                } else if (quizData.selectionsPerPage.get(pageId) != null) {
                    // Reached when the stored list differs in size, e.g. stored [A] and new [A,
                    // B], so the page's selections are replaced.
                    Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                    Logger.DEFAULT.log("new quiz selection answers for page:[" + pageId + "] -> replace answer");
                    quizData.addQuizSelections(page, selections);
                    sessionAnswers.put(sessionId, quizData);
                }
            }

            // Runs after every branch above, including the unchanged one, so copiedAnswers always
            // gets a new copy of the current data.
            copyToSessionAnswers(page, quizData);
        }
    }

    /**
     * Same merge as saveQuizSelections, applied to the page's typed answers, which are compared as
     * strings; null answers throw.
     */
    public void saveQuizTextResponses(final Page page, final List<String> answers) {
        Objects.requireNonNull(answers, "responses");

        if (page == null) {
            return;
        }

        final int pageId = (int) page.getId();
        final Long pageSessionId = page.getSessionId();
        final Integer sessionId = pageSessionId != null ? (Integer) (int) pageSessionId.longValue() : null;

        if (sessionId != null) {
            QuizData quizData = copiedAnswers.get(sessionId);

            // This branch has no else, so freshly created data also goes through the comparison
            // below in the same call.
            if (quizData == null) {
                Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                Logger.DEFAULT.log("adding quiz text answer for page [" + pageId + "] with text answers: [" + answers.size() + "] -> new answer");
                quizData = new QuizData();
                quizData.addQuizTextResponses(page, answers);
                sessionAnswers.put(sessionId, quizData);
            }

            if (quizData.textResponsesPerPage.get(pageId) == null || quizData.textResponsesPerPage.get(pageId).isEmpty()) {
                Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                Logger.DEFAULT.log("adding quiz text answer for page [" + pageId + "] with text answers: [" + answers.size() + "] -> to empty answers");
                quizData.addQuizTextResponses(page, answers);
                sessionAnswers.put(sessionId, quizData);

            } else {
                // Matching works as for selections: stored ["a", "b"] against new ["b", "a"] is
                // unchanged, while against new ["a"] it is a size change that replaces.
                if (quizData.textResponsesPerPage.get(pageId) != null && quizData.textResponsesPerPage.get(pageId).size() == answers.size()) {
                    boolean alreadyPresent = true;

                    for (final String item : quizData.textResponsesPerPage.get(pageId)) {
                        alreadyPresent &= answers.contains(item);
                    }

                    if (!alreadyPresent) {
                        Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                        Logger.DEFAULT.log("adding quiz text answer for page [" + pageId + "] with text answers: [" + answers.size() + "] -> new/updated answer");
                        quizData.addQuizTextResponses(page, answers);
                        sessionAnswers.put(sessionId, quizData);

                    } else {
                        Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                        Logger.DEFAULT.log("text answers for page [" + pageId + "] with text answers: [" + answers.size() + "] already exist -> answers are the same");
                    }

                } else if (quizData.textResponsesPerPage.get(pageId) != null) {
                    Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                    Logger.DEFAULT.log("new quiz text answer for page:[" + pageId + "] -> replace answer");
                    quizData.addQuizTextResponses(page, answers);
                    sessionAnswers.put(sessionId, quizData);
                }
            }

            // As in saveQuizSelections, the snapshot is rebuilt whichever branch ran.
            copyToSessionAnswers(page, quizData);
        }
    }

    /**
     * Stores a new snapshot of quizData in copiedAnswers under the page's session; quizData must
     * not be null, and the page id is used only in the log.
     */
    public void copyToSessionAnswers(final Page page, final QuizData quizData) {
        if (page == null) {
            return;
        }
        final long pageId = page.getId();
        final Long pageSessionId = page.getSessionId();
        final Integer sessionId = pageSessionId != null ? (Integer) (int) pageSessionId.longValue() : null;

        if (sessionId != null) {
            Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
            Logger.DEFAULT.log("Copying quiz data to session quiz answers for page [" + pageId + "]");

            // A new QuizData is filled so that later replacements in quizData's per-page arrays do
            // not reach the snapshot; SparseArray.clone copies only the array, so the lists inside
            // stay shared.
            final QuizData copiedQuizData = new QuizData();

            // Empty arrays are not cloned, leaving whatever a new QuizData starts with.
            if (quizData.selectionsPerPage.size() > 0) {
                copiedQuizData.selectionsPerPage = quizData.selectionsPerPage.clone();
            }

            if (quizData.textResponsesPerPage.size() > 0) {
                copiedQuizData.textResponsesPerPage = quizData.textResponsesPerPage.clone();
            }

            if (quizData.getTitlesPerPage().size() > 0) {
                copiedQuizData.setTitlesPerPage(quizData.getTitlesPerPage().clone());
            }

            if (quizData.getSeriesPerPage().size() > 0) {
                copiedQuizData.setSeriesPerPage(quizData.getSeriesPerPage().clone());
            }

            copiedAnswers.put(sessionId, copiedQuizData);
        }
    }

    /**
     * Returns the edited data for the session if present, otherwise the snapshot, or null when
     * neither exists; the size check only skips the first lookup when nothing has been edited.
     */
    public QuizData getQuizData(final long sessionId) {
        QuizData data;

        if (this.sessionAnswers.size() != 0) {
            if (this.sessionAnswers.get((int) sessionId) != null) {
                data = this.sessionAnswers.get((int) sessionId);
            } else {
                data = this.copiedAnswers.get((int) sessionId);
            }
        } else {
            data = this.copiedAnswers.get((int) sessionId);
        }

        return data;
    }

    /** The quiz data of a session under the name the completed-session handler reads it by. */
    public QuizData find(final long sessionId) {
        return getQuizData(sessionId);
    }

    /** The typed answers of a page, as the typing page (AnswerFragment) reads them. */
    public List<String> getAnswers(final Page page) {
        return getTextResponses(page);
    }

    /** Stores the typed answers of a page (AnswerFragment); an empty list clears them. */
    public void saveAnswers(final Page page, final List<String> answers) {
        saveQuizTextResponses(page, answers);
    }

    /**
     * The page must not be null. Returns the page's non-empty typed answers from sessionAnswers,
     * otherwise from copiedAnswers, and null in every other case, so callers never receive an
     * empty list.
     */
    public List<String> getTextResponses(final Page page) {
        final int pageId = (int) page.getId();
        final Long pageSessionId = page.getSessionId();
        final Integer sessionId = pageSessionId != null ? (Integer) (int) pageSessionId.longValue() : null;

        Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
        Logger.DEFAULT.log("getting text answers for session: [" + sessionId + "] -> page [" + pageId + "]");

        if (sessionId != null) {
            if (this.sessionAnswers.get(sessionId) != null) {
                final List<String> answers = this.sessionAnswers.get(sessionId).textResponsesPerPage.get(pageId);

                if (answers != null && !answers.isEmpty()) {
                    return answers;
                }

                // An empty or missing edited list falls back to the snapshot instead of being
                // returned.
                if (this.copiedAnswers.get(sessionId) == null) {
                    return null;
                }

                final QuizData data = this.copiedAnswers.get(sessionId);
                final List<String> item = data != null && data.textResponsesPerPage != null ? data.textResponsesPerPage.get(pageId) : null;

                return item != null && !item.isEmpty() ? item : null;

            } else {
                if (this.copiedAnswers.get(sessionId) == null) {
                    return null;
                }

                final QuizData data = this.copiedAnswers.get(sessionId);
                final List<String> item = data != null && data.textResponsesPerPage != null ? data.textResponsesPerPage.get(pageId) : null;

                return item != null && !item.isEmpty() ? item : null;
            }
        }

        return null;
    }

    /** The session screens' name for {@link #hasAnswers(Page)}. */
    public boolean hasAnswer(final Page page) {
        return hasAnswers(page);
    }

    /**
     * Looks only at sessionAnswers: a page counts as answered when it has at least one selection
     * or one typed answer there, so answers held only in the snapshot give false; the page must
     * not be null.
     */
    public boolean hasAnswers(final Page page) {
        final int pageId = (int) page.getId();
        final Long pageSessionId = page.getSessionId();
        final Integer sessionId = pageSessionId != null ? (Integer) (int) pageSessionId.longValue() : null;

        if (sessionId != null) {
            final QuizData data = this.sessionAnswers.get(sessionId);

            boolean hasAnswers = false;

            if ((data != null ? data.selectionsPerPage : null) != null
                    && data.selectionsPerPage.size() > 0
                    && data.selectionsPerPage.get(pageId) != null
                    && data.selectionsPerPage.get(pageId).size() > 0) {

                hasAnswers = true;
            }
            if ((data != null ? data.textResponsesPerPage : null) != null && data.textResponsesPerPage.size() > 0 && data.textResponsesPerPage.get(pageId) != null && data.textResponsesPerPage.get(pageId).size() > 0) {
                hasAnswers = true;
            }
            return hasAnswers;
        }
        return false;
    }

    /**
     * Builds one QuizData from server answers and stores it as the snapshot, leaving
     * sessionAnswers untouched so getQuizData still prefers local edits.
     */
    public void populateFromResponse(final List<SessionQuizAnswer> sessionQuizAnswers) {
        Objects.requireNonNull(sessionQuizAnswers, "sessionQuizAnswers");
        Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
        Logger.DEFAULT.log("populating session quiz answers from response");

        final QuizData data = new QuizData();
        // -1 marks that no session is known yet; it stays so when no answer resolves to a page
        // with a session, and then nothing is stored.
        long sessionId = -1;

        for (final SessionQuizAnswer quizAnswer : sessionQuizAnswers) {
            final Page page = ServiceLocator.pageRepository().getPage(quizAnswer.getPageId());

            if (page != null) {
                final long pageId = page.getId();
                final Long sessId = page.getSessionId();

                if (sessId != null) {
                    // The first page with a session decides the key; later answers are added to
                    // the same data without comparing their session.
                    if (sessionId == -1) {
                        sessionId = sessId;
                    }

                    // Intro and quiz-results pages are skipped, so no answers are restored for
                    // them.
                    if (page.getType() != PageType.INTRO_PAGE
                            && page.getType() != PageType.QUIZ_RESULTS) {
                        final ArrayList<QuizItem> selections = new ArrayList<>();

                        if (!quizAnswer.getSelections().isEmpty()) {
                            Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                            Logger.DEFAULT.log("page " + pageId + " has selections [" + quizAnswer.getSelections().size() + "]");

                            // Each returned id is matched to the page's quiz items by id; ids with
                            // no matching item are dropped, and a page whose ids all miss gets no
                            // selections entry.
                            for (final Number selection : quizAnswer.getSelections()) {
                                final long itemId = selection.longValue();
                                final List<QuizItem> quizItems = page.getQuizItems();
                                QuizItem selectedItem = null;
                                if (quizItems != null) {
                                    for (final QuizItem quizItem : quizItems) {
                                        if (quizItem.getId() == itemId) {
                                            selectedItem = quizItem;
                                            break;
                                        }
                                    }
                                }
                                if (selectedItem != null) {
                                    selections.add(selectedItem);
                                }
                            }
                            if (!selections.isEmpty()) {
                                data.addQuizSelections(page, selections);
                            }
                        }

                        if (!quizAnswer.getAnswers().isEmpty()) {
                            Logger.DEFAULT.tag(LogTagFactory.tagOf(this));
                            Logger.DEFAULT.log("page " + pageId + " has text answers [" + quizAnswer.getAnswers().size() + "]");

                            data.addQuizTextResponses(page, CollectionsKt.toList(quizAnswer.getAnswers()));
                        }
                    }
                }
            }
        }
        if (sessionId != -1) {
            // Replaces any earlier snapshot for that session.
            copiedAnswers.put((int) sessionId, data);
        }
    }

    /**
     * Adds one mapped answer to the pending list of its page; the stored list is copied into a
     * mutable list before the add rather than changed in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(final QuizAnswerResponse response) {
        Objects.requireNonNull(response, "response");

        final SessionQuizAnswer answer = SessionQuizAnswerMapper.map(response.data);

        final List<SessionQuizAnswer> existing = pendingAnswers.get((int) answer.getPageId());
        List<SessionQuizAnswer> pending = existing != null ? CollectionsKt.toMutableList(existing) : null;
        if (pending == null) {
            pending = new ArrayList<>();
        }

        pending.add(answer);

        // SparseArray.append falls back to put when the key is not above all existing keys, so a
        // page already present has its list replaced by the longer copy.
        pendingAnswers.append((int) answer.getPageId(), pending);
    }

    /**
     * Restores all answers of a session: each answer replaces its page's pending list with a
     * one-element list, so with two answers for one page only the later remains there, and all of
     * them then go through populateFromResponse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessResponse(final QuizAnswersResponse response) {
        Objects.requireNonNull(response, "response");

        final List<QuizDataResponse> answers = response.data;
        final List<SessionQuizAnswer> restored;
        if (answers != null) {
            // The list's size is used as capacity; the 10 applies only to iterables that are not
            // collections.
            final ArrayList<SessionQuizAnswer> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
            restored = mapped;
            for (final QuizDataResponse answerData : answers) {
                mapped.add(SessionQuizAnswerMapper.map(answerData));
            }
        } else {
            // A null data list becomes empty, so populateFromResponse stores nothing.
            restored = (List) CollectionsKt.emptyList();
        }

        for (final SessionQuizAnswer answer : restored) {
            final ArrayList<SessionQuizAnswer> pageAnswers = new ArrayList<>();
            pageAnswers.add(answer);
            pendingAnswers.put((int) answer.getPageId(), pageAnswers);
        }

        populateFromResponse(restored);
    }
}
