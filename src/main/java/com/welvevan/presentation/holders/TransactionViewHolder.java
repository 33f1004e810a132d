/*
 * Renders one transaction row and forwards taps to a listener. bind sets the title and subtitle
 * through TransactionFormatter2 and shows a cashback line only for purchases. It then colors the
 * amount by status and type, picks the left image by type, and sets the status icon. The bound
 * transaction is kept in a field so the click handler, wired by the generated binding, can pass it
 * to OnTransactionClickListener.
 */
package com.welvevan.presentation.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.data.models.VenusTransactionStatus;
import com.welvevan.data.models.TransactionType;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.OnTransactionClickListener;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.TransactionFormatter2;

public class TransactionViewHolder extends RecyclerView.ViewHolder {

    private final Context context;

    @BindView(R.id.txt_date)
    public TextView txtDate;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_subtitle)
    TextView txtSubtitle;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_commission)
    TextView txtCommission;
    @BindView(R.id.txt_cashback)
    TextView txtCashback;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.img_status)
    ImageView imgStatus;

    /**
     * May be null, in which case clicks are ignored.
     */
    private final OnTransactionClickListener onTransactionClickListener;

    /**
     * The last transaction passed to bind; this is what a click reports.
     */
    private VenusTransaction transaction;

    public TransactionViewHolder(View view, OnTransactionClickListener onTransactionClickListener) {
        super(view);
        this.onTransactionClickListener = onTransactionClickListener;
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    private void drawImage(VenusTransaction transaction) {

        // TRANSFER shows the counterpart's avatar and the listed types get fixed drawables. Any
        // other type falls through to the replenishment icon.
        switch (transaction.getType()) {
            case TRANSFER: {
                UserViewModel userViewModel = transaction.getUserViewModel();

                // Without a thumbnail URL the placeholder is set directly. Otherwise the
                // placeholder is shown while the circular avatar loads.
                if (TextUtils.isEmpty(userViewModel.getAvatarThumb())) {
                    imgPhoto.setImageDrawable(AvatarPlaceholders.getPlaceholder(context, userViewModel));
                } else {
                    ImageLoader.loadCircleAvatar(
                            imgPhoto,
                            AvatarPlaceholders.getPlaceholder(context, userViewModel),
                            userViewModel.getAvatarThumb()
                    );
                }
                break;
            }
            case WITHDRRAW:
                imgPhoto.setImageResource(R.drawable.transaction_withdraw);
                break;
            case PURCHASE:
                imgPhoto.setImageResource(R.drawable.transaction_purchase);
                break;
            case FINIK:
                imgPhoto.setImageResource(R.drawable.ic_transaction_finik);
                break;
            default:
                imgPhoto.setImageResource(R.drawable.transaction_replenishment);
                break;
        }
    }

    /**
     * The three draw*Sum methods write the same formatted sum and differ only in text color: dark
     * here, grey for neutral, green for positive.
     */
    @SuppressLint("SetTextI18n")
    private void drawNegativeSum(VenusTransaction transaction) {
        txtAmount.setTextColor(ContextCompat.getColor(context, R.color.color252525));
        txtAmount.setText(CurrencyFormatter.format(transaction.getSum()));
    }

    private void drawNeutralSum(VenusTransaction transaction) {
        txtAmount.setTextColor(ContextCompat.getColor(context, R.color.grey_500));
        txtAmount.setText(CurrencyFormatter.format(transaction.getSum()));
    }

    @SuppressLint("SetTextI18n")
    private void drawPositiveSum(VenusTransaction transaction) {
        txtAmount.setTextColor(ContextCompat.getColor(context, R.color.greenText));
        txtAmount.setText(CurrencyFormatter.format(transaction.getSum()));
    }

    /**
     * Sets an icon for each of the WAITING, SUCCESS and ERROR statuses.
     */
    private void drawStatus(VenusTransaction transaction) {
        switch (transaction.getStatus()) {
            case WAITING:
                imgStatus.setImageResource(R.drawable.ic_transaction_waiting);
                break;
            case SUCCESS:
                imgStatus.setImageResource(R.drawable.ic_transaction_success);
                break;
            case ERROR:
                imgStatus.setImageResource(R.drawable.ic_transaction_failure);
                break;
        }
    }

    private void drawSum(VenusTransaction transaction) {
        // Any status other than SUCCESS is drawn grey whatever the type, so an unsuccessful
        // purchase is never shown in the debit color.
        if (transaction.getStatus() != VenusTransactionStatus.SUCCESS) {
            drawNeutralSum(transaction);
            return;
        }
        switch (transaction.getType()) {
            case TRANSFER:
            case PROMO:
            case PROMO_BANK:
                // For these types the direction decides the color. A successful transfer the user
                // sent is dark, and one the user received is green.
                if (transaction.isFromMe()) {
                    drawNegativeSum(transaction);
                } else {
                    drawPositiveSum(transaction);
                }
                break;
            case WITHDRRAW:
            case PURCHASE:
                drawNegativeSum(transaction);
                break;
            case REPLENISHMENT:
            case RETURN:
                drawPositiveSum(transaction);
                break;
            case LIKE:
                drawPositiveSum(transaction);
                break;
            case FINIK:
                drawNegativeSum(transaction);
                break;
            // Types not listed above stay grey.
            default:
                drawNeutralSum(transaction);
                break;
        }
    }

    public void bind(VenusTransaction transaction) {
        // Stored first, so a click reports the item currently shown.
        this.transaction = transaction;

        txtTitle.setText(TransactionFormatter2.getTransactionTitle(transaction));
        txtSubtitle.setText(TransactionFormatter2.getTransactionSubtitle(context, transaction));

        if (transaction.getType() == TransactionType.PURCHASE) {
            // Only purchases with cashback above zero show this line. For example, cashback 50
            // shows the cashback label followed by CurrencyFormatter's text for 50. The commission
            // view is hidden in every branch.
            if (transaction.getCashback() > 0) {
                txtCashback.setText(String.format("%s %s", context.getString(R.string.cashback), CurrencyFormatter.format(transaction.getCashback())));
                txtCashback.setVisibility(View.VISIBLE);
                txtCommission.setVisibility(View.GONE);
            } else {
                txtCommission.setVisibility(View.GONE);
                txtCashback.setVisibility(View.GONE);
            }
        } else {
            txtCommission.setVisibility(View.GONE);
            txtCashback.setVisibility(View.GONE);
        }
        drawSum(transaction);
        drawImage(transaction);
        drawStatus(transaction);
    }

    @OnClick
    void onTransactionClick() {
        if (onTransactionClickListener != null) {
            onTransactionClickListener.onTransactionClick(transaction);
        }
    }
}
