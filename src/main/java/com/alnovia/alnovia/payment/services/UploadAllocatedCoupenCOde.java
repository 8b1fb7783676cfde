/*
 * Posts allotted scratch code details to a fixed service URL through CommonAsync and interprets
 * the first entry of the UpdateScratchcodeTVResult array in the reply. A non-cancellable progress
 * dialog is shown before the request and dismissed in each branch of processFinish. Results go
 * either to the UploadAllocatedCoupenCOdeResult listener or straight to the user as an alert or a
 * toast. Only the isUsed "1" case calls onUploadAllotCodedataComplete, with the discount and
 * watermark parsed from the reply.
 */
package com.alnovia.alnovia.payment.services;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.alnovia.alnovia.support.CommonAsync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadAllocatedCoupenCOde {

    private Context context;
    private UploadAllocatedCoupenCOdeResult listener;

    public UploadAllocatedCoupenCOde(Context context, UploadAllocatedCoupenCOdeResult listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the dialog, starts the request and returns at once. processFinish handles the response
     * text that CommonAsync hands back, and a null text is treated as failure.
     */
    public void uploadAllotCodeDetails(JsonArray jsonArray) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String uploadUrl = "https://json.scratchcode.example/ScratchcodeService.svc/UpdateScratchcodeTV/Scratchcode";
        System.out.println(uploadUrl);
        System.out.println(jsonArray);
        new CommonAsync(uploadUrl, jsonArray, new CommonAsync.AsyncResponse() {
            public void processFinish(String output) {
                System.out.println(output);
                if (output != null) {
                    try {
                        // Only element 0 of the result array is read. A missing key, an empty
                        // array or a missing field throws JSONException, which dismisses the
                        // dialog and reports onUploadAllotCodedataFailed.
                        JSONArray array = new JSONObject(output).getJSONArray("UpdateScratchcodeTVResult");
                        final JSONObject jobject = array.getJSONObject(0);
                        // Error "105" is checked before anything else and maps to
                        // onUploadAllotCodedataError.
                        if (jobject.getString("Error").equals("105")) {
                            listener.onUploadAllotCodedataError();
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            String RegularPartial = jobject.getString("RegularPartial");
                            // Any RegularPartial other than "0" stops processing with an alert,
                            // whatever isUsed says.
                            if (!RegularPartial.equals("0")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle("Something went wrong");
                                builder.setCancelable(false);
                                builder.setMessage("Please enter the data carefully. \n or\nContact your marketing person!");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            } else if (jobject.getString("Error").equals("null")) {

                                if (jobject.getString("isUsed").equals("1")) {
                                    if (RegularPartial != null) {
                                        if (!RegularPartial.equals("null")) {
                                        }
                                    }
                                    // For isUsed "1", a blank or "null" DiscountAmount or
                                    // Watermark becomes "0" before parsing. For example,
                                    // DiscountAmount "null" with Watermark "2" gives
                                    // onUploadAllotCodedataComplete(0.0, 2).
                                    String DiscountAmount = jobject.getString("DiscountAmount");
                                    String Watermark = jobject.getString("Watermark");
                                    if (DiscountAmount != null) {
                                        if (DiscountAmount.equals("null") || DiscountAmount.equals("")) {
                                            DiscountAmount = "0";
                                        }
                                    } else {
                                        DiscountAmount = "0";
                                    }
                                    if (Watermark != null) {
                                        if (Watermark.equals("null") || Watermark.equals("")) {
                                            Watermark = "0";
                                        }
                                    } else {
                                        Watermark = "0";
                                    }
                                    listener.onUploadAllotCodedataComplete(Double.parseDouble(DiscountAmount), Integer.parseInt(Watermark));
                                } else if (jobject.getString("isUsed").equals("2")) {
                                    if (RegularPartial != null) {
                                        if (RegularPartial.equals("null")) {
                                        }
                                    }
                                    String DiscountAmount = jobject.getString("DiscountAmount");
                                    if (DiscountAmount != null) {
                                        if (DiscountAmount.equals("null")) {
                                        }
                                    }

                                    Toast.makeText(context, "Your previous license details are updated in mobile.", Toast.LENGTH_SHORT).show();
                                } else if (jobject.getString("isUsed").equals("3")) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle("Something went wrong");
                                    builder.setCancelable(false);
                                    builder.setMessage("Please enter the data carefully. \n or\nContact your marketing person!");
                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(context, "There's error in server, please try again later", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        progressDialog.dismiss();
                        listener.onUploadAllotCodedataFailed();
                        e.printStackTrace();
                    }
                } else {
                    progressDialog.dismiss();
                    listener.onUploadAllotCodedataFailed();
                }
            }
        }).execute(new String[0]);
    }

    /**
     * Complete receives the parsed discount and watermark, Error is for server code "105", and
     * Failed covers a null response or JSON that cannot be read.
     */
    public interface UploadAllocatedCoupenCOdeResult {
        void onUploadAllotCodedataComplete(Double DiscountAmount, int Watermark);
        void onUploadAllotCodedataError();
        void onUploadAllotCodedataFailed();
    }

}
