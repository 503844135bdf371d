/*
 * Builds a readable name for a media track from its format. getTrackName first settles the track
 * type, then joins parts such as role, resolution, channel layout, language and bitrate through
 * joinNonEmpty, which merges only non-empty parts using a localized list pattern.
 * buildLanguageLabel and buildRoleLabel supply the language and role parts. When every part is
 * empty, the name falls back to the raw language code or a generic unknown label.
 */
package app.animation;

import platform.PlatformInfo;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;

import java.util.Locale;

import live.vkplay.app.R;

import media.MimeTypeUtil;

public final class TrackNameFormatter implements TrackNameSource {
    /**
     * Source of every label, and of the list pattern used to join them.
     */
    public final Resources resources;

    public TrackNameFormatter(Resources resources) {
        super();
        // Rejects a null Resources at construction by throwing NullPointerException.
        resources.getClass();
        this.resources = resources;
    }

    @Override
    public final String getTrackName(Format format) {
        // Track type: 2 = video, 1 = audio, -1 = unknown
        int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        // When the MIME type gives no type, checks run in this order: codecs naming a video type,
        // then an audio type, then any known width or height, then any known channel count or
        // sample rate. For example, no codecs but width 1280 makes the track video. If all checks
        // fail, the type stays -1.
        if (trackType == -1) {
            String codecs = format.codecs;
            if (MimeTypeUtil.getVideoMimeType(codecs) != null) {
                trackType = 2;
            } else if (MimeTypeUtil.getAudioMimeType(codecs) != null) {
                trackType = 1;
            } else if (width != -1 || height != -1) {
                trackType = 2;
            } else if (channelCount != -1 || format.sampleRate != -1) {
                trackType = 1;
            }
        }
        int bitrate = format.bitrate;
        String trackName;
        // A video name joins the role, the resolution only when both sides are known, and the
        // bitrate in megabits; 2500000 is passed as 2.5.
        if (trackType == 2) {
            trackName = joinNonEmpty(buildRoleLabel(format),
                    width != -1 && height != -1
                            ? this.resources.getString(R.string.exo_track_resolution, width, height) : "",
                    bitrate != -1 ? this.resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) : "");
        } else if (trackType == 1) {
            String channels = "";
            // A zero or unknown channel count gives no channel part.
            if (channelCount != -1 && channelCount >= 1) {
                switch (channelCount) {
                    case 1: {
                        channels = this.resources.getString(R.string.exo_track_mono);
                        break;
                    }
                    case 2: {
                        channels = this.resources.getString(R.string.exo_track_stereo);
                        break;
                    }
                    // 6 and 7 channels both read as 5.1. Counts such as 3, 4, 5 or above 8 get the
                    // generic surround label.
                    case 6:
                    case 7: {
                        channels = this.resources.getString(R.string.exo_track_surround_5_point_1);
                        break;
                    }
                    case 8: {
                        channels = this.resources.getString(R.string.exo_track_surround_7_point_1);
                        break;
                    }
                    default: {
                        channels = this.resources.getString(R.string.exo_track_surround);
                        break;
                    }
                }
            }
            trackName = joinNonEmpty(buildLanguageLabel(format), channels,
                    bitrate != -1 ? this.resources.getString(R.string.exo_track_bitrate, bitrate / 1E06F) : "");
        } else {
            // Any other type, including one still unknown, uses only the language label.
            trackName = buildLanguageLabel(format);
        }
        if (trackName.length() != 0) {
            return trackName;
        }
        String language = format.language;
        // A language code that is blank after trimming counts as missing.
        if (language != null && !language.trim().isEmpty()) {
            return this.resources.getString(R.string.exo_track_unknown_name, language);
        }
        return this.resources.getString(R.string.exo_track_unknown);
    }

    public final String buildLanguageLabel(Format format) {
        String language = format.language;
        String languageName;
        // An empty language or "und" gives no language name.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale languageLocale;
            // From API 21, forLanguageTag parses tags like "pt-BR"; older versions build the
            // Locale from the raw string.
            if (PlatformInfo.SDK_INT >= 21) {
                languageLocale = Locale.forLanguageTag(language);
            } else {
                languageLocale = new Locale(language);
            }
            Locale displayLocale;
            if (PlatformInfo.SDK_INT >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            // The name is given in the display locale; for example, "fr" under a French display
            // locale yields "français", which the next step turns into "Français".
            languageName = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(languageName)) {
                try {
                    // Upper-cases only the first code point, so a leading surrogate pair stays
                    // whole. On an index error the name is kept as it is.
                    int firstCodePointEnd = languageName.offsetByCodePoints(0, 1);
                    languageName = languageName.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
                            + languageName.substring(firstCodePointEnd);
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                }
            } else {
                languageName = "";
            }
        } else {
            languageName = "";
        }
        // The format's own label is used only when both the language and role parts are empty.
        String label = joinNonEmpty(languageName, buildRoleLabel(format));
        if (TextUtils.isEmpty(label)) {
            String formatLabel = format.label;
            if (!TextUtils.isEmpty(formatLabel)) {
                label = formatLabel;
            } else {
                label = "";
            }
        }
        return label;
    }

    public final String buildRoleLabel(Format format) {
        String roleLabel = "";
        // Each set flag adds its label in a fixed order; for example, flags 2 and 8 together give
        // the alternate and commentary labels joined by the list pattern.
        if ((format.roleFlags & 2) != 0) {
            roleLabel = this.resources.getString(R.string.exo_track_role_alternate);
        }
        int roleFlags = format.roleFlags;
        if ((roleFlags & 4) != 0) {
            roleLabel = this.joinNonEmpty(roleLabel, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roleLabel = this.joinNonEmpty(roleLabel, this.resources.getString(R.string.exo_track_role_commentary));
        }
        // Either bit of 0x440 is enough for the closed captions label.
        if ((roleFlags & 0x440) != 0) {
            roleLabel = this.joinNonEmpty(roleLabel, this.resources.getString(R.string.exo_track_role_closed_captions));
        }
        return roleLabel;
    }

    /**
     * Parts must not be null, or length() throws. Empty parts are skipped, and three parts A, B, C
     * become pattern(pattern(A, B), C), so the pattern alone decides the separators.
     */
    public final String joinNonEmpty(String... parts) {
        String joined = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = part;
                } else {
                    joined = this.resources.getString(R.string.exo_item_list, new Object[]{joined, part});
                }
            }
        }
        return joined;
    }
}
