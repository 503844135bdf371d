/*
 * Defines the actions that the main screen's view model sends to its view, each as its own
 * subclass of one abstract base. Close and Idle carry no data and are used through a single shared
 * INSTANCE. The other subclasses are immutable value carriers. Their equals, hashCode and toString
 * compare, hash and print only the constructor fields. Receivers tell the actions apart by their
 * runtime type.
 */
package app.di;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * The base declares no members, so an action is picked out only by its subclass type.
 */
public abstract class MainAction {

    public static final class Close extends MainAction {
        /**
         * Close and Idle do not override equals, so a comparison with them is a reference check
         * against this shared instance.
         */
        public static final MainAction.Close INSTANCE = new MainAction.Close();
    }

    public static final class Idle extends MainAction {
        public static final MainAction.Idle INSTANCE = new MainAction.Idle();
    }

    public static final class SendAuthCodeToCloud extends MainAction {
        public final String code;
        public final String expiresIn;

        public SendAuthCodeToCloud(String code, String expiresIn) {
            this.code = code;
            this.expiresIn = expiresIn;
        }

        /**
         * Intrinsics.areEqual compares fields with null handling, so two actions with null in the
         * same field are equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MainAction.SendAuthCodeToCloud)) {
                return false;
            }
            MainAction.SendAuthCodeToCloud other = (MainAction.SendAuthCodeToCloud) o;
            if (!Intrinsics.areEqual(code, other.code)) {
                return false;
            }
            return Intrinsics.areEqual(expiresIn, other.expiresIn);
        }

        @Override
        public final int hashCode() {
            // The hash is code times 31 plus expiresIn. For example, "a" (97) and "b" (98) give
            // 97*31+98 = 3105. Both fields are dereferenced directly, so hashing assumes neither
            // is null.
            return expiresIn.hashCode() + code.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "SendAuthCodeToCloud(code=" + code + ", expiresIn=" + expiresIn + ")";
        }
    }

    /**
     * Carries the blog arguments for a stream to open; equality and hashing are delegated entirely
     * to BlogArgs.
     */
    public static final class OpenStream extends MainAction {
        public final ArgsCommon.BlogArgs blogArgs;

        public OpenStream(ArgsCommon.BlogArgs blogArgs) {
            this.blogArgs = blogArgs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MainAction.OpenStream)) {
                return false;
            }
            return Intrinsics.areEqual(blogArgs, ((MainAction.OpenStream) o).blogArgs);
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
     * Same shape as OpenStream, but the instanceof check in equals keeps the two types apart, so
     * an OpenStream and a ReOpenStream holding equal args are not equal.
     */
    public static final class ReOpenStream extends MainAction {
        public final ArgsCommon.BlogArgs blogArgs;

        public ReOpenStream(ArgsCommon.BlogArgs blogArgs) {
            this.blogArgs = blogArgs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MainAction.ReOpenStream)) {
                return false;
            }
            return Intrinsics.areEqual(blogArgs, ((MainAction.ReOpenStream) o).blogArgs);
        }

        @Override
        public final int hashCode() {
            return blogArgs.hashCode();
        }

        @Override
        public final String toString() {
            return "ReOpenStream(blogArgs=" + blogArgs + ")";
        }
    }

    /**
     * Bundles the three parts of an authorization failure so the view can render a message and act
     * on the uri.
     */
    public static final class ShowAuthorizationError extends MainAction {
        public final ResourceString description;
        public final String errorText;
        public final String uri;

        public ShowAuthorizationError(ResourceString description, String errorText, String uri) {
            this.description = description;
            this.errorText = errorText;
            this.uri = uri;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MainAction.ShowAuthorizationError)) {
                return false;
            }
            MainAction.ShowAuthorizationError other = (MainAction.ShowAuthorizationError) o;
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorText, other.errorText)) {
                return false;
            }
            return Intrinsics.areEqual(uri, other.uri);
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier fold over description, errorText and uri, in that
            // order. The result is ((d*31)+e)*31+u, so swapping two field values changes the hash.
            int result = description.hashCode() * 31;
            result = (errorText.hashCode() + result) * 31;
            return uri.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ShowAuthorizationError(description=" + description + ", errorText=" + errorText + ", uri=" + uri + ")";
        }
    }

    /**
     * Carries two independent flags, the internal picture-in-picture setting and whether casting
     * is on.
     */
    public static final class ChangeInternalPipEnabled extends MainAction {
        public final boolean internalPipEnabled;
        public final boolean castOn;

        public ChangeInternalPipEnabled(boolean internalPipEnabled, boolean castOn) {
            this.internalPipEnabled = internalPipEnabled;
            this.castOn = castOn;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MainAction.ChangeInternalPipEnabled)) {
                return false;
            }
            MainAction.ChangeInternalPipEnabled other = (MainAction.ChangeInternalPipEnabled) o;
            if (internalPipEnabled != other.internalPipEnabled) {
                return false;
            }
            return castOn == other.castOn;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. For internalPipEnabled=true
            // and castOn=false the result is 1231*31+1237 = 39398.
            return Boolean.hashCode(castOn) + Boolean.hashCode(internalPipEnabled) * 31;
        }

        @Override
        public final String toString() {
            return "ChangeInternalPipEnabled(internalPipEnabled=" + internalPipEnabled + ", castOn=" + castOn + ")";
        }
    }
}
