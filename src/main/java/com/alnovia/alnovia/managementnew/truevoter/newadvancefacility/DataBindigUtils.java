/*
 * Static helpers that fill spinners from bean lists and turn stored codes into view state: spinner
 * selections, labelled colour codes, occupation names and checked radio buttons. Several helpers
 * branch on the view's id, so one method serves different views in different ways.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataBindigUtils {
    /**
     * Spinner position i shows the description of entries.get(i), which keeps positions aligned
     * with the list.
     */
    public static void setEntries(Spinner spinner, List<HappyPainPointsBean> entries){
        List<String> stringList=new ArrayList<>();
        for (int i=0;i<entries.size();i++)
        {
            stringList.add(entries.get(i).getDescription());
        }
        spinner.setAdapter(new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item,stringList));
    }
    public static void setEntriesNomination(Spinner spinner, List<NominationIds> entries){
        List<String> stringList=new ArrayList<>();
        for (int i=0;i<entries.size();i++)
        {
            stringList.add(entries.get(i).getNominationId());
        }
        spinner.setAdapter(new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item,stringList));
    }
    /**
     * A null list leaves the current adapter in place.
     */
    public static void setEntries1(Spinner spinner, List<String> entries){
        if (entries != null) {
            spinner.setAdapter(new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item,entries));
        }
    }
    /**
     * The value is a spinner position as text: "2" selects the third item, non-numeric text throws
     * NumberFormatException, and null changes nothing.
     */
    public static void setNewValue(Spinner spinner, String  value)
    {
        if (value!=null) {
            spinner.setSelection(Integer.parseInt(value));
        }

    }
    public static void setTextView(TextView textView,String text)
    {
        if (text!=null)
        {
           // Codes 1 to 4 map to a label and a colour; for example, "2" shows Red in red. Any
           // other code leaves the previous text untouched.
           if (textView.getId()==R.id.txtv_colour_Code)
           {
               if(text.equals("1"))
               {
                   textView.setText("Greeen");
                   textView.setTextColor(Color.GREEN);
               }
               if(text.equals("2"))
               {
                   textView.setText("Red");
                   textView.setTextColor(Color.RED);
               }
               if(text.equals("3"))
               {
                   textView.setText("Orange");
                   textView.setTextColor(textView.getContext().getResources().getColor(R.color.orange));
               }
               if(text.equals("4"))
               {
                   textView.setText("Neutral");
                   textView.setTextColor(Color.GRAY);
               }
           }else if (textView.getId()==R.id.txtv_profesion)
           {
               // Occupation codes are 1-based indexes into the occupation list
               DBAdapter dbAdapter=DBAdapter.getInstance(textView.getContext());
               // For example, "3" shows occupations.get(2). A code of "0" or past the list size
               // throws IndexOutOfBoundsException, and non-numeric text throws
               // NumberFormatException.
               List<String> occupations=dbAdapter.getoccupation();
               textView.setText(occupations.get(Integer.parseInt(text)-1));
           }else
           {
               textView.setText(text);
           }

        }
    }

    /**
     * Yes is checked only for 1 and No only for 0, so a value such as 2 clears both. Buttons with
     * other ids are left alone.
     */
    public static void setRadioOption(RadioButton radioButton, int selectionid)
    {
        if (radioButton.getId()==R.id.rdo_dead_y)
        {
            if (selectionid==1)
            {
                radioButton.setChecked(true);
            }else
            {
                radioButton.setChecked(false);
            }
        }else if (radioButton.getId()==R.id.rdo_dead_n)
        {
            if (selectionid==0)
            {
                radioButton.setChecked(true);
            }else
            {
                radioButton.setChecked(false);
            }
        }
    }
    /**
     * String form for the voted buttons: "1" checks Yes, "0" checks No, and other text clears the
     * button. Null leaves it as it was.
     */
    public static void setRadioOption(RadioButton radioButton, String selectionid)
    {
        if (radioButton.getId()==R.id.rdo_voted_yes)
        {
            if (selectionid!=null)
            {
                if (selectionid.equals("1"))
                {
                    radioButton.setChecked(true);
                }else
                {
                    radioButton.setChecked(false);
                }
            }

        }else if (radioButton.getId()==R.id.rdo_voted_no)
        {
            if (selectionid!=null)
            {
                if (selectionid.equals("0"))
                {
                    radioButton.setChecked(true);
                }else
                {
                    radioButton.setChecked(false);
                }

            }
        }
    }

}
