/*
 * Adapter for expense rows whose data source is picked by flag. "H" shows each bean's name, "D"
 * its date and "0" its sub-expense name, each paired with the bean's total expenses. Any other
 * flag, including the default "1" that the string-list constructor keeps, reads names and amounts
 * from the two parallel string lists.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;

import java.util.ArrayList;

public class CustomAdapterForShowSubExpenseTypes extends BaseAdapter {

    ArrayList<String> list,list2;
    LayoutInflater inflater;
    Context context;
    ArrayList<DailyExpenseMasterBeans> listOfBean;

    /**
     * The string-list constructor leaves this at "1", which makes every method read list and
     * list2. The bean constructors need "H", "D" or "0" to read listOfBean.
     */
    String flag ="1";

    public CustomAdapterForShowSubExpenseTypes(ArrayList<String> list, ArrayList<String> list2, Context context) {

        this.list = list;
        this.list2=list2;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public CustomAdapterForShowSubExpenseTypes(ArrayList<DailyExpenseMasterBeans> listOfBean, Context context, String flag){

        this.listOfBean = listOfBean;
        this.context = context;
        this.flag = flag;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * This constructor matches the one above except for the order of its parameters.
     */
    public CustomAdapterForShowSubExpenseTypes(ArrayList<DailyExpenseMasterBeans> listOfBean, String flag, Context context){

        this.listOfBean = listOfBean;
        this.context = context;
        this.flag = flag;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The count must come from the same source that getView reads. A bean flag with a null
     * listOfBean, or any other flag with a null list, throws a NullPointerException.
     */
    public int getCount() {
        if(flag.equals("H") || flag.equals("D")){
            return listOfBean.size();
        }else{
            if(flag.equals("0"))
                return listOfBean.size();
            return list.size();
        }
    }

    public Object getItem(int position) {
        if (flag.equals("H") || flag.equals("D")) {
            return listOfBean.get(position);
        } else {
            if(flag.equals("0"))
                return listOfBean.get(position);
        }
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The flag picks which bean field fills the name column; every bean mode shows
     * getTotalexpenses as the amount. In the string-list mode, list2 must be at least as long as
     * list.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=inflater.inflate(R.layout.subexpenses_list, null);
        TextView edx_count_sub2=vi.findViewById(R.id.txt_subexpense_name);
        TextView txt_price=vi.findViewById(R.id.txt_subexpense_value);

        if(flag.equals("H")){
            edx_count_sub2.setText(""+listOfBean.get(position).getName());
            txt_price.setText("रु. "+listOfBean.get(position).getTotalexpenses());
        }else {
            if(flag.equals("D")){
                edx_count_sub2.setText(""+listOfBean.get(position).getDate());
                txt_price.setText("रु. "+listOfBean.get(position).getTotalexpenses());
            }else {
                if(flag.equals("0")){
                    edx_count_sub2.setText(""+listOfBean.get(position).getSubexpensename());
                    txt_price.setText("रु. "+listOfBean.get(position).getTotalexpenses());
                }else{
                    edx_count_sub2.setText(""+ String.valueOf(list.get(position)));
                    txt_price.setText("रु. "+ String.valueOf(list2.get(position)));
                }
            }
        }
        return vi;
    }
}
