package io.getstream.avatarview.coil;

import coil.Coil;
import coil.request.ImageRequest;

import io.getstream.avatarview.AvatarView;

/** Stand-in for avatarview-coil's AvatarView.loadImage: loads the picture with Coil into the view. */
public final class AvatarViewExtension {
    private AvatarViewExtension() {
    }

    public static void loadImage(AvatarView avatarView, Object data) {
        Coil.imageLoader(avatarView.getContext())
                .enqueue(new ImageRequest.Builder(avatarView.getContext()).data(data).target(avatarView).build());
    }
}
