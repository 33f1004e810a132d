// Stand-in for the sticky-index library's sticky.StickyScrollListener (not served here).
package sticky;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticky-index library's StickyScrollListener (not served here), with only the
 * members UserListFragment calls: it listens to the list's scrolling and has every registered
 * StickyIndex recompute its letters.
 */
public class StickyScrollListener extends RecyclerView.OnScrollListener {
    private final List<StickyIndex> indexes = new ArrayList<>();

    public void setOnScrollListener(RecyclerView list) {
        list.addOnScrollListener(this);
    }

    public void register(StickyIndex index) {
        indexes.add(index);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        for (StickyIndex index : indexes) {
            index.update(recyclerView, dx, dy);
        }
    }
}
