/*
 * Downloads one fixed spreadsheet over HTTPS into an XLSX folder under OtherConstants.DIRECTORY
 * and saves it as staff_upload.xlsx. doInBackground does the whole job and returns the file's
 * absolute path, or null after an IOException. onPostExecute does nothing beyond the base call, so
 * the result is only used by a subclass that overrides it.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.os.AsyncTask;
import android.util.Log;

import com.alnovia.alnovia.activities.OtherConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileXlsx extends AsyncTask<String, String, String> {
    private static final String TAG = DownloadFileXlsx.class.getCanonicalName();
    /**
     * Set in doInBackground, so it is null until the task has run.
     */
    File sdCardRoot;

    @Override
    protected String doInBackground(String... strings) {
        try {

            String urlEndPoint = "https://poll.example/Staff_Upload_For_Election_Program.xlsx";
            URL url = null;
            url = new URL(urlEndPoint);
            System.out.println(url.getPath());
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setRequestProperty("Content-Type", "application/json");
            con.setDoOutput(false);
            con.connect();

            // mkdirs also creates any missing parent folders; its result isn't checked, so a
            // failure only shows when the file is opened.
            sdCardRoot = new File(OtherConstants.DIRECTORY + "/XLSX");
            if (!sdCardRoot.exists()) {
                sdCardRoot.mkdirs();
            }
            Log.e("check_path", "" + sdCardRoot.getAbsolutePath());
            String fileName = "staff_upload.xlsx";
            Log.e("dfsdsjhgdjh", "" + fileName);
            final File imgFile = new File(sdCardRoot, fileName);
            if (!sdCardRoot.exists()) {
                imgFile.createNewFile();
            }
            InputStream inputStream = con.getInputStream();
            FileOutputStream fileOutputStream = null;
            try {
                int fileLength = con.getContentLength();
                // FileOutputStream truncates an existing file, so each run replaces the previous
                // download.
                fileOutputStream = new FileOutputStream(imgFile);
                byte[] buffer = new byte[2024];
                int bufferlength = 0;
                int downloadedSize = 0;
                // read returns -1 at the end of the stream, which ends the loop; each chunk is at
                // most the 2024-byte buffer.
                while ((bufferlength = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, bufferlength);
                    downloadedSize = downloadedSize + bufferlength;
                    // The percentage is only logged, based on the Content-Length header. Example:
                    // 1012 bytes of a 4048-byte file give 101200 / 4048 = 25.
                    int progress = Math.abs((downloadedSize * 100) / fileLength);
                    Log.e("Progress:", "downloadedSize:" + progress);
                }
                Log.e("Progress:", "imgFile.getAbsolutePath():" + imgFile.getAbsolutePath());
                Log.e(TAG, "check image path 2" + imgFile.getAbsolutePath());
            } finally {
                // Closes the file, the stream and the connection whether copying finished or
                // threw; a thrown IOException still reaches the outer catch.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                inputStream.close();
                con.disconnect();
            }
            // Returned only after the finally block has closed everything.
            return imgFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("checkException:-", "" + e);
        }
        // null tells the caller the download failed.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
    }
}
