/*
 * Callback for webservice calls of a SessionBaseActivity. Whatever the parameter names suggest,
 * the code treats a non-null first argument as success and a null one as failure, with details in
 * the ErrorResponse. Kind 0 ignores both and shows the results page, and kind 1 only handles
 * errors. Kind 2 marks the session complete 300 ms after success. Other kinds continue after a
 * page save or, on failure, move the page index back to a valid page.
 */
package app.session;

import android.os.Handler;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponseExtensionsKt;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.Session;

import app.handlers.RefreshCallback;
import app.network.api.ListService;
import app.ui.ToastUtils;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;

import java.util.List;

/** Webservice response handlers of {@link SessionBaseActivity}, chosen by kind. */
public final class SessionResponseHandler implements WebserviceCoreResponseHandler {
    public final int kind;
    public final SessionBaseActivity owner;

    public SessionResponseHandler(SessionBaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleResponse(NetworkError response, ErrorResponse error) {
        SessionBaseActivity session = owner;
        switch (kind) {
            case 0 -> {
                // Kind 0 runs the same steps whatever comes back: overlay off, results page, then
                // the next action.
                session.releaseOverlay();
                session.showResultsPage();
                session.runNextAction();
            }
            case 1 -> { // error: handle common webservice errors
                // Kind 1 does nothing on success.
                if (response == null) {
                    ErrorResponseExtensionsKt.handleCommonErrors(error, session);
                }
            }
            case 2 -> {
                if (response != null) {
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one, such as the main thread. Kind 6 of SessionDelayedTask
                    // marks the session complete.
                    new Handler().postDelayed(new SessionDelayedTask(session, 6), 300L);
                } else {
                    session.releaseOverlay();
                    // Reached only when response is null, so the error goes to the shared handling.
                    ErrorResponseExtensionsKt.handleCommonErrors(error, session);
                }
            }
            default -> { // page save: on success continue; on failure step back to a valid page and report
                session.releaseOverlay();
                if (response != null) {
                    if (session.isFoundationPage(1)) {
                        // This cast throws if the owner is a SessionBaseActivity that is not a
                        // SessionActivity.
                        SessionActivity activity = (SessionActivity) session;
                        ListService.fetchList(new RefreshCallback(3, activity));
                    } else {
                        session.onSessionFinished();
                    }
                } else if (error != null) {
                    // On failure the page index first steps back one, e.g. from 4 to 3. If it is
                    // still at or past the page count, the loop below keeps lowering it until it
                    // is below the count.
                    int index = --session.currentPageIndex;
                    Session sessionData = session.session;
                    List<Page> pages = sessionData != null ? sessionData.getPages() : null;
                    int size = pages != null ? pages.size() : 0;
                    // Example: with 5 pages and index 7 after the decrement, the loop lowers it to
                    // 6, 5, then 4 and stops. With no session, size is 0, the loop runs the index
                    // down to -1, and currentPage becomes null.
                    if (index >= size) {
                        while (true) {
                            int currentIndex = session.currentPageIndex;
                            Session sessionData2 = session.session;
                            List<Page> pages2 = sessionData2 != null ? sessionData2.getPages() : null;
                            int size2 = pages2 != null ? pages2.size() : 0;
                            if (currentIndex < size2) {
                                break;
                            }
                            session.currentPageIndex--;
                        }
                    }
                    Session sessionData3 = session.session;
                    List<Page> pages3 = sessionData3 != null ? sessionData3.getPages() : null;
                    // currentPage is set from the corrected index so the two stay in step.
                    session.currentPage = pages3 != null ? pages3.get(session.currentPageIndex) : null;
                    Integer statusCode = error.statusCode;
                    // Status 500 gets a fixed toast message; any other status, or none, goes to
                    // the shared common-error handling.
                    if (statusCode != null && statusCode == 500) {
                        ToastUtils.showToast(session, null, session.getString(2132017371));
                    } else {
                        ErrorResponseExtensionsKt.handleCommonErrors(error, session);
                    }
                }
            }
        }
    }
}
