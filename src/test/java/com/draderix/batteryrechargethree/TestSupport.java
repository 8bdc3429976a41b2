package com.draderix.batteryrechargethree;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** What several tests share: the backend stand-in on the configured port, and waiting for the main thread. */
final class TestSupport {

    static BackendServer startServer(File dataFile) {
        // The port comes from the app's API host so the app's requests reach this server; the host
        // must name a port, otherwise getPort gives -1.
        String host = RuntimeEnvironment.getApplication().getString(R.string.api_host_one);
        return BackendServer.start(dataFile, Uri.parse(host).getPort());
    }

    static BackendServer startServer() {
        return startServer(new File("stubs/backend/data.json"));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before the deadline, so one that holds on the last pass still
        // passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Gives background threads time to post their results.
            Thread.sleep(20);
        }
    }
}
