/*
 * Keeps a timeout queue of WatchdogTimeout nodes and implements KeyFactory creation, media setup
 * from an AssetFileDescriptor range, and CardView shadow padding. scheduleTimeout inserts a node
 * into the list under WatchdogTimeout.head, sorted by soonest expiry, and starts the daemon
 * watchdog thread on first use. takeNextTimedOut is what a watchdog loop calls to wait for the
 * earliest expiry or remove it. Both work on the static head, lock and condition that
 * WatchdogTimeout shares.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.cardview.widget.CardView;

import com.garlelio.customer.network.feature.home.response.PopularBrandResponse;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.home.model.PopularBrand;
import cards.ShadowDrawable;
import cards.ShadowMath;
import compat.CardHost;
import decoding.MediaSourceInitializer;
import engines.KeyFactoryType;
import mapping.Defaults;
import streams.FilePath;
import streams.WatchdogTimeout;
import text.StringChecks;
import threads.WatchdogThread;

public final class TimeoutHelpers implements KeyFactoryType, InstanceFactory, MediaSourceInitializer {

  /** Starts the watchdog if needed and inserts the node into the list ordered by remaining time. */
  public static final void scheduleTimeout(WatchdogTimeout node, long timeoutNanos, boolean hasDeadline) {
    ReentrantLock lock = WatchdogTimeout.lock;
    lock.lock();
    try {
    // The head is a sentinel created together with the single watchdog thread; later calls find it
    // set and start no more threads. The daemon flag keeps that thread from holding the process
    // open.
    if (WatchdogTimeout.head == null) {
      WatchdogTimeout.head = new WatchdogTimeout();
      Thread watchdog = new WatchdogThread("Okio Watchdog");
      watchdog.setDaemon(true);
      watchdog.start();
    }
    long now = System.nanoTime();
    // With both set, the earlier limit wins: a 5 s timeout and a deadline 2 s away give now + 2 s.
    // With neither set, AssertionError is thrown, so nodes must carry a timeout or a deadline.
    if (timeoutNanos != 0 && hasDeadline) {
      node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now;
    } else if (timeoutNanos != 0) {
      node.timeoutAt = timeoutNanos + now;
    } else if (hasDeadline) {
      node.timeoutAt = node.deadlineNanoTime();
    } else {
      throw new AssertionError();
    }
    // Comparing differences from now instead of raw nanoTime values keeps the order right even if
    // nanoTime wraps around.
    long remainingNanoTime = node.timeoutAt - now;
    WatchdogTimeout prev = WatchdogTimeout.head;
    WatchdogTimeout next;
    while (true) {
      next = prev.next;
      // The walk passes nodes expiring at or before this one, so nodes with equal timeouts stay in
      // insertion order.
      if (next == null || remainingNanoTime < next.timeoutAt - now) break;
      prev = next;
    }
    node.next = next;
    prev.next = node;
    // Only a new first node moves the time the watchdog must wake, so the condition is signalled
    // only in that case.
    if (prev == WatchdogTimeout.head) {
      WatchdogTimeout.condition.signal();
    }
    } finally {
      lock.unlock();
    }
  }

  public static final boolean isNotClassFile(FilePath path) {
    FilePath resourceRoot = okio.internal.a_2.e;
    return !StringChecks.endsWith(path.name(), ".class", true);
  }

  /**
   * Must be called with WatchdogTimeout.lock held, since it awaits on that lock's condition.
   * Returns null when the caller should simply call again, the head sentinel after a full idle
   * period with an empty queue, or the expired node it removed.
   */
  public static WatchdogTimeout takeNextTimedOut() throws InterruptedException {
    long idleStartNs;
    WatchdogTimeout node = WatchdogTimeout.head;
    WatchdogTimeout next = node.next;
    // An empty queue waits up to idleTimeoutMillis; a signal or early wake-up, or a node that
    // arrived meanwhile, gives null so the loop checks again.
    if (next == null) {
      idleStartNs = System.nanoTime();
      WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
      node = WatchdogTimeout.head;
      if (node.next == null && System.nanoTime() - idleStartNs >= WatchdogTimeout.idleTimeoutNanos) return WatchdogTimeout.head;
      return null;
    }
    idleStartNs = System.nanoTime();
    long awaitNanos = next.timeoutAt - idleStartNs;
    // The first node is not due yet: wait until it is, or until scheduleTimeout signals a new
    // earliest node, then return null so the list is read afresh.
    if (awaitNanos > 0) {
      WatchdogTimeout.condition.await(awaitNanos, TimeUnit.NANOSECONDS);
      return null;
    }
    node = WatchdogTimeout.head;
    // Unlinks the expired first node and clears its next link, so the returned node no longer
    // points into the queue.
    node.next = next.next;
    next.next = null;
    next.state = 2;
    return next;
  }

  @Override
  public Object createCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // A null provider uses the default provider lookup; otherwise only the given provider is
    // asked.
    return (provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider));
  }

  @Override
  public void setRetrieverSource(MediaMetadataRetriever retriever, Object descriptor) {
    AssetFileDescriptor afd = (AssetFileDescriptor) descriptor;
    // The start offset and length limit reading to the asset's range within a file descriptor that
    // may cover a larger file.
    retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
  }

  @Override
  public void setExtractorSource(MediaExtractor extractor, Object descriptor) throws IOException {
    AssetFileDescriptor afd = (AssetFileDescriptor) descriptor;
    extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
  }

  /**
   * Copies the card's radius and padding flags into its ShadowDrawable, rebuilding bounds and
   * redrawing only when one of them changed, then sets the holder's shadow padding.
   */
  public void updateCardPadding(CardHost holder, float cornerRadius) {
    ShadowDrawable cardBg = (ShadowDrawable) holder.background;
    CardView card = (CardView) holder.cardView;
    boolean useCompat = card.getUseCompatPadding();
    boolean preventOverlap = card.getPreventCornerOverlap();
    if (cornerRadius != cardBg.radius || cardBg.useCompatPadding != useCompat || cardBg.preventCornerOverlap != preventOverlap) {
      cardBg.radius = cornerRadius;
      cardBg.useCompatPadding = useCompat;
      cardBg.preventCornerOverlap = preventOverlap;
      cardBg.updateBounds(null);
      cardBg.invalidateSelf();
    }
    // Without compat padding the shadow padding is zero. With it, ShadowMath's horizontal and
    // vertical values are rounded up and used on both sides: 3.2 becomes 4 for left and for right.
    if (!card.getUseCompatPadding()) {
      holder.setShadowPadding(0, 0, 0, 0);
    } else {
      ShadowDrawable bg = (ShadowDrawable) holder.background;
      float radius = bg.radius;
      float padding = bg.padding;
      boolean prevent = ((CardView) holder.cardView).getPreventCornerOverlap();
      int left = (int) Math.ceil(ShadowMath.horizontalPadding(radius, padding, prevent));
      int top = (int) Math.ceil(ShadowMath.verticalPadding(radius, padding, prevent));
      holder.setShadowPadding(left, top, left, top);
    }
  }
}
