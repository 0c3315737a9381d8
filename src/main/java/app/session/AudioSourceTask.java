package app.session;

import android.media.MediaPlayer;
import android.view.View;

import app.task.BackgroundTask;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/** Background task run with the page's media URL for a {@link SessionAudioPlayerView}. */
public class AudioSourceTask extends BackgroundTask {
    public final SessionAudioPlayerView sessionView;

    /**
     * Executed with a one-element array holding the page's media URL.
     */
    public AudioSourceTask(SessionAudioPlayerView view) {
        sessionView = view;
    }


    /** Loads and prepares the URL on the view's player; TRUE when it is ready to start. */
    @Override
    protected Object doInBackground(String... params) {
        MediaPlayer player = sessionView.mediaPlayer;
        if (player == null || params.length == 0 || params[0] == null) {
            return Boolean.FALSE;
        }
        try {
            player.reset();
            player.setDataSource(params[0]);
            player.prepare();
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /** Starts the prepared audio and the time refresh, releasing the overlay shown while loading; on failure AudioPlayerRunnable 1 reports it. */
    @Override
    protected void onPostExecute(Object result) {
        if (!Boolean.TRUE.equals(result)) {
            new AudioPlayerRunnable(sessionView, 1).run();
            return;
        }
        if (sessionView.activity != null) {
            sessionView.activity.releaseOverlay();
        }
        // The source stays loaded: later play clicks resume it (AudioPlayerRunnable 2 sets this back).
        sessionView.autoPlay = false;
        MediaPlayer player = sessionView.mediaPlayer;
        if (sessionView.playing && player != null) {
            player.start();
            View playView = sessionView.playLayout;
            if (playView != null) {
                playView.post(sessionView.timeHandler);
            }
        }
    }
}
