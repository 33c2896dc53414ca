/*
 * Default no-op callbacks for a shown ad's reward, close, success or failure.
 */
package app.ads;

public interface RewardAdListener {

    default void onReward(float coin) {
    }

    default void onClose() {
    }

    default void onSuccess() {
    }

    default void onError(String requestMessage) {
    }
}
