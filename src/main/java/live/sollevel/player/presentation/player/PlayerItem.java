/*
 * Value types for the entries of the player's option lists: quality, playback speed and title.
 * Each type exposes its display text and selected flag through the common base class. All fields
 * are final, and equals and hashCode cover every field, so two items that differ only in selected
 * are not equal. To change the flag, callers build a new item with copySelected.
 */
package live.sollevel.player.presentation.player;

import app.auth.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import settings.TitleType;

public abstract class PlayerItem {
    public abstract String getText();
    public abstract boolean isSelected();

    /**
     * A quality option identified by an int id; the constructor rejects a null text.
     */
    public static final class QualityItem extends PlayerItem {
        public final String text;
        public final int id;
        public final boolean selected;

        public QualityItem(String str, boolean z, int i) {
            super();
            Intrinsics.checkNotNullParameter(str, "text");
            this.text = str;
            this.id = i;
            this.selected = z;
        }

        /**
         * Returns a new item with the same text and id and the given selected flag; the original
         * item is left unchanged.
         */
        public static QualityItem copySelected(QualityItem qualityItem, boolean z) {
            String str = qualityItem.text;
            int i = qualityItem.id;
            qualityItem.getClass();
            Intrinsics.checkNotNullParameter(str, "text");
            return new QualityItem(str, z, i);
        }

        @Override
        public final boolean isSelected() {
            return this.selected;
        }

        @Override
        public final String getText() {
            return this.text;
        }

        @Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, so equal items produce equal
            // hashes.
            return Boolean.hashCode(this.selected) + HashUtils.combineHash(this.id, this.text.hashCode() * 31, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("QualityItem(text=");
            sb.append(this.text);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", selected=");
            return sb.append(this.selected).append(")").toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QualityItem)) {
                return false;
            }
            QualityItem qualityItem = (QualityItem) obj;
            if (!Intrinsics.areEqual(this.text, qualityItem.text)) {
                return false;
            }
            if (this.id != qualityItem.id) {
                return false;
            }
            return this.selected == qualityItem.selected;
        }
    }

    /**
     * A speed option with a float speed and a float id. The constructor does not check text, but
     * copySelected and hashCode fail on a null text.
     */
    public static final class SpeedItem extends PlayerItem {
        public final String text;
        public final float speed;
        public final float id;
        public final boolean selected;

        public SpeedItem(String str, float f, float f2, boolean z) {
            this.text = str;
            this.speed = f;
            this.id = f2;
            this.selected = z;
        }

        /**
         * Copies text, speed and id, and replaces only the selected flag.
         */
        public static SpeedItem copySelected(SpeedItem speedItem, boolean z) {
            String str = speedItem.text;
            Intrinsics.checkNotNullParameter(str, "text");
            return new SpeedItem(str, speedItem.speed, speedItem.id, z);
        }

        @Override
        public final boolean isSelected() {
            return this.selected;
        }

        @Override
        public final String getText() {
            return this.text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SpeedItem)) {
                return false;
            }
            SpeedItem speedItem = (SpeedItem) obj;
            if (!Intrinsics.areEqual(this.text, speedItem.text)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(this.speed, speedItem.speed) != 0) {
                return false;
            }
            if (Float.compare(this.id, speedItem.id) != 0) {
                return false;
            }
            return this.selected == speedItem.selected;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in order: ((text·31 + speed)·31 + id)·31 + selected. With
            // Boolean.hashCode, a true flag adds 1231 and a false flag adds 1237.
            return Boolean.hashCode(this.selected) + ((Float.hashCode(this.id) + ((Float.hashCode(this.speed) + (this.text.hashCode() * 31)) * 31)) * 31);
        }

        public final String toString() {
            return "PlayerSpeedItem(text=" + this.text + ", speed=" + this.speed + ", id=" + this.id + ", selected=" + this.selected + ")";
        }
    }

    /**
     * A title option. selected is final and only this constructor sets it, so isSelected always
     * returns false for this type.
     */
    public static final class TitleItem extends PlayerItem {
        public final String text;
        public final TitleType type;
        public final boolean selected;

        public TitleItem(String str, TitleType titleType) {
            this.text = str;
            this.type = titleType;
            this.selected = false;
        }

        @Override
        public final boolean isSelected() {
            return this.selected;
        }

        @Override
        public final String getText() {
            return this.text;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when text or type is null, because the constructor
            // checks neither.
            return Boolean.hashCode(this.selected) + ((this.type.hashCode() + (this.text.hashCode() * 31)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Title(text=");
            sb.append(this.text);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", selected=");
            return sb.append(this.selected).append(")").toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TitleItem)) {
                return false;
            }
            TitleItem titleItem = (TitleItem) obj;
            if (!Intrinsics.areEqual(this.text, titleItem.text)) {
                return false;
            }
            // type is compared by reference with !=, not with equals.
            if (this.type != titleItem.type) {
                return false;
            }
            return this.selected == titleItem.selected;
        }
    }
}
