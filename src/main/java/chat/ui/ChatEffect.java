/*
 * Closed set of one-shot effects the chat screen reacts to. Effects without data are shared
 * singletons compared by identity. Effects with data are value classes whose equals, hashCode and
 * toString cover every field. Constructors reject null object fields through Kotlin null checks,
 * so no data-carrying effect holds a null string or description. Handlers tell effects apart by
 * type, as CountAnimationStarter does when it casts to StartCountAnimation.
 */
package chat.ui;

import com.dravotra.core.strings.ResourceString;

import kotlin.jvm.internal.Intrinsics;

/**
 * The abstract base carries no state; every subclass is nested here.
 */
public abstract class ChatEffect {
    public static final class ClearInput extends ChatEffect {
        /**
         * Singleton with no fields and no equals override, so it is matched by reference against
         * instance.
         */
        public static final ClearInput instance = new ClearInput();
    }
    /**
     * Carries two non-null strings, message and textSuccess; both take part in equality.
     */
    public static final class CopyMessage extends ChatEffect {
        public final String message;
        public final String textSuccess;
        public CopyMessage(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "message");
            Intrinsics.checkNotNullParameter(str2, "textSuccess");
            this.message = str;
            this.textSuccess = str2;
        }
        @Override
        public final boolean equals(Object obj) {
            // Identity short-circuits to true; otherwise the other object must be a CopyMessage
            // with both strings equal.
            if (this != obj) {
                if (!(obj instanceof CopyMessage)) {
                    return false;
                }
                CopyMessage copyMessage = (CopyMessage) obj;
                if (!Intrinsics.areEqual(this.message, copyMessage.message) || !Intrinsics.areEqual(this.textSuccess, copyMessage.textSuccess)) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public final int hashCode() {
            // A 31-based hash over message and then textSuccess, consistent with equals; for a
            // message hash of 2 and a textSuccess hash of 5 the result is 2*31+5 = 67.
            return this.textSuccess.hashCode() + (this.message.hashCode() * 31);
        }
        public final String toString() {
            // Produces text such as CopyMessage(message=hi, textSuccess=ok).
            StringBuilder sb = new StringBuilder("CopyMessage(message=");
            sb.append(this.message);
            sb.append(", textSuccess=");
            sb.append(this.textSuccess);
            sb.append(")");
            return sb.toString();
        }
    }
    /**
     * Carries one non-null blogUrl; equality and hash depend on it alone.
     */
    public static final class GoToTheChannel extends ChatEffect {
        public final String blogUrl;
        public GoToTheChannel(String blogUrl) {
            Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
            this.blogUrl = blogUrl;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof GoToTheChannel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.blogUrl, ((GoToTheChannel) obj).blogUrl)) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.blogUrl.hashCode();
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder("GoToTheChannel(blogUrl=");
            sb.append(this.blogUrl);
            sb.append(")");
            return sb.toString();
        }
    }
    public static final class HideKeyboard extends ChatEffect {
        /**
         * Singleton without data, matched by reference.
         */
        public static final HideKeyboard instance = new HideKeyboard();
    }
    /**
     * index is stored unchecked, so any int, negative included, is accepted; index and smooth must
     * both match for equality.
     */
    public static final class ScrollToSmileItem extends ChatEffect {
        public final int index;
        public final boolean smooth;
        public ScrollToSmileItem(int i, boolean z) {
            this.index = i;
            this.smooth = z;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ScrollToSmileItem)) {
                    return false;
                }
                ScrollToSmileItem scrollToSmileItem = (ScrollToSmileItem) obj;
                if (this.index != scrollToSmileItem.index || this.smooth != scrollToSmileItem.smooth) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public final int hashCode() {
            // For index 3 and smooth true: 3*31 + Boolean.hashCode(true) = 93 + 1231 = 1324.
            return Boolean.hashCode(this.smooth) + (Integer.hashCode(this.index) * 31);
        }
        public final String toString() {
            return "ScrollToSmileItem(index=" + this.index + ", smooth=" + this.smooth + ")";
        }
    }
    public static final class ShowError extends ChatEffect {
        /**
         * Equality rests on ResourceString's own equals, since the description is compared with
         * areEqual.
         */
        public final ResourceString description;
        public ShowError(ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // The same rule as the other effects in a single expression: same type and equal
                // description.
                return (obj instanceof ShowError) && Intrinsics.areEqual(this.description, ((ShowError) obj).description);
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowError(description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }
    public static final class ShowErrorMessageTooLong extends ChatEffect {
        /**
         * The limit is stored unchecked, so zero or negative values pass through as given.
         */
        public final int messageSymbolsLimit;
        public ShowErrorMessageTooLong(int i) {
            this.messageSymbolsLimit = i;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ShowErrorMessageTooLong)) {
                    return false;
                }
                if (this.messageSymbolsLimit != ((ShowErrorMessageTooLong) obj).messageSymbolsLimit) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so a limit of 500 hashes to 500.
            return Integer.hashCode(this.messageSymbolsLimit);
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowErrorMessageTooLong(messageSymbolsLimit=");
            sb.append(this.messageSymbolsLimit);
            sb.append(")");
            return sb.toString();
        }
    }
    public static final class ShowLimitReached extends ChatEffect {
        /**
         * Singleton without data, matched by reference.
         */
        public static final ShowLimitReached instance = new ShowLimitReached();
    }
    /**
     * Same shape as ShowError, but the two never compare equal, because each equals checks its own
     * type.
     */
    public static final class ShowSuccess extends ChatEffect {
        public final ResourceString description;
        public ShowSuccess(ResourceString resourceString) {
            Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowSuccess) && Intrinsics.areEqual(this.description, ((ShowSuccess) obj).description);
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowSuccess(description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }
    public static final class ShowSuccessBlockUser extends ChatEffect {
        /**
         * Non-null author name; equality and hash use it alone.
         */
        public final String authorName;
        public ShowSuccessBlockUser(String str) {
            Intrinsics.checkNotNullParameter(str, "authorName");
            this.authorName = str;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowSuccessBlockUser) && Intrinsics.areEqual(this.authorName, ((ShowSuccessBlockUser) obj).authorName);
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.authorName.hashCode();
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowSuccessBlockUser(authorName=");
            sb.append(this.authorName);
            sb.append(")");
            return sb.toString();
        }
    }
    public static final class ShowKeyboard extends ChatEffect {
        /**
         * Singleton without data, matched by reference.
         */
        public static final ShowKeyboard instance = new ShowKeyboard();
    }
    /**
     * Carries an icon resource id, a count and the isActionViewType flag, which
     * CountAnimationListener reads when the animation starts.
     */
    public static final class StartCountAnimation extends ChatEffect {
        public final int count;
        public final boolean isActionViewType;
        public final int resIdIcon;
        /**
         * Parameters arrive as icon, flag, count, while the fields are assigned icon, count, flag;
         * callers must pass the boolean second.
         */
        public StartCountAnimation(int i, boolean z, int i2) {
            this.resIdIcon = i;
            this.count = i2;
            this.isActionViewType = z;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof StartCountAnimation)) {
                    return false;
                }
                StartCountAnimation startCountAnimation = (StartCountAnimation) obj;
                if (this.resIdIcon != startCountAnimation.resIdIcon || this.count != startCountAnimation.count || this.isActionViewType != startCountAnimation.isActionViewType) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public final int hashCode() {
            // Combines resIdIcon, count and the flag in that order; for icon 1, count 2 and flag
            // false the result is (1*31+2)*31 + 1237 = 1023 + 1237 = 2260.
            return Boolean.hashCode(this.isActionViewType) + ((Integer.hashCode(this.count) + (Integer.hashCode(this.resIdIcon) * 31)) * 31);
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder("StartCountAnimation(resIdIcon=");
            sb.append(this.resIdIcon);
            sb.append(", count=");
            sb.append(this.count);
            sb.append(", isActionViewType=");
            sb.append(this.isActionViewType);
            sb.append(")");
            return sb.toString();
        }
    }
}
