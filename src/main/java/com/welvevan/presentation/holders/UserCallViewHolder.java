/*
 * Shows one call log row. It displays the call time as hours and minutes, the call type name with
 * the duration appended when positive, and a text color chosen by call type through CallUtils.
 */
package com.welvevan.presentation.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.utils.CallUtils;

import java.text.SimpleDateFormat;

public class UserCallViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtCallType)
    TextView txtCallType;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.rootView)
    public LinearLayout rootView;

    /**
     * Created once per holder and reused on every bind. The "HH:mm" pattern gives 24-hour time,
     * such as 14:05.
     */
    private SimpleDateFormat sdf;

    private Context context;

    @SuppressLint("SimpleDateFormat")
    public UserCallViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
        sdf = new SimpleDateFormat("HH:mm");
    }

    public void bind(CallLogItem callItem) {
        txtDate.setText(sdf.format(callItem.getDate()));
        StringBuilder sb = new StringBuilder();

        sb.append(CallUtils.getCallTypeNameCall(context, callItem.getCallType(), callItem.getCallUIType()));
        // A call with zero duration shows only the type name. A positive duration is appended in
        // parentheses after the name, using CallUtils' duration text.
        if (callItem.getDuration() > 0) {
            sb.append(" (");
            sb.append(CallUtils.getCallDuration(callItem.getDuration()));
            sb.append(")");
        }

        txtCallType.setText(sb.toString());
        txtCallType.setTextColor(CallUtils.getCallTypeTextColor(context, callItem.getCallType()));
    }
}
