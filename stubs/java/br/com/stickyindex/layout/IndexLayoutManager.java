package br.com.stickyindex.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-index library's IndexLayoutManager (com.github.edsilfer:sticky-index 1.x,
 * JitPack only, not served here), with only the members UserListFragment calls. Each row of the list carries its letter in a TextView with the id
 * sticky_row_index (blank rows keep no letter). The index shows the letter of the first visible
 * lettered row in a TextView pinned to the top left of the container, and shows a row's own letter
 * only where a new letter starts below the top row.
 */
public class IndexLayoutManager {
    private final TextView stickyLetter;
    private final int rowIndexId;
    private RecyclerView indexList;

    public IndexLayoutManager(RelativeLayout container) {
        Context context = container.getContext();
        rowIndexId = context.getResources().getIdentifier("sticky_row_index", "id", context.getPackageName());
        stickyLetter = new TextView(context);
        stickyLetter.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        container.addView(stickyLetter, params);
    }

    public void setIndexList(RecyclerView list) {
        this.indexList = list;
    }

    public void update(RecyclerView list, float dx, float dy) {
        if (list != indexList || rowIndexId == 0) {
            return;
        }
        String previous = null;
        String top = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View found = row.findViewById(rowIndexId);
            if (!(found instanceof TextView) || found.getVisibility() == View.GONE) {
                continue;
            }
            TextView rowIndex = (TextView) found;
            String letter = rowIndex.getText() == null ? "" : rowIndex.getText().toString().trim();
            if (TextUtils.isEmpty(letter)) {
                continue;
            }
            if (top == null) {
                top = letter;
                rowIndex.setVisibility(View.INVISIBLE);
            } else {
                rowIndex.setVisibility(letter.equalsIgnoreCase(previous) ? View.INVISIBLE : View.VISIBLE);
            }
            previous = letter;
        }
        if (top == null) {
            stickyLetter.setVisibility(View.GONE);
        } else {
            stickyLetter.setText(top);
            stickyLetter.setVisibility(View.VISIBLE);
        }
    }
}
