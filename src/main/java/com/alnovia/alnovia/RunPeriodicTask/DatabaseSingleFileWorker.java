/*
 * The work request carries only the file path as input data. Success is reported to WorkManager
 * only when readPartFile stores at least one row.
 */
package com.alnovia.alnovia.RunPeriodicTask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alnovia.alnovia.support.UnzipAndReadFileOfVoter;

import java.io.File;

/**
 * Imports one unpacked part file (see UnzipAndReadFileOfVoter) into VOTER_LIST in the background;
 * ActivityPartsWise enqueues it when a part is opened that is not stored yet.
 */
public class DatabaseSingleFileWorker extends Worker {

    private static final String KEY_PATH = "path";

    public DatabaseSingleFileWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static OneTimeWorkRequest createWorkRequest(String path, String state, String district) {
        Data input = new Data.Builder()
                .putString(KEY_PATH, path)
                .build();
        return new OneTimeWorkRequest.Builder(DatabaseSingleFileWorker.class).setInputData(input).build();
    }

    @NonNull
    @Override
    public Result doWork() {
        String path = getInputData().getString(KEY_PATH);
        try {
            // A missing path makes new File throw NullPointerException, which is caught like any
            // read error.
            int stored = UnzipAndReadFileOfVoter.readPartFile(getApplicationContext(), new File(path));
            // Zero stored rows and any exception both give failure rather than retry, so
            // WorkManager does not run the import again.
            return stored > 0 ? Result.success() : Result.failure();
        } catch (Exception e) {
            return Result.failure();
        }
    }
}
