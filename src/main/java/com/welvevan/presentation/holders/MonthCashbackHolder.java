/*
 * Shows one month of cashback as a capitalised month name, the year, and an amount prefixed with a
 * plus sign.
 */
package com.welvevan.presentation.holders;

import com.welvevan.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.data.models.CashbackMonth;
import com.welvevan.utils.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MonthCashbackHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_amount)
    TextView txtMonth, txtYear, txtAmount;

    public MonthCashbackHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CashbackMonth cashbackMonth) {
        Calendar cal = Calendar.getInstance();
        // first day of the month, so that short months do not roll over into the next one
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months start at zero, so month number 3 becomes index 2, which is March. The
        // calendar keeps the current year, since only the month name is read from it.
        cal.set(Calendar.MONTH, cashbackMonth.getMonthNumber()-1);
        SimpleDateFormat month_date = new SimpleDateFormat("LLLL", new Locale("RU"));
        String monthName = month_date.format(cal.getTime());
        // Upper-cases only the first character of the standalone month name that the LLLL pattern
        // produces for the Russian locale.
        monthName = monthName.substring(0, 1).toUpperCase() + monthName.substring(1);

        String year = String.valueOf(cashbackMonth.getYear());
        String amount = "+" + CurrencyFormatter.format(cashbackMonth.getAmount());

        txtMonth.setText(monthName);
        txtYear.setText(year);
        txtAmount.setText(amount);
    }
}
