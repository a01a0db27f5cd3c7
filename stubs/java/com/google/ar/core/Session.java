package com.google.ar.core;

import android.content.Context;

/**
 * Stands in for ARCore's Session (ARCore is not served here): only the members the app calls. This
 * device has no depth sensing, so isDepthModeSupported answers false.
 */
public class Session {
    public Session(Context context) {
    }

    public boolean isDepthModeSupported(Config.DepthMode mode) {
        return false;
    }

    public void close() {
    }
}
