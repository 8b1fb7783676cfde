/*
 * Lists security-question beans, with each row showing the question id as text and the answer
 * below it. A ViewHolder kept in the row's tag lets recycled rows skip inflation and view lookups.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowSecuriryQuestions;

import java.util.List;

public class ShowQuestionCustomeAdapter extends ArrayAdapter<ShowSecuriryQuestions>
{
    Context context;
    List<ShowSecuriryQuestions> listSearchResultClasses;
    /**
     * This field is shared across calls and replaced on every getView, so it only holds the holder
     * of the row currently being bound.
     */
    ViewHolder viewHolder;

    public ShowQuestionCustomeAdapter(Context context, int resource, List<ShowSecuriryQuestions> objects)
    {
        super(context, resource, objects);
        this.context=context;
        this.listSearchResultClasses=objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if(convertView==null)
        {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            convertView=inflater.inflate(R.layout.custome_show_security_result_xml, parent,false);
            viewHolder.questionName=(TextView) convertView.findViewById(R.id.question_TextView);
            viewHolder.answer=(TextView) convertView.findViewById(R.id.answer_TextView);

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // String.valueOf turns the id into text whatever its type. An int passed straight to
        // setText would be read as a string resource id instead.
        viewHolder.questionName.setText(String.valueOf(listSearchResultClasses.get(position).getQuesId()));
        // The answer is shown exactly as stored in the bean, with no prefix.
        viewHolder.answer.setText((listSearchResultClasses.get(position).getAnswer()));




        return convertView;
    }

    public class ViewHolder
    {
        TextView questionName,answer;


    }
}
