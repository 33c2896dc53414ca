/*
 * A loaded ad with an id and position, displayable inside a container.
 */
package app.ads;

import android.view.ViewGroup;

public interface AdSlot {
    String id();
    String getPosition();

    void show(ViewGroup container, RewardAdListener listener);
}
