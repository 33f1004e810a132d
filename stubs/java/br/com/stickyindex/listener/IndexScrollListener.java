// Stand-in for the sticky-index library's IndexScrollListener (not served here).
package br.com.stickyindex.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import br.com.stickyindex.layout.IndexLayoutManager;

/**
 * Stand-in for the sticky-index library's IndexScrollListener (not served here), with only the
 * members UserListFragment calls: it listens to the list's scrolling and has every registered
 * IndexLayoutManager recompute its letters.
 */
public class IndexScrollListener extends RecyclerView.OnScrollListener {
    private final List<IndexLayoutManager> indexes = new ArrayList<>();

    public void setOnScrollListener(RecyclerView list) {
        list.addOnScrollListener(this);
    }

    public void register(IndexLayoutManager index) {
        indexes.add(index);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        for (IndexLayoutManager index : indexes) {
            index.update(recyclerView, dx, dy);
        }
    }
}
