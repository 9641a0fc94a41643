/*
 * Converts a campaign detail response from the network, which may be null, into the app's
 * CampaignDetail model in one pass through map. Nested fields are read through chains of null
 * checks, so even a null response yields a complete model. Most strings fall back to empty or
 * fixed defaults, ids go through ExtensionsKt.orZero, and a missing wedge list becomes an empty
 * list. The merchant, header, sub header, play button, wedges and both result dialogs are built as
 * small value objects, then gathered into a CampaignConfig inside the returned CampaignDetail.
 */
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

public final class CampaignMapper {
    /**
     * Used only for the single track() call at the start of map.
     */
    public final Analytics analytics;

    public CampaignMapper(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Each field is re-read from the response through its own null chain. Every argument handed to
     * the model constructors is non-null except the raw header and sub header colours passed last
     * to CampaignConfig.
     */
    public final CampaignDetail map(CampaignDetailResponse campaignDetailResponse) {
        // Runs before any null check, so the call happens even when the response is null.
        this.analytics.track();
        // The same response id is read again below as configId, so CampaignDetail and
        // CampaignConfig carry identical ids.
        int campaignId = ExtensionsKt.orZero(campaignDetailResponse == null ? null : campaignDetailResponse.id);
        String name = campaignDetailResponse == null ? null : campaignDetailResponse.name;
        if (name == null) {
            name = "";
        }
        String description = campaignDetailResponse == null ? null : campaignDetailResponse.description;
        if (description == null) {
            description = "";
        }
        String termsAndConditions = campaignDetailResponse == null ? null : campaignDetailResponse.termsAndConditions;
        if (termsAndConditions == null) {
            termsAndConditions = "";
        }
        String expiredAt = campaignDetailResponse == null ? null : campaignDetailResponse.expiredAt;
        // Only a non-null date string is passed to DateFormatter with the "MMMM dd, yyyy" pattern.
        // The null check after it covers both a missing date and a null result from the formatter.
        if (expiredAt != null) {
            expiredAt = DateFormatter.format(6, expiredAt, "MMMM dd, yyyy", false);
        }
        if (expiredAt == null) {
            expiredAt = "";
        }
        CampaignDetailResponse.Merchant merchant = campaignDetailResponse == null ? null : campaignDetailResponse.merchant;
        // Each merchant field re-reads campaignDetailResponse.merchant. A missing merchant gives a
        // Merchant2 with the orZero id and two empty strings.
        int merchantId = ExtensionsKt.orZero(merchant == null ? null : merchant.id);
        CampaignDetailResponse.Merchant merchant2 = campaignDetailResponse == null ? null : campaignDetailResponse.merchant;
        String merchantName = merchant2 == null ? null : merchant2.name;
        if (merchantName == null) {
            merchantName = "";
        }
        CampaignDetailResponse.Merchant merchant3 = campaignDetailResponse == null ? null : campaignDetailResponse.merchant;
        String merchantImage = merchant3 == null ? null : merchant3.image;
        if (merchantImage == null) {
            merchantImage = "";
        }
        Merchant2 merchantInfo = new Merchant2(merchantId, merchantName, merchantImage);
        int configId = ExtensionsKt.orZero(campaignDetailResponse == null ? null : campaignDetailResponse.id);
        SpinWheelDisplayProperties spinWheelDisplayProperties = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        // The pointer and background URLs follow displayProperties -> image -> value -> imageUrl,
        // and a null at any step leaves the URL empty.
        WedgesImage wedgesImage = spinWheelDisplayProperties == null ? null : spinWheelDisplayProperties.pointerImage;
        WheelData wheelData = wedgesImage == null ? null : wedgesImage.value;
        String pointerImageUrl = wheelData == null ? null : wheelData.imageUrl;
        if (pointerImageUrl == null) {
            pointerImageUrl = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties2 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        WedgesImage wedgesImage2 = spinWheelDisplayProperties2 == null ? null : spinWheelDisplayProperties2.backgroundImage;
        WheelData wheelData2 = wedgesImage2 == null ? null : wedgesImage2.value;
        String backgroundImageUrl = wheelData2 == null ? null : wheelData2.imageUrl;
        if (backgroundImageUrl == null) {
            backgroundImageUrl = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties3 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        // The header colour is defaulted to empty here for the TextValue, while the same field is
        // read again without a default as rawHeaderColor at the end.
        GameHeader gameHeader = spinWheelDisplayProperties3 == null ? null : spinWheelDisplayProperties3.gameHeader;
        Value value = gameHeader == null ? null : gameHeader.value;
        String headerTitle = value == null ? null : value.title;
        if (headerTitle == null) {
            headerTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties4 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        GameHeader gameHeader2 = spinWheelDisplayProperties4 == null ? null : spinWheelDisplayProperties4.gameHeader;
        String headerColor = gameHeader2 == null ? null : gameHeader2.headerColor;
        if (headerColor == null) {
            headerColor = "";
        }
        TextValue header = new TextValue(headerTitle, headerColor);
        SpinWheelDisplayProperties spinWheelDisplayProperties5 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        GameHeader gameHeader3 = spinWheelDisplayProperties5 == null ? null : spinWheelDisplayProperties5.gameHeader;
        Value value2 = gameHeader3 == null ? null : gameHeader3.value;
        // The sub header text comes from the header value's description field and is paired with
        // gameHeader.subHeaderColor.
        String subHeaderTitle = value2 == null ? null : value2.description;
        if (subHeaderTitle == null) {
            subHeaderTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties6 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        GameHeader gameHeader4 = spinWheelDisplayProperties6 == null ? null : spinWheelDisplayProperties6.gameHeader;
        String subHeaderColor = gameHeader4 == null ? null : gameHeader4.subHeaderColor;
        if (subHeaderColor == null) {
            subHeaderColor = "";
        }
        TextValue subHeader = new TextValue(subHeaderTitle, subHeaderColor);
        SpinWheelDisplayProperties spinWheelDisplayProperties7 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        // A missing wedge list becomes EmptyList.INSTANCE rather than null, while an empty list
        // gives an empty ArrayList; both reach CampaignConfig as empty.
        List<Wedges> wedges = spinWheelDisplayProperties7 == null ? null : spinWheelDisplayProperties7.wedges;
        ArrayList wedgeList;
        if (wedges != null) {
            // collectionSizeOrDefault gives the size of a Collection, or 10 otherwise, and serves
            // only as the initial capacity. Wedges keep their response order.
            wedgeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(wedges, 10));
            for (Wedges wedge : wedges) {
                // The image id and the image URL are both read from wedge.image.value, each
                // through its own null chain.
                WedgesImage wedgesImage3 = wedge.image;
                WheelData wheelData3 = wedgesImage3 == null ? null : wedgesImage3.value;
                String imageId = wheelData3 == null ? null : wheelData3.imageId;
                // "12" gives 12, while a non-numeric id such as "12a" or "" is read as absent
                // and becomes 0.
                Integer parsedImageId;
                try {
                    parsedImageId = imageId == null ? null : Integer.valueOf(Integer.parseInt(imageId));
                } catch (NumberFormatException e) {
                    parsedImageId = null;
                }
                int wedgeImageId = ExtensionsKt.orZero(parsedImageId);
                WedgesImage wedgesImage4 = wedge.image;
                WheelData wheelData4 = wedgesImage4 == null ? null : wedgesImage4.value;
                String wedgeImageUrl = wheelData4 == null ? null : wheelData4.imageUrl;
                if (wedgeImageUrl == null) {
                    wedgeImageUrl = "";
                }
                String color = wedge.color;
                if (color == null) {
                    color = "";
                }
                String position = wedge.position;
                if (position == null) {
                    position = "";
                }
                Boolean hasReward = wedge.hasReward;
                // A null hasReward counts as not rewarded.
                boolean rewarded = hasReward == null ? false : hasReward.booleanValue();
                Wedges2 wedgeItem = new Wedges2(color, wedgeImageId, wedgeImageUrl, rewarded, position);
                wedgeList.add(wedgeItem);
            }
        } else {
            wedgeList = null;
        }
        List wedgeItems = wedgeList;
        if (wedgeList == null) {
            wedgeItems = EmptyList.INSTANCE;
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties8 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        // Unlike the empty-string defaults above, the play button falls back to visible values:
        // text "SPIN" on colour "#db1616", with text colour "#ffffff".
        String playButtonText = spinWheelDisplayProperties8 == null ? null : spinWheelDisplayProperties8.playBtnText;
        if (playButtonText == null) {
            playButtonText = "SPIN";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties9 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        String playButtonColor = spinWheelDisplayProperties9 == null ? null : spinWheelDisplayProperties9.playBtnColor;
        if (playButtonColor == null) {
            playButtonColor = "#db1616";
        }
        // playButton pairs the text with the button colour, while the text colour is passed to
        // CampaignConfig as a separate argument.
        TextValue playButton = new TextValue(playButtonText, playButtonColor);
        SpinWheelDisplayProperties spinWheelDisplayProperties10 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        String playButtonTextColor = spinWheelDisplayProperties10 == null ? null : spinWheelDisplayProperties10.playBtnTextColor;
        if (playButtonTextColor == null) {
            playButtonTextColor = "#ffffff";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties11 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        // The no-outcome dialog defaults its title and description to empty and its button text to
        // "Okay"; the outcome dialog below follows the same pattern.
        NoOutComeResponse noOutComeResponse = spinWheelDisplayProperties11 == null ? null : spinWheelDisplayProperties11.noOutCome;
        String noOutComeTitle = noOutComeResponse == null ? null : noOutComeResponse.title;
        if (noOutComeTitle == null) {
            noOutComeTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties12 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        NoOutComeResponse noOutComeResponse2 = spinWheelDisplayProperties12 == null ? null : spinWheelDisplayProperties12.noOutCome;
        // The button text and description come from getter methods, while the title is read as a
        // field.
        String noOutComeButtonText = noOutComeResponse2 == null ? null : noOutComeResponse2.getBtnText();
        if (noOutComeButtonText == null) {
            noOutComeButtonText = "Okay";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties13 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        NoOutComeResponse noOutComeResponse3 = spinWheelDisplayProperties13 == null ? null : spinWheelDisplayProperties13.noOutCome;
        String noOutComeDescription = noOutComeResponse3 == null ? null : noOutComeResponse3.getDesc();
        if (noOutComeDescription == null) {
            noOutComeDescription = "";
        }
        NoOutCome noOutCome = new NoOutCome(noOutComeTitle, noOutComeButtonText, noOutComeDescription);
        SpinWheelDisplayProperties spinWheelDisplayProperties14 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        OutComeResponse outComeResponse = spinWheelDisplayProperties14 == null ? null : spinWheelDisplayProperties14.outCome;
        String outComeTitle = outComeResponse == null ? null : outComeResponse.title;
        if (outComeTitle == null) {
            outComeTitle = "";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties15 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        OutComeResponse outComeResponse2 = spinWheelDisplayProperties15 == null ? null : spinWheelDisplayProperties15.outCome;
        String outComeButtonText = outComeResponse2 == null ? null : outComeResponse2.getBtnText();
        if (outComeButtonText == null) {
            outComeButtonText = "Okay";
        }
        SpinWheelDisplayProperties spinWheelDisplayProperties16 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        OutComeResponse outComeResponse3 = spinWheelDisplayProperties16 == null ? null : spinWheelDisplayProperties16.outCome;
        String outComeDescription = outComeResponse3 == null ? null : outComeResponse3.getDesc();
        if (outComeDescription == null) {
            outComeDescription = "";
        }
        OutCome outCome = new OutCome(outComeTitle, outComeButtonText, outComeDescription);
        SpinWheelDisplayProperties spinWheelDisplayProperties17 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        GameHeader gameHeader5 = spinWheelDisplayProperties17 == null ? null : spinWheelDisplayProperties17.gameHeader;
        // Read again without a default, so CampaignConfig gets null here when the header is
        // missing, even though header already holds an empty-string colour.
        String rawHeaderColor = gameHeader5 == null ? null : gameHeader5.headerColor;
        SpinWheelDisplayProperties spinWheelDisplayProperties18 = campaignDetailResponse == null ? null : campaignDetailResponse.displayProperties;
        GameHeader gameHeader6 = spinWheelDisplayProperties18 == null ? null : spinWheelDisplayProperties18.gameHeader;
        // The last argument, the sub header colour, is likewise passed through as read and can be
        // null.
        return new CampaignDetail(campaignId, name, description, termsAndConditions, expiredAt, merchantInfo, new CampaignConfig(configId, header, subHeader, wedgeItems, pointerImageUrl, backgroundImageUrl, playButton, playButtonTextColor, noOutCome, outCome, rawHeaderColor, gameHeader6 == null ? null : gameHeader6.subHeaderColor));
    }

    /** The name the campaign data source calls {@link #map} by. */
    public final CampaignDetail modelToEntity(CampaignDetailResponse campaignDetailResponse) {
        // Delegates unchanged, so each call through this name also runs the analytics track in
        // map.
        return map(campaignDetailResponse);
    }
}
