/*
 * Extends the base message row with text rendering and a link preview card. showMessage renders
 * the text in steps: it sets the plain text, then initSpan replaces it with a builder where
 * mention tokens become clickable user names and caret-pipe markup becomes clickable deep-link
 * actions, and finally ChatMessageUtils.addLinkPattern runs on the view. bind adds the preview
 * card on top of the base bind but does not render the text itself. The action spans start screens
 * through the item view's context or the adapter's activity.
 */
package com.welvevan.presentation.holders.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.LinkInformationViewModel;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.activities.GooglePayInstructionActivity;
import com.welvevan.presentation.activities.LimitsAndTariffsKzActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.activities.SamsungPayInstructionActivity;
import com.welvevan.presentation.activities.UserDetailActivity;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.FlexboxLayout;
import com.welvevan.presentation.models.DeepLinkAction;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.ChatUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseTextMessageViewHolder extends BaseMessageViewHolder {
    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.frame)
    FlexboxLayout frame;

    @BindView(R.id.view_link_preview)
    CardView lpView;

    @BindView(R.id.txt_title)
    TextView lpTitle;

    @BindView(R.id.txt_description)
    TextView lpDescription;

    @BindView(R.id.txt_url)
    TextView lpUrl;

    @BindView(R.id.image)
    ImageView lpImage;

    /**
     * Context of the item view, used to start activities from the action spans.
     */
    private Context context;

    public BaseTextMessageViewHolder(View view, BaseConversationAdapter adapter) {
        super(view, adapter);
        context = view.getContext();
    }

    /**
     * Resolves a mention id to display text. The session's own user gets the text_you string, and
     * a known user gets a full name or id from ChatUtils. Anyone else, or any id when the user
     * list is null, gets the raw id.
     */
    private String getUserName(String userId) {
        String name = userId;
        AppSession appSession = AppSession.getInstance();
        if (userId.equals(appSession.getUserId())) {
            name = adapter.getActivity().getString(R.string.text_you);
        } else {
            List<UserViewModel> allUsers = appSession.getAllUsers();
            if (allUsers == null) return name;
            for (UserViewModel userViewModel : allUsers) {
                if (userViewModel.getId().equals(userId)) {
                    name = ChatUtils.getFullNameOrId(userViewModel);
                    break;
                }
            }
        }
        return name;
    }

    /**
     * Returns at once for null or empty text, which leaves in place what showMessage already set.
     */
    private void initSpan(ChatMessageViewModel message4) {
        if (TextUtils.isEmpty(message4.getText())) {
            return;
        }
        // Replace "@*+<digits>*" mentions with clickable user names
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A mention is @*+ followed by 8 to 15 digits and a closing *. For example, @*+12345678*
        // gives the id +12345678 once * and @ are stripped.
        Pattern p = Pattern.compile("@\\*\\+(\\d{8,15})\\*");
        Matcher m = p.matcher(message4.getText());
        String nameCurrent = "";
        int end = 0;
        int start;
        boolean first = true;
        // The text is copied in pieces: before each mention, the slice since the previous match
        // end; after the loop, the tail after the last match. For "Hi @*+12345678* ok", the first
        // match starts at 3, so "Hi " and then "@" plus the name are appended, end becomes 15, and
        // " ok" is appended after the loop.
        while (m.find()) {
            String group = m.group().replace("*", "").replace("@", "");
            String userName = getUserName(group);
            // On the first match the builder is still empty, so the match offset equals the
            // builder offset where the name starts.
            if (first) {
                start = m.start();
                ssb.append(message4.getText().substring(0, start));
                ssb.append("@").append(userName);
                first = false;
            } else {
                ssb.append(message4.getText().substring(end, m.start()));
                // Later starts come from the builder, because names that came before may differ in
                // length from the tokens they replaced.
                start = ssb.length();
                ssb.append("@").append(userName);
            }

            // Copied to a final local so this span's click handler keeps this match's id.
            final String phone = group;
            end = m.end();
            nameCurrent = message4.getText().substring(end);

            ClickableSpan clickableSpanReply = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Activity activity = adapter.getActivity();
                    Intent intent = new Intent(activity, UserDetailActivity.class);
                    intent.putExtra("EXTRA_USER_ID", phone);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers the "@" as well as the name, hence the +1.
            ssb.setSpan(clickableSpanReply, start, start + userName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.append(nameCurrent);
        // The builder is empty only when there was no mention, so the original text is used as it
        // is.
        if (ssb.length() == 0) {
            ssb.append(message4.getText());
        }

        // Turn "^text|action|^" markup into clickable actions
        int first1 = 0;
        // Matches are found in this snapshot; each pass removes the match's "^" and its
        // "|action|^" from the live builder, so later matches sit left by what was removed.
        final String data = ssb.toString();
        // The markup is ^label|action|^. Only the label stays visible, and it becomes a clickable
        // span that carries the action name.
        Pattern pattern = Pattern.compile("\\^(.+?)\\|(.+?)\\|\\^");
        Matcher matcher = pattern.matcher(data);
        int removed = 0;

        while (matcher.find()) {
            final String action = matcher.group(2);
            int caretStart = matcher.start() - removed;
            int barStart = matcher.end(1) - removed;
            int barEnd = matcher.end(2) - removed;
            // removed counts the characters already deleted before the next match: one caret plus
            // the "|action|^" tail. For "a ^Pay|card|^ b", caretStart is 2, barStart 6 and barEnd
            // 11, and removed becomes 13-6+1 = 8.
            removed += matcher.end() - matcher.end(1) + 1;
            // Deleting the caret first shifts the bar one place left, so the second delete starts
            // at barStart-1. In the example it removes "|card|^" at indices 5 to 11, leaving "a
            // Pay b".
            ssb.delete(caretStart, caretStart + 1);
            ssb.delete(barStart - 1, barEnd + 1);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View view) {
                    // An action name that DeepLinkAction does not know gives null, and the tap is
                    // ignored.
                    DeepLinkAction linkAction = DeepLinkAction.find(action);
                    if (linkAction == null) return;
                    switch (linkAction) {
                        case card:
                        case share:
                            // These two actions are not handled here; they are pushed to the
                            // client's hyperlink event stream.
                            adapter.getTypiClient().getHyperlinkActionEvents().onNext(linkAction);
                            break;
                        case registration:
                            Intent intent1 = new Intent(context, MainActivity.class);
                            intent1.putExtra("INTENT_TYPE", 352);
                            // CLEAR_TOP closes any activities above an existing MainActivity in
                            // the task before delivering the intent with its INTENT_TYPE extra.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent1);
                            break;
                        case passLiveness:
                            Intent intent2 = new Intent(context, MainActivity.class);
                            intent2.putExtra("INTENT_TYPE", 351);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent2);
                            break;
                        case samsungPay:
                            Intent intentSamsung = new Intent(context, SamsungPayInstructionActivity.class);
                            context.startActivity(intentSamsung);
                            ((Activity) context).overridePendingTransition(R.anim.pull_in_right,
                                    R.anim.push_out_left);
                            break;
                        case goBankSupport:
                            Intent intentWaSupport = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://wa.me/10000000000"));
                            context.startActivity(intentWaSupport);
                            break;
                        case googlePay:
                            Intent intentGoogle = new Intent(context, GooglePayInstructionActivity.class);
                            context.startActivity(intentGoogle);
                            ((Activity) context).overridePendingTransition(R.anim.pull_in_right,
                                    R.anim.push_out_left);
                            break;
                        case limitsTariffs:
                            Intent intentLimit = new Intent(context, LimitsAndTariffsKzActivity.class);
                            context.startActivity(intentLimit);
                            ((Activity) context).overridePendingTransition(R.anim.pull_in_right,
                                    R.anim.push_out_left);
                            break;
                    }
                }
            };
            first1 = caretStart;
            // The span runs from where the caret was to just before where the first bar was, which
            // is exactly the label: 2 to 5, "Pay", in the example.
            ssb.setSpan(clickableSpan, first1, barStart - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is required for taps on a ClickableSpan to reach onClick; the
        // transparent highlight hides the press highlight on the span.
        message.setText(ssb);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setHighlightColor(Color.TRANSPARENT);
    }

    void showMessage(ChatMessageViewModel messageViewModel) {
        // Setting the plain text first means a recycled view never keeps the previous message's
        // text when initSpan returns early.
        message.setText(messageViewModel.getText());
        initSpan(messageViewModel);
        // Runs after initSpan, so it works on the spanned text already in the view.
        ChatMessageUtils.addLinkPattern(message);
    }

    @Override
    public void bind(ChatMessageViewModel message) {
        // The base bind sets messageViewModel and the shared views first; showMessage is not
        // called here.
        super.bind(message);
        drawLinkPreview(message);
    }

    /**
     * A preview stretches the frame to full width and sets its width-ignore flag. Without a
     * preview both are reset, because a recycled holder may still carry the stretched state.
     */
    public void drawLinkPreview(ChatMessageViewModel message) {
        if (message.getLinkInformationViewModel() != null) {
            frame.setWidthIgnore(true);
            frame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            LinkInformationViewModel linkInformationViewModel = message.getLinkInformationViewModel();
            lpTitle.setText(linkInformationViewModel.getTitle());
            lpDescription.setText(linkInformationViewModel.getDescription());
            lpUrl.setText(linkInformationViewModel.getCanonicalUrl());

            if (!TextUtils.isEmpty(linkInformationViewModel.getImage())) {
                Glide.with(adapter.getActivity())
                        .load(linkInformationViewModel.getImage())
                        .into(lpImage);
                lpImage.setVisibility(View.VISIBLE);
            } else {
                lpImage.setVisibility(View.GONE);
            }

            // Captures the preview model, so a click opens the URL of the message bound at that
            // time; the listener is replaced on every bind that has a preview.
            lpView.setOnClickListener(v -> {
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(linkInformationViewModel.getUrl()));
                adapter.getActivity().startActivity(viewIntent);
            });
            lpView.setVisibility(View.VISIBLE);
        } else {
            frame.setWidthIgnore(false);
            frame.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lpView.setVisibility(View.GONE);
        }
    }
}
