package com.telmenia.paripath;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.WebStandIn;

/**
 * The start: launches the app as Android does, under Robolectric, and prints the text on screen.
 * mvn test -Dtest=Start [-Dweb=folder] [-Dpng=screen.png -Drobolectric.graphicsMode=NATIVE]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        WebStandIn web = WebStandIn.start(new File(System.getProperty("web", "stubs/web")));
        try {
            PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class).setup().get();
            // The gate must have asked for permissions while it was being set up; otherwise
            // request is null and the next line throws.
            ShadowActivity.PermissionsRequest request = shadowOf(gate).getLastRequestedPermission();
            // Granting in the shadow application first makes later permission checks pass, and the
            // result array then reports each permission as granted, the way Android delivers it.
            shadowOf(gate.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            gate.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            // TabTest is built with the intent the gate started in answer, so that intent's extras
            // reach the home screen.
            Intent next = shadowOf(gate).getNextStartedActivity();
            Activity home = Robolectric.buildActivity(TabTest.class, next).setup().get();
            // Twenty rounds move the main looper on 300 ms each and sleep 100 ms, giving about 6 s
            // of looper time and 2 s of real time for background work to post its results.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            View screen = home.getWindow().getDecorView();
            print(screen);
            String png = System.getProperty("png");
            if (png != null) {
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + png);
            }
        } finally {
            web.stop();
        }
    }

    /**
     * Walks the tree depth first and prints each nonempty text; a view that is not shown is
     * skipped together with all its children.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
