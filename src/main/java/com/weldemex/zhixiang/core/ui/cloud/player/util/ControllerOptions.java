package com.weldemex.zhixiang.core.ui.cloud.player.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Which parts the player's control view shows, by name ("screen", "rate", "definition",
 * "show_pip", "show_head_status_bar"). An option that is not set reads as its default.
 */
public class ControllerOptions {
    private final Map<String, Boolean> mOptions;

    private ControllerOptions(Map<String, Boolean> options) {
        mOptions = options;
    }

    public boolean getOption(String key, boolean defaultValue) {
        Boolean value = mOptions.get(key);
        return value == null ? defaultValue : value;
    }

    public static class Builder {
        private final Map<String, Boolean> mOptions = new HashMap<>();

        /**
         * The first value given for an option wins, so a subclass sets its choice before calling
         * its parent's setControlViewOptions.
         */
        public Builder addOption(String key, boolean value) {
            if (!mOptions.containsKey(key)) {
                mOptions.put(key, value);
            }
            return this;
        }

        public ControllerOptions build() {
            return new ControllerOptions(mOptions);
        }
    }
}
