/*
 * Labels sent toward the studio sheet view: a request to update record info with title blocks and
 * an optional category, and an error that carries a resource string. Each subclass has value
 * equality with a matching hashCode, and the names their toString methods print differ from their
 * class names.
 */
package studio.quavarel;

import com.dravotra.core.strings.ResourceString;

import java.util.List;

import live.sollevel.models.domain.category.Category;
import live.sollevel.models.domain.textblock.TextBlock;

import app.provider.PredictionUtils;

public abstract class StudioBottomSheetUiLabel {

    public static final class UpdateRecordInfoRequest extends StudioBottomSheetUiLabel {

        public final List<TextBlock> titleData;
        public final Category category;

        public UpdateRecordInfoRequest(List<? extends TextBlock> titleData, Category category) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleData, "titleData");
            // The cast only narrows the type; the same list object is kept.
            this.titleData = (List<TextBlock>) titleData;
            this.category = category;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UpdateRecordInfoRequest)) return false;

            UpdateRecordInfoRequest that = (UpdateRecordInfoRequest) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.titleData, that.titleData)) return false;
            // areEqual handles a null category on either side.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.category, that.category)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.titleData.hashCode();
            // A null category adds 0, so the hash is then 31 times the titleData hash.
            result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            // The printed name RequestUpdateRecordInfo differs from the class name.
            return "RequestUpdateRecordInfo(titleData=" + titleData + ", category=" + category + ")";
        }
    }

    public static final class ShowErrorLabel extends StudioBottomSheetUiLabel {
        public final ResourceString description;

        public ShowErrorLabel(ResourceString resourceString) {
            // description must be non-null, which lets hashCode call it directly.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceString, "description");
            this.description = resourceString;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowErrorLabel)) return false;

            ShowErrorLabel that = (ShowErrorLabel) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.description.hashCode();
        }

        @Override
        public final String toString() {
            return PredictionUtils.appendResource(new StringBuilder("ShowErrorPush(description="), this.description, ")");
        }
    }
}
