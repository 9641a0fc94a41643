package campaign.wheel;

import analytics.Analytics;

import app.date.DateFormatter;

import extensions.ExtensionsKt;

import app.model.campaign.CampaignConfig;
import app.model.campaign.CampaignDetail;
import app.model.campaign.Merchant2;
import app.model.campaign.NoOutCome;
import app.model.campaign.OutCome;
import app.model.campaign.TextValue;
import app.model.campaign.Wedges2;

import com.garlelio.customer.network.feature.campaign.response.CampaignDetailResponse;
import com.garlelio.customer.network.feature.campaign.response.GameHeader;
import com.garlelio.customer.network.feature.campaign.response.NoOutComeResponse;
import com.garlelio.customer.network.feature.campaign.response.OutComeResponse;
import com.garlelio.customer.network.feature.campaign.response.SpinWheelDisplayProperties;
import com.garlelio.customer.network.feature.campaign.response.Value;
import com.garlelio.customer.network.feature.campaign.response.Wedges;
import com.garlelio.customer.network.feature.campaign.response.WedgesImage;
import com.garlelio.customer.network.feature.campaign.response.WheelData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

/**
 * Maps a possibly null network response into the campaign UI model. Missing fields get defaults.
 */
public final class CampaignMapper {
    public final Analytics analytics;

    public CampaignMapper(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * A null response is accepted. Every nested field is then read as absent, and strings fall
     * back to their defaults.
     */
    public final CampaignDetail map(CampaignDetailResponse campaignDetailResponse) {
        // The app language is read on every call, including a null response, before any field is
        // read; the mapping does not use it.
        this.analytics.getLanguage();
        int campaignId = ExtensionsKt.orZero(campaignDetailResponse == null ? null : campaignDetailResponse.getId());
        String name = campaignDetailResponse == null ? null : campaignDetailResponse.getName();
        if (name == null) {
            name = "";
        }
        String description = campaignDetailResponse == null ? null : campaignDetailResponse.getDescription();
        if (description == null) {
            description = "";
        }
        String termsAndConditions = campaignDetailResponse == null ? null : campaignDetailResponse.getTermsAndConditions();
        if (termsAndConditions == null) {
            termsAndConditions = "";
        }
        String expiredAt = campaignDetailResponse == null ? null : campaignDetailResponse.getExpiredAt();
        // Formatting runs only when a date is present. A null result from formatting also falls
        // back to "". The pattern gives the full month name, a two-digit day and a four-digit
        // year.
        if (expiredAt != null) {
            expiredAt = DateFormatter.format(6, expiredAt, "MMMM dd, yyyy", false);
        }
        if (expiredAt == null) {
            expiredAt = "";
        }
        CampaignDetailResponse.Merchant merchant = campaignDetailResponse == null ? null : campaignDetailResponse.getMerchant();
        int merchantId = ExtensionsKt.orZero(merchant == null ? null : merchant.getId());
        CampaignDetailResponse.Merchant merchant2 = campaignDetailResponse == null ? null : campaignDetailResponse.getMerchant();
        String merchantName = merchant2 == null ? null : merchant2.getName();
        if (merchantName == null) {
            merchantName = "";
        }
        CampaignDetailResponse.Merchant merchant3 = campaignDetailResponse == null ? null : campaignDetailResponse.getMerchant();
        String merchantImage = merchant3 == null ? null : merchant3.getImage();
        if (merchantImage == null) {
            merchantImage = "";
        }
        Merchant2 merchantInfo = new Merchant2(merchantId, merchantName, merchantImage);
        // configId reads the same id field as campaignId, so the config and the detail share one
        // id.
        int configId = ExtensionsKt.orZero(campaignDetailResponse == null ? null : campaignDetailResponse.getId());
        SpinWheelDisplayProperties spinWheelDisplayProperties = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        // The pointer image comes from displayProperties.getPointerImage().value.getImageUrl(). A missing
        // link anywhere on that path gives "".
        WedgesImage wedgesImage = spinWheelDisplayProperties == null ? null : spinWheelDisplayProperties.getPointerImage();
        WheelData wheelData = wedgesImage == null ? null : wedgesImage.getValue();
        String pointerImageUrl = wheelData == null ? null : wheelData.getImageUrl();
        if (pointerImageUrl == null) {
            pointerImageUrl = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties2 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        WedgesImage wedgesImage2 = spinWheelDisplayProperties2 == null ? null : spinWheelDisplayProperties2.getBackgroundImage();
        WheelData wheelData2 = wedgesImage2 == null ? null : wedgesImage2.getValue();
        String backgroundImageUrl = wheelData2 == null ? null : wheelData2.getImageUrl();
        if (backgroundImageUrl == null) {
            backgroundImageUrl = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties3 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        GameHeader gameHeader = spinWheelDisplayProperties3 == null ? null : spinWheelDisplayProperties3.getGameHeader();
        Value value = gameHeader == null ? null : gameHeader.getValue();
        String headerTitle = value == null ? null : value.getTitle();
        if (headerTitle == null) {
            headerTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties4 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        GameHeader gameHeader2 = spinWheelDisplayProperties4 == null ? null : spinWheelDisplayProperties4.getGameHeader();
        String headerColor = gameHeader2 == null ? null : gameHeader2.getHeaderColor();
        if (headerColor == null) {
            headerColor = "";
        }
        // Header title and color default to "" here. Compare the raw header color passed at the
        // end, which is not defaulted.
        TextValue header = new TextValue(headerTitle, headerColor);
        SpinWheelDisplayProperties spinWheelDisplayProperties5 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        GameHeader gameHeader3 = spinWheelDisplayProperties5 == null ? null : spinWheelDisplayProperties5.getGameHeader();
        Value value2 = gameHeader3 == null ? null : gameHeader3.getValue();
        String subHeaderTitle = value2 == null ? null : value2.getDescription();
        if (subHeaderTitle == null) {
            subHeaderTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties6 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        GameHeader gameHeader4 = spinWheelDisplayProperties6 == null ? null : spinWheelDisplayProperties6.getGameHeader();
        String subHeaderColor = gameHeader4 == null ? null : gameHeader4.getSubHeaderColor();
        if (subHeaderColor == null) {
            subHeaderColor = "";
        }
        TextValue subHeader = new TextValue(subHeaderTitle, subHeaderColor);
        SpinWheelDisplayProperties spinWheelDisplayProperties7 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        List<Wedges> wedges = spinWheelDisplayProperties7 == null ? null : spinWheelDisplayProperties7.getWedges();
        ArrayList wedgeList;
        if (wedges != null) {
            // The size only sets the initial capacity. It never limits how many wedges are mapped.
            wedgeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wedges, 10));
            // List entries are dereferenced directly, so each wedge in the list must be non-null.
            for (Wedges wedge : wedges) {
                WedgesImage wedgesImage3 = wedge.getImage();
                WheelData wheelData3 = wedgesImage3 == null ? null : wedgesImage3.getValue();
                String imageId = wheelData3 == null ? null : wheelData3.getImageId();
                // Integer.parseInt is not guarded. "12" gives 12, but "12a" throws
                // NumberFormatException out of map.
                Integer parsedImageId = imageId == null ? null : Integer.valueOf(Integer.parseInt(imageId));
                int wedgeImageId = ExtensionsKt.orZero(parsedImageId);
                WedgesImage wedgesImage4 = wedge.getImage();
                WheelData wheelData4 = wedgesImage4 == null ? null : wedgesImage4.getValue();
                String wedgeImageUrl = wheelData4 == null ? null : wheelData4.getImageUrl();
                if (wedgeImageUrl == null) {
                    wedgeImageUrl = "";
                }
                String color = wedge.getColor();
                if (color == null) {
                    color = "";
                }
                String position = wedge.getPosition();
                if (position == null) {
                    position = "";
                }
                Boolean hasReward = wedge.getHasReward();
                // A missing hasReward counts as no reward.
                boolean rewarded = hasReward == null ? false : hasReward.booleanValue();
                // Wedges keep the response order, since the wheel layout depends on it.
                Wedges2 wedgeItem = new Wedges2(color, wedgeImageId, wedgeImageUrl, rewarded, position);
                wedgeList.add(wedgeItem);
            }
        } else {
            wedgeList = null;
        }
        List wedgeItems = wedgeList;
        if (wedgeList == null) {
            // A missing wedge list becomes an empty list, so the config never holds a null list.
            wedgeItems = EmptyList.INSTANCE;
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties8 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        String playButtonText = spinWheelDisplayProperties8 == null ? null : spinWheelDisplayProperties8.getPlayBtnText();
        if (playButtonText == null) {
            // When absent, the play button falls back to "SPIN" with color #db1616.
            playButtonText = "SPIN";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties9 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        String playButtonColor = spinWheelDisplayProperties9 == null ? null : spinWheelDisplayProperties9.getPlayBtnColor();
        if (playButtonColor == null) {
            playButtonColor = "#db1616";
        }
        TextValue playButton = new TextValue(playButtonText, playButtonColor);
        SpinWheelDisplayProperties spinWheelDisplayProperties10 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        String playButtonTextColor = spinWheelDisplayProperties10 == null ? null : spinWheelDisplayProperties10.getPlayBtnTextColor();
        if (playButtonTextColor == null) {
            // When absent, the button text color falls back to #ffffff.
            playButtonTextColor = "#ffffff";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties11 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        NoOutComeResponse noOutComeResponse = spinWheelDisplayProperties11 == null ? null : spinWheelDisplayProperties11.getNoOutCome();
        String noOutComeTitle = noOutComeResponse == null ? null : noOutComeResponse.getTitle();
        if (noOutComeTitle == null) {
            noOutComeTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties12 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        NoOutComeResponse noOutComeResponse2 = spinWheelDisplayProperties12 == null ? null : spinWheelDisplayProperties12.getNoOutCome();
        String noOutComeButtonText = noOutComeResponse2 == null ? null : noOutComeResponse2.getBtnText();
        if (noOutComeButtonText == null) {
            // Both result dialogs fall back to an "Okay" button. Their titles and descriptions
            // fall back to "".
            noOutComeButtonText = "Okay";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties13 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        NoOutComeResponse noOutComeResponse3 = spinWheelDisplayProperties13 == null ? null : spinWheelDisplayProperties13.getNoOutCome();
        String noOutComeDescription = noOutComeResponse3 == null ? null : noOutComeResponse3.getDesc();
        if (noOutComeDescription == null) {
            noOutComeDescription = "";
        }
        NoOutCome noOutCome = new NoOutCome(noOutComeTitle, noOutComeButtonText, noOutComeDescription);
        SpinWheelDisplayProperties spinWheelDisplayProperties14 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        OutComeResponse outComeResponse = spinWheelDisplayProperties14 == null ? null : spinWheelDisplayProperties14.getOutCome();
        String outComeTitle = outComeResponse == null ? null : outComeResponse.getTitle();
        if (outComeTitle == null) {
            outComeTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties15 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        OutComeResponse outComeResponse2 = spinWheelDisplayProperties15 == null ? null : spinWheelDisplayProperties15.getOutCome();
        String outComeButtonText = outComeResponse2 == null ? null : outComeResponse2.getBtnText();
        if (outComeButtonText == null) {
            outComeButtonText = "Okay";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties16 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        OutComeResponse outComeResponse3 = spinWheelDisplayProperties16 == null ? null : spinWheelDisplayProperties16.getOutCome();
        String outComeDescription = outComeResponse3 == null ? null : outComeResponse3.getDesc();
        if (outComeDescription == null) {
            outComeDescription = "";
        }
        OutCome outCome = new OutCome(outComeTitle, outComeButtonText, outComeDescription);
        // The last two config arguments stay raw and may be null, unlike the defaulted colors
        // inside header and subHeader.
        SpinWheelDisplayProperties spinWheelDisplayProperties17 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        GameHeader gameHeader5 = spinWheelDisplayProperties17 == null ? null : spinWheelDisplayProperties17.getGameHeader();
        String rawHeaderColor = gameHeader5 == null ? null : gameHeader5.getHeaderColor();
        SpinWheelDisplayProperties spinWheelDisplayProperties18 = campaignDetailResponse == null ? null : campaignDetailResponse.getDisplayProperties();
        GameHeader gameHeader6 = spinWheelDisplayProperties18 == null ? null : spinWheelDisplayProperties18.getGameHeader();
        // Most arguments are strings, so swapping two of them still compiles. Keep the order
        // matching the constructors.
        return new CampaignDetail(campaignId, name, description, termsAndConditions, expiredAt, merchantInfo, new CampaignConfig(configId, header, subHeader, wedgeItems, pointerImageUrl, backgroundImageUrl, playButton, playButtonTextColor, noOutCome, outCome, rawHeaderColor, gameHeader6 == null ? null : gameHeader6.getSubHeaderColor()));
    }
}
