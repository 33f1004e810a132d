/*
 * Turns user actions into Amplitude analytics events. A caller passes a string, usually one of the
 * constants here but sometimes a coin or stock name, to a static helper. The helper wraps that
 * string in a new JSONObject under a key the helper fixes and sends it under a fixed event name
 * through Amplitude's shared instance. No state is kept between calls; the only shared state is
 * the Amplitude singleton and the public static strings, which are not final. Many constants hold
 * the same text, so the event name and the key, not the value, tell the sources apart.
 */
package com.welvevan.domain;

import org.json.JSONException;
import org.json.JSONObject;
import com.amplitude.api.Amplitude;

/**
 * Holds the event-parameter values and the static helpers that send analytics events. Every helper
 * builds a fresh JSONObject, puts one or two string parameters into it, and passes it to
 * Amplitude.getInstance().logEvent under a fixed event name. The event names and the string values
 * are what reach the analytics side, so renaming a constant is harmless, but changing its text
 * changes the recorded data.
 */
public class AnalyticsEvents {

    /**
     * A general fallback a caller can pass to any helper. No helper inserts it by itself, so it
     * appears in analytics only when a caller chooses it.
     */
    public static String UNKNOWN = "unknown";

    //INPUT
    public static String INPUT_BUTTON_CLIP = "clip";
    /**
     * For example, inputButtonsClickEvent(INPUT_BUTTON_CASHBACK_DETAILED, card) records type
     * "cashback_detailed" next to the card value under the event "button".
     */
    public static String INPUT_BUTTON_CASHBACK_DETAILED = "cashback_detailed";
    /**
     * The text "cashback" is shared with LIMITS_TARIFFS_CASHBACK and FAQ_QUESTION_CASHBACK. Only
     * the helper used (event "button", "limits_tariffs" or "faq") keeps them apart in the data.
     */
    public static String INPUT_BUTTON_CASHBACK = "cashback";
    public static String INPUT_BUTTON_CONTACT_US = "contact_us";
    public static String INPUT_BUTTON_CALIFORNIA = "california";
    public static String INPUT_BUTTON_BONUS = "bonus";
    public static String INPUT_BUTTON_GUIDE_CASHBACK_UP = "guide_cashback_up";
    /**
     * The field name says CRYPTO but the recorded text is "crypto_icon". This differs from
     * TAB_CRYPTO's "crypto", so the two never collide under the same key.
     */
    public static String INPUT_BUTTON_CRYPTO = "crypto_icon";
    public static String INPUT_BUTTON_STOCK = "stock_icon";
    public static String INPUT_BUTTON_INVITE = "invite";
    public static String INPUT_BUTTON_TENGE = "tenge_icon";
    //INPUT

    //FINANCE
    public static String FINANCE_REQUISITES = "finance_requisites";
    /**
     * The text drops the "finance_" prefix that FINANCE_REQUISITES and FINANCE_CASHBACK carry. The
     * recorded value is "cashback_history".
     */
    public static String FINANCE_CASHBACK_HISTORY = "cashback_history";
    public static String FINANCE_TRANSFERS = "transfers";
    public static String FINANCE_LIMITS_AND_TARIFFS = "limits_tariffs";
    /**
     * The recorded text is plain "history". Queries on the analytics side must match this exact
     * string, not the field name.
     */
    public static String FINANCE_HISTORY = "history";
    public static String FINANCE_CASHBACK = "finance_cashback";
    public static String FINANCE_TOP_UP_ACCOUNT = "top_up_account";
    /**
     * The text "bind_card" is also the event name that bindCard sends. Used as a value, for
     * example financeActions(FINANCE_BIND_CARD, card), it lands under the key "type" of the event
     * "finance".
     */
    public static String FINANCE_BIND_CARD = "bind_card";

    /**
     * TRANSFERS_CHAT uses the same "chat" as several obterel, crypto and demo-transfer
     * constants below.
     */
    public static String TRANSFERS_CHAT = "chat";
    /**
     * Passed to transfersAction, this gives {"type": "any_bank_card"} under the event "transfers".
     */
    public static String TRANSFERS_ANY_BANK_CARD = "any_bank_card";

    /**
     * This group holds short lowercase bank codes. topUpAccount(TOP_UP_KASPI), for instance,
     * records {"type": "kaspi"} under "top_up_account". Changing the text changes which bucket the
     * analytics side counts.
     */
    public static String TOP_UP_KASPI = "kaspi";
    public static String TOP_UP_HALYK = "halyk";
    public static String TOP_UP_FORTE = "forte";
    public static String TOP_UP_JUSAN = "jusan";
    /**
     * This is the last bank code. A bank added to the group needs its own constant with a distinct
     * text, or its top-ups merge with an existing one.
     */
    public static String TOP_UP_BCC = "bcc";

    /**
     * This group holds the "type" values of the limits screen.
     * limitsTariffs(LIMITS_TARIFFS_ANY_BANK_TRANSFERS_LIMITS) sends {"type":
     * "any_bank_transfers_limits"} as "limits_tariffs".
     */
    public static String LIMITS_TARIFFS_ANY_BANK_TRANSFERS_LIMITS = "any_bank_transfers_limits";
    public static String LIMITS_TARIFFS_CHAT_TRANSFERS_LIMITS = "chat_transfers_limits";
    public static String LIMITS_TARIFFS_CARD_CAPABILITIES = "card_capabilities";
    public static String LIMITS_TARIFFS_TARIFF = "tariff";
    /**
     * The same "cashback" text as INPUT_BUTTON_CASHBACK. It is separated here only because
     * limitsTariffs sends it under the event "limits_tariffs".
     */
    public static String LIMITS_TARIFFS_CASHBACK = "cashback";
    public static String LIMITS_TARIFFS_COMMISSION = "commission";

    /**
     * The field is singular but its text is "finance_transfers", while FINANCE_TRANSFERS holds
     * "transfers". Pick by the text the analytics side expects, not by the closer name.
     */
    public static String FINANCE_TRANSFER = "finance_transfers";
    public static String FINANCE_ACTIVATE = "finance_activate";
    /**
     * The text is "transfer_chat". This is distinct from TRANSFERS_CHAT's "chat", so the two
     * constants are not interchangeable even though both concern chat transfers.
     */
    public static String FINANCE_TRANSFER_CHAT = "transfer_chat";
    public static String FINANCE_TRANSFER_ANY_BANK_CARD = "transfer_any_bank_card";
    public static String FINANCE_BANK_SERVICE = "bank_service";
    /**
     * This is the last finance value. It is recorded as "finance_loan" wherever a caller passes
     * it, for example as the type of financeActions.
     */
    public static String FINANCE_LOAN = "finance_loan";
    //FINANCE

    //CONTENT
    public static String CASHBACK_SUPPORT = "support_cashback";
    /**
     * Both demo constants keep the "demo_" prefix in their text. That keeps them apart from the
     * TAP_MESSAGE_* values "demo_chat" and "demo_support".
     */
    public static String DEMO_PHONE = "demo_phone";
    public static String DEMO_TYPIPAY = "demo_typipay";
    //CONTENT

    //TAB
    public static String TAB_CRYPTO = "crypto";
    /**
     * The texts "crypto" and "stock" repeat in TOP_CONTACT_* and SELECTED_TAB_*. A tab switch is
     * told apart only by which switch helper, and so which event name, carries it.
     */
    public static String TAB_STOCK = "stock";
    public static String TAB_PORTFOLIO = "portfolio";
    //TAB

    //CONTACT
    public static String TOP_CONTACT_CRYPTO = "crypto";
    /**
     * Identical text to TAB_STOCK. Either field sends "stock", so swapping them changes nothing in
     * the recorded data.
     */
    public static String TOP_CONTACT_STOCK = "stock";
    //CONTACT

    //OBTEREL
    public static String OBTEREL_BUBBLE_CLICK_CHAT = "chat";
    /**
     * For example, obterelBubbleClickEvent(OBTEREL_BUBBLE_CLICK_SUPPORT) records {"chat":
     * "support"}. The key stays "chat" even when the value is "support".
     */
    public static String OBTEREL_BUBBLE_CLICK_SUPPORT = "support";
    /**
     * This is one of several constants whose text is exactly "chat".
     * sendObterelEvent(SEND_OBTEREL_FROM_CHAT) gives {"from": "chat"} under "dse_send_stock".
     */
    public static String SEND_OBTEREL_FROM_CHAT = "chat";
    public static String SEND_OBTEREL_FROM_STICKER = "sticker";
    public static String SEND_OBTEREL_FROM_OBTEREL = "obterel";
    /**
     * swapObterelEvent(SWAP_OBTEREL_USD_TO_STOCK) records {"direction": "usd_to_stock"} under
     * "dse_touch_convert". The reverse constant gives "stock_to_usd".
     */
    public static String SWAP_OBTEREL_USD_TO_STOCK = "usd_to_stock";
    public static String SWAP_OBTEREL_STOCK_TO_USD = "stock_to_usd";
    public static String OPENED_OBTEREL_SEND_INPUT_FROM_CHAT = "chat";
    public static String GO_TO_DEPO_FROM_CHAT = "chat";
    public static String GAME_CHAT = "chat";
    /**
     * The text "ok" is the same literal that the no-argument bell and welcome helpers hard-code
     * under "type".
     */
    public static String GAME_OK = "ok";
    public static String GAME_FINANCE = "finance";
    /**
     * The field says DETAILS but the recorded text is "go_to_details".
     */
    public static String GAME_DETAILS = "go_to_details";
    /**
     * Both OPEN_GAME_MOTORIC texts spell out the full field name in lowercase. They are recorded
     * verbatim, for example as the "from" of dseGameActivity.
     */
    public static String OPEN_GAME_MOTORIC_CRYPTO = "open_game_motoric_crypto";
    public static String OPEN_GAME_MOTORIC_STOCK = "open_game_motoric_stock";
    /**
     * It shares the text "go_dse" with TOUCH_ICON_GO_DSE. dseTooltipsEvent sends it as {"type":
     * "go_dse"} under "dse_tips".
     */
    public static String DSE_TOOLTIP_GO_DSE = "go_dse";
    public static String DSE_TOOLTIP_GO_DSE_OK = "go_dse_ok";
    //OBTEREL

    //STOCK_PUSH
    public static String SELECTED_TAB_CHATS = "chats";
    /**
     * The text "finance" is shared by GAME_FINANCE, FINIK_BUTTON_FINANCE, BUS_FROM_FINANCE,
     * REQUISITES_FROM_FINANCE and ACTIVATE_TYPI_PAY_FROM_FINANCE.
     */
    public static String SELECTED_TAB_FINANCE = "finance";
    public static String SELECTED_TAB_CALLS = "calls";
    public static String SELECTED_TAB_CONTACTS = "contacts";
    /**
     * The field says CRYPTO_EXCHANGE but the text is only "crypto".
     * switchTabsEvent(SELECTED_TAB_CRYPTO_EXCHANGE) sends {"type": "crypto"} under "switch_tabs".
     */
    public static String SELECTED_TAB_CRYPTO_EXCHANGE = "crypto";
    public static String SELECTED_TAB_STOCK_EXCHANGE = "stock";
    public static String SELECTED_TAB_INVESTMENTS = "investments";
    /**
     * BANNER and BANNER_STOCK differ in text, so the two can be counted separately under the same
     * event and key.
     */
    public static String BANNER = "banner";
    public static String BANNER_STOCK = "banner_stock";
    //STOCK_PUSH




    //CRYPTO_EXCHANGE
    public static String CRYPTO_BUBBLE_CLICK_CHAT = "chat";
    /**
     * This is the crypto side of OBTEREL_BUBBLE_CLICK_SUPPORT. It has the same text "support" and
     * is recorded under "dce_tap_message" instead of "dse_tap_message".
     */
    public static String CRYPTO_BUBBLE_CLICK_SUPPORT = "support";
    public static String SEND_CRYPTO_FROM_CHAT = "chat";
    public static String SEND_CRYPTO_FROM_STICKER = "sticker";
    /**
     * The text "crypto_wallet" equals INVESTMENT_CARD_CRYPTO_WALLET.
     * sendCryptoEvent(SEND_CRYPTO_FROM_WALLET) gives {"from": "crypto_wallet"} under
     * "dce_send_crypto".
     */
    public static String SEND_CRYPTO_FROM_WALLET = "crypto_wallet";
    public static String SWAP_CRYPTO_USD_TO_COIN = "usd_to_coin";
    /**
     * swapCryptoEvent(SWAP_CRYPTO_COIN_TO_USD) records {"direction": "coin_to_usd"} under
     * "dce_touch_convert".
     */
    public static String SWAP_CRYPTO_COIN_TO_USD = "coin_to_usd";
    public static String OPENED_CRYPTO_SEND_INPUT_FROM_CHAT = "chat";
    /**
     * navigateToDCWEvent puts its argument under "type". This "chat" therefore arrives as {"type":
     * "chat"}, not under a "chat" key.
     */
    public static String GO_TO_DCW_FROM_CHAT = "chat";
    public static String DСE_TOOLTIP_GO_ATAIX = "go_ataix";
    public static String DСE_TOOLTIP_GO_ATAIX_OK = "go_ataix_ok";
    public static String DСE_TOOLTIP_GO_DСE = "go_d\u0441e";
    public static String DСE_TOOLTIP_GO_DСE_OK = "go_d\u0441e_ok";
    //CRYPTO_EXCHANGE

    //INVESTMENTS_CARD_CLICK
    public static String INVESTMENT_CARD_CRYPTO_WALLET = "crypto_wallet";
    /**
     * The text "obterel" equals SEND_OBTEREL_FROM_OBTEREL. investmentCardClickEvent sends it as
     * {"type": "obterel"} under "investments".
     */
    public static String INVESTMENT_CARD_OBTEREL = "obterel";
    public static String INVESTMENT_CARD_CRYPTO_EXCHANGE = "crypto_exchange ";
    /**
     * investmentCardClickEvent(INVESTMENT_CARD_STOCK_EXCHANGE) records {"type": "stock_exchange"}
     * under the event "investments".
     */
    public static String INVESTMENT_CARD_STOCK_EXCHANGE = "stock_exchange";
    public static String INVESTMENT_CARD_ATAIX = "ataix";
    //INVESTMENTS_CARD_CLICK


    //OPEN_CHAT
    public static String GO_TO_ATAIX = "go_to_ataix";

    //OPEN_CHAT

    //FAQ
    public static String FAQ_QUESTION_DEMO = "demo";
    /**
     * faqQuestionDemoEvent puts its argument under "question". This gives {"question": "cashback"}
     * under "faq", whichever of the FAQ_QUESTION_* constants is passed.
     */
    public static String FAQ_QUESTION_CASHBACK = "cashback";
    public static String FAQ_QUESTION_CONTACT_US = "contact_us";
    //FAQ


    //CARDLESS
    public static String CARDLESS = "cardless";
    /**
     * CARDLESS and CARDHOLDERS differ in text, so passing either as a type keeps the two audiences
     * separate in the data.
     */
    public static String CARDHOLDERS = "cardholders";
    //CARDLESS

    //TENGE_LIKE
    public static String TENGE_LIKE = "tenge_like";
    //TENGE_LIKE

    //SUPPORT_SWITCH_TABS
    public static String SWITCH_TABS_TYPI = "typi";
    /**
     * For example, supportSwitchTabs(SWITCH_TABS_TYPIPAY) sends {"type": "typipay"} under
     * "support_switch_tabs".
     */
    public static String SWITCH_TABS_TYPIPAY = "typipay";
    //SUPPORT_SWITCH_TABS

    //DONATION
    public static String FINIK_TOUCH_COUNTER_DONATE = "donate";
    /**
     * finikTouchCounter(FINIK_TOUCH_COUNTER_NIET) records {"type": "niet"} under
     * "finic_touch_counter". The text is kept exactly as written.
     */
    public static String FINIK_TOUCH_COUNTER_NIET = "niet";
    /**
     * The amounts are strings, not numbers, so they reach analytics as text.
     * finikTouchAmount(FINIK_TOUCH_AMOUNT_50) sends {"type": "50"}, not the number 50, under
     * "finic_touch_amount".
     */
    public static String FINIK_TOUCH_AMOUNT_5 = "5";
    public static String FINIK_TOUCH_AMOUNT_10 = "10";
    public static String FINIK_TOUCH_AMOUNT_50 = "50";
    public static String FINIK_TOUCH_AMOUNT_100 = "100";
    public static String FINIK_TOUCH_AMOUNT_500 = "500";
    public static String FINIK_TOUCH_AMOUNT_1000 = "1000";
    /**
     * As the "from" of finikButton, this yields {"from": "finance"} under "finic_button".
     */
    public static String FINIK_BUTTON_FINANCE = "finance";
    public static String FINIK_DONATE_CHOOSE_AMOUNT = "choose_amount";
    public static String FINIK_DONATE_ENTER_AMOUNT = "enter_amount";
    /**
     * It holds the same "enter_amount" as FINIK_DONATE_ENTER_AMOUNT. Only the event name,
     * "finic_attempt_donation" or "finic_donate", separates the two uses.
     */
    public static String FINIK_ATTEMPT_DONATION_AMOUNT = "enter_amount";
    public static String FINIK_ATTEMPT_DONATION_TYPI = "typi";
    /**
     * finikSuccessWindow puts its argument under "action". This gives {"action": "ok"} here and
     * {"action": "go_to_support"} for the next constant.
     */
    public static String FINIK_SUCCESS_WINDOW_ACTION_OK = "ok";
    public static String FINIK_SUCCESS_WINDOW_ACTION_SUPPORT = "go_to_support";
    //DONATION

    //SETTINGS
    public static String SETTINGS_NOTIFICATIONS = "notifications";
    //SETTINGS

    //TOOLTIPS
    public static String TOOLTIP_CONTACT = "contact";
    //TOOLTIPS

    //BUS
    public static String BUS_FROM_FINANCE = "finance";
    /**
     * The field says CONVERSATION_LIST but the text is "chats", the same as SELECTED_TAB_CHATS.
     * busEvent(BUS_FROM_CONVERSATION_LIST) records {"from": "chats"} under "bus".
     */
    public static String BUS_FROM_CONVERSATION_LIST = "chats";
    /**
     * The field says USER_LIST and the text is "contacts", the same as SELECTED_TAB_CONTACTS.
     */
    public static String BUS_FROM_USER_LIST = "contacts";
    //BUS

    //CW
    public static String CRYPTO_EXCHANGE_SWITCH_PRO = "pro";
    /**
     * cryptoExchangeSwitch(CRYPTO_EXCHANGE_SWITCH_DEMO) sends {"type": "demo"} under
     * "crypto_exchange_switch". The other constant gives "pro".
     */
    public static String CRYPTO_EXCHANGE_SWITCH_DEMO = "demo";
    //CW
    public static String GO_TO_FINANCE = "go_to_finance";

    //NEW_VERSION
    public static String NEW_VERSION_NOT_NOW = "not_now";
    /**
     * The same value may go to newVersionEvent ("new_version_dialog") or dialogUpdate
     * ("dialog_update"). Both put it under "type", so the event name is what separates the two
     * dialogs.
     */
    public static String NEW_VERSION_UPDATE = "update";
    //NEW_VERSION

    //requisites
    public static String REQUISITES_FROM_GOOGLE_PAY = "google_pay";
    /**
     * This is one of the wallet sources for requisitesEvent, which records {"from": "samsung_pay"}
     * under "requisites". The bind-card group below repeats the same texts for bindCard.
     */
    public static String REQUISITES_FROM_SAMSUNG_PAY = "samsung_pay";
    /**
     * The field names TYPI_SUPPORT but the text is "faq", the same as ACTIVATE_TYPI_PAY_FROM_FAQ.
     */
    public static String REQUISITES_FROM_TYPI_SUPPORT = "faq";
    public static String REQUISITES_FROM_FINANCE = "finance";
    /**
     * requisitesEvent(REQUISITES_FROM_MY_CARD) sends {"from": "my_card"} under "requisites".
     */
    public static String REQUISITES_FROM_MY_CARD = "my_card";
    //requisites

    //requisites
    public static String BIND_CARD_GOOGLE_PAY = "google_pay";
    /**
     * bindCard(BIND_CARD_SAMSUNG_PAY) sends {"from": "samsung_pay"} under "bind_card". This is the
     * same text as REQUISITES_FROM_SAMSUNG_PAY, told apart by event name.
     */
    public static String BIND_CARD_SAMSUNG_PAY = "samsung_pay";
    //requisites

    //requisites
    public static String ACTION_REQUISITES_COPY = "copy_card_number";
    /**
     * actionInRequisites puts its argument under "action". This gives {"action": "cvv"}, while the
     * copy constant gives "copy_card_number".
     */
    public static String ACTION_REQUISITES_CVV = "cvv";
    //requisites

    public static String ACTIVATE_TYPI_PAY_FROM_REQUISITES = "requisites";
    /**
     * The field says CASHBACK but the text is "cashback_dialog". activateTypiPayEvent sends it as
     * {"from": "cashback_dialog"} under "activate_typipay".
     */
    public static String ACTIVATE_TYPI_PAY_FROM_CASHBACK = "cashback_dialog";
    public static String ACTIVATE_TYPI_PAY_FROM_CHAT_DIALOG = "chat_dialog";
    public static String ACTIVATE_TYPI_PAY_FROM_SUPPORT_DIALOG = "support_dialog";
    public static String ACTIVATE_TYPI_PAY_FROM_FAQ = "faq";
    /**
     * The text is spelled "finic", matching the event names the finik helpers send, such as
     * "finic_button", rather than the field name.
     */
    public static String ACTIVATE_TYPI_PAY_FROM_FINIK = "finic";
    public static String ACTIVATE_TYPI_PAY_FROM_FINANCE = "finance";

    //DEMO TRANSFER
    public static String DEMO_TRANSFER_SUPPORT = "support_faq";
    /**
     * The dialog number is kept in the text without a separator.
     * demoTransferEvent(DEMO_TRANSFER_FROM_DIALOG_5) records {"from": "dialog5"} under
     * "demo_transfer".
     */
    public static String DEMO_TRANSFER_FROM_DIALOG_5 = "dialog5";
    public static String DEMO_TRANSFER_FROM_DIALOG_15 = "dialog15";
    public static String DEMO_TRANSFER_FROM_STICKER = "sticker";
    /**
     * This is another "chat" value. Under demoTransferEvent it appears as {"from": "chat"} in
     * "demo_transfer".
     */
    public static String DEMO_TRANSFER_FROM_CHAT = "chat";
    //DEMO TRANSFER

    //TOUCH MESSAGE
    public static String TAP_MESSAGE_CHAT = "demo_chat";
    /**
     * For example, mcDuckBubbleInTypiSupportClickEvent(TAP_MESSAGE_SUPPORT) records {"type":
     * "demo_support"} under "tap_message".
     */
    public static String TAP_MESSAGE_SUPPORT = "demo_support";
    //TOUCH MESSAGE

    public static String TOUCH_ICON_GO_DSE = "go_dse";
    /**
     * TOUCH_ICON_GO_DCE holds "go_dce", written in plain ASCII.
     */
    public static String TOUCH_ICON_GO_DCE = "go_dce";

    //TIPS
    public static String TOUCH_ICON_ALL= "all";
    /**
     * For example, dsePushSettings(TOUCH_ICON_OFF) sends {"type": "off"} under
     * "dse_push_settings".
     */
    public static String TOUCH_ICON_OFF= "off";
    public static String TOUCH_ICON_ON= "on";
    //TIPS

    //ATX_GIFT
    public static String ATX_GIFT_OKAY = "ok";
    /**
     * atxGiftTypiPayWindow and atxGiftTapBanner both put their argument under "type". So
     * ATX_GIFT_DSE arrives as {"type": "dse"} under either event.
     */
    public static String ATX_GIFT_DSE = "dse";
    public static String ATX_GIFT_TYPI_PAY = "typi_pay";
    /**
     * It shares the text "go_ataix" with the similarly named crypto tooltip constant above, so the
     * event name must keep the sources apart.
     */
    public static String ATX_GIFT_GO_ATAIX = "go_ataix";

    //ATX_GIFT


    public static void newVersionEvent(String type){
        // Every helper body has the same shape. If a put throws JSONException, control jumps to
        // the catch before logEvent runs, so that event is dropped, a stack trace is printed, and
        // the caller continues normally.
        try {
            // A new object is built for each call. Nothing is shared between calls, and Amplitude
            // never sees a params object that a later call mutates.
            JSONObject params = new JSONObject();
            params.put("type", type);
            // getInstance returns Amplitude's default shared client, so every helper in this class
            // reports to the same instance.
            Amplitude.getInstance().logEvent("new_version_dialog", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }


    /**
     * This sends the argument under "type" with the event "promo_open_page". promoDetailEvents
     * differs only in its event name, "promo_detail".
     */
    public static void promoOpenPageEvents(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("promo_open_page", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void promoDetailEvents(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("promo_detail", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * Unlike the two promo helpers before it, this one uses the key "from".
     * promoGoSocialNetworkEvents(x) sends {"from": x} under "promo_go_social_network".
     */
    public static void promoGoSocialNetworkEvents(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("promo_go_social_network", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It sends an empty JSONObject, so "tap_banner" carries no parameters. With no put there is no
     * JSONException path, which is why this helper has no try block.
     */
    public static void promoAsarUmeOpenEvents(){
        Amplitude.getInstance().logEvent("tap_banner", new JSONObject());
    }

    /**
     * dseTooltipsEvent(DSE_TOOLTIP_GO_DSE_OK) sends {"type": "go_dse_ok"} under "dse_tips".
     */
    public static void dseTooltipsEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dse_tips", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The three finance-game helpers all use the key "from". They differ only in event name:
     * "finance_game_activity", "_conditions" and "_task".
     */
    public static void financeGameActivity(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("finance_game_activity", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }


    /**
     * This is identical to financeGameActivity apart from the event name
     * "finance_game_activity_conditions".
     */
    public static void financeGameActivityConditions(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("finance_game_activity_conditions", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This is identical to financeGameActivity apart from the event name
     * "finance_game_activity_task".
     */
    public static void financeGameActivityTask(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("finance_game_activity_task", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The four chat-game helpers mirror the finance ones with a "chat_" event prefix.
     * chatGameActivityTaskStarted adds a fourth stage, "_task_started".
     */
    public static void chatGameActivity(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("chat_game_activity", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void chatGameActivityConditions(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("chat_game_activity_conditions", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void chatGameActivityTask(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("chat_game_activity_task", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * chatGameActivityTaskStarted(GAME_OK) sends {"from": "ok"} under
     * "chat_game_activity_task_started".
     */
    public static void chatGameActivityTaskStarted(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("chat_game_activity_task_started", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It shares its event name with the text of LIMITS_TARIFFS constants' screen.
     * limitsTariffs(LIMITS_TARIFFS_COMMISSION) records {"type": "commission"} under
     * "limits_tariffs".
     */
    public static void limitsTariffs(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("limits_tariffs", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The argument is free text, such as a coin symbol chosen by the caller, under the key "coin".
     * No constant limits its values.
     */
    public static void pingPongCryptoEvent(String coin){
        try {
            JSONObject params = new JSONObject();
            params.put("coin", coin);
            Amplitude.getInstance().logEvent("ping_pong_crypto", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This is the stock counterpart of pingPongCryptoEvent. The key is "stock" and the event is
     * "ping_pong_stock".
     */
    public static void pingPongStockEvent(String stock){
        try {
            JSONObject params = new JSONObject();
            params.put("stock", stock);
            Amplitude.getInstance().logEvent("ping_pong_stock", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends the argument under "type" with the event "depo_welcome_message". By contrast,
     * createCryptoWallet always sends type "ok" for its welcome event.
     */
    public static void welcomeMessageEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("depo_welcome_message", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The argument is the caller's stock identifier under "stock", sent as
     * "depo_touch_stock_wallet".
     */
    public static void touchStockInWalletEvent(String stock){
        try {
            JSONObject params = new JSONObject();
            params.put("stock", stock);
            Amplitude.getInstance().logEvent("depo_touch_stock_wallet", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The parameter is named type, but the key is "chat".
     * navigateToObterelEvent(GO_TO_DEPO_FROM_CHAT) records {"chat": "chat"} under "depo_go_depo".
     */
    public static void navigateToObterelEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("chat", type);
            Amplitude.getInstance().logEvent("depo_go_depo", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * No argument. The parameter is always type = "ok", so the event only records that the
     * obterel bell was opened.
     */
    public static void openObterelNotifications(){
        try {
            JSONObject params = new JSONObject();
            params.put("type", "ok");
            Amplitude.getInstance().logEvent("depo_bell", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This also puts its argument under "chat", sent as "depo_notifications".
     * stockExchangeNotificationChatEvent instead uses "coin".
     */
    public static void obterelNotificationChatEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("chat", type);
            Amplitude.getInstance().logEvent("depo_notifications", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It takes no argument and always sends {"type": "ok"} under "cw_welcome_message". Only the
     * event's occurrence carries information.
     */
    public static void createCryptoWallet(){
        try {
            JSONObject params = new JSONObject();
            params.put("type", "ok");
            Amplitude.getInstance().logEvent("cw_welcome_message", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The argument goes under "chat", like obterelNotificationChatEvent, but with the event
     * "cw_notifications".
     */
    public static void cryptoNotificationChatEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("chat", type);
            Amplitude.getInstance().logEvent("cw_notifications", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }


    /**
     * This sends the caller's coin under "coin" as "cw_touch_coin_wallet". It is the crypto twin
     * of touchStockInWalletEvent.
     */
    public static void touchCoinInWalletEvent(String coin){
        try {
            JSONObject params = new JSONObject();
            params.put("coin", coin);
            Amplitude.getInstance().logEvent("cw_touch_coin_wallet", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It has the same key and shape as newVersionEvent, but records under "dialog_update".
     */
    public static void dialogUpdate(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dialog_update", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }


    /**
     * It takes no argument and always sends {"type": "ok"}, here under "cw_bell".
     */
    public static void openCryptoWalletNotifications(){
        try {
            JSONObject params = new JSONObject();
            params.put("type", "ok");
            Amplitude.getInstance().logEvent("cw_bell", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }



    /**
     * This sends {"type": type} as "crypto_exchange_switch"; the CW group's "pro" and "demo" are
     * the two shown values.
     */
    public static void cryptoExchangeSwitch(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("crypto_exchange_switch", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * Logs the event "dce_tap_message" with the key "chat". obterelBubbleClickEvent uses the
     * same key with "dse_tap_message".
     */
    public static void cryptoBubbleClickEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("chat", type);
            Amplitude.getInstance().logEvent("dce_tap_message", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The name mentions Chat but the key is "coin". stockExchangeNotificationChatEvent(x) sends
     * {"coin": x} under "dse_notification".
     */
    public static void stockExchangeNotificationChatEvent(String coin){
        try {
            JSONObject params = new JSONObject();
            params.put("coin", coin);
            Amplitude.getInstance().logEvent("dse_notification", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }


    /**
     * This sends {"type": type} under "investments". The INVESTMENTS_CARD_CLICK constants are the
     * values shown for it.
     */
    public static void investmentCardClickEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("investments", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The obterel counterpart of cryptoBubbleClickEvent, differing only in the "dse_" prefix of
     * the event name.
     */
    public static void obterelBubbleClickEvent(String chat){
        try {
            JSONObject params = new JSONObject();
            params.put("chat", chat);
            Amplitude.getInstance().logEvent("dse_tap_message", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The obterel swap records under "dse_touch_convert" with key "direction". swapCryptoEvent
     * uses the same key under "dce_touch_convert".
     */
    public static void swapObterelEvent(String direction){
        try {
            JSONObject params = new JSONObject();
            params.put("direction", direction);
            Amplitude.getInstance().logEvent("dse_touch_convert", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * Though named for obterel, the event is "dse_send_stock" with key "from". sendCryptoEvent
     * mirrors it as "dce_send_crypto".
     */
    public static void sendObterelEvent(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("dse_send_stock", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"from": from} as "dse_show_input". openedCryptoSendInputEvent is the
     * "dce_show_input" twin.
     */
    public static void openedObterelSendInputEvent(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("dse_show_input", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The caller's stock goes under "stock" with the event "dse_pick_stock". The coin twin uses
     * "coin" and "dce_pick_coin".
     */
    public static void chooseOrChangeStockEvent(String stock){
        try {
            JSONObject params = new JSONObject();
            params.put("stock", stock);
            Amplitude.getInstance().logEvent("dse_pick_stock", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This uses the key "type" under "dce_go_dce", where navigateToObterelEvent uses "chat" under
     * "depo_go_depo". Queries must look for different keys on the two sides.
     */
    public static void navigateToDCWEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dce_go_dce", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "dce_tips", the crypto counterpart of dseTooltipsEvent's
     * "dse_tips".
     */
    public static void dceTooltipsEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dce_tips", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * demoTransferEvent(DEMO_TRANSFER_SUPPORT) records {"from": "support_faq"} under
     * "demo_transfer".
     */
    public static void demoTransferEvent(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("demo_transfer", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "support_switch_tabs", separate from switchTabsEvent's
     * "switch_tabs".
     */
    public static void supportSwitchTabs(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("support_switch_tabs", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This is one of two helpers keyed "action", finikSuccessWindow being the other. The event
     * here is "action_in_requisites".
     */
    public static void actionInRequisites(String action){
        try {
            JSONObject params = new JSONObject();
            params.put("action", action);
            Amplitude.getInstance().logEvent("action_in_requisites", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "dse_push_settings". The TIPS group's "all", "off" and "on"
     * are values that can be passed.
     */
    public static void dsePushSettings(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dse_push_settings", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The two ATX gift helpers share the key "type". They differ in event,
     * "atx_gift_typi_pay_window" or "atx_gift_tap_banner".
     */
    public static void atxGiftTypiPayWindow(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("atx_gift_typi_pay_window", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void atxGiftTapBanner(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("atx_gift_tap_banner", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This is one of three helpers that send two keys; the others take a card. For example,
     * openCertificate("X", "ok") sends {"stock": "X", "type": "ok"} under "dse_open_certificate".
     */
    public static void openCertificate(String stock, String type){
        try {
            JSONObject params = new JSONObject();
            params.put("stock", stock);
            // If the second put throws, the first key is already set, but logEvent is skipped, so
            // no partial event is sent.
            params.put("type", type);
            Amplitude.getInstance().logEvent("dse_open_certificate", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under the generic "tips". busTipsEvent, dseTooltipsEvent and
     * dceTooltipsEvent each use their own event names.
     */
    public static void tipsEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("tips", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It takes no argument and always sends {"type": "ok"}, here under "dse_bell".
     */
    public static void openNotificationStockExchange(){
        try {
            JSONObject params = new JSONObject();
            params.put("type", "ok");
            Amplitude.getInstance().logEvent("dse_bell", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "bus_tips". busEvent uses "from" instead.
     */
    public static void busTipsEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("bus_tips", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The event name is spelled "finic_success_window" while the method says finik. Queries must
     * use the spelling in the string.
     */
    public static void finikSuccessWindow(String action){
        try {
            JSONObject params = new JSONObject();
            params.put("action", action);
            Amplitude.getInstance().logEvent("finic_success_window", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "finic_donation_made".
     */
    public static void finikDonationMade(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("finic_donation_made", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"from": from} as "finic_attempt_donation". FINIK_ATTEMPT_DONATION_AMOUNT gives
     * "enter_amount" and FINIK_ATTEMPT_DONATION_TYPI gives "typi".
     */
    public static void finikAttemptDonation(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("finic_attempt_donation", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The method name says HowDoesItWork, but the recorded event is the shorter "finic_work" with
     * key "type".
     */
    public static void finikHowDoesItWork(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("finic_work", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * Unlike the other finik helpers, the event carries no "finic_" prefix. It is sent as
     * "go_to_top_up" with key "from".
     */
    public static void finikGoToTopUp(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("go_to_top_up", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It shares its event name with FINANCE_BIND_CARD's text. bindCard(BIND_CARD_GOOGLE_PAY) sends
     * {"from": "google_pay"} under "bind_card".
     */
    public static void bindCard(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("bind_card", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"from": from} under "requisites". The REQUISITES_FROM_* texts are the shown
     * values.
     */
    public static void requisitesEvent(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("requisites", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }



    /**
     * It takes no argument and always sends {"type": "ok"} under "investment_top_contacts".
     * openedTopInvestors does the same for "investment_top_100".
     */
    public static void openedInvestorFriends(){
        try {
            JSONObject params = new JSONObject();
            params.put("type", "ok");
            Amplitude.getInstance().logEvent("investment_top_contacts", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void openedTopInvestors(){
        try {
            JSONObject params = new JSONObject();
            params.put("type", "ok");
            Amplitude.getInstance().logEvent("investment_top_100", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * Both keys come from the caller. inputButtonsClickEvent(INPUT_BUTTON_BONUS, "c") sends
     * {"type": "bonus", "card": "c"} under "button".
     */
    public static void inputButtonsClickEvent(String type, String card){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            params.put("card", card);
            Amplitude.getInstance().logEvent("button", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This has the same two-key shape as inputButtonsClickEvent, sent under "finance". For
     * example, financeActions(FINANCE_LOAN, "c") gives {"type": "finance_loan", "card": "c"}.
     */
    public static void financeActions(String type, String card){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            params.put("card", card);
            Amplitude.getInstance().logEvent("finance", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "switch_tabs". The SELECTED_TAB_* texts are the shown
     * values.
     */
    public static void switchTabsEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("switch_tabs", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * Puts the argument under "type". The obterel-side notification helpers use "chat" or
     * "coin" instead.
     */
    public static void cryptoExchangeNotificationChatEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dce_notification", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * For example, transfersAction(TRANSFERS_CHAT) sends {"type": "chat"} under "transfers".
     */
    public static void transfersAction(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("transfers", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void dcePushSettings(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("d\u0441e_push_settings", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It takes no argument and always sends {"type": "ok"}, here under "dce_bell".
     */
    public static void openNotificationCryptoExchange(){
        try {
            JSONObject params = new JSONObject();
            params.put("type", "ok");
            Amplitude.getInstance().logEvent("dce_bell", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The stock and crypto tab switches share the key "type". They record under "dse_switch_tabs"
     * and "dce_switch_tabs" respectively.
     */
    public static void switchStockTabEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dse_switch_tabs", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * For example, swapCryptoEvent(SWAP_CRYPTO_USD_TO_COIN) sends {"direction": "usd_to_coin"}
     * under "dce_touch_convert".
     */
    public static void swapCryptoEvent(String direction){
        try {
            JSONObject params = new JSONObject();
            params.put("direction", direction);
            Amplitude.getInstance().logEvent("dce_touch_convert", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * openedCryptoSendInputEvent(OPENED_CRYPTO_SEND_INPUT_FROM_CHAT) sends {"from": "chat"} under
     * "dce_show_input".
     */
    public static void openedCryptoSendInputEvent(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("dce_show_input", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The caller's coin goes under "coin" with the event "dce_pick_coin".
     */
    public static void chooseOrChangeCoinEvent(String coin){
        try {
            JSONObject params = new JSONObject();
            params.put("coin", coin);
            Amplitude.getInstance().logEvent("dce_pick_coin", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void switchCryptoTabEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("dce_switch_tabs", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"from": from} under "finic_button". finikDonate uses the same key under
     * "finic_donate".
     */
    public static void finikButton(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("finic_button", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * For example, finikDonate(FINIK_DONATE_CHOOSE_AMOUNT) records {"from": "choose_amount"} under
     * "finic_donate".
     */
    public static void finikDonate(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("finic_donate", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The two investor tab helpers share the key "type". They differ only in event,
     * "investment_switch_tabs_top_contacts" or "investment_switch_tabs_top_100".
     */
    public static void switchTabInvestorsContact(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("investment_switch_tabs_top_contacts", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    public static void switchTabInvestorsTop(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("investment_switch_tabs_top_100", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * It takes no argument. The from value is the literal "chat", so this event cannot record any
     * other source.
     */
    public static void buttonBuyObterelEvent(){
        try {
            JSONObject params = new JSONObject();
            params.put("from", "chat");
            Amplitude.getInstance().logEvent("dse_button_buy", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * Despite the name, any question string is accepted and sent under "question" in "faq"; the
     * FAQ_QUESTION_* texts are the shown values.
     */
    public static void faqQuestionDemoEvent(String question){
        try {
            JSONObject params = new JSONObject();
            params.put("question", question);
            Amplitude.getInstance().logEvent("faq", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The parameter is named type but lands under the key "number". openChat(x) sends {"number":
     * x} under "open_chat".
     */
    public static void openChat(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("number", type);
            Amplitude.getInstance().logEvent("open_chat", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "top_up_account". The TOP_UP_* bank codes are the shown
     * values.
     */
    public static void topUpAccount(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("top_up_account", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "finic_touch_counter", with "donate" and "niet" as the shown
     * values.
     */
    public static void finikTouchCounter(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("finic_touch_counter", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "finic_touch_amount". Amounts arrive as the
     * FINIK_TOUCH_AMOUNT_* strings.
     */
    public static void finikTouchAmount(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("finic_touch_amount", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"type": type} under "typi_sup_mechanic_button".
     */
    public static void typiSupportMechanicButton(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("typi_sup_mechanic_button", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * The event is the generic "tap_message" with key "type". It differs from the
     * "dse_tap_message" and "dce_tap_message" helpers, which use the key "chat".
     */
    public static void mcDuckBubbleInTypiSupportClickEvent(String type){
        try {
            JSONObject params = new JSONObject();
            params.put("type", type);
            Amplitude.getInstance().logEvent("tap_message", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * For example, activateTypiPayEvent(ACTIVATE_TYPI_PAY_FROM_FINIK) sends {"from": "finic"}
     * under "activate_typipay".
     */
    public static void activateTypiPayEvent(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("activate_typipay", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"from": from} under "dse_game_activity", separate from the finance_ and chat_
     * game events.
     */
    public static void dseGameActivity(String from){
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("dse_game_activity", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * For example, sendCryptoEvent(SEND_CRYPTO_FROM_STICKER) sends {"from": "sticker"} under
     * "dce_send_crypto".
     */
    public static void sendCryptoEvent(String from) {
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("dce_send_crypto", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * from is always "chat", matching buttonBuyObterelEvent but under the event
     * "dce_button_buy".
     */
    public static void buttonBuyCryptoEvent() {
        try {
            JSONObject params = new JSONObject();
            params.put("from", "chat");
            Amplitude.getInstance().logEvent("dce_button_buy", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }

    /**
     * This sends {"from": from} under "bus". The BUS_FROM_* texts "finance", "chats" and
     * "contacts" are the shown values.
     */
    public static void busEvent(String from) {
        try {
            JSONObject params = new JSONObject();
            params.put("from", from);
            Amplitude.getInstance().logEvent("bus", params);
        } catch (JSONException je){
            je.printStackTrace();
        }
    }
}
