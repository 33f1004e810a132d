/*
 * Shows one order as a row. An icon and a buy or sell label are chosen from the operation type and
 * status. Coin code, date, amount, total, commission and the exchange rate are then written as
 * text, with currency codes appended.
 */
package com.welvevan.ataix.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.OrderItemBinding
import app.data.OrderResponse
import helpers.toFormattedDate

class OrderHolder(private val binding: OrderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    val parent = binding.parent

    fun bind(order: OrderResponse, list: List<Any>) {

        // Any operation type other than exactly "BUY" is shown as a sell. Only status "COMPLETED"
        // gets the success icon; every other status gets the pending icon.
        if(order.operation_type=="BUY"){
            if(order.status=="COMPLETED"){
                binding.operationType.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_transaction_buy_success),null,null,null)
            }else{
                binding.operationType.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_transaction_buy_pending),null,null,null)
            }
            binding.operationType.setText(context.getString(R.string.operation_buy))
        }else{
            if(order.status=="COMPLETED"){
                binding.operationType.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_transaction_sell_success),null,null,null)
            }else{
                binding.operationType.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_transaction_sell_pending),null,null,null)
            }
            binding.operationType.setText(context.getString(R.string.operation_sell))

        }

        binding.coinCode.setText(order.coin.code)
        binding.dateValue.setText(order.createdAt.toFormattedDate())
        // Amount and total carry their currency code, e.g. amount 0.5 of coin ABC shows "0.5 ABC".
        binding.amountValue.setText("${order.amount} ${order.coin.code}")
        binding.totalValue.setText("${order.extraInfo.totalPrice} ${order.extraInfo.rateCurrency}")
        binding.commissionValue.setText(order.extraInfo.commission)
        // The rate reads as one coin priced in the rate currency, e.g. "1 ABC = 20 USDT".
        binding.ratesValue.setText("1 ${order.coin.code} = ${order.extraInfo.rate} ${order.extraInfo.rateCurrency}")

    }
}
