/*
 * Lists help topics and lets the user open a topic page or its video. When a non-"0" help_id is
 * given, it also expands the description text and images on the last row. Those details are read
 * from the local database through DBAdapter. If nothing is stored yet, they are downloaded first,
 * and the download callback fills the row afterwards. The callback reaches that row through
 * tempHolder and tempPosition, which onBindViewHolder sets before it starts the download.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HelpPage;
import com.alnovia.alnovia.activities.HelpVideoPlayActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpDescription;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadHelpDescription;
import com.alnovia.alnovia.support.YouTubeHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter that also acts as the download-complete callback for DownloadHelpDescription, so a
 * finished download redraws the expanded row.
 */
public class AdapterHelpDetails extends RecyclerView.Adapter<AdapterHelpDetails.DataHolder>
    implements DownloadHelpDescription.OnDescriptionDownloadComplete{


    private Activity context;
    private ArrayList<HelpBean> al_helpDetails;
    private int position_to_exapand;
    String help_id;
    private DBAdapter db;

    public AdapterHelpDetails(Activity context, ArrayList<HelpBean> al_helpDetails, int position_to_expand, String help_id){
        this.context = context;
        this.al_helpDetails = al_helpDetails;
        this.position_to_exapand = position_to_expand;
        this.help_id = help_id;
        db = DBAdapter.getInstance(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        // Holders are recycled, so the help panel and progress bar are hidden on every bind; only
        // the last-row branch below shows the panel again.
        holder.layout_help.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        final String title = al_helpDetails.get(position).getHelpTitle();
        final String parent_id = al_helpDetails.get(position).getDesc_server_id();
        final String url = al_helpDetails.get(position).getVideo_url();
        holder.txtv_title.setText(title);


        // Tapping the title opens HelpPage with the topic's server id, title and video URL as
        // extras.
        holder.txtv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(context, HelpPage.class);
                intent.putExtra("pageId", parent_id);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                context.startActivity(intent);


            }
        });

        // The video icon is shown only when a URL exists and does not contain "drive.google.com";
        // null or drive links hide it.
        if (al_helpDetails.get(position).getVideo_url() == null){
            holder.imgv_help_video.setVisibility(View.GONE);
        }else {
         if(al_helpDetails.get(position).getVideo_url().contains("drive.google.com")){
             holder.imgv_help_video.setVisibility(View.GONE);
         }else{
             holder.imgv_help_video.setVisibility(View.VISIBLE);
        }
        }


        holder.imgv_help_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HelpVideoPlayActivity.class);
                // The video id is worked out from the URL at click time, and the same id is sent
                // under both "videoId" and "Video_url".
                String videoId = new YouTubeHelper().extractVideoIdFromUrl(al_helpDetails.get(position).getVideo_url());
                intent.putExtra("videoId", videoId);
                intent.putExtra("Video_url", videoId);
                intent.putExtra("server_id", al_helpDetails.get(position).getDesc_server_id());
                context.startActivity(intent);
                Log.d("videoId", ""+videoId);
            }
        });

        // Only the last row can expand; with help_id "0" its help panel and images are hidden.
        // help_id must not be null, because equals is called on it.
        if (position == al_helpDetails.size()-1) {
            if (help_id.equals("0")) {
                holder.layout_help.setVisibility(View.GONE);
                holder.layout_images.setVisibility(View.GONE);
            } else {
                holder.layout_help.setVisibility(View.VISIBLE);
                holder.layout_images.setVisibility(View.VISIBLE);
                // Saved before any download starts, so downloadDescriptionComplete has a holder
                // and position to fill when the callback arrives.
                tempPosition = position;
                tempHolder = holder;
                // Uses stored descriptions when the database already has any for help_id;
                // otherwise it fetches them and fills the row in the callback.
                if (db.getHelpDescrption(help_id).size() > 0) {
                    setData(tempHolder, tempPosition);
                } else {
                    downloadDescription(help_id);
                }
            }
        }

        // Both branches set tea_color, so the title background is the same whatever help_id is.
        if (!help_id.equals("0")) {
            holder.txtv_title.setBackgroundColor(context.getResources().getColor(R.color.tea_color));
        }else {
            holder.txtv_title.setBackgroundColor(context.getResources().getColor(R.color.tea_color));
        }
    }

    @Override
    public int getItemCount() {
        return al_helpDetails.size();
    }


    public class DataHolder extends RecyclerView.ViewHolder {
        LinearLayout txtv_video,layout_help,layout_images;
        TextView txtv_title,txtv_desc;
        ImageView imgv_help_video;
        boolean is_expanded =false;
        ProgressBar progressBar;

        public DataHolder(View itemView) {
            super(itemView);
            layout_help = itemView.findViewById(R.id.layout_help);
            layout_images = itemView.findViewById(R.id.layout_images);
            progressBar = itemView.findViewById(R.id.progressBar);
            txtv_title = itemView.findViewById(R.id.txtv_title);
            txtv_desc = itemView.findViewById(R.id.txtv_desc);
            txtv_video = itemView.findViewById(R.id.txtv_video);
            imgv_help_video =itemView.findViewById(R.id.imgv_help_video);
        }
    }

    /**
     * Shared state between onBindViewHolder and downloadDescriptionComplete; it holds the last-row
     * holder that was most recently bound with a non-"0" help_id.
     */
    private DataHolder tempHolder;
    private int tempPosition;

    @Override
    public void downloadDescriptionComplete() {
        setData(tempHolder,tempPosition);
    }

    /**
     * Re-reads the descriptions for help_id from the database and, if any exist, fills the
     * holder's description text and image strip; an empty result leaves the row unchanged.
     */
    public void setData(DataHolder holder, int position){
        ArrayList<HelpDescription> al_helpDescription = db.getHelpDescrption(help_id);
        if (al_helpDescription.size() > 0) {
            // txtv_video is emptied here but not filled again by this method.
            holder.txtv_video.removeAllViews();
            boolean is_desc = false;
            String desc_value="";
            // only the first description is shown
            for (int i = 0; i < al_helpDescription.size(); i++) {
                if (!is_desc) {
                    desc_value = desc_value.concat(al_helpDescription.get(i).getDescription().concat("\n"));
                    is_desc=true;
                }
            }
            if (is_desc)
                holder.txtv_desc.setText(desc_value);

            // Clearing first stops images from a previous bind or callback from piling up on the
            // recycled row.
            holder.layout_images.removeAllViews();
            for (int i = 0; i < al_helpDescription.size(); i++) {
                // Each entry with a non-blank images value gets its own ImageView, so three such
                // entries give three images side by side.
                if (al_helpDescription.get(i).getImages() != null && !al_helpDescription.get(i).getImages().trim().equals("")) {
                    ImageView image_view = new ImageView(context);
                    // LinearLayout.LayoutParams takes pixels, so each image is 350 by 700 px with
                    // 5 px left and right margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(350, 700);
                    params.setMargins(5, 0, 5, 0);
                    image_view.setLayoutParams(params);
                    String url = al_helpDescription.get(i).getImages();
                    // The literal string "null" is skipped, so no empty ImageView is added for it.
                    if (url.equals("null")||url==null){
                    }else {
                        try {
                            // Picasso loads the image asynchronously into the view, which is added
                            // to the layout at once, before the picture arrives.
                            Picasso.get().load(url).into(image_view);
                        }catch (Exception e){

                        }

                        holder.layout_images.addView(image_view);
                    }
                }
            }
        }
    }

    /**
     * Decodes a Base64 string with the DEFAULT flags into a Bitmap. Any exception, such as
     * malformed Base64, returns null, and BitmapFactory also returns null for bytes it cannot
     * decode.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch(Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Creates a fresh downloader for each request, with this adapter as its completion callback.
     */
    public void downloadDescription(String help_id){
        DownloadHelpDescription ddd = new DownloadHelpDescription(context, this);
        ddd.downloadHelpDescription(help_id);
    }
}
