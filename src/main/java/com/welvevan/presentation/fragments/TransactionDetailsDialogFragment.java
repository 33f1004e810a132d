/*
 * Shows one payment transaction in a full-width dialog and lets the user repeat or share it. The
 * transaction arrives as a parcelable argument. onViewCreated hands it to the injected presenter,
 * which answers through showTransaction with a repeatable flag. That method fills the texts, picks
 * the icon and status colours, and shows the sender and receiver rows according to the transaction
 * type. Repeat and share clicks go to the presenter, while the PaymentView callbacks
 * navigateToConversation, navigateToWithdraw and share start the follow-up screens. The presenter
 * field is assigned only by injection in resolveDependencies, so that must run before
 * onViewCreated uses it.
 */
package com.welvevan.presentation.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.data.models.MessageAction;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.TransactionType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.PaymentViewModule;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.presenters.TransactionPresenter;
import com.welvevan.utils.AvatarPlaceholders;
import com.welvevan.utils.CardNumberUtils;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.IntentUtils;
import com.welvevan.utils.TransactionFormatter;
import com.welvevan.utils.TransactionFormatter2;

import java.text.SimpleDateFormat;

import views.PaymentView;

public class TransactionDetailsDialogFragment extends BaseDialogFragment implements PaymentView {
    /**
     * Bundle key under which the constructor stores the transaction and onViewCreated reads it
     * back.
     */
    private static final String EXTRA_TRANSACTION = "EXTRA_TRANSACTION";

    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    /**
     * Made visible only for purchases with positive cashback; otherwise it keeps the visibility
     * given in the layout.
     */
    @BindView(R.id.txt_cashback)
    TextView txtCashback;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_sender)
    TextView txtSender;
    @BindView(R.id.txt_receiver)
    TextView txtReceiver;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    /**
     * Background tinted by drawStatus according to the transaction status.
     */
    @BindView(R.id.view_status)
    ViewGroup viewStatus;
    /**
     * Visibility of this row and rowReceiver is chosen per transaction type in showTransaction.
     */
    @BindView(R.id.row_sender)
    TableRow rowSender;
    @BindView(R.id.row_receiver)
    TableRow rowReceiver;
    /**
     * Also the click target for repeatClicked; hidden when the presenter reports the transaction
     * as not repeatable.
     */
    @BindView(R.id.view_repeat)
    ViewGroup viewRepeat;
    @BindView(R.id.txt_commission)
    TextView txtCommission;

    /**
     * Caption of the repeat action, set only for transfers and withdrawals.
     */
    @BindView(R.id.transaction_type_txt)
    TextView transactionTypeTxt;

    /**
     * Injected through the PaymentViewModule built around this view; the initial display and both
     * clicks go through it.
     */
    TransactionPresenter presenter;

    /**
     * Read from the arguments that the one-argument constructor sets, which the system keeps when
     * it recreates the fragment through the no-argument constructor.
     */
    private VenusTransaction transaction;

    /**
     * Root of the inflated layout, kept so share can pass it to the receipt share intent builder.
     */
    private View view;

    /**
     * Used by the framework when it recreates the fragment; the transaction then comes from the
     * restored arguments.
     */
    public TransactionDetailsDialogFragment() {
    }

    @SuppressLint({"NonConstantResourceId", "InflateParams"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the dialog attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_dialog_transaction_details, container, false);
        // The window is changed only when the dialog already has one. The transparent background
        // lets the layout's own shape show, and the title bar is removed before the content is
        // placed.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied on every start so the dialog spans the full screen width while its height
        // follows the content.
        int width = getResources().getDisplayMetrics().widthPixels;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        transaction = getArguments().getParcelable(EXTRA_TRANSACTION);
        // The presenter decides whether the transaction is repeatable and calls
        // showTransaction(VenusTransaction, boolean) back.
        presenter.showTransaction(transaction);
        // Closing dismisses the dialog directly without involving the presenter.
        view.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Invoked by the binding's debounced listener on view_repeat; the presenter chooses how the
     * payment is repeated.
     */
    @OnClick(R.id.view_repeat)
    void repeatClicked() {
        presenter.repeat();
    }


    /**
     * Invoked by the binding's debounced listener on view_share; the presenter decides whether to
     * call share back.
     */
    @OnClick(R.id.view_share)
    void shareClicked() {
        presenter.share();
    }

    /**
     * Used by the history list when an item is tapped; goes through the constructor that stores
     * the transaction in the arguments.
     */
    @NonNull
    public static TransactionDetailsDialogFragment newInstance(VenusTransaction transaction) {
        return new TransactionDetailsDialogFragment(transaction);
    }

    /**
     * The transaction travels in the arguments, so the system restores it when it recreates the
     * fragment.
     */
    public TransactionDetailsDialogFragment(VenusTransaction transaction) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_TRANSACTION, transaction);
        setArguments(args);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Creates a subcomponent bound to this view and injects the presenter; until this runs,
        // presenter is null.
        getDataComponent()
                .plus(new PaymentViewModule(this))
                .inject(this);
    }

    @Override
    public void navigateToConversation(UserViewModel userViewModel, double amount) {
        // Opens the chat screen with a send-money action and the amount prefilled. The extra keys
        // are plain string literals that the target activity must read under the same names.
        Intent intent = new Intent(requireContext(), ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", userViewModel);
        intent.putExtra("ACTION_TYPE", MessageAction.SendMoney);
        intent.putExtra("EXTRA_AMOUNT", amount);

        startActivity(intent);
        // Slide animation: the new screen enters from the right while this one leaves to the left.
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToWithdraw(String cardPan, double amount) {
        Intent intent = IntentUtils.getWithdrawIntent(requireContext(), cardPan, amount);
        // A null intent from the builder means nothing is opened and no animation runs.
        if (intent == null) return;

        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void showTransaction(VenusTransaction transaction, boolean repeatable) {
        // Wraps the transaction to build the sender and receiver texts used below.
        TransactionFormatter formatter = new TransactionFormatter(transaction);

        // Generic type label; for transfers the switch below replaces it with a two-line label.
        txtType.setText(TransactionFormatter2.getTransactionType(requireContext(), transaction.getType()));
        txtAmount.setText(CurrencyFormatter.format(transaction.getSum()));

        // Cashback is shown only when both conditions hold, for example a purchase with cashback 0
        // leaves the line as laid out. The text is the cashback label, a space, then the formatted
        // amount.
        if (transaction.getType() == TransactionType.PURCHASE && transaction.getCashback() > 0) {
            txtCashback.setText(String.format("%s %s", getString(R.string.cashback), CurrencyFormatter.format(transaction.getCashback())));
            txtCashback.setVisibility(View.VISIBLE);
        }
        txtStatus.setText(TransactionFormatter2.getTransactionStatus(requireContext(), transaction.getStatus()));
        txtNumber.setText(String.valueOf(transaction.getId()));
        // Two-digit day and month, four-digit year and 24-hour time, using the device's default
        // locale and time zone.
        txtDate.setText(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(transaction.getDate()));
        txtDescription.setText(transaction.getDescription());
        txtSender.setText(formatter.getSenderInfo());
        txtReceiver.setText(formatter.getReceiverInfo());
        // Only the presenter's flag decides whether the repeat action is offered.
        viewRepeat.setVisibility(repeatable ? View.VISIBLE : View.GONE);

        // Icon and status colours are applied after the texts; the type switch below may still
        // overwrite txtType.
        drawImage(transaction);
        drawStatus(transaction);

        // TRANSFER shows both rows, WITHDRRAW only the sender, REPLENISHMENT only the receiver,
        // and PURCHASE, RETURN and the promo types neither. Any other type keeps the rows as laid
        // out.
        switch (transaction.getType()) {
            case TRANSFER: {
                // Builds the transfer label, a newline, then the counterpart's full name, or its
                // id when ChatUtils falls back to it.
                txtType.setText(String.format("%s\n%s", getString(R.string.transfer), ChatUtils.getFullNameOrId(transaction.getUserViewModel())));
                rowSender.setVisibility(View.VISIBLE);
                rowReceiver.setVisibility(View.VISIBLE);

                transactionTypeTxt.setText(R.string.repeat_transfer);
                break;
            }
            case WITHDRRAW: {
                rowSender.setVisibility(View.VISIBLE);
                rowReceiver.setVisibility(View.GONE);

                transactionTypeTxt.setText(R.string.repeat_withdrawal);
                break;
            }
            case REPLENISHMENT: {
                rowSender.setVisibility(View.GONE);
                rowReceiver.setVisibility(View.VISIBLE);
                break;
            }
            case PURCHASE:
            case RETURN:
            case PROMO:
            case PROMO_BANK: {
                rowSender.setVisibility(View.GONE);
                rowReceiver.setVisibility(View.GONE);
                break;
            }
        }

    }

    /**
     * Transfers show the counterpart's avatar; each other type gets a fixed drawable. Types
     * without a picture of their own, including unlisted ones, fall back to the replenishment
     * image.
     */
    private void drawImage(@NonNull VenusTransaction transaction2) {
        switch (transaction2.getType()) {
            case TRANSFER:
                UserViewModel userViewModel = transaction2.getUserViewModel();
                // TextUtils.isEmpty treats a null thumbnail the same as an empty one, so either
                // case shows the placeholder without a load.
                if (TextUtils.isEmpty(userViewModel.getAvatarThumb())) {
                    imgPhoto.setImageDrawable(AvatarPlaceholders.getPlaceholder(requireContext(), userViewModel));
                } else {
                    // The same placeholder is passed so it shows while the circular avatar loads.
                    ImageLoader.loadCircleAvatar(
                            imgPhoto,
                            AvatarPlaceholders.getPlaceholder(requireContext(), userViewModel),
                            userViewModel.getAvatarThumb()
                    );
                }
                break;
            case REPLENISHMENT:
                imgPhoto.setImageResource(R.drawable.transaction_replenishment);
                break;
            case WITHDRRAW:
                imgPhoto.setImageResource(R.drawable.transaction_withdraw);
                break;
            case PURCHASE:
                imgPhoto.setImageResource(R.drawable.transaction_purchase);
                break;
            case PROMO:
            case PROMO_BANK:
                imgPhoto.setImageResource(R.drawable.transaction_replenishment);
                break;
            case FINIK:
                imgPhoto.setImageResource(R.drawable.transaction_finik);
                break;
            default:
                imgPhoto.setImageResource(R.drawable.transaction_replenishment);
                break;
        }
    }

    @Override
    public void share() {
        // Builds a receipt share intent from the dialog's root view; on null nothing happens,
        // otherwise a chooser titled with the send string is shown.
        Intent intent = CardNumberUtils.getShareReceiptIntent(requireContext(), view);
        if (intent != null) startActivity(Intent.createChooser(intent, getResources().getText(R.string.send)));
    }

    private void drawStatus(@NonNull VenusTransaction transaction2) {
        // Statuses other than WAITING, SUCCESS and ERROR keep the layout's colours; the status
        // text itself is set in showTransaction.
        switch (transaction2.getStatus()) {
            case WAITING:
                viewStatus.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ts_waiting));
                txtStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.tst_waiting));
                break;
            case SUCCESS:
                viewStatus.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ts_success));
                txtStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.tst_success));
                break;
            case ERROR:
                viewStatus.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ts_error));
                txtStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.tst_error));
                break;
        }
    }

    /**
     * Exposes the injected presenter as required by PaymentView; it is null before injection.
     */
    @Override
    public TransactionPresenter getPresenter() {
        return presenter;
    }
}
