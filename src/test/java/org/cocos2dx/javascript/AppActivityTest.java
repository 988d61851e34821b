/*
 * Checks that starting the activity fills the static fields, runs under AppConfig's package name
 * and declares the TT_PANGOLIN permission.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.pm.PermissionInfo;

import com.zenvezo.scdcg.Manifest;

import org.junit.Test;

public class AppActivityTest extends GameTest {

    @Test
    public void startSetsUpTheGame() throws Exception {
        AppActivity app = start();

        assertSame(app, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
        assertEquals(AppConfig.GamePackageName, app.getPackageName());
        // getPermissionInfo throws NameNotFoundException when the permission is not declared,
        // which fails the test.
        PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0);
        assertEquals(Manifest.permission.TT_PANGOLIN, permission.name);
    }
}
