/*
 * Drives the end of a session on BaseSessionActivity's shared state: session, currentPage, the
 * page indexes, pendingActions, the overlay and the header. onSessionEnded notes whether this is a
 * first completion, raises the overlay and submits the completion to the server.
 * markSessionComplete and onSessionFinished later release the overlay, and they move on only while
 * no page is shown. Moves to another screen run through openSessionScreen, which posts the session
 * as a sticky EventBus event before starting that screen. Every close passes through finish, which
 * first starts the screens queued in pendingItems.
 */
package app.session;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity;
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity;
import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.WelteRio;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.di.ServiceLocator;
import app.enums.PageType;
import app.network.api.SessionService;
import app.welterio.request.CompleteSessionRequest;
import app.welterio.request.CompleteSessionWelteRio;

/**
 * The session player as SessionActivity and the session screens (ClosingFragment, the after-session
 * fragments, the response handlers) use it: {@link BaseSessionActivity} plus the end of a session
 * (completion, results, the follow-up screens), the page fragments and the links it does not know.
 * Written new: the shipped class is missing; its members are the ones its callers use.
 */
public abstract class SessionBaseActivity extends BaseSessionActivity {

    /** Read by the delayed tasks before they mark the session complete. */
    public static final int INITIAL_VALUE = 0;

    /** Screens to open once this activity finishes (e.g. the premium blocker after a session). */
    public ArrayList<Intent> pendingItems = new ArrayList<>();

    /** The session being played (the base class's session). */
    public Session getCurrentSession() {
        return session;
    }

    /** True while the user edits the answers of a completed session. */
    public boolean isEditing() {
        return editing;
    }

    /** True when this run completed the session for the first time. */
    public boolean isFirstTimeCompleted() {
        return firstTimeCompleted;
    }

    /** Closes the session screen for good: a later runNextAction does not reopen anything. */
    public static void exitAndMarkFinished(SessionBaseActivity activity) {
        // The flag goes up before finish(), so it is already set while finish() starts the queued
        // pendingItems screens.
        activity.finishRequested = true;
        activity.finish();
    }

    /** Back pressed while a session runs: the session screen closes. */
    public static void exitOnBackPressed(SessionBaseActivity activity) {
        // Cleared here, the opposite of openSessionScreen, which sets it because that close hands
        // over to another screen.
        activity.launchingOtherActivity = false;
        activity.finish();
    }

    /**
     * The last page was passed: the session is completed on the server (first completion noted),
     * and the reply shows the results page and runs the queued follow-up actions
     * (SessionResponseHandler kind 0).
     */
    @Override
    public void onSessionEnded() {
        // Copied once, so the null check and every read below see the same session even if the
        // field is reassigned.
        Session current = session;
        if (current == null) {
            // Without a session there is nothing to submit, so the screen just closes.
            finish();
            return;
        }
        Long seriesId = current.getSeriesId();
        WelteRio welteRio = seriesId != null ? ServiceLocator.dataStore().getWelteRio(seriesId) : null;
        // Read before the submit, so it reflects the stored state: with no series id or no stored
        // record it is true; if the record of series 5 already marks this session 12 complete, it
        // is false.
        firstTimeCompleted = welteRio == null || !welteRio.isSessionComplete(current.getId());
        // The overlay stays up while the request runs; markSessionComplete, hideProgress and the
        // fragment callbacks take it away.
        setOverlayVisible(true);
        CompleteSessionWelteRio completed =
                new CompleteSessionWelteRio(seriesId != null ? seriesId : 0L, current.getId());
        SessionService.submitSession(new CompleteSessionRequest(completed), new SessionResponseHandler(this, 0));
    }

    /**
     * The fragment that shows a page of the session, by the page's type: the intro (IntroFragment),
     * audio/media (PageFragment), the quiz's choices (SessionSelectionFragment) and its typed answer
     * (AnswerFragment). The results page has none (reaching it ends the session).
     */
    @Override
    public SessionPageFragment createPageFragment(Page page) {
        PageType type = page.getType();
        if (type == null) {
            // A page without a type gets no fragment, and callers receive null.
            return null;
        }
        SessionPageFragment fragment;
        switch (type) {
            case INTRO_PAGE -> fragment = new IntroFragment();
            case MEDIA_PAGE -> fragment = new PageFragment();
            // Both selection page types share one fragment.
            case SELECTION_PAGE, SELECTED_PAGE -> fragment = new app.comparison.SessionSelectionFragment();
            case QUIZ_TYPING_PAGE -> fragment = new AnswerFragment();
            default -> {
                // Any other type, the results page included, yields null.
                return null;
            }
        }
        // The page is set before the fragment is returned, so the fragment carries its page from
        // creation on.
        fragment.setPage(page);
        return fragment;
    }

    /**
     * A link that the base's patterns do not match. The session links of the notes and of a completed session
     * ({series}/session/{session}/notes, .../session_completed: an app link or an activity feed item's) open that
     * session as the session links do (a completed session opens its details: the comparison and its notes); any
     * other link closes the screen.
     */
    @Override
    public void handleUnknownLink(String host, String path, List<String> segments) {
        // Takes the first session segment: for segments [12, session, 34, notes], at is 1, the
        // series id is 12 and the session id is 34. at > 0 needs a segment before it and at + 1 <
        // size needs one after; a non-numeric id makes Long.parseLong throw NumberFormatException.
        int at = segments.indexOf("session");
        if (at > 0 && at + 1 < segments.size()) {
            openSession(Long.parseLong(segments.get(at - 1)), Long.parseLong(segments.get(at + 1)));
            return;
        }
        // Links without that shape, or with session as the first or last segment, close the
        // screen.
        finish();
    }

    /**
     * The saved answers are in: the session goes on from the page at the current index, or
     * shows the results when the pages are done.
     */
    public void markSessionComplete() {
        // The overlay goes in any case, but the session moves on only when no page is on screen; a
        // page already shown stays.
        releaseOverlay();
        if (currentPage == null) {
            advancePage();
        }
    }

    /** A reply for the session arrived while no page is shown: the session page opens. */
    public void onSessionFinished() {
        // With a page shown, the reply changes nothing.
        if (currentPage == null) {
            showSessionPage();
        }
    }

    /** Shows the session's title and description. */
    public void showSessionInfoDialog() {
        Session current = session;
        if (current == null) {
            // Without a session the dialog is skipped and the queue goes straight on.
            runNextAction();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(current.getTitle())
                .setMessage(current.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> runNextAction())
                .show();
    }

    /**
     * Shows the completed session's screen (SessionCompletedFragment: the comparison with the partner, sharing, notes) over
     * the player.
     */
    public void openSessionDetails() {
        Session current = session;
        if (current == null) {
            // No session means there are no details to show, so the screen closes.
            finish();
            return;
        }
        app.comparison.ComparisonBaseFragment fragment = new app.comparison.ComparisonBaseFragment();
        fragment.session = current;
        app.ui.host.FragmentHostActivity.showFragment(this, fragment, false, 30);
    }

    /** Opens the session in auto-play and closes the player. */
    public void openAutoPlay() {
        openSessionScreen(SessionAutoPlayActivity.class);
    }

    private void openSessionScreen(Class<?> screen) {
        Session current = session;
        if (current != null) {
            // Posted sticky, so a subscriber of the next screen that registers after this post
            // still receives the session.
            EventBus.getDefault().postSticky(current);
        }
        // Set before startActivity and finish run, so the flag is already up when they do.
        launchingOtherActivity = true;
        Intent intent = new Intent(this, screen);
        // The location extra is added only when this screen has one.
        if (location != null) {
            intent.putExtra("LOCATION_EXTRA", location);
        }
        startActivity(intent);
        // The player closes behind the new screen; finish also starts any queued pendingItems.
        finish();
    }

    /**
     * The session results look: dark status bar icons over the light results colour, and the results header (its close
     * button goes on to the next queued step).
     */
    public void applySessionTheme() {
        common.ActivityUtils.setLightStatusBar(this);
        setupResultsHeader();
    }

    /** True while the results page of the session is the current page. */
    public boolean isResultsMode() {
        Page page = currentPage;
        // No current page means false.
        return page != null && page.getType() == PageType.QUIZ_RESULTS;
    }

    /** Shows or hides the session header (the auto-play screens hide it, they have their own). */
    public void setToolbarVisible(boolean visible) {
        com.cyletix.lasting.legacy.ui.base.widgets.Header header = getHeader();
        // Without a header the call does nothing.
        if (header != null) {
            header.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /** A referral page shows inside the session: the session's own progress is hidden meanwhile. */
    public void onReferralScreenShown() {
        com.cyletix.lasting.legacy.ui.base.widgets.Header header = getHeader();
        if (header != null) {
            header.hideProgressViews();
        }
    }

    /** A comparison screen came in front: the audio of the page shown is paused. */
    public void paused() {
        // Every attached fragment is checked; only PageFragment instances have a player to pause.
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PageFragment) {
                try {
                    ((PageFragment) fragment).getAudioPlayerView().pause();
                } catch (kotlin.UninitializedPropertyAccessException noPlayer) {
                    // a page without audio has no player to pause
                }
            }
        }
    }

    /** The completed-session screen shows: it has its own header, so the session's goes. */
    public void onSessionCompletedShown() {
        releaseOverlay();
        setToolbarVisible(false);
    }

    /** Plays the next session of the series: its first page is shown once its answers are in. */
    public void openNextSession() {
        Session current = session;
        // The series lookup needs both a session and its series id; otherwise series stays null.
        com.garvovel.core.domain.model.Series series = current != null && current.getSeriesId() != null
                ? ServiceLocator.dataStore().getSeries(current.getSeriesId()) : null;
        Session next = series != null ? ServiceLocator.dataStore().getNextSession(series) : null;
        // With no series or no next session, the player closes.
        if (next == null) {
            finish();
            return;
        }
        // The old session's position, results index and queued actions are reset before
        // startSession, so the next session starts at page 0 with an empty queue.
        session = next;
        currentPage = null;
        currentPageIndex = 0;
        resultsPageIndex = 0;
        pendingActions.clear();
        startSession();
    }

    /** Goes on with the next queued step after the session. */
    public void goToNextStep() {
        runNextAction();
    }

    /** Takes the loading overlay away. */
    public void hideProgress() {
        releaseOverlay();
    }

    /** Sets the session header up again (after a screen shown over it changed it). */
    public void refreshToolbar() {
        setToolbarVisible(true);
        setupDefaultHeader();
    }

    /** True when the session is the last one of its series. */
    public boolean isFinalSession() {
        Session current = session;
        if (current == null || current.getSeriesId() == null) {
            return false;
        }
        com.garvovel.core.domain.model.Series series = ServiceLocator.dataStore().getSeries(current.getSeriesId());
        List<Long> ids = series != null ? series.getSessionIds() : null;
        // Only the last id of the series list counts: with ids [3, 7, 9], only session 9 is final;
        // an absent or empty list gives false.
        return ids != null && !ids.isEmpty() && ids.get(ids.size() - 1) == current.getId();
    }

    /** True while a single result is viewed (the results are shown for feedback, not played). */
    public boolean isFeedbackMode() {
        return viewSingleResult;
    }

    /** Goes back as the back button does. */
    public void goBack() {
        onBackPressed();
    }

    /**
     * The intro page's continue button (IntroFragment, ClickHandlerLambda 2): the intro is closed and
     * the session goes on to its next page.
     */
    public void close() {
        advancePage();
    }

    /** A comparison screen was committed over the session: the loading overlay goes. */
    public void onFragmentCommitted() {
        releaseOverlay();
    }

    /** The same, for a screen shown through {@link #showFragment}. */
    public void onFragmentShown() {
        releaseOverlay();
    }

    /** Shows a screen over the session (the completed session's comparison). */
    public void showFragment(androidx.fragment.app.Fragment fragment, boolean addToBackStack, String tag,
            boolean replaceCurrent, boolean skipIfExists) {
        commitFragment(fragment, addToBackStack, tag, replaceCurrent, skipIfExists);
    }

    /**
     * A page's next button (PageFragment, DispatchLambda 1, after its exit event is tracked): the
     * session leaves the page and goes on to its next one.
     */
    public void exitSession() {
        advancePage();
    }

    @Override
    public void finish() {
        // The queued screens open once the session screen goes away.
        ArrayList<Intent> items = pendingItems;
        // The field gets a new list before the loop, so each queued intent starts once even if
        // finish runs again. Intents queued while the loop runs go to the new list instead of the
        // one being iterated.
        pendingItems = new ArrayList<>();
        for (Intent item : items) {
            startActivity(item);
        }
        // The queued screens start before the activity finishes itself.
        super.finish();
    }
}
