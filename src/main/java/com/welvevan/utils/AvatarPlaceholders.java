/*
 * Builds letter avatars as Drawables for a bare id, a user model or a conversation. Each public
 * entry point derives a one or two letter title and picks a background color from the last
 * character of an id or timestamp. It then passes both to a shared TextDrawable builder whose font
 * size and shape follow the requested ItemLayout. The two-argument overloads default to LIST_ITEM,
 * and color and title rules live in private helpers, so equal ids always get equal colors.
 */
package com.welvevan.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.amulyakhare.textdrawable.TextDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.welvevan.R;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ItemLayout;
import com.welvevan.data.models.UserViewModel;

public class AvatarPlaceholders {

    /**
     * The title is the id's first character as given, not upper-cased, and the id must be
     * non-empty because the color step reads its last character.
     */
    public static Drawable getPlaceholder(Context context, String userId) {
        String title = !TextUtils.isEmpty(userId) ? userId.substring(0, 1) : "";
        int bgColor = getPlaceholderColor(context, userId);
        return getDrawableBuilder(context, R.dimen.ph_small_text_size)
                .buildRound(title, bgColor);
    }

    /**
     * Keeps letters, digits and spaces, trims, then collapses space runs so the later split on " "
     * yields no empty words: "  Mary-Jane  O'Neil " becomes "MaryJane ONeil".
     */
    private static String getCleanName(String sName) {
        StringBuilder sb = new StringBuilder();
        char[] sNameChars = sName.toCharArray();
        for (char sNameChar : sNameChars) {
            if (Character.isLetterOrDigit(sNameChar) || sNameChar == ' ') {
                sb.append(sNameChar);
            }
        }

        return sb.toString().trim().replaceAll(" +", " ");
    }

    /**
     * A last character that is a digit picks slot digit % 5, so ids ending in 2 or 7 share the
     * third color; any other last character falls back to slot 0.
     */
    private static int getPlaceholderColor(Context ctx, String userId) {
        int colorIndex = 0;
        String lastDigit = userId.substring(userId.length() - 1);
        if (Character.isDigit(lastDigit.charAt(0))) {
            colorIndex = Integer.parseInt(lastDigit) % 5;
        }

        return ContextCompat.getColor(ctx, COLORS[colorIndex]);
    }

    /**
     * Takes the first character of the first and last cleaned words, upper-cased: "ann lee smith"
     * gives "AS", "bob" gives "B", and a name with no letters or digits gives "".
     */
    private static String getPlaceholderTitle(String sName) {
        if (sName == null) {
            return "";
        }
        String nameString = getCleanName(sName);
        if (nameString.equals("")) {
            return "";
        }

        String[] titleNames = nameString.split(" ");
        String title;
        switch (titleNames.length) {
            case 0:
                return "";
            case 1:
                title = titleNames[0].substring(0, 1);
                break;
            default:
                title = titleNames[0].substring(0, 1)
                        + titleNames[titleNames.length - 1].substring(0, 1);
        }
        return title.toUpperCase();
    }

    private static String getPlaceholderTitle(UserViewModel userViewModel) {
        String fullName = ChatUtils.getFullName(userViewModel);
        // An empty full name falls back to the id's first character, neither cleaned nor
        // upper-cased.
        return TextUtils.isEmpty(fullName) ? userViewModel.getId().substring(0, 1) : getPlaceholderTitle(fullName);
    }

    /**
     * Indexed by getPlaceholderColor: a last digit of 0 or 5 maps to blue, 1 or 6 to green, 2 or 7
     * to orange, 3 or 8 to purple, and 4 or 9 to red.
     */
    private static int[] COLORS = new int[]{
            R.color.placeholder_blue, R.color.placeholder_green,
            R.color.placeholder_orange, R.color.placeholder_purple, R.color.placeholder_red};

    /**
     * Shared bold typeface, pixel font size from the given dimension resource and text color;
     * callers finish the shape with buildRound or buildRect.
     */
    private static TextDrawable.IShapeBuilder getDrawableBuilder(Context ctx, int dimensionRes) {
        return TextDrawable.builder().beginConfig()
                .useFont(Typeface.DEFAULT_BOLD)
                .fontSize(ctx.getResources().getDimensionPixelSize(dimensionRes))
                .textColor(ContextCompat.getColor(ctx, R.color.phTextColor))
                .endConfig();
    }

    public static Drawable getPlaceholder(Context context, UserViewModel userViewModel, ItemLayout itemLayout) {
        String title = getPlaceholderTitle(userViewModel);
        Drawable drawable;
        int bgColor = getPlaceholderColor(context, userViewModel.getId());

        // DETAIL gets a rectangle and the other layouts a circle; LIST_ITEM and any unlisted
        // layout share the user text size.
        switch (itemLayout) {
            case DETAIL:
                drawable = getDrawableBuilder(context, R.dimen.ph_detail_text_size).buildRect(title, bgColor);
                break;
            case SMALL_ITEM:
                drawable = getDrawableBuilder(context, R.dimen.ph_small_text_size).buildRound(title, bgColor);
                break;
            case LIST_ITEM:
            default:
                drawable = getDrawableBuilder(context, R.dimen.ph_user_text_size).buildRound(title, bgColor);
                break;
        }

        return drawable;
    }

    public static Drawable getPlaceholder(Context context, UserViewModel userViewModel) {
        return getPlaceholder(context, userViewModel, ItemLayout.LIST_ITEM);
    }

    private static String getPlaceholderTitle(Conversation conversation) {
        UserViewModel userViewModel = conversation.getUserViewModel();
        return userViewModel == null ? getPlaceholderTitle(conversation.getName()) : getPlaceholderTitle(userViewModel);
    }

    public static Drawable getPlaceholder(Context context, Conversation conversation, ItemLayout itemLayout) {
        String title = getPlaceholderTitle(conversation);
        // One-to-one chats take their color from the peer id, matching that user's avatar
        // elsewhere, so their user model must be non-null; other types use the creation time's
        // last digit.
        String colorString = ChatType.CHAT == conversation.getType() ? conversation.getUserViewModel().getId() : String.valueOf(conversation.getCreatedAt());
        int bgColor = getPlaceholderColor(context, colorString);
        Drawable drawable;

        switch (itemLayout) {
            case DETAIL:
                drawable = getDrawableBuilder(context, R.dimen.ph_detail_text_size).buildRect(title, bgColor);
                break;
            case SMALL_ITEM:
                drawable = getDrawableBuilder(context, R.dimen.ph_small_text_size).buildRound(title, bgColor);
                break;
            case LIST_ITEM:
            default:
                // LIST_ITEM here uses the chat text size rather than the user text size.
                drawable = getDrawableBuilder(context, R.dimen.ph_chat_text_size).buildRound(title, bgColor);
                break;
        }

        return drawable;
    }

    public static Drawable getPlaceholder(Context context, Conversation conversation) {
        return getPlaceholder(context, conversation, ItemLayout.LIST_ITEM);
    }
}
