/*
 * Finishes an audio preparation run for the session player view. When the background work reports
 * Boolean.TRUE, the player's time display is updated; any other result resets the player through
 * AudioPlayerRunnable kind 2.
 */
package app.session;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/**
 * Prepares the page's audio on the player view's MediaPlayer ahead of the first play click (loading as
 * {@link AudioSourceTask} does; the player then resumes the prepared source); on failure the player is reset
 * (AudioPlayerRunnable 2).
 */
public final class AudioPrepareTask extends AudioSourceTask {

    public AudioPrepareTask(SessionAudioPlayerView playerView) {
        super(playerView);
    }

    @Override
    protected void onPostExecute(Object result) {
        // Boolean.TRUE.equals makes a null or non-Boolean result count as a failure.
        if (!Boolean.TRUE.equals(result)) {
            new AudioPlayerRunnable(sessionView, 2).run();
        } else {
            sessionView.updateTimeDisplay();
        }
    }
}
