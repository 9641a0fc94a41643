/*
 * Acts as a general holder whose int kind picks the role of three untyped slots: source, extra and
 * payload. Each constructor fills the slots for one role and sets kind, and a method works only on
 * an instance built for its role. The roles include RecyclerView child bookkeeping (kind 23:
 * update helper, IndexTracker, hidden-view list), image request option resolution through a
 * HardwareBitmapService, emoji matching over a trie, reading codeword bits from a data grid
 * extracted by the BitGrid constructor, and device ids that wait on a CountDownLatch. getRoot and
 * toString branch on kind. A method called on an instance built for another role casts a slot to
 * the wrong type and fails with ClassCastException.
 */
package app.cache.insert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.paging.LoadType;
import androidx.recyclerview.widget.RecyclerView;

import coil.request.CachePolicy;
import coil.request.NullRequestDataException;
import coil.size.Scale;

import com.zallador.talsec.security.r0$a;
import com.zallador.talsec.security.r0$b;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.installations.remote.TokenResult$ResponseCode;
import com.google.firebase.messaging.s_2;
import com.google.zxing.FormatException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.garlelio.customer.PocketApp;
import com.garlelio.customer.cache.database.AppDatabase_Impl;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HttpsURLConnection;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import app.bridge.MultiDispatcher;
import app.cache.dao.CacheDeleteStatement;
import app.cache.dao.CacheInsertAdapter;
import app.collections.SharedState;
import app.collections.ThreadMap;
import app.contextmenu.MiscUtils;
import app.core.AttestationProvider;
import app.media.SharedHelpers;
import app.parcel.Assertions;
import app.platform.PlatformUtils;
import app.ui2.RecyclerViewUpdateHelper;
import arrays.ArrayUtils;
import binding.ViewBindingRoot;
import bounds.BoundsHandler;
import buffers.SegmentBuffer;
import canvas.CanvasHandler;
import checks.Intrinsics;
import config.ConfigSnapshot;
import device.ids.DeviceIdResult;
import device.ids.TaskRunnable;
import dialogs.DialogUtils;
import drawing.DrawScopeOwner;
import emoji.EmojiMatchCallback;
import emoji.EmojiMatchState;
import emoji.EmojiNode;
import emoji.EmojiSpan;
import emoji.EmojiSpanState;
import emoji.FingerprintRunnable;
import emoji.GlyphChecker;
import emojimeta.MetadataTable;
import encoderconfig.FallbackEncoder;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoding.StreamEncoderContext;
import flows.CoroutineUtilsKt;
import frames.FrameCallbackAdapter;
import functions.Function0;
import functions.Function1;
import hardware.FixedHardwareBitmapService;
import imageutil.BitmapConfigs;
import imageutil.HardwareBitmapService;
import imageutil.HardwareBitmaps;
import imageutil.ImageUtils;
import imageutil.LimitedHardwareBitmapService;
import imageutil.SystemCallbacks;
import imaging.ImageDefaults;
import imaging.ImageOptions;
import imaging.ImageResult;
import imaging.ImageState;
import intl.AppLocale;
import intl.AppLocaleList;
import intl.PlatformLocaleProvider;
import keystore.KeyStoreManager;
import layout.Tier;
import loading.LoadStatus;
import loadstates.LoadStateSet;
import location.LocationState;
import mapping.AuthResponseMapper;
import matrix.BitGrid;
import net.HttpResponse;
import pager.ItemHolder;
import pager.ItemLayoutParams;
import pager.PagerAdapter;
import paint.PaintGlyphs;
import paint.PaintGlyphsInit;
import ranges.IndexRange;
import registry.SaveableRegistry;
import scheduling.TaskScheduler;
import signals.SignalConfig;
import sizing.Dimension;
import sizing.Size;
import tagmanager.Helpers;
import tagmanager.ResourceContainer;
import tagmanager.TaskHolder;
import targets.ImageTarget;
import targets.ViewTarget;
import tasks.CompletionListener;
import tasks.PendingTask;
import text.StringDecoder;
import tracking.IndexTracker;
import viewcompat.ViewState;
import viewpager.PageAttachListener;

public final class ResourceHolder implements PlatformLocaleProvider, CompletionListener, ViewBindingRoot {

	public static final AuthResponseMapper emptyDefaults = new AuthResponseMapper(21);
	public static ResourceHolder primaryInstance;
	public static ResourceHolder secondaryInstance;
	/**
	 * Selects the role of this instance; getRoot and toString branch on it, and each role-specific
	 * constructor sets its own value.
	 */
	public int kind;
	/**
	 * Untyped slot whose type depends on kind, e.g. the RecyclerViewUpdateHelper for kind 23, the
	 * Uri for kind 14 or the extracted data grid for kind 1.
	 */
	public Object source;
	public Object extra;
	public Object payload;

	/**
	 * Sets only kind; the flag is ignored and all three slots stay null.
	 */
	public ResourceHolder(int kind, boolean flag) {
		this.kind = kind;
	}

	/**
	 * A non-hardware config always passes. A hardware config needs the request's allowHardware,
	 * and a view target that is already attached to a window must also be hardware accelerated.
	 * Only attached views are checked, so a detached view passes.
	 */
	public static boolean canUseHardwareBitmap(ImageState state, Bitmap.Config config) {
		if (!SharedHelpers.isHardware(config)) {
			return true;
		}
		if (!state.allowHardware) {
			return false;
		}
		ImageTarget target = state.target;
		if (target instanceof ViewTarget) {
			View view = ((ViewTarget) target).view;
			if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies the stream into memory in 1024-byte chunks until read returns -1, then closes it. A
	 * read IOException is only logged, so the bytes gathered so far are returned. Null comes back
	 * only when close itself throws, because that return in finally replaces the normal one.
	 */
	public static final byte[] readStreamBytes(InputStream inputStream) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[1024];
			while (true) {
				int read = inputStream.read(buffer, 0, 1024);
				if (read == -1) {
					break;
				}
				byteArrayOutputStream.write(buffer, 0, read);
			}
		} catch (IOException e) {
			Helpers.logError("Failed to read the resource from disk");
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				Helpers.logError("Error closing stream for reading resource from disk");
				return null;
			}
		}
		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * Looks up the image and text children by ID and wraps them with the root as a kind-11 holder:
	 * root in source, image in extra, text in payload. missingId always holds the ID of the lookup
	 * in progress, so the exception names the first child that is absent.
	 */
	public static ResourceHolder bindView(View view) {
		int missingId = 2131362437;
		ImageView imageView = (ImageView) kotlin.collections.a_2.q(view, 2131362437);
		if (imageView != null) {
			missingId = 2131362996;
			TextView textView = (TextView) kotlin.collections.a_2.q(view, 2131362996);
			if (textView != null) {
				return new ResourceHolder((LinearLayout) view, imageView, textView, 11);
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Builds key=value pairs joined by '&' in the map's iteration order. Values are URL-encoded as
	 * UTF-8 and null values are written as empty, while keys are appended as given. The map needs
	 * at least one entry, because the first next() call is unguarded and throws
	 * NoSuchElementException on an empty map.
	 */
	public static String appendQueryParams(String baseUrl, HashMap params) throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();
		Iterator iterator = params.entrySet().iterator();
		Map.Entry first = (Map.Entry) iterator.next();

		builder.append((String) first.getKey());
		builder.append("=");

		// URLEncoder turns a space into '+', so a value "b c" is written as "b+c".
		String productValue = first.getValue() != null ? URLEncoder.encode((String) first.getValue(), "UTF-8") : "";

		builder.append(productValue);

		while (iterator.hasNext()) {
			Map.Entry nextParam = (Map.Entry) iterator.next();

			builder.append("&");
			builder.append((String) nextParam.getKey());
			builder.append("=");

			String encodedValue = nextParam.getValue() != null ? URLEncoder.encode((String) nextParam.getValue(), "UTF-8") : "";

			builder.append(encodedValue);
		}
		String queryParams = builder.toString();
		if (queryParams.isEmpty()) {
			return baseUrl;
		}
		// When the base URL already carries a query, the pairs are joined with '&', adding one
		// only if the URL does not already end with it; otherwise '?' starts the query.
		if (baseUrl.contains("?")) {
			return MiscUtils.concat(baseUrl, !baseUrl.endsWith("&") ? "&".concat(queryParams) : queryParams);
		}
		return MiscUtils.concat3(baseUrl, "?", queryParams);
	}

	/**
	 * Deletes a whole emoji span in one key press. It applies only with no modifier keys and a
	 * collapsed selection (a cursor, not a range). A forward delete needs the cursor at the span's
	 * start and a backward delete needs it at the span's end; in either direction a cursor
	 * strictly inside the span also matches. The first matching span is removed, and true tells
	 * the caller the key was consumed.
	 */
	public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forward) {
		int selectionStart;
		if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState()) || (selectionStart = Selection.getSelectionStart(editable)) == -1) {
			return false;
		}
		int selectionEnd = Selection.getSelectionEnd(editable);
		if (selectionEnd == -1 || selectionStart != selectionEnd) {
			return false;
		}
		EmojiSpan[] spans = (EmojiSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
		if (spans == null || spans.length <= 0) {
			return false;
		}
		for (EmojiSpan span : spans) {
			int spanStart = editable.getSpanStart(span);
			int spanEnd = editable.getSpanEnd(span);
			if ((forward && spanStart == selectionStart) || ((!forward && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
				editable.delete(spanStart, spanEnd);
				return true;
			}
		}
		return false;
	}

	/**
	 * For a NullRequestDataException the fallback drawable is preferred, and the error source and
	 * error drawable are used only when it is null. Every other throwable goes straight to the
	 * error source and error drawable.
	 */
	public static ImageResult createErrorResult(ImageState state, Throwable throwable) {
		Drawable drawable;
		if (throwable instanceof NullRequestDataException) {
			ImageDefaults defaults = state.defaults;
			drawable = defaults.fallbackDrawable;
			ImageDefaults defaultValues = ImageUtils.DEFAULTS;
			if (drawable == null) {
				Drawable errorDrawable = defaults.errorDrawable;

				drawable = ImageUtils.getDrawable(state, state.errorSource, errorDrawable);
			}

		} else {
			drawable = ImageUtils.getDrawable(state, state.errorSource, state.defaults.errorDrawable);
		}
		return new ImageResult(drawable, state, throwable);
	}

	/**
	 * The low two bits of spanState.flags cache the result: 0 means unknown, 1 means no glyph and
	 * 2 means glyph present. The bit with value 4 is preserved. While the result is unknown, chars
	 * start..end are copied into a reusable per-thread StringBuilder and tested against the
	 * GlyphChecker's TextPaint. The stored result lets later calls for the same metadata skip the
	 * paint lookup.
	 */
	public boolean hasGlyph(CharSequence charSequence, int start, int end, EmojiSpanState spanState) {
		if ((spanState.flags & 3) == 0) {
			GlyphChecker glyphChecker = (GlyphChecker) this.payload;
			MetadataTable table = spanState.getMetadataItem();
			int offset = table.offset(8);
			if (offset != 0) {
				((ByteBuffer) table.buffer).getShort(offset + table.position);
			}
			glyphChecker.getClass();
			ThreadLocal builderHolder = GlyphChecker.BUILDER;
			if (builderHolder.get() == null) {
				builderHolder.set(new StringBuilder());
			}
			StringBuilder builder = (StringBuilder) builderHolder.get();
			// The builder is shared by every call on this thread, so leftover text from an earlier
			// call must be cleared.
			builder.setLength(0);
			while (start < end) {
				builder.append(charSequence.charAt(start));
				start++;
			}
			TextPaint textPaint = glyphChecker.textPaint;
			String string = builder.toString();
			int initMarker = PaintGlyphsInit.INIT;
			boolean found = PaintGlyphs.hasGlyph(textPaint, string);
			int keptFlags = spanState.flags & 4;
			if (found) {
				spanState.flags = keptFlags | 2;
			} else {
				spanState.flags = keptFlags | 1;
			}
		}
		return (spanState.flags & 3) == 2;
	}

	/**
	 * Records the view in the hidden list, then sets the item to importantForAccessibility 4
	 * (no-hide-descendants) so the hidden child drops out of accessibility. The previous value is
	 * saved in savedImportantForAccessibility for unhideView, and a pending value takes precedence
	 * over the view's current one. When recyclerView.N() returns true, the change is stored as
	 * pending and the holder is queued in K0. Otherwise it is applied to the item view at once.
	 */
	public void hideView(View view) {
		((ArrayList) this.payload).add(view);
		RecyclerViewUpdateHelper updateHelper = (RecyclerViewUpdateHelper) this.source;
		ItemHolder holder = RecyclerView.K(view);
		if (holder != null) {
			int pendingState = holder.pendingAccessibilityState;
			View itemView = holder.itemView;
			if (pendingState != -1) {
				holder.savedImportantForAccessibility = pendingState;
			} else {
				WeakHashMap registry = ViewState.registry;
				holder.savedImportantForAccessibility = itemView.getImportantForAccessibility();
			}
			RecyclerView recyclerView = updateHelper.recyclerView;
			if (recyclerView.N()) {
				holder.pendingAccessibilityState = 4;
				recyclerView.K0.add(holder);
			} else {
				WeakHashMap registry2 = ViewState.registry;
				itemView.setImportantForAccessibility(4);
			}
		}
	}

	/**
	 * Picks the bitmap config in two steps. With transformations present, a config that is not in
	 * VALID_CONFIGS becomes ARGB_8888. Otherwise a hardware config becomes ARGB_8888 when
	 * canUseHardwareBitmap rejects it or the payload service rules out this size. Scale is FIT
	 * unless both width and height are defined, and RGB_565 is allowed only without
	 * transformations and with a config other than ALPHA_8.
	 */
	public ImageOptions resolveOptions(ImageState state, Size size) {
		boolean isEmpty = state.transformations.isEmpty();
		Bitmap.Config config = state.bitmapConfig;
		if (!isEmpty && !ArrayUtils.contains(config, BitmapConfigs.VALID_CONFIGS)) {
			config = Bitmap.Config.ARGB_8888;
		} else if (SharedHelpers.isHardware(config)) {
			if (!canUseHardwareBitmap(state, config) || !((HardwareBitmapService) this.payload).canUseForSize(size)) {
				config = Bitmap.Config.ARGB_8888;
			}
		}
		StringDecoder width = size.width;
		Dimension undefined = Dimension.UNDEFINED;
		Scale scale = (!width.equals(undefined) && !size.height.equals(undefined)) ? state.scale : Scale.FIT;
		boolean allowRgb565 = state.allowRgb565 && state.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
		boolean allowInexactSize = ImageUtils.allowInexactSize(state);
		return new ImageOptions(state.context, config, null, size, scale, allowInexactSize, allowRgb565, state.premultipliedAlpha, null, state.headers, state.tags, state.parameters, state.memoryCachePolicy, state.diskCachePolicy, state.networkCachePolicy);
	}

	// Walks the text through the emoji trie and hands every completed match to the callback.
	public Object process(CharSequence charSequence, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiMatchCallback callback) {
		// The matcher starts at the trie root held by extra. state 2 means a candidate match is
		// open, and depth counts the code points consumed along the trie.
		EmojiMatchState matcher = new EmojiMatchState((EmojiNode) ((s_2) this.extra).u);
		int codePoint = Character.codePointAt(charSequence, start);
		boolean keepGoing = true;
		int emojiCount = 0;
		// Each outer pass starts a fresh candidate at start, and matchStart keeps where it began.
		// Action 1 means no match, action 2 means advance one code point, and action 3 means a
		// match ended before the current code point.
		outer: while (true) {
			int matchStart = start;
			// Scanning stops at the end of the range, after maxEmojiCount matches, or once the
			// callback returns false.
			while (start < end && emojiCount < maxEmojiCount && keepGoing) {
				SparseArray children = ((EmojiNode) matcher.node).children;
				EmojiNode next;
				if (children == null) {
					next = null;
				} else {
					next = (EmojiNode) children.get(codePoint);
				}
				int action;
				// With no match open, a child for this code point opens one at depth 1; otherwise
				// the code point is skipped as plain text.
				if (matcher.state != 2) {
					if (next == null) {
						matcher.reset();
						action = 1;
					} else {
						matcher.state = 2;
						matcher.node = next;
						matcher.depth = 1;
						action = 2;
					}
				} else if (next != null) {
					matcher.node = next;
					matcher.depth++;
					action = 2;
				} else if (codePoint == 65038) {
					matcher.reset();
					action = 1;
				} else if (codePoint != 65039) {
					// Any other code point ends the match. It completes only if the current node
					// has metadata, and a one-code-point match also needs isEmojiPresentation(),
					// so a lone character with default text presentation is not replaced.
					EmojiNode current = (EmojiNode) matcher.node;
					if (current.metadata != null) {
						if (matcher.depth == 1) {
							if (!matcher.isEmojiPresentation()) {
								matcher.reset();
								action = 1;
							} else {
								matcher.flushNode = (EmojiNode) matcher.node;
								matcher.reset();
								action = 3;
							}
						} else {
							matcher.flushNode = current;
							matcher.reset();
							action = 3;
						}
					} else {
						matcher.reset();
						action = 1;
					}
				} else {
					action = 2;
				}
				matcher.lastCodePoint = codePoint;
				if (action != 1) {
					if (action != 2) {
						if (action != 3) {
							continue;
						}
						// Unless replaceAll is set, a sequence the font can already draw is left
						// alone. Otherwise the callback receives matchStart..start, and its return
						// value decides whether scanning goes on. start is not advanced, so the
						// code point that closed the match is examined again as the start of the
						// next candidate.
						if (!replaceAll && hasGlyph(charSequence, matchStart, start, ((EmojiNode) matcher.flushNode).metadata)) {
							continue outer;
						}
						keepGoing = callback.handleEmoji(charSequence, matchStart, start, ((EmojiNode) matcher.flushNode).metadata);
						emojiCount++;
						continue outer;
					}
					start = Character.charCount(codePoint) + start;
					if (start < end) {
						codePoint = Character.codePointAt(charSequence, start);
					}
					continue;
				}
				// A failed candidate restarts one code point after matchStart. For example, a
				// three-code-point prefix that fails on its third code point is rescanned from its
				// second.
				start = Character.charCount(Character.codePointAt(charSequence, matchStart)) + matchStart;
				if (start < end) {
					codePoint = Character.codePointAt(charSequence, start);
				}
				continue outer;
			}
			// The text ended with a match still open. It is flushed under the same rules as a
			// completion in mid-text: metadata, depth or presentation, count limit, keepGoing and
			// the glyph test.
			if (matcher.state == 2 && ((EmojiNode) matcher.node).metadata != null && (matcher.depth > 1 || matcher.isEmojiPresentation()) && emojiCount < maxEmojiCount && keepGoing
					&& (replaceAll || !hasGlyph(charSequence, matchStart, start, ((EmojiNode) matcher.node).metadata))) {
				callback.handleEmoji(charSequence, matchStart, start, ((EmojiNode) matcher.node).metadata);
			}
			return callback.getResult();
		}
	}

	/**
	 * A negative x wraps by image, and y then shifts by 4 - ((image + 4) & 7); a negative y wraps
	 * by qrcode, with the matching shift on x. E.g. with image 12, x -1 becomes 11 and y gains 4 -
	 * (16 & 7) = 4. The position is marked in the extra grid and the bit is taken from the
	 * extracted grid in source. Both calls pass (y, x), while the constructor calls get(column,
	 * row), so x indexes rows here.
	 */
	public boolean readBit(int x, int y, int image, int qrcode) {
		if (x < 0) {
			x += image;
			y += 4 - (image + 4 & 7);
		}
		if (y < 0) {
			y += qrcode;
			x += 4 - (qrcode + 4 & 7);
		}
		((BitGrid) this.extra).set(y, x);
		return ((BitGrid) this.source).get(y, x);
	}

	// Packs the eight modules of the codeword anchored at (x, y) into one value.
	public int readCodewordBits(int x, int y, int image, int qrcode) {
		// Reads eight modules most significant first: two from row x-2, three from row x-1 and
		// three from row x. The first read ends in bit 7 and the last in bit 0, giving 0..255.
		int x2 = x - 2;
		int y2 = y - 2;
		int bits = (readBit(x2, y2, image, qrcode) ? 1 : 0) << 1;
		int y1 = y - 1;
		bits = (readBit(x2, y1, image, qrcode) ? bits | 1 : bits) << 1;
		int x1 = x - 1;
		bits = (readBit(x1, y2, image, qrcode) ? bits | 1 : bits) << 1;
		bits = (readBit(x1, y1, image, qrcode) ? bits | 1 : bits) << 1;
		bits = (readBit(x1, y, image, qrcode) ? bits | 1 : bits) << 1;
		bits = (readBit(x, y2, image, qrcode) ? bits | 1 : bits) << 1;
		bits = (readBit(x, y1, image, qrcode) ? bits | 1 : bits) << 1;
		return readBit(x, y, image, qrcode) ? bits | 1 : bits;
	}

	/**
	 * The thread whose id equals a_2.a writes the payload field directly, without locking. Other
	 * threads store through the ThreadMap held in the AtomicReference in source. Writers
	 * synchronize on extra so two inserts cannot overwrite each other's new map. An existing entry
	 * is updated in place, and a new thread is added by setting the reference to
	 * threadMap.with(obj, id), so getThreadValue can read without the lock.
	 */
	public void setThreadValue(Object obj) {
		long id = Thread.currentThread().getId();
		if (id == androidx.compose.runtime.a_2.a) {
			this.payload = obj;
			return;
		}
		synchronized (this.extra) {
			Object reference = this.source;
			ThreadMap threadMap = (ThreadMap) ((AtomicReference) reference).get();
			int index = threadMap.indexOf(id);
			boolean stored = true;
			if (index >= 0) {
				threadMap.values[index] = obj;
			} else {
				stored = false;
			}
			if (!stored) {
				((AtomicReference) reference).set(threadMap.with(obj, id));
			}
		}
	}

	/**
	 * These accessors read and write the draw parameters of the DrawScopeOwner in payload (kind
	 * 28); only the graphics layer lives in extra.
	 */
	public void setCallbackHandler(CanvasHandler handler) {
		((DrawScopeOwner) this.payload).params.callbackHandler = handler;
	}

	public void setBoundsHandler(BoundsHandler callback) {
		((DrawScopeOwner) this.payload).params.boundsHandler = callback;
	}

	public void setGraphicsLayer(androidx.compose.ui.graphics.layer.a_2 layer) {
		this.extra = layer;
	}

	public void setLayoutDirection(LayoutDirection direction) {
		((DrawScopeOwner) this.payload).params.layoutDirection = direction;
	}

	public void setDuration(long duration) {
		((DrawScopeOwner) this.payload).params.duration = duration;
	}

	/**
	 * Undoes hideView, but only for a view that was in the hidden list. The saved
	 * importantForAccessibility is restored, deferred through pendingAccessibilityState and K0
	 * under the same N() condition, and the saved value is then reset to 0.
	 */
	public void unhideView(View view) {
		if (((ArrayList) this.payload).remove(view)) {
			RecyclerViewUpdateHelper updateHelper = (RecyclerViewUpdateHelper) this.source;
			ItemHolder holder = RecyclerView.K(view);
			if (holder != null) {
				int savedState = holder.savedImportantForAccessibility;
				RecyclerView recyclerView = updateHelper.recyclerView;
				if (recyclerView.N()) {
					holder.pendingAccessibilityState = savedState;
					recyclerView.K0.add(holder);
				} else {
					WeakHashMap registry = ViewState.registry;
					holder.itemView.setImportantForAccessibility(savedState);
				}
				holder.savedImportantForAccessibility = 0;
			}
		}
	}

	/**
	 * Removes the payload provider from the registry list stored under the key in extra. The list
	 * is taken out of the map first and put back only while it still has entries, so removing a
	 * key's last provider leaves no empty list behind.
	 */
	public void unregister() {
		SaveableRegistry registry = (SaveableRegistry) this.source;
		List list = (List) registry.entries.remove((String) this.extra);
		if (list != null) {
			list.remove((Function0) this.payload);
		}
		if (list == null || list.isEmpty()) {
			return;
		}
		registry.entries.put((String) this.extra, list);
	}

	/**
	 * Returns the same options object unless a correction applies. A hardware config becomes
	 * ARGB_8888 when the service reports hardware bitmaps unavailable. When networkCachePolicy.r
	 * is true and the callbacks report offline, the network policy becomes DISABLED. register() is
	 * called under the callbacks' lock before isOnline is read.
	 */
	public ImageOptions adjustOptions(ImageOptions options) {
		Bitmap.Config config = options.config;
		CachePolicy cachePolicy = options.networkCachePolicy;
		boolean changed = false;
		if (SharedHelpers.isHardware(config) && !((HardwareBitmapService) this.payload).isAvailable()) {
			config = Bitmap.Config.ARGB_8888;
			changed = true;
		}
		if (options.networkCachePolicy.r) {
			SystemCallbacks systemCallbacks = (SystemCallbacks) this.extra;
			boolean online;
			synchronized (systemCallbacks) {
				systemCallbacks.register();
				online = systemCallbacks.isOnline;
			}
			if (!online) {
				cachePolicy = CachePolicy.DISABLED;
				changed = true;
			}
		}
		if (changed) {
			Context context = options.context;
			ColorSpace colorSpace = options.colorSpace;
			return new ImageOptions(context, config, colorSpace, options.size, options.scale, options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey, options.headers, options.tags, options.parameters, options.memoryCachePolicy, options.diskCachePolicy, cachePolicy);
		}
		return options;
	}

	/**
	 * Runs block on the mutable load states while holding the lock, then passes a new LoadStateSet
	 * to stateFlow.k before unlocking, so snapshots come out in lock order. LoadStateSet takes
	 * refresh, prepend, append in that order, which differs from the order they are read. The
	 * block's return value is passed back.
	 */
	public Object update(Function1 block) {
		androidx.paging.a_2 loadStates = (androidx.paging.a_2) this.payload;
		Intrinsics.checkNotNullParameter(block, "block");
		ReentrantLock reentrantLock = (ReentrantLock) this.source;
		try {
			reentrantLock.lock();
			Object result = block.invoke(loadStates);
			kotlinx.coroutines.flow.l_2 stateFlow = (kotlinx.coroutines.flow.l_2) this.extra;
			LoadStatus refresh = loadStates.b(LoadType.REFRESH);
			LoadStatus append = loadStates.b(LoadType.APPEND);
			LoadStatus prepend = loadStates.b(LoadType.PREPEND);
			LoadStateSet loadStateSet = new LoadStateSet(refresh, prepend, append);
			stateFlow.getClass();
			stateFlow.k(null, loadStateSet);
			return result;
		} finally {
			reentrantLock.unlock();
		}
	}

	/**
	 * Files sit in the app-private directory "google_tagmanager", which getDir creates if absent,
	 * and are named "resource_" plus the id; a null id gives "resource_null".
	 */
	public File getResourceFile(String string) {
		File dir = ((Context) this.source).getDir("google_tagmanager", 0);
		return new File(dir, "resource_".concat(String.valueOf(string)));
	}

	/**
	 * source and extra must both be non-null or checkNotNull fails. The payload list, which the
	 * kind-25 constructor creates empty, is passed as is.
	 */
	public ResourceContainer buildContainer() {
		Integer num = (Integer) this.source;
		Assertions.checkNotNull(num);
		Object obj = this.extra;
		Assertions.checkNotNull(obj);
		return new ResourceContainer(num, obj, (ArrayList) this.payload);
	}

	/**
	 * Only the expiration timestamp is required, and source and payload may be null. str collects
	 * the missing names, so the message reads "Missing required properties:
	 * tokenExpirationTimestamp".
	 */
	public TokenResultModel buildTokenModel() {
		String str = "";
		if (((Long) this.extra) == null) {
			str = " tokenExpirationTimestamp";
		}
		if (str.isEmpty()) {
			return new TokenResultModel((String) this.source, (Long) this.extra, (TokenResult$ResponseCode) this.payload);
		}
		throw new IllegalStateException("Missing required properties:".concat(str));
	}

	/**
	 * Kind 10 roots are ConstraintLayouts, and every other kind is cast to LinearLayout, so this
	 * works only for binding holders that keep a layout root in source.
	 */
	@Override
	public View getRoot() {
		switch (this.kind) {
			case 10:
				return (ConstraintLayout) this.source;
			case 11:
				return (LinearLayout) this.source;
			default:
				return (LinearLayout) this.source;
		}
	}

	/**
	 * Waits on the latch in payload only while source is still null. The latch starts at 2, and
	 * await returns only once its count reaches zero. The result is null if the latch opens
	 * without a result. An InterruptedException from await escapes unchecked through rethrow.
	 */
	public String getPrimaryId() {
		try {
			if (((DeviceIdResult) this.source) == null) {
				((CountDownLatch) this.payload).await();
			}
			DeviceIdResult deviceIdResult = (DeviceIdResult) this.source;
			return deviceIdResult != null ? deviceIdResult.primaryId : null;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Waits the same way as getPrimaryId and returns the secondary id field instead.
	 */
	public String getSecondaryId() {
		try {
			if (((DeviceIdResult) this.source) == null) {
				((CountDownLatch) this.payload).await();
			}
			DeviceIdResult deviceIdResult = (DeviceIdResult) this.source;
			return deviceIdResult != null ? deviceIdResult.secondaryId : null;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Caches the converted list against the identity of the platform default LocaleList. A new
	 * AppLocaleList is built only when none exists yet or LocaleList.getDefault() returns a
	 * different instance. Locking the KeyStoreManager in payload keeps source and extra updated as
	 * a pair.
	 */
	@Override
	public AppLocaleList getCurrent() {
		LocaleList localeList = LocaleList.getDefault();
		AppLocaleList current;
		synchronized ((KeyStoreManager) this.payload) {
			current = (AppLocaleList) this.extra;
			if (current == null || localeList != (LocaleList) this.source) {
				int size = localeList.size();
				ArrayList locales = new ArrayList<>(size);
				for (int index = 0; index < size; index++) {
					locales.add(new AppLocale(localeList.get(index)));
				}
				AppLocaleList created = new AppLocaleList(locales);
				this.source = localeList;
				this.extra = created;
				return created;
			}
		}
		return current;
	}

	/**
	 * Adds a child at a visible index; a negative index appends after the last child. The
	 * IndexTracker is updated before the view enters the RecyclerView, so translateIndex stays
	 * consistent with the children. The adapter then gets onViewAttached for the holder.
	 */
	public void addPageView(View view, int index, boolean hidden) {
		RecyclerView recyclerView = ((RecyclerViewUpdateHelper) this.source).recyclerView;
		if (index >= 0) {

			index = translateIndex(index);
		} else {
			index = recyclerView.getChildCount();
		}
		IndexTracker indexTracker = (IndexTracker) this.extra;
		indexTracker.insert(index, hidden);
		if (hidden) {
			hideView(view);
		}
		recyclerView.addView(view, index);

		ItemHolder holder = RecyclerView.K(view);
		PagerAdapter adapter = recyclerView.C;
		if (adapter != null && holder != null) {
			adapter.onViewAttached(holder);
		}
		ArrayList arrayList = recyclerView.S;
		if (arrayList == null || arrayList.isEmpty()) {
			return;
		}
		int size = recyclerView.S.size() - 1;
		while (size >= 0) {
			((PageAttachListener) recyclerView.S.get(size)).getClass();
			// Runs once per listener in S, always against the newly added view, which must be
			// match_parent in both width and height.
			ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
			if (layoutParams.width != -1 || layoutParams.height != -1) {
				throw new IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)");
			}
			size--;
		}
	}

	/**
	 * Locale.forLanguageTag does not throw on bad input; it returns a locale whose tag is "und".
	 * That case is logged as an error and the locale is still returned. E.g. "en_US" gives "und",
	 * while "en-US" parses.
	 */
	@Override
	public Locale parseLanguageTag(String languageTag) {
		Locale locale = Locale.forLanguageTag(languageTag);
		if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
			Log.e(
					"Locale",
					"The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
		}
		return locale;
	}

	/**
	 * Re-attaches a detached child at a visible index. A holder that is neither detached nor
	 * ignored causes an IllegalArgumentException. flags &= -257 clears bit 256, the bit that
	 * detachChildAt sets.
	 */
	public void attachPageView(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
		RecyclerView rv = ((RecyclerViewUpdateHelper) this.source).recyclerView;
		if (index >= 0) {
			index = translateIndex(index);
		} else {
			index = rv.getChildCount();
		}
		((IndexTracker) this.extra).insert(index, hidden);
		if (hidden) {
			hideView(view);
		}
		ItemHolder holder = RecyclerView.K(view);

		if (holder != null) {
			if (!holder.isDetached() && !holder.shouldIgnore()) {
				throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + rv.z());
			}
			holder.flags &= -257;
		}
		RecyclerView.a(rv, view, index, layoutParams);
	}

	/**
	 * Translates the visible index, calls mark on the tracker at the raw index, sets flag 256 on
	 * the holder and passes the raw index to RecyclerView.c. A child that is already detached and
	 * not ignored throws instead.
	 */
	public void detachChildAt(int index) {
		int translateIndex = translateIndex(index);
		((IndexTracker) this.extra).mark(translateIndex);
		RecyclerView recyclerView = ((RecyclerViewUpdateHelper) this.source).recyclerView;
		View childAt = recyclerView.getChildAt(translateIndex);
		if (childAt != null) {
			ItemHolder holder = RecyclerView.K(childAt);
			if (holder != null) {
				if (holder.isDetached() && !holder.shouldIgnore()) {
					throw new IllegalArgumentException("called detach on an already detached child " + holder + recyclerView.z());
				}
				holder.addFlags(256);
			}
		}
		RecyclerView.c(translateIndex, recyclerView);
	}

	/**
	 * The encoder is looked up by the value's exact runtime class, so a subclass does not match an
	 * encoder registered for its superclass, and an unregistered class throws EncodingException.
	 * The encoder writes through a context built over the stream with both encoder maps and the
	 * fallback encoder.
	 */
	public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
		Object defaultEncoder = StreamEncoderContext.DEFAULT_ENCODER;
		HashMap valueEncoders = (HashMap) this.extra;
		HashMap objectEncoders = (HashMap) this.source;
		FallbackEncoder fallbackEncoder = (FallbackEncoder) this.payload;
		StreamEncoderContext context = new StreamEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
		ValueEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
		if (encoder == null) {
			String message = "No encoder for " + String.valueOf(value.getClass());
			throw new EncodingException(message);
		}
		encoder.encode(value, context);
	}

	/**
	 * Sends a GET to the source URL with the query map from extra appended, 10-second connect and
	 * read timeouts, and the headers from payload. The body is read as UTF-8 in 8192-char chunks,
	 * and the stream and connection are closed in finally even on failure. getInputStream throws
	 * for status 400 and above, so such responses surface as IOException rather than as an
	 * HttpResponse.
	 */
	public HttpResponse execute() throws IOException {
		try {
			com.google.firebase.crashlytics.internal.concurrency.a_2.b();
			String body = null;
			InputStream stream = null;
			HttpsURLConnection connection = null;
			try {
				String url = appendQueryParams((String) this.source, (HashMap) this.extra);
				String message = "GET Request URL: " + url;
				if (Log.isLoggable("FirebaseCrashlytics", 2)) {
					LogInstrumentation.v("FirebaseCrashlytics", message, null);
				}
				connection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(new URL(url)
						.openConnection());
				connection.setReadTimeout(10000);
				connection.setConnectTimeout(10000);
				connection.setRequestMethod("GET");
				for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
					connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
				}
				connection.connect();
				int responseCode = connection.getResponseCode();
				stream = connection.getInputStream();
				if (stream != null) {
					Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
					char[] chars = new char[8192];
					StringBuilder builder = new StringBuilder();
					while (true) {
						int read = reader.read(chars);
						if (read == -1) {
							break;
						}
						builder.append(chars, 0, read);
					}
					body = builder.toString();
				}
				return new HttpResponse(responseCode, body);
			} finally {
				if (stream != null) {
					stream.close();
				}
				if (connection != null) {
					connection.disconnect();
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Removes the task's key in extra from the scheduler's pending map under that map's lock. It
	 * then cancels the future in payload without interrupting a run already in progress.
	 */
	@Override
	public void onComplete(PendingTask task) {
		TaskScheduler scheduler = (TaskScheduler) this.source;
		String str = (String) this.extra;
		Future future = (ScheduledFuture) this.payload;
		synchronized (scheduler.pending) {
			scheduler.pending.remove(str);
		}
		future.cancel(false);
	}

	/**
	 * Reads without a lock. The a_2.a thread reads payload, and other threads look up their id in
	 * the current ThreadMap, getting null if they never stored a value.
	 */
	public Object getThreadValue() {
		Object obj;
		long id = Thread.currentThread().getId();
		if (id == androidx.compose.runtime.a_2.a) {
			return this.payload;
		}
		Object reference = this.source;
		ThreadMap threadMap = (ThreadMap) ((AtomicReference) reference).get();
		int index = threadMap.indexOf(id);
		if (index >= 0) {
			obj = threadMap.values[index];
		} else {
			obj = null;
		}
		return obj;
	}

	public CanvasHandler getCallbackHandler() {
		return ((DrawScopeOwner) this.payload).params.callbackHandler;
	}

	/**
	 * Takes a visible index, so hidden children are skipped.
	 */
	public View getPageViewAt(int index) {
		int translated = translateIndex(index);
		return ((RecyclerViewUpdateHelper) this.source).recyclerView.getChildAt(translated);
	}

	/**
	 * Returns the number of children not in the hidden list, e.g. 5 children with 2 hidden gives
	 * 3.
	 */
	public int countHiddenViews() {
		RecyclerView recyclerView = ((RecyclerViewUpdateHelper) this.source).recyclerView;
		return recyclerView.getChildCount() - ((ArrayList) this.payload).size();
	}

	public BoundsHandler getBoundsHandler() {
		return ((DrawScopeOwner) this.payload).params.boundsHandler;
	}

	/**
	 * Takes a raw child index, with hidden children included.
	 */
	public View getChildViewAt(int index) {
		return ((RecyclerViewUpdateHelper) this.source).recyclerView.getChildAt(index);
	}

	public int getChildCount() {
		return ((RecyclerViewUpdateHelper) this.source).recyclerView.getChildCount();
	}

	public androidx.compose.ui.graphics.layer.a_2 getGraphicsLayer() {
		return (androidx.compose.ui.graphics.layer.a_2) this.extra;
	}

	public LayoutDirection getLayoutDirection() {
		return ((DrawScopeOwner) this.payload).params.layoutDirection;
	}

	public long getDuration() {
		return ((DrawScopeOwner) this.payload).params.duration;
	}

	// Maps an index among visible children to the RecyclerView's raw child index, skipping hidden ones.
	public int translateIndex(int index) {
		if (index < 0) {
			return -1;
		}
		int childCount = ((RecyclerViewUpdateHelper) this.source).recyclerView.getChildCount();
		int position = index;
		// Each step adds offset = index - (position - countBefore(position)) to position until
		// offset is zero, then steps past positions where isSet is true. E.g. for index 2 with
		// countBefore(2) = 1, offset is 1 and position moves to 3. Returns -1 once position runs
		// past the child count.
		while (position < childCount) {
			IndexTracker indexTracker = (IndexTracker) this.extra;
			int hiddenBefore = indexTracker.countBefore(position);
			int offset = index - (position - hiddenBefore);
			if (offset != 0) {
				position += offset;
			} else {
				while (indexTracker.isSet(position)) {
					position++;
				}
				return position;
			}
		}
		return -1;
	}

	/**
	 * Kind 14 lists the request's uri, action and mime type and leaves out null parts. Kind 20
	 * combines encoded text pieces with both device ids and the value in extra, so it can block on
	 * the latch. Kind 23 reports the tracker and the size of the hidden list.
	 */
	@Override
	public String toString() {
		try {
			switch (this.kind) {
				case 14: {
					StringBuilder builder = new StringBuilder();
					builder.append("NavDeepLinkRequest{");
					if (((Uri) this.source) != null) {
						builder.append(" uri=");
						builder.append(String.valueOf((Uri) this.source));
					}
					if (((String) this.extra) != null) {
						builder.append(" action=");
						builder.append((String) this.extra);
					}
					if (((String) this.payload) != null) {
						builder.append(" mimetype=");
						builder.append((String) this.payload);
					}
					builder.append(" }");
					String text = builder.toString();
					Intrinsics.checkNotNullExpressionValue(text, "sb.toString()");
					return text;
				}
				case 20: {
					StringBuilder builder = new StringBuilder();
					builder.append(StringDecoder.decode(StringDecoder.parse("7E509E74F56462F10F706E0CB4DBAD945FBD6D3ED5DF17081D9F5311FC8A5E91")));
					builder.append(getPrimaryId() == null ? StringDecoder.decode(StringDecoder.parse("71")) : getPrimaryId());
					builder.append(StringDecoder.decode(StringDecoder.parse("7E18F122BC2727984B703912DA92ECF00DF06F2696")));
					builder.append(getSecondaryId() == null ? StringDecoder.decode(StringDecoder.parse("71")) : getSecondaryId());
					builder.append(StringDecoder.decode(StringDecoder.parse("7E18F122BC2727984B70321ED09CE8C60FEF2472C0E7405848D4")));
					CountDownLatch latch = (CountDownLatch) this.payload;
					// The latch is awaited only while extra is null. If extra is still null after
					// the wait, the same placeholder used for a missing id is appended.
					if (((String) this.extra) == null) {
						latch.await();
					}
					String current = (String) this.extra;
					String value;
					if (current == null) {
						value = StringDecoder.decode(StringDecoder.parse("71"));
					} else {
						if (current == null) {
							latch.await();
						}
						value = (String) this.extra;
					}
					builder.append(value);
					builder.append(StringDecoder.decode(StringDecoder.parse("7E3E")));
					String text = builder.toString();
					Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(StringDecoder.parse("3E41926EF86275961F3D0703CC92E3D357B4")));
					return text;
				}
				case 23:
					return ((IndexTracker) this.extra).toString() + ", hidden list:" + ((ArrayList) this.payload).size();
				default:
					return super.toString();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Fills the three slots in order and sets kind; the Intent constructor and bindView go through
	 * here.
	 */
	public ResourceHolder(Object source, Object extra, Object payload, int kind) {
		this.kind = kind;
		this.source = source;
		this.extra = extra;
		this.payload = payload;
	}

	/**
	 * Kind 25: source holds the boxed int and extra the data, and payload starts as an empty list
	 * for buildContainer.
	 */
	public ResourceHolder(int value, Object data) {
		this.kind = 25;
		this.payload = new ArrayList();
		this.source = value;
		this.extra = data;
	}

	/**
	 * Kind 2: stores the dispatcher, the calling thread's Choreographer and a frame callback
	 * adapter bound to this holder. Choreographer.getInstance throws on a thread without a Looper.
	 */
	public ResourceHolder(MultiDispatcher multiDispatcher) {
		this.kind = 2;
		this.kind = 2;
		this.source = multiDispatcher;
		Choreographer choreographer = Choreographer.getInstance();
		this.extra = choreographer;
		this.payload = new FrameCallbackAdapter(this);
	}

	/**
	 * Kind 13: all three collection parameters are rejected if null.
	 */
	public ResourceHolder(List list, EmptySet moduleNamesWhoseInternalsAreVisible, EmptyList directExpectedByDependencies, EmptySet allExpectedByDependencies) {
		this.kind = 13;
		Intrinsics.checkNotNullParameter(moduleNamesWhoseInternalsAreVisible, "modulesWhoseInternalsAreVisible");
		Intrinsics.checkNotNullParameter(directExpectedByDependencies, "directExpectedByDependencies");
		Intrinsics.checkNotNullParameter(allExpectedByDependencies, "allExpectedByDependencies");
		this.source = list;
		this.extra = moduleNamesWhoseInternalsAreVisible;
		this.payload = directExpectedByDependencies;
	}

	public ResourceHolder(IndexRange argumentRange, Method[] jClassMethods, Method keyMethod) {
		this.kind = 6;
		Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
		this.source = argumentRange;
		this.extra = jClassMethods;
		this.payload = keyMethod;
	}

	/**
	 * Kind 28: payload is the draw owner behind every draw-parameter accessor, and source gets a
	 * TaskHolder that refers back to this instance.
	 */
	public ResourceHolder(DrawScopeOwner owner) {
		this.kind = 28;
		this.payload = owner;
		this.source = new TaskHolder(this, 8);
	}

	/**
	 * Kind 4: the name is the base URL and config the query map used by execute, and payload
	 * starts as an empty header map.
	 */
	public ResourceHolder(String name, HashMap config) {
		this.kind = 4;
		this.source = name;
		this.extra = config;
		this.payload = new HashMap();
	}

	public ResourceHolder(Context context, LocationManager locationManager) {
		this.kind = 26;
		this.payload = new LocationState();
		this.source = context;
		this.extra = locationManager;
	}

	/**
	 * Kind 20: runs two tasks on the fingerprinter's executor, one for device ids and one for a
	 * fingerprint at optimal stability. The latch starts at 2 so getPrimaryId, getSecondaryId and
	 * toString can wait.
	 */
	public ResourceHolder(PocketApp app) {
		this.kind = 20;
		this.payload = new CountDownLatch(2);
		try {
			com.fingerprintjs.android.fingerprint.a_2 fingerPrinter = PlatformUtils.buildFingerprinter(app);
			Executor executor = fingerPrinter.c;
			r0$a deviceIdListener = new r0$a(this);
			executor.execute(new TaskRunnable(0, deviceIdListener, fingerPrinter));
			r0$b fingerprintListener = new r0$b(this);
			StabilityLevel level = StabilityLevel.OPTIMAL;
			SignalConfig signalConfig = new SignalConfig(5);
			executor.execute(new FingerprintRunnable(signalConfig, fingerPrinter, level, fingerprintListener));
		} catch (Exception e) {
			DialogUtils.log("18518D6BFF624EDC0E3C201ED892E8C60C", "09508C38FB8FD55CAE71A4AA1011D3B16467AA36116B0E3A958683A0D6708A2AD2F973E4E6");
			// Release every waiter, since no result will arrive.
			long count = ((CountDownLatch) this.payload).getCount();
			// Counts down count+1 times; a countDown at zero does nothing, so the latch is sure to
			// open.
			for (long step = 0; step <= count; step++) {
				((CountDownLatch) this.payload).countDown();
			}
		}
	}

	/**
	 * Kind 24: a single-thread pool whose thread ends after 60 idle seconds because core timeout
	 * is allowed. unconfigurableExecutorService hides the pool's tuning setters from callers.
	 */
	public ResourceHolder(Context context) {
		this.kind = 24;
		ThreadFactory factory = Executors.defaultThreadFactory();
		ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
				factory);
		executor.allowCoreThreadTimeOut(true);
		ExecutorService executorService = Executors.unconfigurableExecutorService(executor);
		AttestationProvider attestationProvider = new AttestationProvider(context, 5);
		this.source = context;
		this.extra = executorService;
		this.payload = attestationProvider;
	}

	/**
	 * Kind 17: chooses the hardware-bitmap service. On API 26 or later on a device that is not
	 * blocked, API 26 and 27 get the limited service and later versions
	 * FixedHardwareBitmapService(true). Older APIs and blocked devices get
	 * FixedHardwareBitmapService(false).
	 */
	public ResourceHolder(coil.a_2 imageLoader, SystemCallbacks systemCallbacks) {
		this.kind = 17;
		this.source = imageLoader;
		this.extra = systemCallbacks;
		Object obj = null;
		if (Build.VERSION.SDK_INT >= 26) {
			if (!HardwareBitmaps.isDeviceBlocked) {
				int sdkInt = Build.VERSION.SDK_INT;
				if (sdkInt != 26 && sdkInt != 27) {
					obj = new FixedHardwareBitmapService(true);
				} else {
					obj = new LimitedHardwareBitmapService();
				}
			}
		} else {
			boolean blocked = HardwareBitmaps.isDeviceBlocked;
		}
		if (obj == null) {
			obj = new FixedHardwareBitmapService(false);
		}
		this.payload = obj;
	}

	/**
	 * Kind 1: the height must be even and between 8 and 144, the width must be even, and the pair
	 * must equal a Tier's symbol size; otherwise a FormatException is thrown.
	 */
	public ResourceHolder(BitGrid matrix) throws FormatException {
		this.kind = 1;
		int height = matrix.height;
		if (height < 8 || height > 144 || (height & 1) != 0) {
			throw FormatException.a();
		}
		int width = matrix.width;
		if ((width & 1) != 0) {
			throw FormatException.a();
		}
		Tier tier = null;
		for (Tier candidate : Tier.TIERS) {
			int symbolRows = candidate.symbolRows;
			if (symbolRows == height) {
				int symbolColumns = candidate.symbolColumns;
				if (symbolColumns == width) {
					tier = candidate;
					break;
				}
			}
		}
		if (tier == null) {
			throw FormatException.a();
		}
		this.payload = tier;
		if (height != tier.symbolRows) {
			throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
		}
		int regionRows = tier.regionRows;
		int regionColumns = tier.regionColumns;
		// Integer division gives the number of regions down and across. E.g. 14 rows with 12-row
		// regions gives 1, because the two border rows are dropped by the division.
		int dataRegionSizeRows = tier.symbolRows / regionRows;
		int dataRegionSizeColumns = width / regionColumns;
		BitGrid qrcode = new BitGrid(dataRegionSizeColumns * regionColumns, dataRegionSizeRows * regionRows);
		// Copies each region without its one-module border. Region row r is read from row
		// (regionRows + 2) * r + 1 onward, e.g. with regionRows 12, region row 1 reads source rows
		// 15..26 into rows 12..23.
		for (int regionRow = 0; regionRow < dataRegionSizeRows; regionRow++) {
			int rowOffset = regionRow * regionRows;
			for (int regionColumn = 0; regionColumn < dataRegionSizeColumns; regionColumn++) {
				int columnOffset = regionColumn * regionColumns;
				for (int row = 0; row < regionRows; row++) {
					int readRow = (regionRows + 2) * regionRow + 1 + row;
					int writeRow = rowOffset + row;
					for (int column = 0; column < regionColumns; column++) {
						if (matrix.get((regionColumns + 2) * regionColumn + 1 + column, readRow)) {
							qrcode.set(columnOffset + column, writeRow);
						}
					}
				}
			}
		}
		this.source = qrcode;
		// extra is a blank grid of the same size, in which readBit marks the modules it has read.
		this.extra = new BitGrid(qrcode.width, qrcode.height);
	}

	public ResourceHolder(AppDatabase_Impl appDatabase) {
		this.kind = 0;
		this.source = appDatabase;
		this.extra = new CacheInsertAdapter(appDatabase, 1);
		this.payload = new CacheDeleteStatement(appDatabase, 1);
	}

	/**
	 * Kind 14: takes the intent's data, action and type into source, extra and payload, which
	 * toString prints for this kind.
	 */
	public ResourceHolder(Intent intent) {
		this(intent.getData(), intent.getAction(), intent.getType(), 14);
	}

	/**
	 * Kind 7 gets three weak-keyed maps. Kind 8 gets an empty shared-state reference and the lock
	 * object used by setThreadValue. Kind 18 gets the lock, state flow and load states that update
	 * uses. Any other kind gets only a KeyStoreManager in payload, which getCurrent locks on.
	 */
	public ResourceHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 7:
				this.source = new WeakHashMap();
				this.extra = new WeakHashMap();
				this.payload = new WeakHashMap();
				return;
			case 8:
				this.source = new AtomicReference(SharedState.EMPTY);
				this.extra = new Object();
				return;
			case 18:
				this.source = new ReentrantLock();
				this.extra = CoroutineUtilsKt.createStateFlow(LoadStateSet.INITIAL);
				this.payload = new androidx.paging.a_2();
				return;
			default:
				this.payload = new KeyStoreManager(11);
				return;
		}
	}

	/**
	 * Kind 23: the tracker and hidden list start empty, and the add, attach, detach, hide and
	 * unhide methods keep them in step with the RecyclerView's children.
	 */
	public ResourceHolder(RecyclerViewUpdateHelper recyclerViewUpdateHelper) {
		this.kind = 23;
		this.source = recyclerViewUpdateHelper;
		this.extra = new IndexTracker();
		this.payload = new ArrayList();
	}

	/**
	 * Kind 3: for a non-empty set, each code-point array is turned into a string and run through
	 * process with replaceAll true and a limit of one emoji, using a fresh SegmentBuffer as the
	 * callback.
	 */
	public ResourceHolder(s_2 messagingThread, ConfigSnapshot remoteConfig, GlyphChecker glyphChecker, Set set) {
		this.kind = 3;
		this.source = remoteConfig;
		this.extra = messagingThread;
		this.payload = glyphChecker;
		if (set.isEmpty()) {
			return;
		}
		Iterator iterator = set.iterator();
		while (iterator.hasNext()) {
			int[] codePoints = (int[]) iterator.next();
			String str = new String(codePoints, 0, codePoints.length);
			SegmentBuffer segmentBuffer = new SegmentBuffer(str, 1);
			process(str, 0, str.length(), 1, true, segmentBuffer);
		}
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic erasure makes this cast unchecked, so the Throwable passes through unchanged.
		// The declared return type lets callers write throw rethrow(e) where a statement must end.
		throw (T) thrown;
	}
}
