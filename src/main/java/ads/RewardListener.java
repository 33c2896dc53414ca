/*
 * Single-method callback interface that implementers use to receive notice of a rewarded ad.
 */
package ads;

public interface RewardListener {
    /**
     * 用户观看激励广告成功回调
     */
    void onAdReward();
}
