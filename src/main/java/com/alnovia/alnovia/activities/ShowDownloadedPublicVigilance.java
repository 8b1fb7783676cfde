/*
 * Shows the locally stored public vigilance records in a ListView, each row giving local body type
 * and name, remark, objection name and a photo decoded from Base64 or the layout's default image.
 * Tapping a photo, when a connection is available, starts a DownloadPhoto task with the record's
 * server and local ids and this activity's handler. The handler shows an error dialog on message 0
 * and reloads the whole list from the database on message 1. The list field is shared by the
 * loader, the adapter and the click listeners, and is replaced on every reload. Back returns to
 * PublicVigilance with the "id" extra this screen was opened with.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.PublicVigilanceBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPhoto;

import java.util.List;

public class ShowDownloadedPublicVigilance extends AppCompatActivity {
    DBAdapter adapter;
    ListView showDataListView;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    List<PublicVigilanceBeens> objectionBeenList;
    /**
     * Holds the holder of whichever row getView is binding at the moment; every call overwrites
     * it, so it only means something inside that call.
     */
    ViewHolder viewHolder;
    /**
     * The "id" extra from the launching intent, 0 when absent, passed back unchanged when leaving
     * with back.
     */
    int backPressedId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_downloaded_public_vigilance);

        adapter = DBAdapter.getInstance(this);
        showDataListView = findViewById(R.id.showData_ListView);
        backPressedId = getIntent().getIntExtra("id", 0);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ShowDownloadedPublicVigilance.this);
        showDataListView();
    }

    private void showDataListView() {
        // Each call re-reads all records and attaches a new adapter instead of updating the old
        // one; this happens at start and after message 1.
        objectionBeenList = adapter.getDownloadedPublicVigilance();
        ShowData showData = new ShowData(this, android.R.layout.simple_list_item_1, objectionBeenList);
        showDataListView.setAdapter(showData);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ShowDownloadedPublicVigilance.this, PublicVigilance.class).putExtra("id", backPressedId));
        finish();
    }

    class ViewHolder {
        TextView localBodyTypeTextView, localBodyNameTextView,
                remarkTextView, objectionNameTextView;
        ImageView imageView;
        Drawable defaultImage;
    }

    public class ShowData extends ArrayAdapter<PublicVigilanceBeens> {
        public ShowData(Context context, int resource, List<PublicVigilanceBeens> objects) {
            super(context, resource, objects);
            // Points the outer field at the same list given to the ArrayAdapter, so the row count
            // and the data read in getView come from one list.
            objectionBeenList = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = getLayoutInflater();
            // A null convertView means a fresh row: inflate it, look up its views once and store
            // the holder as the tag; a recycled row reuses the holder from its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.custom_show_vigilance_xml, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.localBodyTypeTextView = (TextView) convertView.findViewById(R.id.localBodyType_TextView);
                viewHolder.localBodyNameTextView = (TextView) convertView.findViewById(R.id.localBodyName_TextView);
                viewHolder.remarkTextView = (TextView) convertView.findViewById(R.id.remark_TextView);
                viewHolder.objectionNameTextView = (TextView) convertView.findViewById(R.id.objectionName_TextView);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.downloadPhoto_ImageView);
                // Captured on inflation, before any bitmap is set, so a recycled row whose record
                // has no image can be reset to the layout's own drawable.
                viewHolder.defaultImage = viewHolder.imageView.getDrawable();
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.localBodyTypeTextView.setText(objectionBeenList.get(position).getLocalbodyType());
            viewHolder.localBodyNameTextView.setText(objectionBeenList.get(position).getLocalbodyname());
            viewHolder.remarkTextView.setText(objectionBeenList.get(position).getRemark());
            viewHolder.objectionNameTextView.setText(objectionBeenList.get(position).getObjectionName());

            if (objectionBeenList.get(position).getIamge() == null) {
                Log.i("No", "Photo");
                viewHolder.imageView.setImageDrawable(viewHolder.defaultImage);
            } else {
                // The stored text is Base64-decoded with default flags and then decoded as an
                // image; if the bytes are not an image, decodeByteArray returns null and the view
                // shows no picture.
                byte[] decodedString = Base64.decode(objectionBeenList.get(position).getIamge(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                viewHolder.imageView.setImageBitmap(decodedByte);
            }

            // A new listener is set on every bind, so a recycled row's click always refers to the
            // record now at this position.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        // The handler is handed to the task so it can report back; the handler
                        // below reacts to message codes 0 and 1.
                        new DownloadPhoto(ShowDownloadedPublicVigilance.this, objectionBeenList.get(position).getServerId(), objectionBeenList.get(position).getId(), handler).execute("");
                    } else {
                        // With no connection nothing is downloaded and only the checker's
                        // no-network handling runs.
                        checkWifi_mobileConnectClass.noNetwork();
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Created without a Looper argument during construction on the main thread, so its messages
     * are handled there and can touch views and dialogs.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 shows an alert whose single OK button just dismisses it; the list stays as it
            // is.
            if (msg.what == 0) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(ShowDownloadedPublicVigilance.this);
                dialog.setTitle("True Voter");
                dialog.setIcon(R.drawable.ic_alert);
                dialog.setMessage("Unable to download photo , Try Again");
                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }


            // Code 1 reloads every record from the database so the newly saved photo is decoded on
            // the next bind; other codes are ignored.
            if (msg.what == 1) {
                showDataListView();
            }
        }
    };
}
