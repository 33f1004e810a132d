/*
 * Inflates a full or small certificate layout into this FrameLayout, binds its views, and fills
 * them from a chat message's obterel data and the application session. showCertificateData sets
 * the parties according to whether the message is the current user's own. It then looks up the
 * coin by the message's code to set the coin's name and icon. calculatePrice multiplies two
 * numeric strings and touches no view.
 */
package com.welvevan.presentation.components.certificate_layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Coin;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.ObterelFormatter;

/**
 * Shows a obterel certificate from a chat message: amount, price, sender, recipient and coin.
 */
public class CertificateLayout extends FrameLayout {

    public CertificateLayout(Context context) {
        this(context, CertificateLayoutType.Full);
    }

    public CertificateLayout(Context context, CertificateLayoutType certificateLayoutType) {
        super(context);

        init(context, certificateLayoutType);
    }

    @BindView(R.id.iconIv)
    ImageView iconIv;

    @BindView(R.id.nameTv)
    TextView nameTv;

    @BindView(R.id.countTv)
    TextView countTv;

    @BindView(R.id.priceTv)
    TextView priceTv;

    @BindView(R.id.toTv)
    TextView toTv;

    @BindView(R.id.fromTv)
    TextView fromTv;

    /**
     * Binding follows inflation, so each layout must contain every bound id.
     */
    private void init(Context context, CertificateLayoutType certificateLayoutType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Full inflates its own layout; Small and Message share the small one.
        switch (certificateLayoutType) {
            case Full:
                inflater.inflate(R.layout.layout_certificate_full, this, true);
                break;
            case Small:
            case Message:
                inflater.inflate(R.layout.layout_certificate_small, this, true);
                break;
        }

        ButterKnife.bind(this);
    }

    /**
     * Converts both strings with ObterelFormatter.safeGetDoubleValue and returns their product,
     * boxed as a Double. If they convert to 2.5 and 4.0, the result is 10.0.
     */
    public Double calculatePrice(String USDPerThousand, String count){
        double valueK = ObterelFormatter.safeGetDoubleValue(USDPerThousand);
        double valueCount = ObterelFormatter.safeGetDoubleValue(count);

       return valueK * valueCount;
    }

    /**
     * Returns early, leaving every view unchanged, when the obterel data or its code is
     * missing.
     */
    public void showCertificateData(ChatMessageViewModel message, UserViewModel recipient){
        if(message.getObterelInformationViewModel() == null
                || message.getObterelInformationViewModel().getCode() == null)
            return;

        // Amount and code are joined by one space, so amount 5 with code X shows "5 X".
        countTv.setText(
                message.getObterelInformationViewModel().getAmount()
                        + " " + message.getObterelInformationViewModel().getCode()
        );

        // The usd value is shown as given, with only a dollar sign prefixed and no number
        // formatting.
        priceTv.setText("$" + message.getObterelInformationViewModel().getUsd());

        // For the current user's own message the other party is the recipient; otherwise the roles
        // swap and the other party is shown as sender. Both fields show ids rather than names.
        if (ChatMessageUtils.isOwnTextMessage(AppSession.getInstance(), message)) {
            toTv.setText(recipient.getId());
            fromTv.setText(AppSession.getInstance().getUserId());
        } else {
            toTv.setText(AppSession.getInstance().getUserId());
            fromTv.setText(recipient.getId());
        }

        // The coin comes from the session's lookup by code. When nothing matches, the method
        // returns with count, price and parties already set, but name and icon unchanged.
        Coin coin = AppSession.getInstance()
                        .getObterelViewModelByCode(
                                message.getObterelInformationViewModel().getCode()
                        );

        if(coin == null)
            return;

        nameTv.setText(coin.getName());

        // Both callbacks are empty, so the success or failure of the icon load changes nothing
        // else in the view.
        ImageLoader.loadImageWithListener(iconIv, coin.getIcon(), new ImageLoader.LoadResultListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
