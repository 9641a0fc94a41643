package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cards.CardBinding;
import header.HeaderBinding;
import sections.SectionBinding;
import widgets.CountdownBinding;

import com.smarteist.autoimageslider.SliderView;

/**
 * Binding for the home screen (fragment_home); HomeFragment calls it FragmentHomeBinding. HomeFragment.inflateBinding looks the views up and
 * builds it; the fields are in the order it passes them.
 */
public final class PageIndicatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /** The guest's log-in button. */
    @NonNull
    public final Button actionButton;
    /** The scrolled content; its changes are animated. */
    @NonNull
    public final ConstraintLayout topContainer;
    /** The stamp card section. */
    @NonNull
    public final ConstraintLayout bottomContainer;
    /** The empty state. */
    @NonNull
    public final SectionBinding section;
    @NonNull
    public final SliderView slider;
    @NonNull
    public final ImageView primaryIcon;
    /** The notifications icon. */
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final ImageView overlayIcon;
    /** The flash sale card. */
    @NonNull
    public final CountdownBinding countdown;
    @NonNull
    public final LinearLayout guestLayout;
    /** The raffle ticket card. */
    @NonNull
    public final CardBinding promoCard;
    /** The customer's name and coin balance. */
    @NonNull
    public final HeaderBinding header;
    /** The popular brands section. */
    @NonNull
    public final LinearLayout topSection;
    /** The popular campaigns section. */
    @NonNull
    public final LinearLayout middleSection;
    /** The popular rewards section. */
    @NonNull
    public final LinearLayout bottomSection;
    @NonNull
    public final LinearTabsBinding menuTop;
    @NonNull
    public final LinearTabsBinding menuBottom;
    @NonNull
    public final RecyclerView thumbnailList;
    @NonNull
    public final RecyclerView campaignList;
    @NonNull
    public final RecyclerView articleList;
    /** The stamp cards. */
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /** The unread notification count. */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView firstLink;
    @NonNull
    public final TextView secondLink;
    @NonNull
    public final TextView thirdLink;
    /** The stamp card position ("1/3"). */
    @NonNull
    public final TextView footerText;
    /** The home callbacks' names for header, titleText, countdown and bottomContainer. */
    @NonNull
    public final HeaderBinding coinTierHeader;
    @NonNull
    public final TextView notificationBadge;
    @NonNull
    public final CountdownBinding flashSale;
    @NonNull
    public final ConstraintLayout stampSection;
    /** The home callbacks' names for topSection, middleSection, bottomSection and section. */
    @NonNull
    public final LinearLayout brandsSection;
    @NonNull
    public final LinearLayout campaignsSection;
    @NonNull
    public final LinearLayout rewardsSection;
    @NonNull
    public final SectionBinding emptyState;

    public PageIndicatorBinding(@NonNull ConstraintLayout root, @NonNull Button actionButton,
                               @NonNull ConstraintLayout topContainer, @NonNull ConstraintLayout bottomContainer,
                               @NonNull SectionBinding section, @NonNull SliderView slider,
                               @NonNull ImageView primaryIcon, @NonNull ImageView secondaryIcon,
                               @NonNull ImageView overlayIcon, @NonNull CountdownBinding countdown,
                               @NonNull LinearLayout guestLayout, @NonNull CardBinding promoCard,
                               @NonNull HeaderBinding header, @NonNull LinearLayout topSection,
                               @NonNull LinearLayout middleSection, @NonNull LinearLayout bottomSection,
                               @NonNull LinearTabsBinding menuTop, @NonNull LinearTabsBinding menuBottom,
                               @NonNull RecyclerView thumbnailList, @NonNull RecyclerView campaignList,
                               @NonNull RecyclerView articleList, @NonNull RecyclerView feedList,
                               @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleText,
                               @NonNull TextView firstLink, @NonNull TextView secondLink,
                               @NonNull TextView thirdLink, @NonNull TextView footerText) {
        this.root = root;
        this.actionButton = actionButton;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.section = section;
        this.slider = slider;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.overlayIcon = overlayIcon;
        this.countdown = countdown;
        this.guestLayout = guestLayout;
        this.promoCard = promoCard;
        this.header = header;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.bottomSection = bottomSection;
        this.menuTop = menuTop;
        this.menuBottom = menuBottom;
        this.thumbnailList = thumbnailList;
        this.campaignList = campaignList;
        this.articleList = articleList;
        this.feedList = feedList;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.thirdLink = thirdLink;
        this.footerText = footerText;
        this.coinTierHeader = header;
        this.notificationBadge = titleText;
        this.flashSale = countdown;
        this.stampSection = bottomContainer;
        this.brandsSection = topSection;
        this.campaignsSection = middleSection;
        this.rewardsSection = bottomSection;
        this.emptyState = section;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
