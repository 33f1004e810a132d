/*
 * Loads dashboard data as soon as the model is built. init requests wallet balances (creating the
 * account first if needed), account info, the first-purchase state and the gift conditions. Only a
 * failed account creation reaches failureMessage. The other requests just log errors and leave
 * their LiveData unchanged.
 */
package com.welvevan.ataix.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.Wallet
import app.request.BaseAtaixTokenRequest
import app.event.ConsumableEvent as Event
import errors.ErrorMessageParser

class DashboardViewModel(app: Application) : BaseViewModel(app) {

    val totalBalance = MutableLiveData<String?>()
    val wallets = MutableLiveData<List<Wallet>>()


    val firstPurchaceState = MutableLiveData<Boolean>()
    val firstPurchaceBalance = MutableLiveData<String>()

    /**
     * Holds four flags in the order isTypiPay, isPapyrus, isFullVerified, isAvailable, so index 2
     * reads full verification. All stay false until the gift request succeeds.
     */
    val conditions = MutableLiveData(booleanArrayOf(false,false,false,false))


    init {
        loadData()
        getAccountInfo()
        ioToUi(repository.getFirstPurchase()).subscribe(
            {
                firstPurchaceState.value = it.data?.state
                firstPurchaceBalance.value = it.data?.coinAmount?.usdt ?: ""
            },
            {
                it.printStackTrace()
            }
        ).connect()

        ioToUi(repository.getAtaixGift()).subscribe(
            {
                conditions.value = booleanArrayOf(it.isTypiPay,it.isPapyrus,it.isFullVerified, it.isAvailable)
            },
            {
                it.printStackTrace()
            }
        ).connect()

    }

    private fun getWalletInfo(){
        ioToUi(repository.getWalletInfo(BaseAtaixTokenRequest(prefs.ataixToken))).subscribe(
            {
                totalBalance.value = it.total_balance_in_usdt ?: ""
                // A null wallet list keeps the previously posted list rather than clearing it,
                // while a null total becomes an empty string.
                it.wallets?.let {
                    wallets.value = it
                }
            },
            {
                it.printStackTrace()
            }
        ).connect()
    }

    fun loadData(){
        // isUserCreated is set only after createAccount succeeds, so a failed creation is retried
        // on the next loadData call before wallets are fetched.
        if (prefs.isUserCreated){
            getWalletInfo()
        }else{
            ioToUi(repository.createAccount()).subscribe(
                {
                    prefs.isUserCreated = true
                    getWalletInfo()
                },
                { t ->
                    t.printStackTrace()
                    failureMessage.value =  Event(ErrorMessageParser.parseMessage(t, app))
                }
            ).connect()
        }
    }

}
