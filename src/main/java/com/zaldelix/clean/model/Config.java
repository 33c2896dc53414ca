/*
 * UserCenterViewModel parses this with a default new Gson(), so JSON keys must match these field
 * names exactly, including the capitalised UserCenterItems.
 */
package com.zaldelix.clean.model;

import java.util.List;

/**
 * The user-centre profile: its rows.
 */
public class Config {
    public List<UserCenterItem> UserCenterItems;

    public static class UserCenterItem {
        public String title;
        public String leftIcon;
        public String rightIcon;
        public String action;
    }
}
