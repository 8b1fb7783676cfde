/*
 * Binds each question-and-answer bean to a row that shows a "Q: " line and an "A: " line, reusing
 * recycled rows through a ViewHolder stored as the view's tag. The bean's question field carries a
 * numeric id as text. getView parses that id and asks the shared DBAdapter for the matching
 * English name before it sets both texts.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ShowQuestionAndAnswerDeatilsBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

public class ShowQuestionAndAnswerCustomeAdapter extends ArrayAdapter<ShowQuestionAndAnswerDeatilsBeens>
{
    Context context;
    List<ShowQuestionAndAnswerDeatilsBeens> listShowQuestionAndAnswerDeatilsBeens;


    public ShowQuestionAndAnswerCustomeAdapter(Context context, int resource, List<ShowQuestionAndAnswerDeatilsBeens> objects)
    {
        super(context, resource, objects);
        this.context=context;
        this.listShowQuestionAndAnswerDeatilsBeens=objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        if(convertView==null)
        {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            convertView=inflater.inflate(R.layout.show_question_and_answer_custome_xml, parent,false);
            viewHolder.question=(TextView) convertView.findViewById(R.id.question_TextView);
            viewHolder.answer=(TextView) convertView.findViewById(R.id.answer_TextView);
            convertView.setTag(viewHolder);

        }
        else
        {
            // A recycled row already carries its holder in the tag, so findViewById runs only once
            // for each inflated row.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DBAdapter dbAdapter = DBAdapter.getInstance(context);
        String questionName=listShowQuestionAndAnswerDeatilsBeens.get(position).getQuestion_E();

        Log.i("Question Id"," "+questionName);

        // Stays null when parsing fails. For example, "12" gives 12, but "12a" or a null string
        // raises NumberFormatException, which is only logged.
        Integer questionId=null;
        try {
            questionId=Integer.valueOf(questionName);
        } catch (NumberFormatException e) {
            Log.w("Question Id","Not a whole number: "+questionName);
        }
        // A null id skips the database lookup and leaves the row showing "Q: " alone. Otherwise
        // the ids table, its id and English-name columns, and the parsed id are passed to the
        // adapter.
        String quesName=questionId==null?"":dbAdapter.getQuestionAndRelativeNames(DBAdapter.TABLE_NAME_IDS, BaseColumn.Ids.ID, BaseColumn.Ids.NAME_ENGLISH,questionId);

        viewHolder.question.setText("Q: "+quesName);
        viewHolder.answer.setText("A: "+listShowQuestionAndAnswerDeatilsBeens.get(position).getAnswer());


        return convertView;
    }

    public class ViewHolder
    {
        TextView question,answer;

    }
}
