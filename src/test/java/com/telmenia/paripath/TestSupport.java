package com.telmenia.paripath;

import android.content.Context;

import com.telmenia.paripath.webservices.DataBaseHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import standin.WebStandIn;

/** Shared test steps: the web stand-in over a folder the test writes, the database copy, the clock. */
final class TestSupport {

    private TestSupport() {
    }

    /** Writes each pair "host/path", body into a new folder and serves it. */
    static WebStandIn serve(String... pathsAndBodies) throws Exception {
        File folder = Files.createTempDirectory("web").toFile();
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            File file = new File(folder, pathsAndBodies[i]);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), pathsAndBodies[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return WebStandIn.start(folder);
    }

    /** Copies the database asset, as TabTest does before any other screen reads it. */
    static void database(Context context) throws Exception {
        new DataBaseHelper(context).createDataBase();
    }

    /** Moves the main looper on until the condition holds, for at most ten seconds. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
