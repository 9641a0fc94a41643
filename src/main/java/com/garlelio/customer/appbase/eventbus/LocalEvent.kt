package com.garlelio.customer.appbase.eventbus

/** Events that parts of the app send each other through [LocalBroadcastEventBus]. */
sealed class LocalEvent {
    /** The number on the pocket badge changed, so the bottom menu redraws it. */
    object BadgeCountChanged : LocalEvent()
}
