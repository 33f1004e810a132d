/*
 * Shows one saved bank card: the masked card number, the cardholder name, and a bank logo read
 * from the app's assets by bank ID. A default logo is used when there is no ID or no matching
 * asset file.
 */
package com.welvevan.presentation.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.BankCard;
import com.welvevan.utils.TransactionFormatter2;

import java.io.IOException;
import java.io.InputStream;

public class SavedCardHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.parent)
    public ViewGroup parent;
    @BindView(R.id.txt_card_number)
    TextView txtCardNumber;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_logo)
    ImageView imgLogo;

    private Context context;

    public SavedCardHolder(Context context, View view) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        // Replaces the context passed in with the view's own context, and drawLogo reads assets
        // through that context.
        this.context = view.getContext();
    }

    private void drawLogo(BankCard savedCard) {
        // A null or empty bank ID skips the asset lookup entirely.
        if (TextUtils.isEmpty(savedCard.getBankId())) {
            imgLogo.setImageResource(R.drawable.ic_card_logo_default);
        } else {
            try {
                // For a bank ID of 42 this opens bank_logos/42.png. The try-with-resources block
                // closes the stream after decoding.
                String filePath = String.format("bank_logos/%s.png", savedCard.getBankId());
                try (InputStream stream = context.getAssets().open(filePath)) {
                    Drawable drawable = Drawable.createFromStream(stream, null);
                    imgLogo.setImageDrawable(drawable);
                }
            } catch (IOException e) {
                // A missing asset throws IOException, which lands here and shows the default logo.
                e.printStackTrace();
                imgLogo.setImageResource(R.drawable.ic_card_logo_default);
            }
        }
    }

    public void bind(BankCard savedCard) {
        txtCardNumber.setText(TransactionFormatter2.getCardMask(savedCard.getCardNumber()));
        txtName.setText(savedCard.getName());
        drawLogo(savedCard);
    }
}
