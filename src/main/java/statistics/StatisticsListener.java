package statistics;

import java.util.Map;

/**
 * Receives the reward tasks' statistics events: a key and its values.
 */
public interface StatisticsListener {
    void post(String key, Map<String, String> map);
}
