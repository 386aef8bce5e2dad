package com.melvolin.commotion;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * Starts the stand-in backend (stubs/server) for tests, unless something already listens at the
 * address of the app's settings. It is stopped when the JVM exits; its output goes to target/stub-server.log.
 */
public final class StubServer {
    private StubServer() {
    }

    public static synchronized void ensureRunning(String url) throws Exception {
        Uri uri = Uri.parse(url);
        if (listening(uri)) {
            return;
        }
        ProcessBuilder builder = new ProcessBuilder("node", "stubs/server/server.js")
                .redirectErrorStream(true)
                .redirectOutput(new File("target/stub-server.log"));
        builder.environment().put("PORT", String.valueOf(uri.getPort()));
        Process process = builder.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100 && !listening(uri); i++) {
            if (!process.isAlive()) {
                throw new IOException("Stub server exited: see target/stub-server.log");
            }
            Thread.sleep(100);
        }
    }

    private static boolean listening(Uri uri) {
        try (Socket ignored = new Socket(uri.getHost(), uri.getPort())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
