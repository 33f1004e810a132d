package com.welvevan;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

/** The demo exchanges' screens as the tests use them: a trade through the trade sheet, and the market's side. */
public final class Exchanges {

    private Exchanges() {
    }

    /** Buys or sells all through the trade sheet the button opens; returns the receipt's intent. */
    public static Intent trade(FragmentActivity info, int button) throws Exception {
        View sheet = sheet(info, button);
        sheet.findViewById(R.id.buy_all).performClick();
        firstButton(sheet).performClick();
        return AppStart.awaitStarted(info);
    }

    /** The trade sheet the button opens. */
    public static View sheet(FragmentActivity info, int button) throws Exception {
        FragmentManager fragments = info.getSupportFragmentManager();
        SignIn.await(() -> {
            // the sheet opens once the asset and the wallet have loaded
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the screens' delays run on the main looper's clock
            info.findViewById(button).performClick();
            fragments.executePendingTransactions();
            return fragments.findFragmentByTag("TradeBottomSheet");
        });
        return fragments.findFragmentByTag("TradeBottomSheet").requireView();
    }

    /** The market's side: the asset's price ("coin" or "stock" market) moves by the factor. */
    public static void marketMove(String market, String code, double factor) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + "/stub/market-move").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"market\": \"" + market + "\", \"code\": \"" + code + "\", \"factor\": " + factor + "}").getBytes(StandardCharsets.UTF_8));
        }
        connection.getInputStream().close();
    }

    /** The view under the given one that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The trade sheet's trade button (bound by the layout's binding, it has no id). */
    public static View firstButton(View view) {
        if (view instanceof Button) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
