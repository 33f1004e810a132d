/*
 * View binding for the crypto game success screen. inflate creates the layout, and bind looks up
 * the confirm button, instruction text, Lottie animation and title under a ScrollView root. The
 * lookups run in a fixed order and stop at the first absent view, whose resource name goes into
 * the thrown exception.
 */
package com.welvevan.crypto_exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.crypto_exchange.LayoutIds;
import com.welvevan.crypto_exchange.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * پیاده‌سازی ViewBinding برای لایه `fragment_crypto_game_success`.
 */
public final class CryptoGameSuccessBinding {
    /** ریشه لایه. */
    private final ScrollView rootView;
    /** دکمه تایید. */
    public final Button confirm;
    /** توضیحات موفقیت. */
    public final TextView instruction;
    /** نمای انیمیشن موفقیت. */
    public final LottieAnimationView lottieSuccess;
    /** عنوان موفقیت‌آمیز بودن. */
    public final TextView subscribeTitle;

    private CryptoGameSuccessBinding(ScrollView rootView, Button confirm, TextView instruction,
                                     LottieAnimationView lottieSuccess, TextView subscribeTitle) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.instruction = instruction;
        this.lottieSuccess = lottieSuccess;
        this.subscribeTitle = subscribeTitle;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * پر کردن نما.
     */
    public static CryptoGameSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * پر کردن نما با والد مشخص.
     */
    public static CryptoGameSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated unattached so the layout root is returned. When attachToParent is true it is
        // added to parent here, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.fragment_crypto_game_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * اتصال نماها به فیلدها.
     */
    public static CryptoGameSuccessBinding bind(View rootView) {
        // id always holds the id of the view being sought, so after a failed lookup it names that
        // view. For example, if confirm and instruction resolve but lottie_success does not, id is
        // ViewIds.lottie_success when the exception is built.
        int id = ViewIds.confirm;
        Button confirm = (Button) ViewBindings.findChildViewById(rootView, id);
        if (confirm != null) {
            id = ViewIds.instruction;
            TextView instruction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (instruction != null) {
                id = ViewIds.lottie_success;
                LottieAnimationView lottieSuccess = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (lottieSuccess != null) {
                    id = ViewIds.subscribe_title;
                    TextView subscribeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subscribeTitle != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // ScrollView.
                        return new CryptoGameSuccessBinding((ScrollView) rootView, confirm,
                                instruction, lottieSuccess, subscribeTitle);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Gives the root as a ScrollView, the same object getRoot returns as a View.
     */
    public ScrollView getRootScroll() {
        return rootView;
    }
}
