/*
 * Builds a card view by choosing one of six layouts from a layout type and a country code. It
 * inflates that layout into this FrameLayout and then binds its card and text views. Callers can
 * then fill in the holder, the expiry date and a number split into four groups. Inflation must
 * come before binding because the binder looks the views up inside the inflated tree.
 */
package com.welvevan.presentation.components.card_layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;

public class CardLayout extends FrameLayout {

    /**
     * Uses the Full layout type.
     */
    public CardLayout(Context context, String countryCode) {
        this(context, countryCode, CardLayoutType.Full);
    }

    public CardLayout(Context context, String countryCode, CardLayoutType cardLayoutType) {
        super(context);

        init(context, countryCode, cardLayoutType);
    }

    /**
     * These bound fields stay null until init has inflated and bound them, so the show and set
     * methods are usable only once a constructor has returned.
     */
    @BindView(R.id.card_view)
    CardView cardView;

    @BindView(R.id.txt_cardholder)
    TextView txtCardholder;

    @BindView(R.id.txt_card_expired)
    TextView txtCardExpired;

    @BindView(R.id.txt_card_one)
    TextView txtCardOne;

    @BindView(R.id.txt_card_two)
    TextView txtCardTwo;

    @BindView(R.id.txt_card_three)
    TextView txtCardThree;

    @BindView(R.id.txt_card_four)
    TextView txtCardFour;

    /**
     * Both arguments must be non-null, because switching on a null enum or String throws. Any
     * country code other than "KZ" falls to the default layout of the chosen type. For example,
     * ("RU", Small) inflates layout_card_small_typi.
     */
    private void init(Context context, String countryCode, CardLayoutType cardLayoutType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (cardLayoutType) {
            case Full:
                switch (countryCode){
                    case "KZ":
                        inflater.inflate(R.layout.layout_card_full_kz, this, true);
                        break;
                    default:
                        inflater.inflate(R.layout.layout_card_full_typi, this, true);
                        break;
                }
                break;
            case Small:
                switch (countryCode){
                    case "KZ":
                        inflater.inflate(R.layout.layout_card_small_kz, this, true);
                        break;
                    default:
                        inflater.inflate(R.layout.layout_card_small_typi, this, true);
                        break;
                }
                break;
            case Message:
                switch (countryCode){
                    case "KZ":
                        inflater.inflate(R.layout.layout_card_message_kz, this, true);
                        break;
                    default:
                        inflater.inflate(R.layout.layout_card_message_typi, this, true);
                        break;
                }
                break;
        }

        // Binding comes after the switch so that the ids exist in the inflated tree; a layout
        // lacking any bound id fails here.
        ButterKnife.bind(this);
    }

    public CardView getCardView() {
        return cardView;
    }

    /**
     * All four number groups get the same unit and size so they stay uniform.
     */
    public void setCardNumberTextSize(int unit, float size){
        txtCardOne.setTextSize(unit, size);
        txtCardTwo.setTextSize(unit, size);
        txtCardThree.setTextSize(unit, size);
        txtCardFour.setTextSize(unit, size);
    }

    public void showCardExpired(String cardExpired) {
        txtCardExpired.setText(cardExpired);
    }

    public void showCardInfo(String cardHolder, String cardNumber) {
        showCardholder(cardHolder);
        showCardNumber(cardNumber);
    }

    /**
     * Only a 16-character number is shown, split into four groups of four; any other length leaves
     * the groups as they were. For "4000123456789010" the groups become "4000", "1234", "5678" and
     * "9010".
     */
    public void showCardNumber(String cardNumber) {
        if (cardNumber.length() == 16) {
            txtCardOne.setText(cardNumber.substring(0, 4));
            txtCardTwo.setText(cardNumber.substring(4, 8));
            txtCardThree.setText(cardNumber.substring(8, 12));
            txtCardFour.setText(cardNumber.substring(12, 16));
        }
    }

    public void showCardholder(String cardholder) {
        txtCardholder.setText(cardholder);
    }
}
