package obterel.prefs

import app.cashout.ItemStatus

/**
 * Persisted obterel flags and status; unlike the wallet set, the Kaspi flag is an Int, not a
 * Boolean.
 */
interface ObterelPrefs {

    // Статусы
    fun getStatus(): ItemStatus?
    fun setStatus(status: ItemStatus)

    // KEY_OBTEREL_FIRST_OPEN
    fun isIntroShowed(): Boolean
    fun setIntroShowed(value: Boolean)

    // KEY_KASPI_TOOLTIP_SHOWN
    fun isKaspiTooltipShown(): Int
    /**
     * Int value, not a flag; callers decide what each number means, with -1 meaning never set.
     */
    fun setKaspiTooltipShown(value: Int)


    // KEY_FREEDOM_TOOLTIP_SHOWN
    fun isFreedomTooltipShown(): Boolean
    fun setFreedomTooltipShown(value: Boolean)


    // KEY_BUY_STOCK_TOOLTIP_SHOWN
    fun isBuyTooltipShown(): Boolean
    fun setBuyTooltipShown(value: Boolean)


    // KEY_CASHOUT_TOOLTIP_SHOWN
    fun isCashoutTooltipShown(): Boolean
    fun setCashoutTooltipShown(value: Boolean)

}
