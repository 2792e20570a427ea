package boot;

import android.content.Context;

/**
 * Stand-in for the ad network SDK's start-up call (the SDK can't be had here). It needs no setup:
 * the stand-in network in a5/i5/m5 answers at once.
 */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    /**
     * Ignores both arguments and never calls the listener back, unlike the SDK's start-up call.
     */
    public void start(Context context, Object listener) {
    }
}
