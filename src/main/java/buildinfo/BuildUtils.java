/*
 * Non-instantiable class: the private constructor blocks creating instances from outside.
 */
package buildinfo;

public final class BuildUtils {
    private BuildUtils() {
    }
}
