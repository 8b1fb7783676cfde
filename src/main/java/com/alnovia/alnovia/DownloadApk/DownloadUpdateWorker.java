/*
 * WorkManager job that streams the file at the input "url" into update.apk in the external cache,
 * replacing any earlier copy. After each chunk it publishes a whole-number percent under PROGRESS.
 * Any exception, such as a missing URL or a network or file error, ends the work as failed;
 * otherwise it succeeds when the stream ends.
 */
package com.alnovia.alnovia.DownloadApk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadUpdateWorker extends Worker {

    public static final String PROGRESS = "PROGRESS";

    public DownloadUpdateWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {

        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {

        String url = getInputData().getString("url");

        File apkFile = new File(
                getApplicationContext().getExternalCacheDir(),
                "update.apk"
        );

        URLConnection connection;

        try (
                InputStream input = (connection = new URL(url).openConnection()).getInputStream();
                OutputStream output = new FileOutputStream(apkFile)
        ) {

            // Content-Length of the same connection that supplies the input stream.
            long totalSize = connection.getContentLength();

            byte[] buffer = new byte[4096];
            long totalRead = 0;
            int count;

            while ((count = input.read(buffer)) != -1) {

                totalRead += count;
                output.write(buffer, 0, count);

                // Percent is bytes read over the connection's Content-Length; for example, 2048 of
                // 8192 bytes gives 204800 / 8192 = 25. Multiplying before dividing keeps integer
                // division from rounding small fractions down to 0.
                int progress = (int) ((totalRead * 100) / totalSize);

                setProgressAsync(
                        new Data.Builder()
                                .putInt(PROGRESS, progress)
                                .build()
                );
            }

            return Result.success();

        } catch (Exception e) {
            return Result.failure();
        }
    }
}
