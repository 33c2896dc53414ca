package com.zaldelix.clean.model;

/**
 * A remote profile: profileValue is JSON text whose form depends on the key.
 */
public class ConfigModel {
    public String profileKey;
    public String profileValue;

    /**
     * The pay profile: the paywall pages of groups A and B, for paid and organic installs.
     */
    public static class ProfileValue {
        public String url_a;
        public String url_b;
        public String natural_url_a;
        public String natural_url_b;
    }
}
