package app.cache;

import androidx.recyclerview.widget.RecyclerView;

public final class TopScrollListener extends RecyclerView.AdapterDataObserver {

    public final RecyclerView.Adapter adapter;

    public final RecyclerView recyclerView;

    public TopScrollListener(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    // Keeps the list at the top when items are inserted at its start while it is scrolled to the top.
    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (this.adapter.getItemCount() - itemCount > 0 && positionStart == 0 && !this.recyclerView.canScrollVertically(-1)) {
            this.recyclerView.scrollToPosition(0);
        }

    }

}
