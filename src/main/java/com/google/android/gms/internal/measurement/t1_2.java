package com.google.android.gms.internal.measurement;

import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.garlelio.customer.domain.feature.campaign.model.RewardType;

import java.security.PublicKey;

/**
 * App helpers the minifier merged into a class under Play measurement's package; only the members
 * the app calls are here.
 */
public final class t1_2 {

    private t1_2() {
    }

    /**
     * Loads the image at url into image. The callers pass a flag beside it whose meaning none of
     * them shows, so it changes nothing here.
     */
    public static void r(ImageView image, String url, boolean flag) {
        Glide.with(image).load(url).into(image);
    }

    /** Loads the image at url into image. */
    public static void s(ImageView image, String url) {
        Glide.with(image).load(url).into(image);
    }

    /** Loads the image at url into the (round) image. */
    public static void p(ImageView image, String url) {
        Glide.with(image).load(url).into(image);
    }

    /**
     * Loads the image at url into image, showing the placeholder drawable while it loads and when
     * it fails.
     */
    public static void q(ImageView image, String url, int placeholder) {
        Glide.with(image).load(url).placeholder(placeholder).error(placeholder).into(image);
    }

    /**
     * The reward type of a game or survey outcome by its outcome type: "reward" is a reward,
     * "points" are points, and "no_outcome" or any other type is nothing.
     */
    public static RewardType o(String outcomeType) {
        switch (outcomeType) {
            case "reward":
                return RewardType.REWARD;
            case "points":
                return RewardType.POINT;
            default:
                return RewardType.NOTHING;
        }
    }

    /**
     * The public key as PEM text: its X.509 encoding in Base64, 64 characters a line, between the
     * PUBLIC KEY header and footer lines. This is what biometric sign-up sends to the server.
     */
    public static String l(PublicKey publicKey) {
        String encoded = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
        StringBuilder pem = new StringBuilder("-----BEGIN PUBLIC KEY-----\n");
        for (int start = 0; start < encoded.length(); start += 64) {
            pem.append(encoded, start, Math.min(encoded.length(), start + 64)).append('\n');
        }
        return pem.append("-----END PUBLIC KEY-----").toString();
    }
}
