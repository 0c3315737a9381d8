package app.session;

import app.task.BackgroundTask;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/** Background task run with the page's media URL for a {@link SessionAudioPlayerView}. */
public final class AudioSourceTask extends BackgroundTask {
    public final SessionAudioPlayerView sessionView;

    /**
     * Executed with a one-element array holding the page's media URL.
     */
    public AudioSourceTask(SessionAudioPlayerView view) {
        sessionView = view;
    }

}
