/*
 * Shows each candidate's party symbol in a list row, using a holder stored in the view tag for
 * recycling. Each bind decodes the symbol from a Base64 string into a Bitmap.
 */
package sec.maharashtra.customadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;

import java.util.ArrayList;

public class CustomImgListAdapter extends ArrayAdapter {
    int resource;
    Context context;
    ArrayList<CandidateHelper> arrayList=new ArrayList<>();
    public CustomImgListAdapter(Context context, int resource, ArrayList<CandidateHelper> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.arrayList = objects;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if(convertView==null){
            // The context must be an Activity, because its inflater is reached through a cast. Any
            // other Context type throws ClassCastException here.
            LayoutInflater inflater=((Activity)context).getLayoutInflater();
            convertView=inflater.inflate(resource,parent,false);
            holder=new ImageHolder();
            holder.imgIcon=(ImageView)convertView.findViewById(R.id.partySymbols);
            convertView.setTag(holder);
        }
        else {
            holder=(ImageHolder)convertView.getTag();
        }
        // Decoding runs on every bind with no cache, so scrolling back decodes the same image
        // again. A null result clears the image.
        Bitmap bitmap= stringToBitmap(arrayList.get(position).getSymbolImage());
        holder.imgIcon.setImageBitmap(bitmap);
        return convertView;
    }

    /**
     * Returns null when the text is not valid Base64, when the string is null, or when
     * BitmapFactory cannot read the decoded bytes. The first two cases are caught as exceptions,
     * and in the last one decodeByteArray itself returns null.
     */
    public static Bitmap stringToBitmap(String encodedImage){
        try {
            byte[] byteArray = android.util.Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
    static class ImageHolder {
        ImageView imgIcon;
    }
}
