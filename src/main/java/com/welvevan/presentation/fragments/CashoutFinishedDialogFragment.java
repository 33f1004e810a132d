/*
 * Shown after a cash-out, this dialog lets the user optionally save the card under a name. The
 * card number and bank id travel in the fragment arguments and are read back in onCreate. The
 * checkbox switches the button between a plain OK and a Save that needs a non-empty name. Saving
 * calls SavePresenter.addToSaved with a BankCard, while done, a view callback, notifies the
 * OnDoneListener and closes the dialog. The listener is either set by newInstance or, after
 * recreation, taken from the host activity.
 */
package com.welvevan.presentation.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.data.models.BankCard;
import com.welvevan.di.modules.CashoutFinishedModule;
import com.welvevan.presentation.presenters.SavePresenter;

import views.CashoutFinishedView;

public class CashoutFinishedDialogFragment extends BaseDialogFragment implements CashoutFinishedView {
  private static final String EXTRA_CARD_NUMBER = "EXTRA_CARD_NUMBER";
  private static final String EXTRA_BANK_ID = "EXTRA_BANK_ID";

  @Inject
  SavePresenter presenter;

  // views

  @BindView(R.id.txt_description)
  TextView txtDescription;

  @BindView(R.id.txt_done)
  TextView txtDone;

  @BindView(R.id.input_saved)
  EditText inputSaved;

  /**
   * Not kept in the arguments, so it is lost when the framework recreates the fragment; onCreate
   * then falls back to the activity.
   */
  private OnDoneListener onDoneListener;

  private String cardNumber;
  private String bankId;
  /**
   * Mirrors the checkbox state and decides in onDoneClicked whether to save or just finish.
   */
  private boolean savedChecked;

  /**
   * The framework uses this constructor when it recreates the fragment; cardNumber and bankId come
   * back from the arguments, and the done listener from a host activity that implements it.
   */
  @SuppressWarnings("unused")
  public CashoutFinishedDialogFragment() {
  }

  public static CashoutFinishedDialogFragment newInstance(String cardNumber, String bankId, OnDoneListener onDoneListener) {
    CashoutFinishedDialogFragment fragment = new CashoutFinishedDialogFragment(cardNumber, bankId);
    fragment.setOnDoneListener(onDoneListener);

    return fragment;
  }

  @OnCheckedChanged(R.id.chb_saved)
  void chbSavedCheckedChanged(boolean checked) {
    // The input and the button label switch together: checked shows the name field with Save,
    // unchecked hides it with OK.
    savedChecked = checked;

    if (checked) {
      inputSaved.setVisibility(View.VISIBLE);
      txtDone.setText(R.string.save);
    } else {
      inputSaved.setVisibility(View.GONE);
      txtDone.setText(R.string.ok);
    }
  }

  @Override
  public void done() {
    // A null listener is allowed; the dialog still closes.
    if (onDoneListener != null)
      onDoneListener.onDone();

    // dismissAllowingStateLoss avoids an IllegalStateException if this runs after the host has
    // saved its state, for example from a late presenter callback.
    dismissAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      cardNumber = getArguments().getString(EXTRA_CARD_NUMBER);
      bankId = getArguments().getString(EXTRA_BANK_ID);
    }
    // An explicitly set listener wins; the activity is used only when none was set and it
    // implements the interface.
    if (onDoneListener == null && getActivity() instanceof OnDoneListener)
      onDoneListener = (OnDoneListener) getActivity();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_dialog_cashout_finished, container, false);

    // A transparent window background and no title leave only the layout's own shape visible.
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    // Not cancellable, so back presses and outside taps do not close it; only done does.
    setCancelable(false);

    return v;
  }

  @OnClick(R.id.txt_done)
  void onDoneClicked() {
    // With saving chosen, an empty name stops here with a toast; otherwise the presenter is asked
    // to save, and this method does not close the dialog itself.
    if (savedChecked) {
      String name = inputSaved.getText().toString();

      if (TextUtils.isEmpty(name)) {
        Toast.makeText(requireContext(), R.string.enter_name, Toast.LENGTH_SHORT).show();
        return;
      }

      presenter.addToSaved(new BankCard(cardNumber, name, bankId));
    } else {
      done();
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // 90% of the screen width; for example, a 1080 px wide screen gives 972 px.
    int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.9);

    getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected void resolveDependencies() {
    super.resolveDependencies();

    getDataComponent()
            .plus(new CashoutFinishedModule(this))
            .inject(this);
  }

  public void setOnDoneListener(OnDoneListener onDoneListener) {
    this.onDoneListener = onDoneListener;
  }

  /**
   * Storing the values as arguments rather than fields lets them survive recreation through the
   * no-argument constructor.
   */
  public CashoutFinishedDialogFragment(String cardNumber, String bankId) {
    Bundle args = new Bundle();
    args.putString(EXTRA_CARD_NUMBER, cardNumber);
    args.putString(EXTRA_BANK_ID, bankId);
    setArguments(args);
  }

  @Override
  public SavePresenter getPresenter() {
    return presenter;
  }

  public interface OnDoneListener {
    void onDone();
  }
}
