package com.zaldelix.controller.save;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds the SharedPreferences file that a settings class keeps its values in.
 */
public class SharedPrefsBuilder {
    private Context context;
    private int mode = Context.MODE_PRIVATE;
    private String name;
    private int type;

    public SharedPrefsBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public SharedPrefsBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public SharedPrefsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Type 1 is the plain preferences file, the only kind there is.
     */
    public SharedPrefsBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public SharedPreferences build() {
        return context.getSharedPreferences(name, mode);
    }
}
