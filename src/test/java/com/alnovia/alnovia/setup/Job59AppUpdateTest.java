package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import stubs.server.SetupPaymentApi;
import stubs.server.Store;
import stubs.server.StubServer;

/**
 * Job 59: the app updates itself. The splash screen's CheckAppUpdate sends the app's version to the
 * server; a newer version it offers is downloaded by DownloadAPKAndInstall (WorkManager,
 * DownloadUpdateWorker) into update.apk and handed to the system installer when its signer is the
 * installed app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Job59AppUpdateTest.SigningPackageManager.class)
public class Job59AppUpdateTest {

    /**
     * The platform's signer check, which Robolectric does not answer: a certificate is the
     * package's when it is one of the signers of the installed package's PackageInfo.
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class SigningPackageManager extends ShadowApplicationPackageManager {
        @Implementation
        protected boolean hasSigningCertificate(String packageName, byte[] certificate, int type) throws Exception {
            SigningInfo info = app().getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            for (Signature s : info == null ? new Signature[0] : info.getApkContentsSigners()) {
                if (Arrays.equals(s.toByteArray(), certificate)) return true;
            }
            return false;
        }
    }

    /** FileProvider keeps its roots per process; an earlier test's roots are of another app folder. */
    private static void freshFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    private static SigningInfo signedBy(byte[] key) {
        SigningInfo info = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(info).setSignatures(new Signature[]{new Signature(key)});
        return info;
    }

    /** The phone: the installed app signed by key 1, the archive at `apk` by `archiveKey`, installs allowed or not. */
    private static void phone(File apk, byte[] archiveKey, boolean installsAllowed) throws Exception {
        Application app = (Application) app();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signedBy(new byte[]{1, 1, 1});
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signingInfo = signedBy(archiveKey);
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        pm.setCanRequestPackageInstalls(installsAllowed);
    }

    /**
     * The server publishes version 99.0 (apk), and the next start's splash offers it: "Update Now",
     * with the phone signed and allowing installs as given, downloads it into update.apk. Answers
     * the activity started after "Update Now" once it is in, or null.
     */
    private static Intent update(Store store, byte[] apk, byte[] archiveKey, boolean installsAllowed) throws Exception {
        SetupPaymentApi.releaseUpdate(store, "99.0", false, apk);
        processStarted();
        freshFileProvider();
        MainActivity main = open(new Intent(app(), MainActivity.class));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        File file = new File(main.getExternalCacheDir(), "update.apk");
        file.delete();
        phone(file, archiveKey, installsAllowed);
        while (shadowOf((Application) app()).getNextStartedActivity() != null) {
            // the splash's own requests before the prompt is answered
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        return shadowOf((Application) app()).getNextStartedActivity();
    }

    /**
     * A candidate registered on an earlier day opens the app of the release the server holds: no
     * prompt, and the splash's daily usage ping reaches the server. A newer release is offered on the
     * next start and installed.
     */
    @Test
    public void splashOffersANewerVersionAndInstallsIt() throws Exception {
        startServer();
        Store store = StubServer.get().store();
        String version = store.app.latestVersion;
        try {
            assertEquals(version, app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName);
            candidateHome("9876559000");
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> withText(d.getWindow().getDecorView(), "Later") != null));
            waitFor(() -> store.records("lastUsed").stream().anyMatch(r -> "9876559000".equals(r.get("RegistredMobNo").getAsString())));

            Intent install = update(store, "PK update package 99.0".getBytes(), new byte[]{1, 1, 1}, true);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(app().getPackageName() + ".provider", install.getData().getAuthority());
        } finally {
            store.app.latestVersion = version;
        }
    }

    /** A package signed by another key is not installed; without install permission the settings screen opens. */
    @Test
    public void refusesAForeignPackageAndAsksForInstallPermission() throws Exception {
        startServer();
        Store store = StubServer.get().store();
        String version = store.app.latestVersion;
        try {
            candidateHome("9876559001");
            assertNull(update(store, "PK foreign".getBytes(), new byte[]{2, 2, 2}, true));
            Intent settings = update(store, "PK update".getBytes(), new byte[]{1, 1, 1}, false);
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            assertNull(shadowOf((Application) app()).getNextStartedActivity());
        } finally {
            store.app.latestVersion = version;
        }
    }
}
