/*
 * Gate shown before TabTest that asks for storage read and write and coarse and fine location in a
 * single request. It asks once from onCreate and again each time the permission card is tapped.
 * The result arrives in onRequestPermissionsResult. When every permission is granted, it opens
 * TabTest and finishes; on any denial it shows a toast and may ask again. Below Android M it opens
 * TabTest at once without asking.
 */
package com.telmenia.paripath;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Toast;

public class PermissionActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private CardView card_view_allow_permission;

    /**
     * Request code sent with requestPermissions; the callback's switch uses it to recognise this
     * request's result.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_WRITE_PERMISSION:
                // An empty result, which the platform gives when the request is interrupted, does
                // nothing, and the card stays on screen for another try.
                if (grantResults.length > 0) {
                    String denied = "";
                    boolean askAgain = false;
                    // Bounded by both array lengths, so a mismatch between permissions and
                    // grantResults cannot index past either one.
                    for (int index = 0; index < permissions.length && index < grantResults.length; index++) {
                        if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                            denied = denied + "\n" + permissions[index];
                            // False once the user chose "never ask again": the system then
                            // refuses at once, without a dialog.
                            askAgain = askAgain || shouldShowRequestPermissionRationale(permissions[index]);
                        }
                    }
                    // Any denial lists the denied names in the toast and asks again at once while
                    // the system still shows its dialog; else the card lets the user ask again.
                    if (!denied.equals("")) {
                        Toast.makeText(this, "You must give all permission for app run smoothly"+denied, Toast.LENGTH_LONG).show();
                        if (askAgain) {
                            requestPermission();
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(),TabTest.class));
                        // Applies the enter and exit animations to the switch to TabTest; this
                        // must come right after startActivity.
                        overridePendingTransition(R.anim.enter,R.anim.exit);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        card_view_allow_permission = (CardView)findViewById(R.id.card_view_allow_permission);
        card_view_allow_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });

        // Asks as soon as the screen is created, so the system dialog appears without a tap; a
        // recreated activity asks again.
        requestPermission();
    }

    private void requestPermission() {
        String readStorage = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        String writeStorage = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String coarseLocation = android.Manifest.permission.ACCESS_COARSE_LOCATION;
        String fineLocation = android.Manifest.permission.ACCESS_FINE_LOCATION;



        // Below M the permissions come with the install: nothing is requested, no result callback
        // arrives, and TabTest opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            ActivityCompat.requestPermissions(this, new String[]{readStorage,writeStorage,coarseLocation,fineLocation}, REQUEST_WRITE_PERMISSION);
        }
        else
        {
            startActivity(new Intent(getApplicationContext(),TabTest.class));
            finish();
        }
    }

}
