/*
 * Builds Typeface objects with the android.graphics.fonts Font and FontFamily builders. The
 * sources are a single font resource, entries opened through the content resolver, or a
 * font-family description in resources. The two multi-font paths gather every font that loads into
 * one FontFamily. findBestFont then scores each member against the requested style bits with
 * getStyleDistance, and the winner's FontStyle becomes the typeface style. Failures inside the
 * building paths come back as a null Typeface, while findBestFontInfo and createFromInputStream
 * always throw.
 */
package app.fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import o0.m_2;

/**
 * Creates typefaces with the android.graphics.fonts API.
 */
public final class Api29TypefaceFactory extends TypefaceFactory {
    /**
     * Lower is closer. A slant mismatch costs 2, and each whole 100 of weight difference costs 1
     * because integer division drops the remainder. Against a bold-italic target (700, italic), an
     * upright 400 scores 2 + 3 = 5 and an upright 650 scores 2 + 0 = 2, so weights less than 100
     * apart count as equal.
     */
    public static int getStyleDistance(FontStyle a, FontStyle b) {
        final int slantDiff = a.getSlant() == b.getSlant() ? 0 : 2;
        final int weightDiff = Math.abs(a.getWeight() - b.getWeight()) / 100;
        return slantDiff + weightDiff;
    }

    /**
     * Turns the BOLD and ITALIC bits into a target of weight 400 or 700 with upright or italic
     * slant, then scans the family from font 0. A FontFamily cannot be built without a first font,
     * so index 0 exists.
     */
    public static android.graphics.fonts.Font findBestFont(FontFamily family, int style) {
        final FontStyle fontStyle =
                new FontStyle(
                        (style & Typeface.BOLD) == 0 ? FontStyle.FONT_WEIGHT_NORMAL
                                : FontStyle.FONT_WEIGHT_BOLD,
                        (style & Typeface.ITALIC) == 0 ? FontStyle.FONT_SLANT_UPRIGHT
                                : FontStyle.FONT_SLANT_ITALIC);
        android.graphics.fonts.Font bestFont = family.getFont(0);
        int bestScore = getStyleDistance(fontStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            final android.graphics.fonts.Font candidateFont = family.getFont(i);
            final int candidateScore = getStyleDistance(fontStyle, candidateFont.getStyle());
            // Strict comparison keeps the earlier font on ties, so insertion order decides between
            // equally distant faces.
            if (candidateScore < bestScore) {
                bestFont = candidateFont;
                bestScore = candidateScore;
            }
        }
        return bestFont;
    }

    @Override
    public final m_2 findBestFontInfo(int style, m_2[] fonts) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResourceFile(
            Context context,
            Resources resources,
            int id,
            String originalPath,
            int style
    ) {
        try {
            // Weight and slant come from the font data itself, and that style is what the
            // resulting typeface is given.
            final android.graphics.fonts.Font font =
                    new android.graphics.fonts.Font.Builder(resources, id).build();
            final FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception ex) {
            // Any failure while reading the resource or building the family or typeface yields
            // null instead of an exception.
            return null;
        }
    }

    @Override
    public final Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromFontInfos(Context context, m_2[] fonts, int style) {
        final ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;

            for (m_2 font : fonts) {
                // The descriptor is opened read-only and closed by try-with-resources at the end
                // of each iteration, whether the entry is skipped or built. An IOException skips
                // only that entry.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.a, "r", null)) {
                    if (pfd == null) {
                        continue;
                    }
                    android.graphics.fonts.Font.Builder fontBuilder =
                            new android.graphics.fonts.Font.Builder(pfd)
                                    .setWeight(font.c)
                                    .setSlant(
                                            font.d
                                                    ? FontStyle.FONT_SLANT_ITALIC
                                                    : FontStyle.FONT_SLANT_UPRIGHT
                                    )
                                    .setTtcIndex(font.b);

                    android.graphics.fonts.Font androidFont = fontBuilder.build();
                    // FontFamily.Builder takes its first font in the constructor, so the builder
                    // is created from the first font that loads and later fonts are added to it.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(androidFont);
                    } else {
                        // addFont throws IllegalArgumentException for a style already in the
                        // family. The inner catch does not handle it, so the outer catch returns
                        // null for the whole call.
                        familyBuilder.addFont(androidFont);
                    }
                } catch (IOException ignored) {
                }
            }

            // Reached when fonts is empty or no entry could be opened and built.
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            android.graphics.fonts.Font bestFont = findBestFont(family, style);

            // The typeface takes the chosen face's own style. For example, BOLD requested from
            // upright faces of weight 400 and 600 picks 600, with distance 1 against 3.
            return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same collect-then-select flow as createFromFontInfos, but each font is read from resources,
     * with weight, slant, collection index and variation settings taken from the entry.
     */
    @Override
    public final Typeface createFromFontFamily(
            Context context,
            h0.e_2.c_2 fontFamilyInfo,
            Resources resources,
            int style
    ) {
        try {
            FontFamily.Builder familyBuilder = null;
            for (h0.e_2.d_2 font : fontFamilyInfo.a) {
                try {
                    android.graphics.fonts.Font androidFont =
                            new android.graphics.fonts.Font.Builder(resources, font.f)
                                    .setWeight(font.b)
                                    .setSlant(
                                            font.c
                                                    ? FontStyle.FONT_SLANT_ITALIC
                                                    : FontStyle.FONT_SLANT_UPRIGHT
                                    )
                                    .setTtcIndex(font.e)
                                    .setFontVariationSettings(font.d)
                                    .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(androidFont);
                    } else {
                        familyBuilder.addFont(androidFont);
                    }
                } catch (IOException ignored) {
                }
            }
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();

            final android.graphics.fonts.Font bestFont = findBestFont(family, style);
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestFont.getStyle())
                    .build();
        } catch (Exception ex) {
            return null;
        }
    }
}
