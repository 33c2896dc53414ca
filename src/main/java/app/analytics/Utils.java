/*
 * Holds no members, and its private constructor prevents instantiation.
 */
package app.analytics;

public final class Utils {

    private Utils() {

    }
}
