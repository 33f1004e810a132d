/*
 * Row holder for a ticket in a RecyclerView. The constructor binds the views through ButterKnife
 * and keeps the item's context for string lookups. bind then writes a subtitle and a formatted
 * amount into their text views.
 */
package com.welvevan.presentation.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.common.models.Ticket;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class BusTicketViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_ticket)
    public CardView cardTicket;

    @BindView(R.id.txt_date)
    public TextView txtDate;

    @BindView(R.id.txt_subtitle)
    TextView txtSubtitle;

    @BindView(R.id.txt_amount)
    TextView txtAmount;

    @BindView(R.id.txt_cashback)
    TextView txtCashback;

    private final Context context;

    public BusTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    /**
     * Builds the subtitle as an optional payment-type label and a space, then the ticket's time.
     * For example, a phone-balance ticket at 14:05 gives the phone_balance string, a space and
     * "14:05". Any other payment type yields just the time.
     */
    private String generateSubTitle(Ticket ticket) {
        // A new formatter is made on each call, using the device locale and a 24-hour
        // hours:minutes pattern.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(ticket.getDate());
        StringBuilder builder = new StringBuilder();
        switch (ticket.getPaymentType()) {
            case TYPI_PAY:
                builder.append(context.getString(R.string.typi_pay));
                builder.append(" ");
                break;
            case PHONE_BALANCE:
                builder.append(context.getString(R.string.phone_balance));
                builder.append(" ");
                break;
        }
        builder.append(time);
        return builder.toString();
    }

    public void bind(Ticket ticket) {
        txtSubtitle.setText(generateSubTitle(ticket));
        // The ticket amount is passed as the format argument of the tenge_format string.
        txtAmount.setText(context.getString(R.string.tenge_format, ticket.getAmount()));
    }
}
