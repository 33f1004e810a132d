/*
 * Records user actions as analytics events sent through Amplitude's shared client. One object
 * holds mutable string values for event fields plus one method per event. Each method builds a
 * fresh JSONObject, puts its arguments under fixed keys such as "type", "from", "price" or
 * "blockchain", and logs it under a fixed event name starting with "atx_". Calls share no state
 * except those string fields, and they need no set order among themselves.
 */
package analytics

import org.json.JSONException
import org.json.JSONObject

/**
 * Each method builds a JSONObject of its arguments and hands it to Amplitude.getInstance().logEvent under a fixed
 * event name. A JSONException is printed and swallowed, so that event is skipped and the caller
 * keeps running; other exceptions still propagate.
 */
object Analytics {
    /**
     * These are var, not const: reassigning one changes what every later event reports. Several
     * share a value ("log_in", "ok", "cancel"), so only the event name tells them apart.
     */
    var GO_PAGE_LOGIN = "log_in"
    /**
     * Inside this object only OPERATION_CASH_IN and OPERATION_CASH_OUT are read, by
     * tengeCashInOutWindow. The other values reach a payload only when a caller passes one in as
     * an argument.
     */
    var GO_PAGE_VERIFICATION = "verification"
    var GO_PAGE_SIGN_UP = "sign_up"
    var GO_PAGE_FORGOT_PASSWORD = "forgot_password"
    /**
     * VERIFICATION_GO holds the same "ok" that ataixVerificationGoStage2,
     * ataixVerificationGoStage3 and openNotifications write as literals, but none of them reads
     * it.
     */
    var VERIFICATION_GO = "ok"
    var VERIFICATION_CANCEL = "cancel"
    var SWITCH_TABS_WALLET = "wallet"
    var SWITCH_TABS_ORDERS = "orders"
    var SWITCH_TABS_EXCHANGE = "exchange"
    var SWITCH_TABS_PROFILE = "profile"
    var ORDER_SWITCH_OPEN = "open"
    var ORDER_SWITCH_COMPLETED = "completed"
    var LOGIN_WINDOW_LOG_IN = "log_in"
    var LOGIN_WINDOW_CANCEL = "cancel"
    var SET_PRICE = "set_price"
    var MARKET_PRICE = "market_price"
    var TRANSACTION_BUY = "buy"
    var TRANSACTION_SELL = "sell"
    var HISTORY_GO = "go_history"
    var HISTORY_CLOSE = "close"
    var WALLET_SWITCH_TAB_ALL = "all"
    /**
     * These two values are copied into "from" by tengeCashInOutWindow, so reassigning either one
     * changes that event's payload as well.
     */
    var OPERATION_CASH_IN = "cash_in"
    var OPERATION_CASH_OUT = "cash_out"
    var TENGE_CASH_IN_OUT_WINDOW_OK = "ok"
    var TENGE_CASH_IN_OUT_WINDOW_CANCEL = "cancel"
    var SHARE_ADDRESS = "share_address"
    var COPY_ADDRESS = "copy_address"
    var SCAN_ADDRESS = "scan_address"
    var VERIFICATION_SUMSUB = "verification_sumsub"
    var VERIFICATION_SITE = "verification_site"
    var VERIFICATION_INSTRUCTION = "instruction"
    var TOP_UP_HALYK = "halyk"
    var TOP_UP_ALTYN = "altyn"
    var TOP_UP_BEREKE = "bereke"
    var TOP_UP_KZT = "top_up_kzt"
    var COPY_LOGIN = "copy_login"
    var FAQ = "faq"
    var CONTACT_US = "contact_us"
    var CALL = "call"
    var EMAIL = "email"
    var TYPI = "typi"
    /**
     * The type string is sent as given, with no check against the values above.
     */
    fun ataixCopyId(type: String) {
        // Each call makes its own JSONObject, so payloads are never shared or reused between
        // events, and concurrent calls do not write into the same object.
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            // Amplitude.getInstance() returns the default shared client, so every method in this
            // object logs through the same instance.
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_copy_id", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter is a non-null String, so the "type" key is always present here, unlike in the
     * methods that take String?. For example, passing GO_PAGE_SIGN_UP sends {"type":"sign_up"}.
     */
    fun ataixGoPage(type: String) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_go_page", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * With org.json, put with a null value removes the key, so a null type sends the event without
     * a "type" field.
     */
    fun ataixTopUpKzt(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_top_up_kzt", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Takes no arguments, so every call sends the identical payload {"type":"ok"}. Stage 2 and
     * stage 3 differ only by event name.
     */
    fun ataixVerificationGoStage2() {
        try {
            val `object` = JSONObject()
            // Literal "ok", not VERIFICATION_GO; changing that value does not change this payload.
            `object`.put("type", "ok")
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_go_stage_2", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same fixed payload as ataixVerificationGoStage2, under the stage 3 event name.
     */
    fun ataixVerificationGoStage3() {
        try {
            val `object` = JSONObject()
            `object`.put("type", "ok")
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_go_stage_3", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This is the one method that sends no "type" key; the payload is only the step number. For
     * example, from = 3 sends {"from":3}. Because an Int is never null, the key is always present.
     */
    fun ataixVerificationStage2Steps(from: Int) {
        try {
            val `object` = JSONObject()
            // Here "from" is a number, while other events send it as a string.
            `object`.put("from", from)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_stage_2_steps", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike ataixVerificationGoStage2, this type comes from the caller. For example,
     * VERIFICATION_CANCEL sends {"type":"cancel"} and VERIFICATION_GO sends {"type":"ok"}.
     */
    fun ataixVerificationWindowGoStage2(type: String) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_window_go_stage_2", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This is the stage 3 counterpart of ataixVerificationWindowGoStage2, with the same one-key
     * payload under its own event name.
     */
    fun ataixVerificationWindowGoStage3(type: String) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_window_go_stage_3", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun ataixVerificationWindowInstruction(type: String) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            // The sent name includes "go_" although the method name does not.
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_window_go_instruction", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For example, passing VERIFICATION_SITE sends {"type":"verification_site"} under
     * atx_verification_window_go_site.
     */
    fun ataixVerificationWindowSite(type: String) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_window_go_site", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The type is nullable, so atxContactUs(null) still logs atx_contact_us, but with an empty
     * payload {}.
     */
    fun atxContactUs(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_contact_us", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun atxGiftButtonTap(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_gift_button_tap", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * atxGiftConditions and atxGiftButtonTap build the same one-key payload; only the event name
     * tells them apart.
     */
    fun atxGiftConditions(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_gift_conditions", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun atxProfile(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_profile", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * buySwitchTabs and sellSwitchTabs build identical payloads. The buy or sell side is carried
     * only by the event name, not by any field.
     */
    fun buySwitchTabs(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_buy_switch_tabs", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun chooseAsset(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            // Sent as "atx_asset", not a name following the method name.
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_asset", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The non-null parameter guarantees a "type" key, so this event never goes out with an empty
     * payload.
     */
    fun chooseCoin(type: String) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_choose_coin", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For example, HISTORY_GO sends {"type":"go_history"} and HISTORY_CLOSE sends
     * {"type":"close"}.
     */
    fun history(type: String) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_history", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Passing LOGIN_WINDOW_LOG_IN sends type "log_in", the same string GO_PAGE_LOGIN sends through
     * ataixGoPage. Only the event name, atx_log_in_window, keeps the two apart.
     */
    fun loginWindow(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_log_in_window", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun openNotifications() {
        try {
            val `object` = JSONObject()
            // Always sends type "ok"; no caller input reaches the payload.
            `object`.put("type", "ok")
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_notifications", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For example, ORDER_SWITCH_COMPLETED sends {"type":"completed"}, and a null type sends {}.
     */
    fun ordersSwitch(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_orders_switch", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun sellSwitchTabs(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_sell_switch_tabs", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * buySwitchTabs, sellSwitchTabs and walletSwitchTab use similar method names, but this one
     * logs its own event, atx_switch_tabs, so the four are counted separately.
     */
    fun switchTabs(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_switch_tabs", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * "from" is always present; "type" is dropped when null.
     */
    fun tengeCashInOutWindow(type: String?, isCashOut: Boolean) {
        // Worked cases: ("ok", true) sends {"type":"ok","from":"cash_out"}, and (null, false)
        // sends {"from":"cash_in"}. Both fields read here are non-null Strings, so "from" cannot
        // be dropped the way a null "type" is.
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            if (isCashOut) {
                // Read from the mutable OPERATION_CASH_OUT and OPERATION_CASH_IN at call time.
                `object`.put("from", OPERATION_CASH_OUT)
            } else {
                `object`.put("from", OPERATION_CASH_IN)
            }
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_tenge_cash_in_out_window", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For example, (TRANSACTION_BUY, "12.5") sends {"type":"buy","price":"12.5"}; the price stays
     * a JSON string, not a number.
     */
    fun transactions(type: String?, price: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            // Price travels as a string, unparsed; a null price omits the key.
            `object`.put("price", price)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_transactions", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This event is separate from the atx_verification_window_go_* events, which put the target in
     * the event name instead of the payload.
     */
    fun verificationWindow(type: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_verification_window", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike tengeCashInOutWindow, "from" here comes straight from the caller, so it can be any
     * string or be absent. For example, ("cash_in", null) sends {"type":"cash_in"}.
     */
    fun walletOperation(type: String?, from: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            // Both fields are optional: each null drops its key from the payload.
            `object`.put("from", from)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_wallets_button_cash_in_cash_out", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Both keys are optional here too. For example, (WALLET_SWITCH_TAB_ALL, null) sends
     * {"type":"all"} under atx_switch_tabs_in_wallets.
     */
    fun walletSwitchTab(type: String?, from: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            `object`.put("from", from)
            // Same payload shape as walletOperation but a different event name.
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_switch_tabs_in_wallets", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * walletTopUp and walletWithdraw send the same two keys, "type" and "blockchain", so the
     * direction of the operation is carried only by the event name.
     */
    fun walletTopUp(type: String?, blockchain: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            // A null blockchain omits the field rather than sending JSON null.
            `object`.put("blockchain", blockchain)
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_wallets_top_up", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun walletWithdraw(type: String?, blockchain: String?) {
        try {
            val `object` = JSONObject()
            `object`.put("type", type)
            `object`.put("blockchain", blockchain)
            // Withdrawals report under "atx_wallets_cash_out", next to "atx_wallets_top_up".
            com.amplitude.api.Amplitude.getInstance().logEvent("atx_wallets_cash_out", `object`)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
