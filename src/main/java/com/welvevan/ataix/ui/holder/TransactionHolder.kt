/*
 * Writes a transaction's date, amount, commission, status and operation id into a row, and labels
 * withdrawals and deposits with localized strings.
 */
package com.welvevan.ataix.ui.holder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemAtaixTransactionBinding
import app.model.Transaction

class TransactionHolder(private val binding: ItemAtaixTransactionBinding)
    : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    @SuppressLint("SetTextI18n")
    fun bind(transaction: Transaction) {
        // The date is shown as its plain toString() result with no formatting applied.
        binding.dateTxt.text = transaction.date.toString()
        binding.summTxt.text = transaction.amount
        binding.commissionTxt.text = transaction.extra_info.commission
        binding.statusTxt.text = transaction.status
        binding.transactionNumberTxt.text = transaction.operationId
        // The type is compared as an exact, case-sensitive string.
        val type = transaction.operationType

        // Types other than WITHDRAW and DEPOSIT clear the label, so a recycled row does not
        // keep the previous label.
        if (type == "WITHDRAW") {
            binding.operationType.text=context.getString(R.string.transaction_withdraw);
        } else if (type == "DEPOSIT") {
            binding.operationType.text=context.getString(R.string.transaction_deposit);
        } else {
            binding.operationType.text = ""
        }
    }
}
