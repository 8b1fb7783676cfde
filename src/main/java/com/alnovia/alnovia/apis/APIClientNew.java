/*
 * Builds Retrofit service proxies on one shared OkHttp setup. Each factory method makes a fresh
 * Retrofit with Gson conversion and a new client from getHttpClient. The methods differ only in
 * base URL and in which service interface they create. Every client logs full bodies with the
 * Authorization header hidden, gives up connecting or reading after 15 seconds, and checks each
 * response status. A 503 posts a toast, and a 403 posts a blocking dialog whose button logs the
 * user out. The response itself goes back to the caller unchanged either way.
 */
package com.alnovia.alnovia.apis;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.Printer.ApiService;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClientNew {

    private static final String CENTRAL_URL1 = "https://api.app-host.example/api/";

    /**
     * Every call builds a new Retrofit and OkHttpClient, so services from separate calls share no
     * connection pool or interceptor instance.
     */
    public static AlnoviaApiService getClient(Context context) {
        // Logging
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CENTRAL_URL1)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient(context))
                .build();

        return retrofit.create(AlnoviaApiService.class);
    }


    /**
     * Same construction as getClient, on the same base URL, but yields the printer ApiService
     * interface.
     */
    public static ApiService getClientNew(Context context) {
        // Logging
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CENTRAL_URL1)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient(context))
                .build();

        return retrofit.create(ApiService.class);
    }


    /**
     * Produces the same kind of service as getClient, built the same way on the same base URL.
     */
    public static AlnoviaApiService getClient1(Context context) {
        // Logging
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CENTRAL_URL1)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient(context))
                .build();

        return retrofit.create(AlnoviaApiService.class);
    }

    public static AlnoviaApiService getClient3(Context context) {
        // Logging
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // This root has no api/ segment, so relative paths in AlnoviaApiService resolve directly
        // under the media host.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://img.media-host.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient(context))
                .build();

        return retrofit.create(AlnoviaApiService.class);
    }

    /**
     * The context is captured by the interceptor and used later on the main thread, so it must
     * stay valid for as long as the client can receive responses.
     */
    public static OkHttpClient getHttpClient(Context context) {
        // 1) Logging interceptor
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Authorization");

        // 2) Status-code interceptor: toast on 503, ban dialog on 403
        Interceptor statusCodeInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Interceptors run on OkHttp's worker thread, so any UI work below is posted to
                // the main looper instead of run here.
                Response response = chain.proceed(request);
                if (response.code() == 503) {
                    Log.e("HTTP status", "503 Service Unavailable");
                    new Handler(Looper.getMainLooper()).post(() ->
                            Toast.makeText(context, "Server is under maintenance. Please try again later.", Toast.LENGTH_SHORT).show());
                } else if (response.code() == 403) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Both strings are read from resources only when a 403 arrives. The dialog
                        // then decides whether it can be shown at all.
                        showDialog(context, context.getString(R.string.banned_message),context.getString(R.string.banned));
                    });
                }
                Log.d("HTTP status", String.valueOf(response.code()));
                // The status check only notifies the user. A 403 or 503 still reaches the Retrofit
                // callback as an unsuccessful response.
                return response;
            }
        };

        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(statusCodeInterceptor)
                .build();
    }

    private static void showDialog(final Context context, String desc, String title) {
        // With a null context, or a finishing or destroyed activity, no dialog appears and so no
        // logout happens either.
        if (context == null) return;
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isFinishing() || act.isDestroyed()) return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);

        // A null or whitespace-only message, e.g. "  ", is replaced by an italic placeholder
        // spanning its whole length.
        if (desc == null || desc.trim().equals("")) {
            String hintText = "No hint available for this field.";
            SpannableString spannableHint = new SpannableString(hintText);
            spannableHint.setSpan(new StyleSpan(Typeface.ITALIC), 0, hintText.length(), 0);
            builder.setMessage(spannableHint);
        } else {
            builder.setMessage(desc);
        }

        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            // This button is the only way to close the dialog, so acknowledging a ban always
            // triggers logout.
            ActivityNewHome.logoutnew(context);
            }
        });

        AlertDialog alertDialog = builder.create();
        // Back presses and outside taps cannot dismiss it, which forces the user through the Okay
        // button.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

}
