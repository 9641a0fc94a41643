package app.sheets;

import android.widget.TextView;

import app.text.TextFormatter;
import app.ui.list.ItemViewHolder;

/**
 * Text row of the address sheet (the text-row kind of the merged SelectableItemViewHolder, moved
 * out). The row's root is its TextView, which is also the click target.
 */
public final class AddressRowViewHolder extends ItemViewHolder {
    public final TextView textView;

    public AddressRowViewHolder(FilterableListAdapter filterableListAdapter, TextView textView) {
        super(textView);
        this.textView = textView;
        textView.setOnClickListener(new AddressRowClickListener(this, filterableListAdapter));
    }

    @Override
    public final void bind(Object obj) {
        textView.setText(TextFormatter.toDisplayText(obj));
    }
}
