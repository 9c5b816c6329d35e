/* Stand-in for the outside channel SDK. */
package com.thee.operate.api;

import android.content.Context;

public class TheeOptions {
    String gameId;
    int orientation;

    public static class Builder {
        private final TheeOptions options = new TheeOptions();

        public Builder(Context context) {
        }

        public Builder setGameId(String gameId) {
            options.gameId = gameId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            options.orientation = orientation;
            return this;
        }

        public TheeOptions build() {
            return options;
        }
    }
}
