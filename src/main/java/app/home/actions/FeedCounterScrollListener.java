package app.home.actions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PageIndicatorBinding;

/**
 * Keeps the home stamp card position ("2/5") under the card list as it scrolls. This is
 * ScrollHandler's kind 0, moved out.
 */
public final class FeedCounterScrollListener extends RecyclerView.OnScrollListener {
    public final PageIndicatorBinding binding;

    public FeedCounterScrollListener(PageIndicatorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers leave the counter text unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            this.binding.footerText.setText((linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1) + "/" + linearLayoutManager.getItemCount());
        }
    }
}
