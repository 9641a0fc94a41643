package homeui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FrameLayoutBinding;
import app.home.actions.BannerViewHolder;
import app.home.actions.HomeObserverHandler;

import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banner slider's adapter (HomeObserverHandler reads it as SliderAdapter): one page per
 * banner (StrapiContentVO) in items. Items are replaced as a whole and then refresh redraws the
 * pages.
 */
public final class HomeSliderAdapter extends SliderViewAdapter<BannerViewHolder> {
    public final HomeObserverHandler bannerHandler;
    public List items = new ArrayList();

    public HomeSliderAdapter(HomeObserverHandler bannerHandler) {
        this.bannerHandler = bannerHandler;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BannerViewHolder(FrameLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent), bannerHandler);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder viewHolder, int position) {
        viewHolder.bind((StrapiContentVO) items.get(position));
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
