package app.sheets;

import android.view.View;

/** A tap on an address row (case 19 of the merged app.click.ClickDispatcher, moved out). */
public final class AddressRowClickListener implements View.OnClickListener {
    public final AddressRowViewHolder viewHolder;
    public final FilterableListAdapter adapter;

    public AddressRowClickListener(AddressRowViewHolder viewHolder, FilterableListAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        // A position of -1 means the holder has no adapter position, so nothing is selected.
        if (adapterPosition != -1) {
            adapter.repository.invoke(Integer.valueOf(adapterPosition), adapter.getItemOrNull(adapterPosition));
        }
    }
}
