package com.zaldelix.clean.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Byte counts as text in steps of 1024: B, KB, MB, GB, TB, with up to two decimals.
 */
public class FileSizeUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Index 0 holds the number text and index 1 the unit, for example {"1.5", "MB"}.
     */
    public static String[] formatSizeParts(double size) {
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return new String[]{format.format(size), UNITS[unit]};
    }

    public static String formatSize(double size) {
        String[] parts = formatSizeParts(size);
        return parts[0] + parts[1];
    }
}
