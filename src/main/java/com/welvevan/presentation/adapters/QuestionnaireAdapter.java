/*
 * Lists FAQ items in a RecyclerView and passes the session on to each QuestionnaireViewHolder. One
 * of two row layouts is chosen for every row by a flag given at construction. Row taps go to an
 * optional listener, which receives the item bound at that row.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.FaqItem;
import com.welvevan.presentation.holders.QuestionnaireViewHolder;

import java.util.List;

public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireViewHolder> {

    private final List<FaqItem> items;
    private final Context context;
    private QuestionnaireAdapter.OnItemClickListener onItemClickListener;
    private boolean useItemPingPongLayout;

    final AppSession client;

    public QuestionnaireAdapter(Context context, List<FaqItem> items, AppSession client, boolean useItemPingPongLayout) {
        this.context = context;
        this.items = items;
        this.useItemPingPongLayout = useItemPingPongLayout;
        this.client = client;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(QuestionnaireAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(QuestionnaireViewHolder holder, int position) {
        FaqItem faqItem = items.get(position);
        holder.bind(faqItem);
        // The click listener is set again on each bind so it captures the current item. The
        // adapter's listener field is read at click time, so a listener set after binding still
        // receives taps.
        holder.parent.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(faqItem);
            }
        });
    }

    @Override
    public QuestionnaireViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // The flag is fixed at construction, so all rows share one layout, and getItemViewType
        // keeps its default.
        if (useItemPingPongLayout) {
            view = inflater.inflate(R.layout.item_ping_pong_questionnaire, parent, false);
        } else  {
            view = inflater.inflate(R.layout.item_questionnaire, parent, false);
        }
        return new QuestionnaireViewHolder(view, client);
    }

    public interface OnItemClickListener {
        void onItemClick(FaqItem faqItem);
    }

}
