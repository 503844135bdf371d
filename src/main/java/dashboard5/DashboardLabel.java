/*
 * One-shot messages from DashboardBinder to the fragment, as opposed to state that gets rendered:
 * a stream to open, or a success or error text to show. The three subclasses that carry data
 * reject null at construction and compare by their single field, so two labels with equal contents
 * are equal. EmptyLabel is a shared singleton that FragmentLabelHandler passes over without acting
 * on it.
 */
package dashboard5;

import app.auth.HashUtils;
import app.provider.PredictionUtils;
import com.dravotra.core.strings.ResourceString;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import kotlin.jvm.internal.Intrinsics;

public abstract class DashboardLabel {

    public static final class EmptyLabel extends DashboardLabel {

        /**
         * A single shared instance. It declares no equals, so comparisons fall back to identity,
         * which is enough for a singleton.
         */
        public static final EmptyLabel instance = new EmptyLabel();
    }

    /**
     * @brief Переход на экран стрима
     */
    public static final class OpenStreamLabel extends DashboardLabel {

        public final ArgsCommon.BlogArgs blogArgs;

        public OpenStreamLabel(ArgsCommon.BlogArgs blogArgs) {
            super();
            Intrinsics.checkNotNullParameter(blogArgs, "blogArgs");
            this.blogArgs = blogArgs;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenStreamLabel)) {
                return false;
            }
            return Intrinsics.areEqual(this.blogArgs, ((OpenStreamLabel) other).blogArgs);
        }

        public final int hashCode() {
            // Delegates to blogArgs, so equal labels share a hash, as equals requires.
            return this.blogArgs.hashCode();
        }

        public final String toString() {
            // The text begins with OpenStream rather than the class name and ends with a closing
            // parenthesis.
            return HashUtils.appendValue(new StringBuilder("OpenStream(blogArgs="), this.blogArgs, ")");
        }
    }

    /**
     * @brief Показать сообщение об успехе
     */
    public static final class ShowSuccessLabel extends DashboardLabel {

        public final ResourceString description;

        public ShowSuccessLabel(ResourceString description) {
            super();
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSuccessLabel)) {
                return false;
            }
            // Equality rests on the ResourceString's own equals, not on the text it would resolve
            // to.
            return Intrinsics.areEqual(this.description, ((ShowSuccessLabel) other).description);
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final String toString() {
            return PredictionUtils.appendResource(new StringBuilder("ShowSuccess(description="), this.description, ")");
        }
    }

    /**
     * @brief Показать сообщение об ошибке
     */
    public static final class ShowErrorLabel extends DashboardLabel {

        public final ResourceString description;

        public ShowErrorLabel(ResourceString description) {
            super();
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowErrorLabel)) {
                return false;
            }
            // A success label and an error label with the same description are still unequal,
            // because each equals checks its own class first.
            return Intrinsics.areEqual(this.description, ((ShowErrorLabel) other).description);
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final String toString() {
            return PredictionUtils.appendResource(new StringBuilder("ShowError(description="), this.description, ")");
        }
    }
}
