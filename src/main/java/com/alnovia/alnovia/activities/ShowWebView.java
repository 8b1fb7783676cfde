/*
 * Loads the page named by the "weburl" extra inside the app, shows that address in a text view and
 * shows a progress bar while each page loads. A WebViewClient shows the bar when a page starts and
 * hides it when it finishes.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ShowWebViewBinding;

/** Shows the page of the extra "weburl" in the app, with a progress bar while it loads. */
public class ShowWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowWebViewBinding binding = ShowWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The address may be null when the extra is missing; the text view then gets null and no
        // page is loaded.
        String url = getIntent().getStringExtra("weburl");
        binding.mywidget.setText(url);
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        // Setting a client keeps followed links inside this WebView and supplies the start and
        // finish events that drive the progress bar.
        binding.webView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Nothing is loaded without an address, so the bar never appears.
        if (url != null) {
            binding.webView1.loadUrl(url);
        }
    }
}
