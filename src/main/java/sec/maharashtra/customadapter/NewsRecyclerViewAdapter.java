/*
 * Adapts a caller-owned list of news items to RecyclerView cards. onCreateViewHolder inflates a
 * card and wraps it in a NewsHolder, and onBindViewHolder fills its two text views from the item
 * at the position. getItemCount reads the same list. The list is held by reference, so the
 * caller's changes show once the adapter is notified. Taps go from the holder to the listener set
 * through setOnItemClickListener.
 */
package sec.maharashtra.customadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadNewsNotificationBeen;

import java.util.ArrayList;

/**
 * News list of CreateNewsNotificationActivity: one card per stored news item (header and
 * description, R.layout.card_view_news); a tap reports the row's position.
 */
public class NewsRecyclerViewAdapter extends RecyclerView.Adapter<NewsRecyclerViewAdapter.NewsHolder> {

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    private final ArrayList<DownloadNewsNotificationBeen> news;
    /**
     * May stay null, and taps are then ignored. It is read at tap time, so a listener set after
     * binding still applies.
     */
    private MyClickListener myClickListener;

    public NewsRecyclerViewAdapter(ArrayList<DownloadNewsNotificationBeen> news) {
        this.news = news;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_news, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        holder.header.setText(news.get(position).getHeader());
        holder.description.setText(news.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    public class NewsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView header;
        final TextView description;

        NewsHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.textView);
            description = itemView.findViewById(R.id.textView2);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (myClickListener != null) {
                // Passes RecyclerView's current position, which is NO_POSITION (-1) if the row is
                // tapped while its removal is pending.
                myClickListener.onItemClick(getAdapterPosition(), v);
            }
        }
    }
}
