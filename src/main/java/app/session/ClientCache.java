package app.session;

import app.events.EventPayload;

import android.content.Context;

import java.util.HashMap;

public final class ClientCache {
	public final EventPayload client;
	public final HashMap cache = new HashMap();

	/**
	 * The context is accepted but never stored, and the cache always starts empty.
	 */
	public ClientCache(Context context, EventPayload client) {
		this.client = client;
	}
}
