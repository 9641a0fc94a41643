package app.home.actions;

import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import app.binding.FrameLayoutBinding;

import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.google.android.gms.internal.measurement.t1_2;
import com.smarteist.autoimageslider.SliderViewAdapter;

/**
 * One page of the home banner slider: the banner's image; a tap hands the banner to bannerHandler
 * (HomeObserverHandler kind 3). The tap was app.click.ClickDispatcher case 7, moved in.
 */
public final class BannerViewHolder extends SliderViewAdapter.ViewHolder {
    public final FrameLayoutBinding binding;
    public final HomeObserverHandler bannerHandler;

    public BannerViewHolder(FrameLayoutBinding binding, HomeObserverHandler bannerHandler) {
        super(binding.getRoot());
        this.binding = binding;
        this.bannerHandler = bannerHandler;
    }

    public void bind(StrapiContentVO content) {
        ImageView image = ViewBindings.findChildViewById(binding.getRoot(), 2131362461);
        t1_2.r(image, content.getImagePath(), true);
        itemView.setOnClickListener(view -> bannerHandler.invoke(content));
    }
}
