/*
 * Adapts a OneVideoPlayerView into an AdPlayer. AdPlayerImpl lets ad code start playback, release
 * the player, read duration and position, and set volume, while PlayerListener turns the player's
 * start, pause, resume, end and error events into AdEventHandler calls. The two inner classes
 * share the listener stored by setAdPlayerListener. Events reach that listener only between
 * attachPlayer, which registers PlayerListener, and detachPlayer, which removes it before the
 * superclass detaches the player.
 */
package one.video.ad;

import adevents.AdEventHandler;
import adplayer.AdPlayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;

import one.video.player.BaseOneVideoPlayer;
import one.video.player.OneVideoPlayer;
import one.video.ux.view.OneVideoPlayerView;

import playback.AdMediaSource;
import playback.PlaybackErrorInfo;

public class BaseAdVideoPlayerView extends OneVideoPlayerView {

	/**
	 * This field may be null, and every forwarding method checks it first; a non-null value must
	 * be an AdEventHandler, because each callback casts it to one.
	 */
	public AdPlayer.AdPlayerListener adPlayerListener;

	public final AdPlayerImpl adPlayer = new AdPlayerImpl();
	public final PlayerListener playerListener = new PlayerListener();

	public BaseAdVideoPlayerView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public BaseAdVideoPlayerView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}

	@Override
	public final void attachPlayer(OneVideoPlayer oneVideoPlayer) {
		super.attachPlayer(oneVideoPlayer);

		((BaseOneVideoPlayer) oneVideoPlayer).addListener(playerListener);
	}

	@Override
	public final void detachPlayer(OneVideoPlayer oneVideoPlayer) {
		((BaseOneVideoPlayer) oneVideoPlayer).removeListener(playerListener);

		super.detachPlayer(oneVideoPlayer);
	}

	public AdPlayer getAdPlayer() {
		return adPlayer;
	}

	// Forwards player events to the listener set on the ad player.
	private final class PlayerListener implements OneVideoPlayer.OneVideoPlayerListener {
		@Override
		public final void onPlaybackStarted(OneVideoPlayer oneVideoPlayer) {
			AdPlayer.AdPlayerListener adPlayerListener = BaseAdVideoPlayerView.this.adPlayerListener;
			if(adPlayerListener != null)
				((AdEventHandler) adPlayerListener).onAdStarted();
		}

		@Override
		public final void onPlaybackPaused(OneVideoPlayer oneVideoPlayer) {
			AdPlayer.AdPlayerListener adPlayerListener = BaseAdVideoPlayerView.this.adPlayerListener;
			if (adPlayerListener != null)
				((AdEventHandler) adPlayerListener).onAdPaused();
		}

		@Override
		public final void onPlaybackResumed(OneVideoPlayer oneVideoPlayer) {
			AdPlayer.AdPlayerListener adPlayerListener = BaseAdVideoPlayerView.this.adPlayerListener;
			if(adPlayerListener != null)
				((AdEventHandler) adPlayerListener).onAdResumed();
		}

		@Override
		public final void onPlaybackEnded(one.video.player.exo.ExoPlayerEvent state) {
			AdPlayer.AdPlayerListener adPlayerListener = BaseAdVideoPlayerView.this.adPlayerListener;
			if(adPlayerListener != null)
				((AdEventHandler) adPlayerListener).onAdCompleted();
		}

		@Override
		public final void onPlayerError(ExoPlaybackException exoPlaybackException, PlaybackErrorInfo errorInfo, OneVideoPlayer player) {
			AdPlayer.AdPlayerListener adPlayerListener = BaseAdVideoPlayerView.this.adPlayerListener;
			if(adPlayerListener != null)
				((AdEventHandler) adPlayerListener).onAdError(exoPlaybackException.getMessage());
		}
	}

	private final class AdPlayerImpl implements AdPlayer {
		@Override
		public final void play(Uri uri, int width, int height) {
			// Width and height are not used; the URI is wrapped in an AdMediaSource and played
			// from position 0.
			AdMediaSource adMediaSource = new AdMediaSource(uri, 1);
			playPlaylist(adMediaSource, 0L);
		}

		@Override
		public final void release() {
			releasePlayer();
		}

		@Override
		public final float getAdVideoDuration() {
			OneVideoPlayer oneVideoPlayer = getPlayer();
			// The raw duration is divided by 1000, so 15000 gives 15.0, and 0 is returned when no
			// player is attached.
			return oneVideoPlayer != null ? (float) oneVideoPlayer.getPlaybackInfo().getDuration() / 1000.0f : 0.000f;
		}

		@Override
		public final float getAdVideoPosition() {
			OneVideoPlayer oneVideoPlayer = getPlayer();
			// Same scaling as the duration, so a position of 2500 gives 2.5.
			return oneVideoPlayer != null ? (float) oneVideoPlayer.getPlaybackInfo().getPosition() / 1000.0f : 0.000f;
		}

		@Override
		public final View getView() {
			// The view handed to ad code is this player view itself.
			return BaseAdVideoPlayerView.this;
		}

		@Override
		public final void setAdPlayerListener(AdPlayer.AdPlayerListener listener) {
			// Replaces the field that PlayerListener reads, so passing null stops all forwarding.
			adPlayerListener = listener;
		}

		@Override
		public final void setVolume(float volume) {
			OneVideoPlayer oneVideoPlayer = getPlayer();
			// The volume is dropped when no player is attached, and it is not kept for a later
			// player.
			if(oneVideoPlayer != null)
				oneVideoPlayer.setVolume(volume);
		}
	}
}
