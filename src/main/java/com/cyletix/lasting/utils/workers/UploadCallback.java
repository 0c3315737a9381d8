/*
 * Logs a line naming the page and session this handler was built with each time a response
 * arrives, under this handler's log tag.
 */
package com.cyletix.lasting.utils.workers;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import app.logging.LogTagFactory;
import app.logging.LogTree;
import app.logging.Logger;

/**
 * The outcome of one re-upload of a quiz page's answers (QuizAnswersUploadWorker): a saved answer
 * reaches the answer cache through the response event; a failure is logged with the page and
 * session, and the answers stay cached for the next run.
 */
public final class UploadCallback implements WebserviceCoreResponseHandler {
    private final long pageId;
    private final long sessionId;

    public UploadCallback(long pageId, long sessionId) {
        this.pageId = pageId;
        this.sessionId = sessionId;
    }

    @Override
    public void handleResponse(NetworkError response, ErrorResponse error) {
        // The reason prefers the error's text, then the response's message. When both are missing
        // it is null, and the log line prints "null".
        String reason = error != null ? error.error : response != null ? response.responseMessage : null;
        LogTree logger = Logger.instance;
        // The tag is set on the shared logger just before the line is logged.
        logger.tag(LogTagFactory.tagOf(this));
        logger.log("Re-upload of quiz answers failed for page: " + pageId + " of session: " + sessionId + " (" + reason + ")");
    }
}
