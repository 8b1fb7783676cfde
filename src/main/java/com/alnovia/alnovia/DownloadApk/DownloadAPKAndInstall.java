/*
 * Downloads an update APK in the background and passes it to the system package installer.
 * downloadAndInstall shows a progress dialog, enqueues DownloadUpdateWorker with the URL, and
 * moves the bar from the worker's PROGRESS value. When the work succeeds, launchInstaller takes
 * the update.apk the worker wrote to the external cache. It checks the install permission, then
 * the signing certificates, and only then starts the installer. Without the permission, the file
 * is parked in pendingApkFile and the settings screen opens, so checkAndInstall() can resume
 * later.
 */
package com.alnovia.alnovia.DownloadApk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadAPKAndInstall {

    /**
     * Used for the dialog, WorkManager, file paths and the no-arg checkAndInstall; launchInstaller
     * uses its own context argument instead.
     */
    Context context;
    private ProgressBar progressBar;
    private AlertDialog progressDialog;

    /**
     * APK waiting for the install-unknown-apps permission. Only launchInstaller sets it, on
     * Android O and later, and checkAndInstall() clears it once the installer is launched.
     */
    private File pendingApkFile;

    public DownloadAPKAndInstall(Context context) {
        this.context = context;
    }

    /**
     * Builds a new bar on each call with range 0 to 100, matching the percent the worker reports.
     * The dialog can't be cancelled, so it closes only when the observer sees the work succeed or
     * fail.
     */
    private void showDialog() {
        progressBar = new ProgressBar(context,
                null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setPadding(40, 40, 40, 40);
        progressBar.setMax(100);

        progressDialog = new AlertDialog.Builder(context)
                .setTitle("Downloading Update")
                .setMessage("Please wait...")
                .setView(progressBar)
                .setCancelable(false)
                .create();

        progressDialog.show();
    }


    /**
     * showDialog must run first because the observer writes to progressBar and progressDialog. The
     * LiveData is bound to lifecycleOwner, so updates stop once that owner is destroyed.
     */
    public void downloadAndInstall(String url, LifecycleOwner lifecycleOwner) {
        showDialog();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadUpdateWorker.class)
                .setInputData(new Data.Builder()
                        .putString("url", url)
                        .build())
                .build();


        WorkManager.getInstance(context).enqueue(request);

        WorkManager.getInstance(context)
                .getWorkInfoByIdLiveData(request.getId())
                .observe(lifecycleOwner, workInfo -> {

                    if (workInfo != null) {

                        int progress = workInfo.getProgress().getInt(DownloadUpdateWorker.PROGRESS, 0);
                        progressBar.setProgress(progress);

                        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            progressDialog.dismiss();
                            // Rebuilds the path the worker writes to; both sides must keep the
                            // same directory and the update.apk name.
                            File apkFile = new File(context.getExternalCacheDir(), "update.apk");
                            launchInstaller(context, apkFile);
                        } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Removes the fixed-name download left from an earlier run; a failed delete is only logged.
     */
    public void cleanUpOldUpdates() {
        File file = new File(context.getExternalCacheDir(), "update.apk");
        if (file.exists()) {
            boolean deleted = file.delete();
            Log.d("Updater", "Old update file deleted: " + deleted);
        }
    }

    public void checkAndInstall(File apkFile) {
        if (apkFile.exists()) {
            launchInstaller(context, apkFile);
        }
    }


    /**
     * Resumes an install parked by launchInstaller and does nothing while the permission is still
     * denied. The field is cleared after launching so the same file is not offered twice.
     */
    public void checkAndInstall() {
        if (pendingApkFile != null && pendingApkFile.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context.getPackageManager().canRequestPackageInstalls()) {
                    launchInstaller(context, pendingApkFile);
                    pendingApkFile = null;
                }
            }
        }
    }

    /**
     * Runs three gates in order: install permission on O and later, certificate match, then the
     * installer intent. Each failing gate returns without installing.
     */
    public void launchInstaller(Context context, File apkFile) {

        // 🔐 Android O+ permission check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                pendingApkFile = apkFile;

                Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                // The package: URI opens this app's own entry in the unknown-sources settings.
                settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(settingsIntent);
                return;
            }
        }

        if (!isSignedBySameCertificates(context, apkFile)) {
            Log.w("Updater", "Update file signature does not match the installed app");
            return;
        }

        // The authority is the package name plus .provider and must match a FileProvider declared
        // for this app.
        Uri apkUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".provider",
                apkFile
        );

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets the installer start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        context.startActivity(intent);
    }

    /**
     * On P and later, every content signer of the archive must be a signing certificate of the
     * installed app; for example, archive signers A and B against installed A fails on B. Earlier
     * versions compare both signature arrays as sets, so order and repeats don't matter. A missing
     * archive, no signers or an unknown package gives false.
     */
    private boolean isSignedBySameCertificates(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        String path = apkFile.getAbsolutePath();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNING_CERTIFICATES);
                if (archive == null || archive.signingInfo == null) {
                    return false;
                }
                Signature[] signers = archive.signingInfo.getApkContentsSigners();
                if (signers == null || signers.length == 0) {
                    return false;
                }
                for (Signature signer : signers) {
                    if (!pm.hasSigningCertificate(context.getPackageName(),
                            signer.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)) {
                        return false;
                    }
                }
                return true;
            }
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
