/*
 * Shows ConversationMember tags in a RecyclerView and reports a tapped member to one optional
 * listener. updateItems replaces the contents and redraws every row. Binding attaches a click
 * handler to the holder's parent view that reads the listener when the tap happens, so setting or
 * clearing it later also affects rows already visible.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.presentation.holders.MemberTagViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MemberTagAdapter extends RecyclerView.Adapter<MemberTagViewHolder> {

    private final Context context;
    /**
     * The adapter owns this list; updateItems copies members into it rather than keeping the
     * caller's list.
     */
    private final List<ConversationMember> items;
    private OnMemberClickListener onMemberClickListener;

    public MemberTagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnMemberClickListener(OnMemberClickListener onMemberClickListener) {
        this.onMemberClickListener = onMemberClickListener;
    }

    public void updateItems(List<ConversationMember> members) {
        items.clear();
        items.addAll(members);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MemberTagViewHolder holder, int position) {
        // The member is captured per bind, so each tap reports the member currently shown in that
        // row.
        final ConversationMember member = items.get(position);

        holder.bind(member);
        holder.parent.setOnClickListener(v -> {
            if (onMemberClickListener != null) {
                onMemberClickListener.onMemberClick(member);
            }
        });
    }

    @Override
    public MemberTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given at construction; the parent is passed only for layout
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_member_tag, parent, false);
        return new MemberTagViewHolder(view);
    }

    public interface OnMemberClickListener {
        void onMemberClick(ConversationMember member);
    }
}
