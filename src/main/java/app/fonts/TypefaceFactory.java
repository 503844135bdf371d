package app.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import app.fonts.j_2;
import app.fonts.l_2;
import o0.m_2;

/**
 * Base implementation of typeface creation. Subclasses override these methods for newer API
 * versions.
 */
public class TypefaceFactory {
    public TypefaceFactory() {
        // The map is created but not kept.
        new ConcurrentHashMap<>();
    }

    /**
     * Supplies weight and italic flag so findBestMatch can score items of any type.
     */
    public interface ItemScorer<T> {
        int getWeight(T item);

        boolean isItalic(T item);
    }

    /***
     * Scores elements of type T and returns the item with best score
     */
    public static <T> T findBestMatch(T[] items, int style, ItemScorer<T> scorer) {
        // Weight gap costs 2 per unit and an italic mismatch costs 1. For bold upright (700), a
        // 400 upright item scores 600 and a 700 italic item scores 1.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;

        // An empty array returns null.
        T bestItem = null;
        int bestScore = Integer.MAX_VALUE;

        for (T item : items) {
            int score =
                    Math.abs(scorer.getWeight(item) - targetWeight) * 2
                            + (scorer.isItalic(item) == targetItalic ? 0 : 1);

            // The comparison is strict, so ties keep the earliest item.
            if (bestItem == null || bestScore > score) {
                bestItem = item;
                bestScore = score;
            }
        }
        return bestItem;
    }

    public m_2 findBestFontInfo(int style, m_2[] fonts) {
        return findBestMatch(fonts, style, new j_2());
    }

    public Typeface createFromResourceFile(
            Context context, Resources resources, int id, String path, int style) {
        // Null means no temporary file was available, so no typeface.
        final File tmpFile = l_2.d(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!l_2.b(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            // This catch clause is to handle a case when we failed to load a font file.
            return null;
        } finally {
            // The temporary file is deleted on every path, success included.
            tmpFile.delete();
        }
    }

    public Typeface createFromInputStream(Context context, InputStream is) {
        // In order to create a Typeface, we should save the given InputStream to a temporal file.
        File file = l_2.d(context);
        if (file == null) {
            return null;
        }
        try {
            if (!l_2.c(file, is)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            // This catch clause is to handle a case when we failed to load a font file.
            return null;
        } finally {
            // The temporary file is deleted on every path, success included.
            file.delete();
        }
    }

    public Typeface createFromFontFamily(
            Context context, h0.e_2.c_2 fontFamilyInfo, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontInfos(Context context, m_2[] fonts, int style) {
        throw null;
    }
}
