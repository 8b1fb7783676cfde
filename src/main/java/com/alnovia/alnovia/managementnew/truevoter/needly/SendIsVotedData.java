/*
 * Builds a text report of selected voter records and sends it to an external messaging app through
 * an explicit intent, with ref as the only recipient name and number. The two confirmation dialogs
 * filter the addlist field down to checked records with a matching status, then pass the result to
 * sendTONeedly, which formats and launches the message. When no activity can take that intent, a
 * NeedlyDialogFragment is shown instead. The dialogs read addlist, and only the four-argument
 * constructor sets it, so callers of the three-argument constructor must not use the dialogs.
 */
package com.alnovia.alnovia.managementnew.truevoter.needly;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.NeedlyDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SendIsVotedData {

    /**
     * Full voter list that the dialogs filter before sending.
     */
    List<Countrybean> addlist;
    Context context;
    AppCompatActivity activity;
    DBAdapter dbAdapter;
    /**
     * Recipient used as both the single name and the single number of each message, and passed to
     * the database when voted data is saved.
     */
    String ref;

    public SendIsVotedData( Context context,String ref,AppCompatActivity activity) {

        this.context = context;
        this.activity=activity;
        this.ref=ref;
        dbAdapter=DBAdapter.getInstance(context);

    }

    public SendIsVotedData(List<Countrybean> addlist, Context context,String ref,AppCompatActivity activity) {
        this.addlist = addlist;
        this.context = context;
        this.activity=activity;
        this.ref=ref;
        dbAdapter=DBAdapter.getInstance(context);

    }
    /**
     * Builds the message as a header followed by one ACNO-PART_NO-SRNO-status entry per record,
     * joined by '#'. Type 1 uses the voted status under "Voted :", type 2 uses the verified status
     * under "Verified :", and any other type sends an empty message. For two type 1 records with
     * constituency 12, part 3, serials 45 and 46 and statuses 1 and 2, the text is "Voted
     * :12-3-45-1#12-3-46-2".
     */
    public void sendTONeedly(List<Countrybean> addlist,int type) {
        StringBuilder Vot=new StringBuilder();
        if (type==1)
        {
            Vot.append("Voted :");
            for(int  i=0;i<addlist.size();i++) {

                // The first entry gets no '#', so separators fall only between entries.
                if(i==0)
                {
                    Vot.append(addlist.get(i).getACNOtext()+"-"+addlist.get(i).getPART_NO()+"-"+addlist.get(i).getSRNO()+"-"+addlist.get(i).getIsvoted());
                }else
                {
                    Vot.append("#"+addlist.get(i).getACNOtext()+"-"+addlist.get(i).getPART_NO()+"-"+addlist.get(i).getSRNO()+"-"+addlist.get(i).getIsvoted());
                }
            }

        }else if (type==2){
            Vot.append("Verified :");
            for(int  i=0;i<addlist.size();i++) {

                if(i==0)
                {
                    Vot.append(addlist.get(i).getACNOtext()+"-"+addlist.get(i).getPART_NO()+"-"+addlist.get(i).getSRNO()+"-"+addlist.get(i).getVerified());
                }else
                {
                    Vot.append("#"+addlist.get(i).getACNOtext()+"-"+addlist.get(i).getPART_NO()+"-"+addlist.get(i).getSRNO()+"-"+addlist.get(i).getVerified());
                }
            }

        }
        // Logged-in government users are not asked to pay; everyone else is.
        boolean askPayment=true;
        if (dbAdapter.isGovrenmentUserLogin())
        {
            askPayment=false;
        }else
        {
            askPayment=true;
        }
        ArrayList<String> names=new ArrayList<>();
        ArrayList<String> numbers=new ArrayList<>();
        // The extras are read as parallel lists, so ref takes the same single position in both.
        names.add(ref);
        numbers.add(ref);
        try {
            Intent intent = new Intent("com.example.messenger.SENDMESSAGE");
            intent.putExtra("names", names);
            intent.putExtra("numbers", numbers);
            intent.putExtra("message", ""+ Vot.toString());
            intent.putExtra("askPayment", askPayment);
            intent.putExtra("isFileShare", false);
            // setPackage makes the intent explicit, so only that app can receive it. If the app is
            // absent, startActivity throws ActivityNotFoundException instead of showing a chooser.
            intent.setPackage("com.example.messenger");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openPlayStorePage(activity,"com.example.messenger");
        }
    }
    /**
     * Shows the NeedlyDialogFragment under the tag "show". It needs an AppCompatActivity because
     * the dialog goes through the support fragment manager.
     */
    public static void openPlayStorePage(AppCompatActivity parentActivity, String packageName) {
        NeedlyDialogFragment needly = new NeedlyDialogFragment();
        needly.show(parentActivity.getSupportFragmentManager(), "show");
    }
    /**
     * Opens a store or web page for the package: the messaging app gets its own web page, and any
     * other package gets a market deep link. If no app handles the intent, it falls back to the
     * web store page. FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an
     * activity.
     */
    public static void openPlayStorePage1(Context parentActivity, String packageName) {
        try {
            if (packageName.equals("com.example.messenger")) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("https://messenger.example/app")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parentActivity.startActivity(intent);
            } else
            {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                parentActivity.startActivity(intent);
            } // Open Google Play app
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parentActivity.startActivity(intent);
        }
    }

    /**
     * Asks for confirmation; on Ok it keeps only checked records whose voted status is "1" or "2"
     * and sends them as a type 1 report. If none qualify, a toast asks the user to select some.
     */
    public void showDialogVoter()  {

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("TrueVoter");
        alert.setMessage("Send Report To Candidate");
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                       List<Countrybean> addlist1=new ArrayList<>();
                        for(int i=0;i<addlist.size();i++)
                        {
                            // Checking for null before equals skips records that have no voted
                            // status instead of throwing.
                            if (addlist.get(i).getIsvoted()!=null) {
                                if (addlist.get(i).isBox()) {
                                    if (addlist.get(i).getIsvoted().equals("1")) {
                                        addlist1.add(addlist.get(i));
                                    } else if (addlist.get(i).getIsvoted().equals("2")) {
                                        addlist1.add(addlist.get(i));
                                    }
                                }
                            }
                        }
                        if(addlist1.size()>0) {
                            sendTONeedly(addlist1,1);
                        }else
                        {
                            Toast.makeText(context,"Select voter list with voted or moved", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).show();
    }



    /**
     * Inserts or updates the voter row through DBAdapter, with this sender's ref as the second
     * value.
     */
    public void saveTrueVoterVotedData(String GEN_NO, String userMno, String is_voted_mobile) {
        dbAdapter.insertOrUpdateVoterData(GEN_NO,ref,userMno,is_voted_mobile);
    }

    /**
     * Same flow for verification: only checked records whose verified status is "3" are sent, as a
     * type 2 report, and an empty result shows a toast.
     */
    public void showVerifyDialogVoter() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("TrueVoter");
        alert.setMessage("Send Report To Candidate");
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        List<Countrybean> addlist2=new ArrayList<>();
                        for(int i=0;i<addlist.size();i++)
                        {
                            if (addlist.get(i).getVerified()!=null) {
                                if (addlist.get(i).isBox()) {
                                    if (addlist.get(i).getVerified().equals("3")) {
                                        addlist2.add(addlist.get(i));
                                    }
                                }
                            }
                        }
                        if(addlist2.size()>0) {
                            sendTONeedly(addlist2,2);
                        }else
                        {
                            Toast.makeText(context,"Select voter list with voted or verified", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).show();

    }
}
