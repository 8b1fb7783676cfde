/*
 * Shows one help page identified by the "pageId" extra, with its title, an optional video
 * thumbnail and a list of help entries. Entries come from the local DBAdapter first. When none are
 * stored, DownloadHelp fetches them and calls back downloadHelpComplete, or calls
 * downloadHelpNoData, which starts DownloadHelpDescription and ends in a description list.
 * isDescriptionView tracks which list is shown and drives the share menu item, and
 * currentDescriptions holds the text that sharing turns into a plain message for WhatsApp. The
 * database is opened in initUI and closed in onDestroy.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterHelpDetails;
import com.alnovia.alnovia.managementnew.truevoter.adapter.DescriptionAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpDescription;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.DownloadHelp;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.DownloadHelpDescription;
import com.alnovia.alnovia.support.YouTubeHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HelpPage extends AppCompatActivity implements DownloadHelp.OnHelpDownloadComplete, DownloadHelpDescription.OnDescriptionDownloadComplete, View.OnClickListener {

    RecyclerView recv_helpList;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Passed to both AdapterHelpDetails and scrollToPosition. This class sets only its initial
     * value of -1.
     */
    int position_to_expand =-1;
    String pageId;
    /**
     * Server id sent to the video player. It stays "0" when pageId is "-1" and otherwise copies
     * pageId.
     */
    String help_id = "0";
    TextView txtv_title,txtv_custCare;
    String title="";
    /**
     * True only while the description list is shown: setHelpList clears it and setHelpDescription
     * sets it.
     */
    private boolean isDescriptionView = false;

    // Thumbnail UI
    FrameLayout video_thumbnail;
    ImageView imgv_thumbnail;
    private String url;
    /**
     * Kept from onCreateOptionsMenu so later list switches can toggle the share item. It is null
     * until the menu is created.
     */
    private Menu optionsMenu;
    private String keyword;

    /**
     * Null until setHelpDescription runs, and while it is null getShareContent returns an empty
     * string.
     */
    private ArrayList<HelpDescription> currentDescriptions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_page);
        pageId = getIntent().getStringExtra("pageId");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        keyword = "alnovia"; // static keyword
        // pageId must be present in the intent, since equals is called on it directly.
        if(!pageId.equals("-1"))
            help_id = pageId;
        // initUI must run before the database read below, because it assigns and opens dbAdapter
        // and finds the views the list and thumbnail use.
        addActionBar();
        initUI();

        ArrayList<HelpBean> al_helpDetails = dbAdapter.getHelpDetails(pageId);
        // A cached page is shown at once. An empty result starts a download, and its callbacks
        // fill the list later.
        if(al_helpDetails.size() <=0)
            getHelpData();
        else
            setHelpList(al_helpDetails);

        // The thumbnail is shown only for a non-null, non-empty url, so url is always set whenever
        // the thumbnail's click handler can run.
        if(url != null) {
            if (!url.equals("")) {
                // Show thumbnail
                video_thumbnail.setVisibility(View.VISIBLE);

                // Extract YouTube video ID from the URL
                String videoId = new YouTubeHelper().extractVideoIdFromUrl(url);

                // Construct the thumbnail URL using the video ID
                String img_url = "https://img.youtube.com/vi/" + videoId + "/0.jpg";

                // Load the thumbnail using Picasso and set it to the ImageView
                Picasso.get().load(img_url).into(imgv_thumbnail);
            }else{
                video_thumbnail.setVisibility(View.GONE);
            }
        }else{
            video_thumbnail.setVisibility(View.GONE);
        }



    }


    private void addActionBar() {
        getSupportActionBar()
                .setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.help) + "</font>"));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        Drawable actionBarBackground = AppCompatResources
                .getDrawable(this, R.drawable.rounded_search_background);
        getSupportActionBar().setBackgroundDrawable(actionBarBackground);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initUI() {
        dbAdapter = DBAdapter.getInstance(this);dbAdapter.open();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        video_thumbnail = findViewById(R.id.video_thumbnail);
        imgv_thumbnail = findViewById(R.id.imgv_thumbnail);
        recv_helpList = findViewById(R.id.recv_helpList);
        txtv_title = findViewById(R.id.txtv_title);
        txtv_custCare = findViewById(R.id.txtv_custCare);
        txtv_title.setText(title);
        txtv_custCare.setOnClickListener(this);
        video_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drive links are opened in the browser as they are. Any other url is treated as a
                // YouTube link and reduced to its video id.
                if(url.contains("drive.google.com")){
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                }else{


                    Intent intent = new Intent(HelpPage.this, HelpVideoPlayActivity.class);
                    System.out.println("URL HELP"+url);


                    String vid = new YouTubeHelper().extractVideoIdFromUrl(url);

                    intent.putExtra("title", title);

                    // The "Video_url" extra carries the extracted id, not the url.
                    // HelpVideoPlayActivity reads it before falling back to "videoId".
                    intent.putExtra("Video_url",vid);

                    intent.putExtra("server_id",help_id);

                    startActivity(intent);

                    Log.d("videoId",vid);


                }





            }
        });
    }



    public void getHelpData(){
        DownloadHelp downloadHelp = new DownloadHelp(this, this);
        // This activity implements DownloadHelp.OnHelpDownloadComplete and is passed to the
        // constructor, so results return through downloadHelpComplete or downloadHelpNoData.
        downloadHelp.downloadHelp(pageId, keyword);
    }


    public void setHelpList(ArrayList<HelpBean> al_helpDetails){

        // The share flag is cleared before the adapters are swapped, so the share item hides
        // whenever the entry list replaces descriptions. currentDescriptions is left as it was.
        isDescriptionView = false;
        updateShareMenuVisibility();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterHelpDetails adapter = new AdapterHelpDetails(HelpPage.this,al_helpDetails,position_to_expand,help_id);
        recv_helpList.setLayoutManager(layoutManager);
        recv_helpList.setAdapter(adapter);
        recv_helpList.scrollToPosition(position_to_expand);
    }


    @Override
    public void downloadHelpComplete() {
        ArrayList<HelpBean> al_helpDetails = dbAdapter.getHelpDetails(pageId);
        // The list is re-read from the database rather than taken from the callback. If the
        // download stored nothing, the screen is left unchanged.
        if(al_helpDetails.size() > 0)
            setHelpList(al_helpDetails);
    }

    @Override
    public void downloadHelpNoData() {
        // With no help entries for this page, the description download is the fallback.
        dowloadDescription();
    }

    public void dowloadDescription(){
        DownloadHelpDescription d = new DownloadHelpDescription(this,this);
        d.downloadHelpDescription(pageId);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh_share, menu);
        optionsMenu = menu;
        // setHelpList may already have run in onCreate before the menu existed, so the stored flag
        // is applied here once the menu is available.
        updateShareMenuVisibility();
        return super.onCreateOptionsMenu(menu);
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            getHelpData();
        }else if (item.getItemId() == R.id.action_share) {
            showShareOptions();
        }else if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the back key.
            onBackPressed();
        }


        return super.onOptionsItemSelected(item);
    }


    private void updateShareMenuVisibility() {
        if (optionsMenu != null) {
            MenuItem shareItem = optionsMenu.findItem(R.id.action_share);
            if (shareItem != null) {
                shareItem.setVisible(isDescriptionView);
            }
        }
    }

    private void showShareOptions() {
        String shareText = getShareContent();

        // Empty means neither description text nor a video url was added. The title alone never
        // counts as content.
        if (shareText.isEmpty()) {
            Toast.makeText(this, "No content to share", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean isWhatsAppInstalled = isAppInstalled("com.whatsapp");
        boolean isWhatsAppBusinessInstalled = isAppInstalled("com.whatsapp.w4b");

        // The standard package is preferred. The business package is tried only if the standard
        // one is missing.
        if (isWhatsAppInstalled) {
            shareViaWhatsApp("com.whatsapp", shareText);
        } else if (isWhatsAppBusinessInstalled) {
            shareViaWhatsApp("com.whatsapp.w4b", shareText);
        } else {
            Toast.makeText(this, "WhatsApp or WhatsApp Business is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareViaWhatsApp(String packageName, String content) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage(packageName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            // setPackage targets the chosen app directly. If it cannot take the intent,
            // startActivity throws and a toast is shown instead.
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to share", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * The title is wrapped in asterisks. The video link is added once, before the descriptions.
     */
    private String getShareContent() {
        // Example: title "Vote", url "u" and descriptions "<b>Step</b>" and "" give "*Vote*" and a
        // blank line, then the video heading with "u", then "Step" and a blank line. The empty
        // description is skipped.
        StringBuilder shareText = new StringBuilder();

        // Add title
        shareText.append("*").append(title).append("*\n\n");

        // Set only when the url or a non-empty description is appended. The url is added only when
        // at least one description exists.
        boolean hasContent = false;
        // Add descriptions
        if (currentDescriptions != null && !currentDescriptions.isEmpty()) {
            System.out.println("Watch Video "+url);
            // Add YouTube URL if available
            if (url != null && !url.isEmpty()) {
                shareText.append("\n\uD83D\uDCF9 *Watch Video:*\n")
                        .append(url)
                        .append("\n");
                hasContent = true;
            }
            for (HelpDescription description : currentDescriptions) {

                // Add description
                if (description.getDescription() != null && !description.getDescription().isEmpty()) {
                    // Convert HTML to plain text
                    String plainTextDescription = Html.fromHtml(description.getDescription()).toString();
                    // Trim any extra whitespace
                    plainTextDescription = plainTextDescription.trim();

                    shareText.append(plainTextDescription)
                            .append("\n\n");
                    hasContent = true;
                }
            }
        }

        return hasContent ? shareText.toString() : "";
    }

    private boolean isAppInstalled(String packageName) {
        try {
            // Only whether the lookup succeeds matters: NameNotFoundException is taken to mean the
            // app is not installed.
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }




    public void setHelpDescription(){
        isDescriptionView = true;
        updateShareMenuVisibility();
        // Descriptions are re-read from the database and kept for sharing. The share flag is set
        // before the adapter swap.
        currentDescriptions = dbAdapter.getHelpDescrption(pageId);

        DescriptionAdapter adapter = new DescriptionAdapter(currentDescriptions, this);
        recv_helpList.setLayoutManager(new LinearLayoutManager(this));
        recv_helpList.setAdapter(adapter);
    }


    @Override
    public void downloadDescriptionComplete() {
        setHelpDescription();
    }

    @Override
    public void onClick(View v) {
        // Only the customer-care text view registers this activity as its click listener.
        if(v.getId() == R.id.txtv_custCare){
            Utility.showCustomerCareOptionsPopup(this, "5550123456","");
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in initUI. The null check covers the case where dbAdapter was
        // never assigned.
        super.onDestroy();

        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }


}
