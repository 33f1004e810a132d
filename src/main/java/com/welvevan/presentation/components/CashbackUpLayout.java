/*
 * A compound view that inflates its cashback layout into itself, binds the child views, and fills
 * them with text in which a part marked by '#' characters is coloured, bolded or made clickable.
 * After construction the caller picks one mode: setCardUser, setCardless or setCashbackUp. Each
 * mode shows or hides the intro texts, the instruction block and the activate button. setCardUser
 * also sets a flag that stops showCashbackCategories from revealing the categories list, so
 * categories loaded later stay hidden for card users. The activate button first opens the
 * instruction screen; setCardless replaces that click handler with navigateActivate.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.activities.CashbackUpInstructionActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.adapters.CashbackCategoryAdapter;

import java.util.List;

public class CashbackUpLayout extends LinearLayout {
    @BindView(R.id.text_view_0)
    TextView textView0;
    @BindView(R.id.text_view_1)
    TextView textView1;
    @BindView(R.id.text_view_2)
    TextView textView2;
    @BindView(R.id.text_view_3)
    TextView textView3;
    @BindView(R.id.text_view_4)
    TextView textView4;
    @BindView(R.id.text_view_5)
    TextView textView5;
    @BindView(R.id.text_view_6)
    TextView textView6;
    @BindView(R.id.text_view_7)
    TextView textView7;
    @BindView(R.id.text_view_8)
    TextView textView8;
    @BindView(R.id.view_instruction)
    View viewInstruction;
    @BindView(R.id.btn_activate)
    TextView viewActivate;
    @BindView(R.id.text_view_cashback)
    TextView textViewCashback;
    @BindView(R.id.view_cashback_categories)
    View viewCashbackCategories;
    /**
     * Set only by setCardUser and never cleared; while true, showCashbackCategories fills the
     * adapter but leaves the list hidden.
     */
    private boolean isInstructionActivity = false;
    /**
     * Created once in initializeView and reused; showCashbackCategories only pushes new items into
     * it.
     */
    private CashbackCategoryAdapter categoriesAdapter;

    /**
     * Both constructors do all their setup through initializeView, so each view starts in the
     * standard mode.
     */
    public CashbackUpLayout(Context context) {
        super(context);
        initializeView();
    }

    public CashbackUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    /**
     * Colours, and optionally bolds, the span marked by '#' characters and returns the text with
     * every '#' removed. The text must contain a '#': with none, end is -2, and setSpan rejects a
     * span that ends before it starts.
     */
    private SpannableString formatText(String text, int colorId, boolean isBold) {
        // Both offsets are shifted back by one. For "ab#cd#", the first '#' is at 2 and the last
        // at 5, so start is 1 and end is 4; the stripped text "abcd" is styled from index 1 to 4.
        int start = text.indexOf("#") - 1;
        int end = text.lastIndexOf("#") - 1;
        // Clamping covers a '#' at index 0, which would otherwise give start -1.
        if (start < 0) {
            start = 0;
        }
        text = text.replace("#", "");

        SpannableString spantableString = new SpannableString(text);
        spantableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorId)), start, end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (isBold) {
            spantableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spantableString;
    }

    private String getString(int id) {
        return getContext().getString(id);
    }

    private void initializeView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated children direct children of this LinearLayout,
        // so findViewById and ButterKnife can find them.
        inflater.inflate(R.layout.layout_cashback_up, this, true);

        // Must follow inflation, because binding looks up each annotated id among the children
        // that were just added.
        ButterKnife.bind(this);
        // This default handler logs the click and opens the instruction screen; setCardless later
        // replaces it.
        viewActivate.setOnClickListener(v -> {
            AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_GUIDE_CASHBACK_UP, AnalyticsEvents.CARDHOLDERS);
            onCashbackUpClicked();
        });

        // Standard-mode texts; the mode setters overwrite or hide these views.
        textView0.setText(getString(R.string.cashback_up_text_0_standard));
        setClickableText(textView1, getString(R.string.cashback_up_text_1_standard), R.color.colorAccent, true);
        setClickableText(textView3, getString(R.string.cashback_up_text_3), R.color.colorAccent, true);

        viewInstruction.setVisibility(GONE);

        // item_1 and item_3 are included rows that reuse the same child ids, so each lookup starts
        // from its own row.
        TextView item1Name = (TextView) findViewById(R.id.item_1).findViewById(R.id.txt_name);
        TextView item3Name = (TextView) findViewById(R.id.item_3).findViewById(R.id.txt_name);

        TextView item1Name1 = (TextView) findViewById(R.id.item_1).findViewById(R.id.txt_percent);
        TextView item3Name3 = (TextView) findViewById(R.id.item_3).findViewById(R.id.txt_percent);

        item1Name.setText(R.string.guaranteed_cashback);
        item1Name1.setText(R.string.per_cent1);

        item3Name.setText(R.string.max_size_cashback);
        item3Name3.setText(R.string.per_cent5);

        // The categories block lists what showCashbackCategories hands the adapter.
        categoriesAdapter = new CashbackCategoryAdapter(getContext(), 0);
        ((RecyclerView) viewCashbackCategories).setAdapter(categoriesAdapter);
    }

    /**
     * Sets text on a view, with the part between two '#' markers shown in the given colour
     * (optionally bold) and opening an external store page when tapped. It expects exactly two
     * markers: with only one, end falls before start.
     */
    private void setClickableText(TextView textView, String text, int colorId, boolean isBold) {
        // Removing the first '#' shifts the later characters left by one, so only end needs the
        // -1. For "Get #app# now", start is 4 and end is 8 - 1 = 7, which covers "app" in "Get app
        // now".
        int start = text.indexOf("#");
        int end = text.lastIndexOf("#") - 1;
        text = text.replace("#", "");

        SpannableStringBuilder spantableString = new SpannableStringBuilder(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), colorId));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google" +
                        ".com/store/apps/details?id=kz.rbk.individual&hl=ru&gl=US&pli=1"));
                getContext().startActivity(intent);
            }
        };
        spantableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            spantableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spantableString);
        // Without a link movement method, a ClickableSpan never receives taps; the transparent
        // highlight stops the tapped span from flashing a selection colour.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Logs the event, then returns to MainActivity with an INTENT_TYPE extra that MainActivity
     * reads.
     */
    public void navigateActivate() {
        AnalyticsEvents.activateTypiPayEvent(AnalyticsEvents.FINANCE_LIMITS_AND_TARIFFS);
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", 370);
        // If MainActivity is already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    public void onCashbackUpClicked() {
        Intent intent = new Intent(getContext(), CashbackUpInstructionActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Instruction mode: hides the intro, the cashback text, the categories and the button, and
     * shows the instruction block. The flag keeps a later showCashbackCategories call from showing
     * the list again.
     */
    public void setCardUser() {
        isInstructionActivity = true;
        textView0.setVisibility(View.GONE);
        textView1.setVisibility(View.GONE);
        viewCashbackCategories.setVisibility(View.GONE);

        textViewCashback.setVisibility(View.GONE);
        viewActivate.setVisibility(View.GONE);
        viewInstruction.setVisibility(VISIBLE);
    }

    /**
     * Swaps in the cardless intro and resets the clickable line. It relabels the button and points
     * it at navigateActivate in place of the instruction screen.
     */
    public void setCardless() {
        textView0.setText(getString(R.string.cashback_up_text_0_cardless));
        setClickableText(textView1, getString(R.string.cashback_up_text_1_standard), R.color
                .colorAccent, true);

        viewInstruction.setVisibility(GONE);
        viewActivate.setText(R.string.activate_wallet);
        viewActivate.setVisibility(VISIBLE);
        viewActivate.setOnClickListener(v -> navigateActivate());
    }

    /**
     * Uses the "up" string in the first text view and hides the clickable line, the instructions
     * and the button.
     */
    public void setCashbackUp() {
        textView0.setText(getString(R.string.cashback_up_text_1_up));
        textView1.setVisibility(View.GONE);
        viewInstruction.setVisibility(View.GONE);
        viewActivate.setVisibility(View.GONE);
    }

    /**
     * Shows "prefix + name + ," and styles only the name.
     */
    public void showCardholder(String name) {
        String before = getString(R.string.cashback_up_cardholder);
        int start = before.length();
        // With a 5-character prefix and a 3-character name, the span runs from 5 to 8, so the
        // trailing comma stays unstyled.
        int end = name.length() + start;
        String finalName = before + name + ",";

        SpannableString spannableString = new SpannableString(finalName);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        textView2.setText(spannableString);
        textView2.setVisibility(VISIBLE);
    }

    /**
     * The list is updated in every mode, but it is made visible only when instruction mode has not
     * been set.
     */
    public void showCashbackCategories(List<CashbackCategory> categories) {
        categoriesAdapter.updateItems(categories);
        if (!isInstructionActivity) {
            viewCashbackCategories.setVisibility(VISIBLE);
        }
    }
}
