/*
 * Shows a bank card's details in a bottom sheet and acts as the view side of VenusCardPresenter.
 * Construction inflates the layout, binds views, injects the presenter through a component built
 * from the application object, and calls presenter.onCreate. From then on the presenter drives the
 * sheet through initCardView, showCardData, and the progress and error callbacks. initCardView
 * must run before showCardData, because showCardData writes into the CardLayout that initCardView
 * creates. Depending on canCopy, the single button either copies the number through the presenter
 * or opens MainActivity to activate the wallet.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.di.modules.CardDataBottomSheetModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.components.card_layout.CardLayout;
import com.welvevan.presentation.presenters.VenusCardPresenter;
import com.welvevan.utils.CardNumberUtils;

import views.VenusCardView;

public class CardDataBottomSheet extends BaseBottomSheet implements VenusCardView {
  @BindView(R.id.input_card_number)
  EditText inputCardNumber;

  @BindView(R.id.input_date_expired)
  EditText inputDateExpired;

  @BindView(R.id.input_cvv)
  EditText inputCvv;

  @BindView(R.id.input_cardholder)
  EditText inputCardholder;

  @BindView(R.id.frame_card)
  FrameLayout frameCard;

  @BindView(R.id.btn_copy)
  Button btnCopy;

  @BindView(R.id.view_inputs)
  View viewInputs;

  @BindView(R.id.view_progress)
  View viewProgress;

  @Inject
  VenusCardPresenter presenter;

  private CardLayout cardLayout;

  /**
   * All setup runs in the constructor, so the sheet is fully bound and its presenter started as
   * soon as getInstance returns.
   */
  private CardDataBottomSheet(Context context) {
    super(context, 3);

    initializeDialog();
  }

  public static CardDataBottomSheet getInstance(Context context) {
    return new CardDataBottomSheet(context);
  }

  /**
   * Views are bound before the presenter is injected and started, so any view callback it makes
   * during onCreate finds its fields set.
   */
  private void initializeDialog() {
    setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_card_data, null));
    ButterKnife.bind(this);

    // Builds a child component from a module holding this sheet, which then fills the @Inject
    // presenter field.
    TypiApplication
            .get(getContext())
            .getDataComponent()
            .plus(new CardDataBottomSheetModule(this))
            .inject(this);

    presenter.onCreate();

    inputCvv.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Fires only while the CVV field shows plain text; while a PasswordTransformationMethod is
        // set, text changes (including setText in showCardData) report nothing. The presenter
        // receives the "MESSAGE_CVV" key as it stands.
        if (!(inputCvv.getTransformationMethod() instanceof PasswordTransformationMethod)) {
          AnalyticsEvents.actionInRequisites(AnalyticsEvents.ACTION_REQUISITES_CVV);
          presenter.onGameExecuteClicked("MESSAGE_CVV");
        }
      }
    });
  }

  @Override
  public void copyCardNumber(String number) {
    // The clipboard copy, the confirmation toast and the analytics event happen together on each
    // call from the presenter.
    CardNumberUtils.copyToClipboard(getContext(), number);
    Toast.makeText(getContext(), R.string.card_number_copied, Toast.LENGTH_SHORT).show();
    AnalyticsEvents.actionInRequisites(AnalyticsEvents.ACTION_REQUISITES_COPY);
  }

  @Override
  public void hideProgress() {
    viewProgress.setVisibility(View.GONE);
  }

  @Override
  public void initCardView(String cardNumber, String cardholder) {
    // Full width, with height following the card's own content.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
    );

    cardLayout = new CardLayout(getContext(), cardNumber);
    cardLayout.setLayoutParams(params);
    cardLayout.showCardholder(cardholder);

    // Clearing first stops repeated calls from stacking several cards in the frame.
    frameCard.removeAllViews();
    frameCard.addView(cardLayout);
  }

  @Override
  public void showCardData(AccountCardData accountCardData, boolean canCopy) {
    // Needs cardLayout from initCardView; without it this line throws NullPointerException.
    cardLayout.showCardNumber(accountCardData.getCardData().getCardNumber());
    cardLayout.showCardExpired(accountCardData.getAccountData().getFormattedCardExpiry());
    cardLayout.showCardholder(accountCardData.getAccountData().getCardholderName());

    inputCardNumber.setText(accountCardData.getCardData().getCardNumber());
    inputDateExpired.setText(accountCardData.getAccountData().getFormattedCardExpiry());
    inputCvv.setText(accountCardData.getCardData().getCvv());
    inputCardholder.setText(accountCardData.getAccountData().getCardholderName());

    // When copying is not allowed, the text fields are hidden even though they were filled above.
    viewInputs.setVisibility(canCopy ? View.VISIBLE : View.GONE);

    if (canCopy) {
      btnCopy.setText(R.string.copy_card_number);
      btnCopy.setOnClickListener(v -> presenter.onCopyClicked());

    } else {
      btnCopy.setText(R.string.activate_wallet);
      // The extra is passed as it stands. CLEAR_TOP brings back an existing MainActivity and
      // closes the activities above it, rather than stacking a new one, and then the sheet closes.
      btnCopy.setOnClickListener(v -> {
        AnalyticsEvents.activateTypiPayEvent(AnalyticsEvents.ACTIVATE_TYPI_PAY_FROM_REQUISITES);

        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 370);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);

        dismiss();
      });
    }
  }

  @Override
  public void showError(String message) {
    // A null or empty message falls back to the generic error text.
    if (TextUtils.isEmpty(message))
      message = getContext().getString(R.string.something_went_wrong);

    new AlertDialog.Builder(getContext(), R.style.AppThemeAlertDialog)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, (di, i) -> {
              dismiss();
              di.dismiss();
            })
            .create()
            .show();
  }

  @Override
  public void showProgress() {
    viewProgress.setVisibility(View.VISIBLE);
  }

  public VenusCardPresenter getPresenter() {
    return presenter;
  }
}
