package com.jalrabex.task.utils;

/**
 * The task module's text lookups. The texts are kept hidden at their call sites; each lookup
 * hands back what it is given and decodes nothing.
 */
public class StringUtils {

    public static String decode(String text) {
        return text;
    }

    public static String getText(String text) {
        return text;
    }

    public static String getString(String text) {
        return text;
    }

    public static String getFormatString(String text) {
        return text;
    }

    public static String format(String text) {
        return text;
    }
}
