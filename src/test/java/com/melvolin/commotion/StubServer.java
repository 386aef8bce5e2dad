package com.melvolin.commotion;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Starts the stand-in backend (stubs/server) for tests, unless something already listens at the
 * address of the app's settings. It is stopped when the JVM exits; its output goes to target/stub-server.log.
 * Tests also ask it directly for what it holds.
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

    /** The server's address: the app's core URL without its api path. */
    public static String base() {
        return RuntimeEnvironment.getApplication().getString(R.string.settings_core_url).replaceAll("/api/?$", "");
    }

    /** Sends a request (with a JSON body when one is given) and returns the answer; fails unless it is a success. */
    public static String http(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
            c.setRequestMethod(method);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What the server recorded (GET /debug/state). */
    public static String state() {
        return http("GET", "/debug/state", null);
    }
}
