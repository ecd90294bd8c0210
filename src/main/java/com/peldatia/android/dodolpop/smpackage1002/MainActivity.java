/*
 * Launches nothing of its own: if the main app package is installed, it starts that app's pack
 * service with this package's numeric suffix as the pack id; otherwise it opens the store page for
 * the main app. Either way, the activity then closes.
 */
package com.peldatia.android.dodolpop.smpackage1002;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public class MainActivity extends Activity {
    private final static String DODOLPOP_PACKAGE_NAME = "com.peldatia.android.dodolpop";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PackageManager packageManager = getPackageManager();
        try {
            // The returned info is ignored; the call is used only for its NameNotFoundException,
            // which routes control to the store branch.
            packageManager.getPackageInfo(DODOLPOP_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);

            // The pack id is the numeric suffix of this package's name
            final String packagePrefix = "com.peldatia.android.dodolpop.smpackage";
            // For this package, the suffix after the prefix is "1002", giving a packId of 1002.
            int packId = Integer.parseInt(getPackageName().substring(packagePrefix.length()));

            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(new ComponentName(DODOLPOP_PACKAGE_NAME,
                    "com.peldatia.android.dodolpop.pkg.SmPackageService"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("packId", packId);
            startService(i);
        } catch (PackageManager.NameNotFoundException e) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=" + DODOLPOP_PACKAGE_NAME));
            startActivity(i);
        }

        // This runs after either branch, so the activity never stays on screen.
        finish();
    }
}
