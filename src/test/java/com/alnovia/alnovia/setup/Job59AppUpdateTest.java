package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.alnovia.alnovia.DownloadApk.DownloadAPKAndInstall;
import com.alnovia.alnovia.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
            SigningInfo info = SetupSupport.app().getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            for (Signature s : info == null ? new Signature[0] : info.getApkContentsSigners()) {
                if (Arrays.equals(s.toByteArray(), certificate)) return true;
            }
            return false;
        }
    }

    /**
     * What the app's start does (androidx.startup's WorkManagerInitializer): a WorkManager for this
     * application, replacing one an earlier test of the process made. The process name is the
     * package's, as a phone's ApplicationInfo has it, so work runs in this process.
     */
    private static void workManager(Application app) {
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor())));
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
        Application app = (Application) SetupSupport.app();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signedBy(new byte[]{1, 1, 1});
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signingInfo = signedBy(archiveKey);
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        pm.setCanRequestPackageInstalls(installsAllowed);
    }

    /** The splash of a registered phone: its prompt for a published newer version, "Update Now" downloads and installs it. */
    @Test
    public void splashOffersANewerVersionAndInstallsIt() throws Exception {
        Store store = SetupSupport.startServer();
        SetupSupport.registered();
        String version = store.app.latestVersion;
        try {
            // The app's own version, as its manifest gives it, is the release the server holds: no prompt.
            assertEquals(version, SetupSupport.app().getPackageManager().getPackageInfo(SetupSupport.app().getPackageName(), 0).versionName);
            MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
            SetupSupport.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null);
            assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            // The splash's daily usage ping reached the server.
            SetupSupport.waitFor(() -> store.records("lastUsed").stream()
                    .anyMatch(r -> SetupSupport.MOBILE.equals(r.get("RegistredMobNo").getAsString())));

            byte[] apk = "PK update package 99.0".getBytes();
            SetupPaymentApi.releaseUpdate(store, "99.0", false, apk);
            Application app = (Application) SetupSupport.app();
            workManager(app);
            freshFileProvider();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SetupSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            File file = new File(main.getExternalCacheDir(), "update.apk");
            phone(file, new byte[]{1, 1, 1}, true);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            SetupSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(app.getPackageName() + ".provider", install.getData().getAuthority());
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        } finally {
            store.app.latestVersion = version;
        }
    }

    /** A package signed by another key is not installed; without install permission the settings screen opens. */
    @Test
    public void refusesAForeignPackageAndAsksForInstallPermission() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Application app = (Application) SetupSupport.app();
        File file = new File(host.getExternalCacheDir(), "update.apk");
        Files.write(file.toPath(), new byte[]{'P', 'K'});
        DownloadAPKAndInstall installer = new DownloadAPKAndInstall(host);

        phone(file, new byte[]{2, 2, 2}, true);
        installer.checkAndInstall(file);
        assertNull(shadowOf(app).getNextStartedActivity());

        phone(file, new byte[]{1, 1, 1}, false);
        installer.checkAndInstall(file);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
