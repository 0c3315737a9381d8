/*
 * Does one of three UI-thread jobs for a SessionAudioPlayerView, chosen by kind. Kind 0 refreshes
 * the time display and reschedules itself. Kind 1 is the failure path of AudioSourceTask's load.
 * Kind 2 is posted by AudioErrorListener after a player error. Both error kinds show the general
 * error toast and leave playing false. Only kind 2, and only when the player is not playing,
 * releases the broken player for a new one and sets autoPlay so the next play click loads the
 * source again.
 */
package app.session;

import com.cyletix.lasting.R;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.ToastUtils;
import app.ui.host.FragmentHostActivity;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

/** Runnables of {@link SessionAudioPlayerView}: kind 0 refreshes the time display while playing, kinds 1 and 2 report an error and reset playback. */
public final class AudioPlayerRunnable implements Runnable {
    public final int kind;
    public final SessionAudioPlayerView playerView;

    public AudioPlayerRunnable(SessionAudioPlayerView playerView, int kind) {
        this.kind = kind;
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        SessionAudioPlayerView view = playerView;
        switch (kind) {
            case 0 -> { // refresh the time display and repeat while playing
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                view.updateTimeDisplay();
                // The loop stops by itself: once playing is false nothing is reposted, so pause
                // and completion need not remove callbacks. Rounds run 250 ms apart, which is four
                // refreshes a second.
                if (view.playing) {
                    View playView = view.playLayout;
                    if (playView != null) {
                        playView.postDelayed(view.timeHandler, 250L);
                    }
                }
            }
            case 1 -> { // error: release the overlay, show the message and reset the play button
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                FragmentHostActivity activity = view.activity;
                if (activity != null) {
                    // Kind 1 releases the overlay here; for kind 2, AudioErrorListener has already
                    // done so before posting.
                    activity.releaseOverlay();
                }
                ToastUtils.showToast(view.getContext(), null, view.getContext().getString(R.string.general_error));
                MediaPlayer mediaPlayer = view.getMediaPlayer();
                // A player that is still playing is paused through the view. Otherwise the play
                // icon and seek buttons are reset here directly.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    view.pause();
                } else {
                    AppCompatImageView playPauseImage = view.getPlayPauseImage();
                    if (playPauseImage != null) {
                        playPauseImage.setImageResource(R.drawable.play_button);
                    }
                    view.setSeekButtonsEnabled(false);
                }
                // playing is cleared in both branches so kind 0's refresh loop stops at its next
                // round.
                view.playing = false;
            }
            default -> { // error: show the message and, if not playing, replace the player with a new one
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                ToastUtils.showToast(view.getContext(), null, view.getContext().getString(R.string.general_error));
                MediaPlayer mediaPlayer = view.getMediaPlayer();
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    view.pause();
                    view.playing = false;
                } else {
                    AppCompatImageView playPauseImage = view.getPlayPauseImage();
                    if (playPauseImage != null) {
                        playPauseImage.setImageResource(R.drawable.play_button);
                    }
                    view.setSeekButtonsEnabled(false);
                    view.playing = false;
                    // autoPlay set to true makes the next play click run AudioSourceTask on the
                    // new player instead of trying to resume.
                    view.autoPlay = true;
                    MediaPlayer mediaPlayer2 = view.getMediaPlayer();
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.reset();
                    }
                    MediaPlayer mediaPlayer3 = view.getMediaPlayer();
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.release();
                    }
                    // The old player is reset and released before the field gets a new instance,
                    // since a released MediaPlayer cannot be used again.
                    view.setMediaPlayer(null);
                    view.setMediaPlayer(new MediaPlayer());
                    MediaPlayer mediaPlayer4 = view.getMediaPlayer();
                    if (mediaPlayer4 != null) {
                        // 3 is AudioManager.STREAM_MUSIC, the stream type the new player plays on.
                        mediaPlayer4.setAudioStreamType(3);
                    }
                }
            }
        }
    }
}
