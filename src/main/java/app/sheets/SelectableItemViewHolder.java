/*
 * View holder for two unrelated row kinds, fixed by which constructor runs. The constructor taking
 * an adapter and a TaggedHolder sets viewType 0 for plain text rows, and the one taking a
 * NavArgsLazy sets viewType 1 for sticker slots. bind switches on viewType. For type 0 it writes
 * display text; for type 1 it picks the image view, tint and visibility from the StickerSlot
 * flags.
 */
package app.sheets;

import app.cache.dao.NavArgsLazy;
import app.click.ClickDispatcher;
import app.model.campaign.StickerSlot;
import app.text.TextFormatter;
import app.ui.list.ItemViewHolder;
import app.util.TaggedHolder;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.t1_2;

import com.garlelio.customer.R;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectableItemViewHolder extends ItemViewHolder {
    /**
     * Any value other than 0 is handled by the sticker branch of bind.
     */
    public final int viewType;
    public final ViewBinding binding;

    public SelectableItemViewHolder(NavArgsLazy binding) {
        super((FrameLayout) binding.root);
        this.viewType = 1;
        this.binding = binding;
    }

    @Override
    public final void bind(Object obj) {
        switch (this.viewType) {
            case 0:
                TextView textView = (TextView) ((TaggedHolder) this.binding).second;
                textView.setText(TextFormatter.toDisplayText(obj));
                break;
            default:
                // Outcome by flags: a reward sticker, active or not, shows photoImage with no
                // tint. An active non-reward sticker shows tintedImage tinted lightOrange, and an
                // inactive one shows tintedImage tinted grayForBorder.
                StickerSlot item = (StickerSlot) obj;
                NavArgsLazy navArgsLazy = (NavArgsLazy) this.binding;
                Context context = ((FrameLayout) navArgsLazy.root).getContext();
                CircleImageView photoImage = (CircleImageView) navArgsLazy.photoImage;
                CircleImageView tintedImage = (CircleImageView) navArgsLazy.tintedImage;
                String str = item.stickerImage;
                boolean z = item.isActiveSticker;
                boolean z2 = item.isRewardSticker;
                // Every branch sets the visibility of both image views, so a recycled holder never
                // keeps the previous slot's arrangement.
                if (z) {
                    if (z2) {
                        ViewExtensionsKt.makeInvisible(tintedImage);
                        ViewExtensionsKt.show(photoImage);
                        t1_2.p(photoImage, str);
                    } else {
                        ViewExtensionsKt.show(tintedImage);
                        ViewExtensionsKt.makeInvisible(photoImage);
                        tintedImage.getBackground().setTint(context.getColor(R.color.lightOrange));
                        t1_2.p(tintedImage, str);
                    }
                } else if (z2) {
                    ViewExtensionsKt.makeInvisible(tintedImage);
                    ViewExtensionsKt.show(photoImage);
                    t1_2.p(photoImage, str);
                } else {
                    ViewExtensionsKt.show(tintedImage);
                    ViewExtensionsKt.makeInvisible(photoImage);
                    tintedImage.getBackground().setTint(context.getColor(R.color.grayForBorder));
                    t1_2.p(tintedImage, str);
                }
                break;
        }
    }

    /**
     * Builds a text row: binding.first becomes the item view, and clicks on binding.second go to a
     * ClickDispatcher built with this holder and the adapter.
     */
    public SelectableItemViewHolder(FilterableListAdapter filterableListAdapter, TaggedHolder binding) {
        super((TextView) binding.first);
        this.viewType = 0;
        this.binding = binding;
        ((TextView) binding.second).setOnClickListener(new ClickDispatcher(19, this, filterableListAdapter));
    }
}
