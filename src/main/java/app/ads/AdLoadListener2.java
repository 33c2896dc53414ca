/*
 * Default no-op callbacks reporting whether an ad slot loaded or failed.
 */
package app.ads;

public interface AdLoadListener2 {
    default void onSuccess(AdSlot adSlot) {
    }

    default void onError(String requestMessage) {
    }
}
