/*
 * Shows a day header above call-log rows by editing each UserCallViewHolder's rootView while
 * RecyclerView computes item offsets; outRect is left as the superclass sets it. A row gets a
 * header when it is first or when DateUtils.isSameDate finds its date differs from the previous
 * item's, and loses the header otherwise. The header is a TextView at child index 0, and a child
 * count of two is how it is recognized, so a row is expected to have one child of its own.
 */
package app.ui.decor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.presentation.adapters.UserCallAdapter;
import com.welvevan.presentation.holders.UserCallViewHolder;
import ui.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class CallDateDecoration extends RecyclerView.ItemDecoration {
    private final UserCallAdapter adapter;
    private final Context context;
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Two-digit day, short month name and four-digit year in the default locale.
     */
    private SimpleDateFormat sdf;

    @SuppressLint("SimpleDateFormat")
    public CallDateDecoration(Context context, UserCallAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        // Margins are read once as pixel sizes and applied around every inserted header.
        this.horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.call_date_horizontal_margin);
        this.verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.call_date_vertical_margin);
        this.sdf = new SimpleDateFormat("dd MMM yyyy");
    }

    private void removeDate(UserCallViewHolder viewHolder) {
        // Only removes when the row has exactly two children, so a row without a header is left
        // alone.
        if (viewHolder.rootView.getChildCount() == 2) {
            viewHolder.rootView.removeViewAt(0);
        }
    }

    private void showDate(UserCallViewHolder viewHolder, CallLogItem callLogItem) {
        // A recycled holder may already carry a header, so its text is updated instead of a second
        // one being inserted.
        if (viewHolder.rootView.getChildCount() > 1) {
            ((TextView) viewHolder.rootView.getChildAt(0)).setText(sdf.format(callLogItem.getDate()));
            return;
        }

        TextView textView = new TextView(context);
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        textView.setText(sdf.format(callLogItem.getDate()));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        textView.setLayoutParams(params);
        // Index 0 places the header before the row's own content.
        viewHolder.rootView.addView(textView, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position, so nothing is changed for them.
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        List<CallLogItem> items = adapter.getItems();

        if (viewHolder instanceof UserCallViewHolder) {
            final UserCallViewHolder callHolder = (UserCallViewHolder) viewHolder;

            // The position indexes adapter.getItems() directly, so that list must follow adapter
            // order.
            CallLogItem curLog = items.get(position);
            if (position > 0) {
                CallLogItem prevLog = items.get(position - 1);
                if (!DateUtils.isSameDate(curLog.getDate(), prevLog.getDate())) {
                    showDate(callHolder, curLog);
                } else {
                    removeDate(callHolder);
                }
            } else {
                showDate(callHolder, curLog);
            }

        }
    }
}
