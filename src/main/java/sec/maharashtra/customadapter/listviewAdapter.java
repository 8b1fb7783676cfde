/*
 * Shows rows of Model items (serial number, product, category and price), each with a checkbox.
 * Checking a row starts a coupon revalidation for that product. The coupon code and serial number
 * come from shared preferences, and the reference number comes from DBAdapter. These go into a
 * JSON object, and a confirmation dialog follows. OK saves that JSON to preferences and opens
 * PaymentGateway with the row's price and the registered user's name, email and mobile number,
 * then finishes the host activity. Cancel only unchecks the box. The Handler opens
 * VoterAnalysisActivity for message codes 105 and 101 and shows an "error" toast for any other
 * code.
 */
package sec.maharashtra.customadapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.PaymentGateway;
import com.alnovia.alnovia.activities.VoterAnalysisActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.Model;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadRevalidatebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class listviewAdapter extends BaseAdapter {

    Activity activity;
    public ArrayList<Model> productList;
    SharedClass sharedClass;
    DBAdapter dbAdapter;
    AppRegistrationBeens appRegistrationBeens;
    /**
     * -1 never equals a row position, so the check at inflation leaves every new box unchecked.
     */
    int   postion1=-1;
    Handler handler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 105) {

                Intent intent = new Intent(activity, VoterAnalysisActivity.class);
                activity.startActivity(intent);

            } else if (msg.what == 101) {

                Intent intent = new Intent(activity, VoterAnalysisActivity.class);
                activity.startActivity(intent);

            }else {
                Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
            }
        }
    };
    public listviewAdapter(Activity activity, ArrayList<Model> productList) {
        this.activity = activity;
        this.productList = productList;
    }
    @Override
    public int getCount() {
        return productList.size();
    }
    @Override
    public Object getItem(int location) {
        return productList.get(location);
    }
    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when productList changes.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        LayoutInflater inflater = activity.getLayoutInflater();

        // A row is inflated only when no recycled view is offered; the ViewHolder is cached in the
        // view's tag so findViewById runs once per view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lisrview_row, null);
             holder = new ViewHolder();
            holder.mSNo = convertView.findViewById(R.id.sNo);
            holder.mProduct = convertView.findViewById(R.id.product);
            holder.mCategory = convertView.findViewById(R.id.spinner_category);
            holder.mPrice = convertView.findViewById(R.id.price);

            holder.checkBox = convertView.findViewById(R.id.img_chkbox);

            holder.checkBox.setChecked(position == postion1);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Model item = productList.get(position);
        holder.mSNo.setText(item.getsNo().toString());
        holder.mProduct.setText(item.getProduct().toString());
        holder.mCategory.setText(item.getCategory().toString());
        holder.mPrice.setText(item.getPrice().toString());

        // The checkbox id carries the row position for the listener
        holder.checkBox.setId(position);

        // The listener is replaced on every bind, so it captures the current row's item and holder
        // rather than those of whatever row this view showed before.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check starts the flow; both dialog buttons uncheck the box, and that call
                // re-enters here with isChecked false and does nothing.
                if(isChecked){
                    String id = "";
                    String serialno = "";

                    dbAdapter = DBAdapter.getInstance(activity);
                    sharedClass = new SharedClass(activity);
                    String referanceNumber = "";
                    final JSONObject reValidateCoupanCode = new JSONObject();

                    id = sharedClass.loadSharedPrefrences("Couponcodevalue");

                    serialno = sharedClass.loadSharedPrefrences("serialno");
                    // buttonView.getId() is the row position stored just above, which picks the
                    // product for this row.
                    String iteam=productList.get(buttonView.getId()).getProduct();

                    Toast.makeText(activity, iteam, Toast.LENGTH_SHORT).show();


                    referanceNumber = dbAdapter.getReferanceNumber();
                    // When the stored reference number is "0", the user's mobile number is sent in
                    // its place.
                    if (referanceNumber.equals("0")) {
                        referanceNumber = dbAdapter.getusermobno();
                    }

                    List<UploadRevalidatebean> AllReadyRefrralSuccess = new ArrayList<>();
                    UploadRevalidatebean uploadRevalidatebean = new UploadRevalidatebean();

                    try {
                        reValidateCoupanCode.put("Scratchcode", id.toString());
                        reValidateCoupanCode.put("UniqueSrno", serialno);
                        reValidateCoupanCode.put("referenceMobNo", referanceNumber);
                             // userType is taken from the coupncodestring array by row position,
                             // so the array order must match productList. A position past the
                             // array's end throws an index exception, which the JSONException
                             // catch does not handle.
                             reValidateCoupanCode.put("userType", activity.getResources().getStringArray(R.array.coupncodestring)[buttonView.getId()]);

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Not cancelable, so the dialog closes only through OK or cancel, and both
                    // uncheck the box.
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setMessage("You regenerate your coupncode for "+iteam+" .");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The JSON is saved to preferences rather than passed in the Intent,
                            // so it outlives this activity, which is finished a few lines below.
                            sharedClass.saveSharedPrefrences("PaymentDetailsForReValidOffer", reValidateCoupanCode.toString());
                            appRegistrationBeens = dbAdapter.getAppRegiData();

                            holder.checkBox.setChecked(false);
                            Intent intent = new Intent(activity, PaymentGateway.class);
                            intent.putExtra("amt", item.getPrice().toString());
                            intent.putExtra("name", appRegistrationBeens.getFirstName());
                            intent.putExtra("emailid", appRegistrationBeens.getEmailId());
                            intent.putExtra("mobileno", appRegistrationBeens.getMobileNumber());
                            intent.putExtra("keyword", "2");
                            activity.startActivity(intent);
                            // Finishing after startActivity removes this list from the back stack,
                            // so returning from payment does not land here.
                            activity.finish();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            holder.checkBox.setChecked(false);
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            }
        });

        return convertView;
    }

    private class ViewHolder {
        TextView mProduct;
        TextView mPrice;
        TextView mCategory;
        TextView mSNo;
        CheckBox checkBox;
    }
}
