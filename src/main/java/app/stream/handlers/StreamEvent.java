package app.stream.handlers;

import android.graphics.Bitmap;

import com.dravotra.core.strings.ResourceString;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.domain.video.TimeCode;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import playback.PlayStreamArgs;
import media.MediaSource;

/**
 * Closed set of events that tell the stream screen what to do, covering playback control,
 * fullscreen, controls, rotation, hiding keyboard, smiles and dialogs, sharing, status messages,
 * offline mode and the back callback. Events without data are reached through a static INSTANCE,
 * and most of them keep Object's identity equality; HidePlayerDialogs and RetryPlayer define their
 * own. Events with data hold final fields, and their equals, hashCode and toString cover every
 * field, so two events built from equal arguments compare equal and hash alike.
 */
public abstract class StreamEvent {

    /**
     * Carries no data and has no equals override, so it compares equal only to the very same
     * object, in practice INSTANCE.
     */
    public static final class StartStream extends StreamEvent {
        public static final StartStream INSTANCE = new StartStream();
    }

    /**
     * Carries what is needed to start playback: the media source, whether the stream data changed,
     * the play arguments, and an optional avatar bitmap.
     */
    public static final class PlayStream extends StreamEvent {
        public final MediaSource videoSource;
        public final boolean hasStreamDataChanged;
        public final PlayStreamArgs playStreamArgs;
        /**
         * The only field that may be null; the constructor does not check it, and hashCode maps
         * null to 0.
         */
        public final Bitmap avatarBitmap;

        public PlayStream(MediaSource videoSource, boolean hasStreamDataChanged, PlayStreamArgs playStreamArgs, Bitmap avatarBitmap) {
            // videoSource and playStreamArgs are required and throw on null; hasStreamDataChanged
            // is a primitive and cannot be null.
            Intrinsics.checkNotNullParameter(videoSource, "videoSource");
            Intrinsics.checkNotNullParameter(playStreamArgs, "playStreamArgs");
            this.videoSource = videoSource;
            this.hasStreamDataChanged = hasStreamDataChanged;
            this.playStreamArgs = playStreamArgs;
            this.avatarBitmap = avatarBitmap;
        }

        /**
         * Checks identity first, then type, then each field in declaration order, returning at the
         * first mismatch.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayStream)) {
                return false;
            }
            PlayStream other = (PlayStream) o;
            // Intrinsics.areEqual is a null-safe equals, so two events that both have a null
            // bitmap still compare equal.
            if (!Intrinsics.areEqual(videoSource, other.videoSource)) {
                return false;
            }
            if (hasStreamDataChanged != other.hasStreamDataChanged) {
                return false;
            }
            if (!Intrinsics.areEqual(playStreamArgs, other.playStreamArgs)) {
                return false;
            }
            if (!Intrinsics.areEqual(avatarBitmap, other.avatarBitmap)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier fold over the four fields, with silent int overflow. For
            // example, a source hash of 1, flag false (Boolean.hashCode gives 1237), an args hash
            // of 2 and a null bitmap give 1*31=31, then (1237+31)*31=39308, then
            // (2+39308)*31=1218610, plus 0.
            int result = videoSource.hashCode() * 31;
            result = (Boolean.hashCode(hasStreamDataChanged) + result) * 31;
            result = (playStreamArgs.hashCode() + result) * 31;
            return result + (avatarBitmap == null ? 0 : avatarBitmap.hashCode());
        }

        @Override
        public final String toString() {
            // Lists all four fields in declaration order, using each field's own toString.
            return "PlayStream(videoSource=" + videoSource + ", hasStreamDataChanged=" + hasStreamDataChanged
                    + ", playStreamArgs=" + playStreamArgs + ", avatarBitmap=" + avatarBitmap + ")";
        }
    }

    public static final class PauseStream extends StreamEvent {
        public static final PauseStream INSTANCE = new PauseStream();
    }

    public static final class StopStream extends StreamEvent {
        public static final StopStream INSTANCE = new StopStream();
    }

    /**
     * Entering and leaving fullscreen are two separate data-less types, not one event with a flag
     * as ChangeOfflineMode uses.
     */
    public static final class ExitFullscreen extends StreamEvent {
        public static final ExitFullscreen INSTANCE = new ExitFullscreen();
    }

    public static final class EnterFullscreen extends StreamEvent {
        public static final EnterFullscreen INSTANCE = new EnterFullscreen();
    }

    public static final class ShowControls extends StreamEvent {
        public static final ShowControls INSTANCE = new ShowControls();
    }

    public static final class HideControls extends StreamEvent {
        public static final HideControls INSTANCE = new HideControls();
    }

    /**
     * The constructor accepts only the default blog-args variant but stores it as the general
     * BlogArgs type. Equality, hash and text all delegate to that one value.
     */
    public static final class OpenStream extends StreamEvent {
        public final ArgsCommon.BlogArgs blogArgs;

        public OpenStream(ArgsCommon.BlogArgs.BlogArgsDefault args) {
            this.blogArgs = args;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenStream)) {
                return false;
            }
            OpenStream other = (OpenStream) o;
            if (!Intrinsics.areEqual(blogArgs, other.blogArgs)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            return "OpenStream(blogArgs=" + blogArgs + ")";
        }
    }

    /**
     * Carries the link text, which must not be null. Equality and hash come from the string alone,
     * so two shares of the same link are equal.
     */
    public static final class Share extends StreamEvent {
        public final String link;

        public Share(String link) {
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Share)) {
                return false;
            }
            Share other = (Share) o;
            if (!Intrinsics.areEqual(link, other.link)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return link.hashCode();
        }

        @Override
        public final String toString() {
            return "Share(link=" + link + ")";
        }
    }

    public static final class MuteAudio extends StreamEvent {
        public static final MuteAudio INSTANCE = new MuteAudio();
    }

    /**
     * Vertical and horizontal rotation are separate singleton types, each compared by identity.
     */
    public static final class RotateVertical extends StreamEvent {
        public static final RotateVertical INSTANCE = new RotateVertical();
    }

    public static final class RotateHorizontal extends StreamEvent {
        public static final RotateHorizontal INSTANCE = new RotateHorizontal();
    }

    public static final class HideKeyboard extends StreamEvent {
        public static final HideKeyboard INSTANCE = new HideKeyboard();
    }

    public static final class HideSmiles extends StreamEvent {
        public static final HideSmiles INSTANCE = new HideSmiles();
    }

    /**
     * Its equals accepts any HidePlayerDialogs, so an instance created directly would still equal
     * INSTANCE. The fixed hash keeps every such instance hashing alike, as equals requires.
     */
    public static final class HidePlayerDialogs extends StreamEvent {
        public static final HidePlayerDialogs INSTANCE = new HidePlayerDialogs();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HidePlayerDialogs)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1815359478;
        }

        @Override
        public final String toString() {
            return "HidePlayerDialogs";
        }
    }

    /**
     * Holds one offline flag and has value equality. Because of the instanceof check,
     * StreamStatus(true) never equals ChangeOfflineMode(true), even though both hold the same
     * flag.
     */
    public static final class StreamStatus extends StreamEvent {
        public final boolean isOffline;

        public StreamStatus(boolean isOffline) {
            this.isOffline = isOffline;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamStatus)) {
                return false;
            }
            StreamStatus other = (StreamStatus) o;
            return isOffline == other.isOffline;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values are
            // possible.
            return Boolean.hashCode(isOffline);
        }

        @Override
        public final String toString() {
            return "StreamStatus(isOffline=" + isOffline + ")";
        }
    }

    /**
     * Same shape as StreamStatus but a distinct type, so a handler can tell a reported status
     * apart from a request to change the mode.
     */
    public static final class ChangeOfflineMode extends StreamEvent {
        public final boolean isOffline;

        public ChangeOfflineMode(boolean isOffline) {
            this.isOffline = isOffline;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeOfflineMode)) {
                return false;
            }
            ChangeOfflineMode other = (ChangeOfflineMode) o;
            return isOffline == other.isOffline;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(isOffline);
        }

        @Override
        public final String toString() {
            return "ChangeOfflineMode(isOffline=" + isOffline + ")";
        }
    }


    /**
     * Carries whether the back callback is to be enabled; it is compared and hashed by that flag
     * alone.
     */
    public static final class ChangeEnabledBack extends StreamEvent {
        public final boolean backCallbackEnabled;

        public ChangeEnabledBack(boolean backCallbackEnabled) {
            this.backCallbackEnabled = backCallbackEnabled;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeEnabledBack)) {
                return false;
            }
            ChangeEnabledBack other = (ChangeEnabledBack) o;
            return backCallbackEnabled == other.backCallbackEnabled;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(backCallbackEnabled);
        }

        @Override
        public final String toString() {
            return "ChangeEnabledBack(backCallbackEnabled=" + backCallbackEnabled + ")";
        }
    }

    public static final class FinishStream extends StreamEvent {
        public static final FinishStream INSTANCE = new FinishStream();
    }

    /**
     * Carries a required ResourceString description. ShowSuccess has the same structure but is a
     * separate type, so an error and a success with equal descriptions are not equal.
     */
    public static final class ShowError extends StreamEvent {
        public final ResourceString description;

        public ShowError(ResourceString description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowError)) {
                return false;
            }
            ShowError other = (ShowError) o;
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowError(description=" + description + ")";
        }
    }

    /**
     * Mirrors ShowError field for field; only the type tells the two apart.
     */
    public static final class ShowSuccess extends StreamEvent {
        public final ResourceString description;

        public ShowSuccess(ResourceString description) {
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowSuccess)) {
                return false;
            }
            ShowSuccess other = (ShowSuccess) o;
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return description.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowSuccess(description=" + description + ")";
        }
    }

    /**
     * Carries a required media source and an optional timeCode, which the constructor does not
     * check, so it may be null.
     */
    public static final class RestartPlayerAfterCast extends StreamEvent {
        public final MediaSource videoSource;
        public final TimeCode timeCode;

        public RestartPlayerAfterCast(MediaSource videoSource, TimeCode timeCode) {
            Intrinsics.checkNotNullParameter(videoSource, "videoSource");
            this.videoSource = videoSource;
            this.timeCode = timeCode;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RestartPlayerAfterCast)) {
                return false;
            }
            RestartPlayerAfterCast other = (RestartPlayerAfterCast) o;
            if (!Intrinsics.areEqual(videoSource, other.videoSource)) {
                return false;
            }
            if (!Intrinsics.areEqual(timeCode, other.timeCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null timeCode adds 0. For example, a source hash of 2 with no timeCode gives
            // 2*31+0=62.
            int result = videoSource.hashCode() * 31;
            return result + (timeCode == null ? 0 : timeCode.hashCode());
        }

        @Override
        public final String toString() {
            return "RestartPlayerAfterCast(videoSource=" + videoSource + ", timeCode=" + timeCode + ")";
        }
    }

    /**
     * Like HidePlayerDialogs, it has type-based equality and a fixed hash, so any RetryPlayer
     * instance equals INSTANCE.
     */
    public static final class RetryPlayer extends StreamEvent {
        public static final RetryPlayer INSTANCE = new RetryPlayer();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RetryPlayer)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1017878071;
        }

        @Override
        public final String toString() {
            return "RetryPlayer";
        }
    }
}
