/*
 * Persists one-time UI hint flags and a few visit counters in a private SharedPreferences file
 * that is opened lazily on first access. Each flag has a boolean getter that defaults to false and
 * a setter that writes through apply, so a new value can be read at once and reaches disk in the
 * background. The three entrance counters and the game dialog value are ints instead of flags.
 * Saved entries live under the key strings below, so changing a string value orphans what earlier
 * runs stored.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

public class TooltipPreferences {
    /**
     * Name of the backing file; changing it starts from an empty store, so every flag reads false
     * and every counter reads its default.
     */
    private static final String PREF_NAME = "TYPI_PREF_NAME";
    private static final String KEY_ATAIX_TOOLTIP_SHOWN = "KEY_ATAIX_TOOLTIP_SHOWN";
    private static final String KEY_CRYPTO_TOOLTIP_SHOWN = "KEY_CRYPTO_TOOLTIP_SHOWN";
    private static final String KEY_DYNAMIC_ENV = "KEY_DYNAMIC_ENV";
    private static final String KEY_GAME_DIALOG_SHOWN = "KEY_GAME_DIALOG_SHOWN";
    /**
     * From here the key values are camelCase rather than upper-case; only the string value matters
     * for stored data, not the constant's name.
     */
    private static final String KEY_SUPPORT_FAQ_SHOWN = "faqShown";
    private static final String KEY_SUPPORT_CASHBACK_SHOWN = "cashbackSupportShown";
    private static final String KEY_FINANCE_CARDLESS_LIMITS = "cardlessLimitsShown";
    private static final String KEY_FINANCE_CARD_LIMITS = "cardLimitsShown";
    private static final String KEY_FINANCE_CARDLESS_REQUISITES = "cardlessRequisitesShown";
    private static final String KEY_FINANCE_CARD_REQUISITES = "cardRequisitesShown";
    private static final String KEY_FINANCE_CARDLESS_ACTIVATE = "cardlessActivateShown";
    private static final String KEY_FINANCE_CARD_TOPUP = "cardTopUpShown";
    private static final String KEY_FINANCE_CARDLESS_GOOGLE = "cardlessGoogleShown";
    private static final String KEY_FINANCE_CARD_GOOGLE = "cardGoogleShown";
    private static final String KEY_CHATS_MONEY_SHOWN = "moneyShown";
    private static final String KEY_CHATS_STOCK_SHOWN = "chatStockShown";
    private static final String KEY_CHATS_CRYPTO_SHOWN = "chatCryptoShown";
    private static final String KEY_CONTACTS_CONTACT = "contactShown";
    private static final String KEY_CHATS_CLIP_SHOWN = "clipShown";
    private static final String KEY_CONTACTS_ENTRANCE_COUNTER = "contactsEntranceCounter";
    private static final String KEY_FINANCE_ENTRANCE_COUNTER = "financeEntranceCounter";
    private static final String KEY_SUPPORT_ENTRANCE_COUNTER = "supportEntranceCounter";

    /**
     * Defaults the counter getters return until a value has been saved.
     */
    private static final int contactListEntranceCounter = 0;
    private static final int financeEntranceCounter = 0;
    private static final int supportEntranceCounter = 0;

    /**
     * Kept only so getPreferences can open the store on first use.
     */
    private final Context context;
    /**
     * Null until the first getPreferences call, then reused for every read and edit.
     */
    private SharedPreferences preferences;

    public TooltipPreferences(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        // The first call opens the store with MODE_PRIVATE, so other apps cannot read it; later
        // calls return the cached instance.
        if (null == preferences)
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        return preferences;
    }

    public int getContactsListEntranceCounter() {
        // Returns 0 until setContactsListEntranceCounter stores a value.
        return getPreferences().getInt(KEY_CONTACTS_ENTRANCE_COUNTER, contactListEntranceCounter);
    }

    public int getFinanceEntranceCounter() {
        return getPreferences().getInt(KEY_FINANCE_ENTRANCE_COUNTER, financeEntranceCounter);
    }

    public int getSupportEntranceCounter() {
        return getPreferences().getInt(KEY_SUPPORT_ENTRANCE_COUNTER, supportEntranceCounter);
    }

    public boolean isAtaixTooltipShown() {
        // False means either that the key was never written or that it was set to false; callers
        // cannot tell the two apart.
        return getPreferences().getBoolean(KEY_ATAIX_TOOLTIP_SHOWN, false);
    }

    /**
     * Card and cardless variants use separate keys, so marking one as shown leaves the other
     * unset.
     */
    public boolean isCardGoogleTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARD_GOOGLE, false);
    }

    public boolean isCardLimitsTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARD_LIMITS, false);
    }

    public boolean isCardRequisitesTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARD_REQUISITES, false);
    }

    public boolean isCardTopUpTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARD_TOPUP, false);
    }

    public boolean isCardlessActivateTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARDLESS_ACTIVATE, false);
    }

    public boolean isCardlessGoogleTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARDLESS_GOOGLE, false);
    }

    public boolean isCardlessLimitsTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARDLESS_LIMITS, false);
    }

    public boolean isCardlessRequisitesTooltipShown() {
        return getPreferences().getBoolean(KEY_FINANCE_CARDLESS_REQUISITES, false);
    }

    /**
     * Support hints use the faqShown and cashbackSupportShown keys, independent of the finance and
     * chat keys.
     */
    public boolean isCashbackSupportTipShown() {
        return getPreferences().getBoolean(KEY_SUPPORT_CASHBACK_SHOWN, false);
    }

    public boolean isChatCryptoTooltipShown() {
        return getPreferences().getBoolean(KEY_CHATS_CRYPTO_SHOWN, false);
    }

    public boolean isChatStockTooltipShown() {
        return getPreferences().getBoolean(KEY_CHATS_STOCK_SHOWN, false);
    }

    public boolean isClipTooltipShown() {
        return getPreferences().getBoolean(KEY_CHATS_CLIP_SHOWN, false);
    }

    /**
     * The getter spells ToolTip while the setter spells Tooltip; both use KEY_CONTACTS_CONTACT.
     */
    public boolean isContactToolTipShown() {
        return getPreferences().getBoolean(KEY_CONTACTS_CONTACT, false);
    }

    public boolean isCryptoTooltipShown() {
        return getPreferences().getBoolean(KEY_CRYPTO_TOOLTIP_SHOWN, false);
    }

    public boolean isFaqSupportTipShown() {
        return getPreferences().getBoolean(KEY_SUPPORT_FAQ_SHOWN, false);
    }

    /**
     * Despite its boolean-style name, this returns an int; -1 means nothing is stored, so 0 is a
     * distinct saved value.
     */
    public int isGameDialogTooltipShown() {
        return getPreferences().getInt(KEY_GAME_DIALOG_SHOWN, -1);
    }

    public boolean isMoneyTooltipShown() {
        return getPreferences().getBoolean(KEY_CHATS_MONEY_SHOWN, false);
    }

    public void setAtaixTooltipShown(boolean shown) {
        // Each setter opens its own editor and applies one key; apply updates the in-memory copy
        // immediately and writes the file asynchronously without reporting disk errors.
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_ATAIX_TOOLTIP_SHOWN, shown);
        editor.apply();
    }

    public void setCardGoogleTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARD_GOOGLE, shown);
        editor.apply();
    }

    public void setCardLimitsTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARD_LIMITS, shown);
        editor.apply();
    }

    public void setCardRequisitesTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARD_REQUISITES, shown);
        editor.apply();
    }

    public void setCardTopUpTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARD_TOPUP, shown);
        editor.apply();
    }

    public void setCardlessActivateTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARDLESS_ACTIVATE, shown);
        editor.apply();
    }

    /**
     * Passing false here, as with every boolean setter, makes the matching getter return false
     * again, just as for an unset key.
     */
    public void setCardlessGoogleTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARDLESS_GOOGLE, shown);
        editor.apply();
    }

    public void setCardlessLimitsTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARDLESS_LIMITS, shown);
        editor.apply();
    }

    public void setCardlessRequisitesTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_FINANCE_CARDLESS_REQUISITES, shown);
        editor.apply();
    }

    public void setCashbackSupportTipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_SUPPORT_CASHBACK_SHOWN, shown);
        editor.apply();
    }

    public void setChatCryptoTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_CHATS_CRYPTO_SHOWN, shown);
        editor.apply();
    }

    public void setChatStockTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_CHATS_STOCK_SHOWN, shown);
        editor.apply();
    }

    public void setClipTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_CHATS_CLIP_SHOWN, shown);
        editor.apply();
    }

    public void setContactTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_CONTACTS_CONTACT, shown);
        editor.apply();
    }

    /**
     * Stores the value as given, with no increment or bounds check, so negative values are kept
     * and returned by the getter.
     */
    public void setContactsListEntranceCounter(int counter) {
        var editor = getPreferences().edit();

        editor.putInt(KEY_CONTACTS_ENTRANCE_COUNTER, counter);
        editor.apply();
    }

    public void setCryptoTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_CRYPTO_TOOLTIP_SHOWN, shown);
        editor.apply();
    }

    public void setFaqSupportTipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_SUPPORT_FAQ_SHOWN, shown);
        editor.apply();
    }

    public void setFinanceEntranceCounter(int counter) {
        var editor = getPreferences().edit();

        editor.putInt(KEY_FINANCE_ENTRANCE_COUNTER, counter);
        editor.apply();
    }

    /**
     * Stores a count, not a flag, to be read back through isGameDialogTooltipShown, whose default
     * is -1.
     */
    public void setGameDialogTooltipShown(int count) {
        var editor = getPreferences().edit();

        editor.putInt(KEY_GAME_DIALOG_SHOWN, count);
        editor.apply();
    }

    public void setMoneyTooltipShown(boolean shown) {
        var editor = getPreferences().edit();

        editor.putBoolean(KEY_CHATS_MONEY_SHOWN, shown);
        editor.apply();
    }

    /**
     * Like the other counter setters, this overwrites the stored value, so any increment has to
     * happen before the call.
     */
    public void setSupportEntranceCounter(int counter) {
        var editor = getPreferences().edit();

        editor.putInt(KEY_SUPPORT_ENTRANCE_COUNTER, counter);
        editor.apply();
    }
}
