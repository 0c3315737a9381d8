package app.session;

import android.media.MediaPlayer;

import app.task.BackgroundTask;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/**
 * Prepares the page's audio on the player view's MediaPlayer ahead of the first play click (the
 * player then resumes the prepared source); on failure the player is reset (AudioPlayerRunnable 2).
 */
public final class AudioPrepareTask extends BackgroundTask {
    public final SessionAudioPlayerView playerView;

    public AudioPrepareTask(SessionAudioPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    protected Object doInBackground(String... params) {
        MediaPlayer player = playerView.mediaPlayer;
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

    @Override
    protected void onPostExecute(Object result) {
        if (!Boolean.TRUE.equals(result)) {
            new AudioPlayerRunnable(playerView, 2).run();
        } else {
            playerView.updateTimeDisplay();
        }
    }
}
