package holders;

import android.view.View;

/**
 * An expandable stamp card's views, as its toggle (app.home.actions.ClickActionListener kind 1)
 * reads them: the card, the toggle's text and arrow, the summary and the list it shows or hides.
 */
public final class ProtectionConfig {
    public final View cardView;
    public final View toggleView;
    public final View arrowView;
    public final View summaryView;
    public final View recyclerView;

    public ProtectionConfig(View cardView, View toggleView, View arrowView, View summaryView, View recyclerView) {
        this.cardView = cardView;
        this.toggleView = toggleView;
        this.arrowView = arrowView;
        this.summaryView = summaryView;
        this.recyclerView = recyclerView;
    }
}
