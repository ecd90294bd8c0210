/*
 * Robolectric tests checking that the launcher activity closes at once and either starts the host
 * app's service with pack id 1002 or, when the host package is absent, opens its store page.
 */
package com.peldatia.android.dodolpop.smpackage1002;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    private MainActivity launch() {
        Intent launcher = pm.getLaunchIntentForPackage("com.peldatia.android.dodolpop.smpackage1002");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).create().get();
        // Both paths require the activity to finish during create, so this check is shared by
        // every test.
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void startsHostServiceWithPackId() {
        // The host must be registered before launch, or the activity takes the store path instead.
        shadowOf(pm).addPackage("com.peldatia.android.dodolpop");
        Intent service = shadowOf(launch()).getNextStartedService();
        assertEquals("com.peldatia.android.dodolpop.pkg.SmPackageService", service.getComponent().getClassName());
        // The default 0 makes a missing extra fail rather than pass.
        assertEquals(1002, service.getIntExtra("packId", 0));
    }

    @Test
    public void opensStoreWhenHostMissing() {
        // No host package is added here, so the store branch is expected.
        assertEquals("market://details?id=com.peldatia.android.dodolpop",
                shadowOf(launch()).getNextStartedActivity().getDataString());
    }
}
