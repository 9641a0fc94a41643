/*
 * Gathers unrelated helpers behind one mode field: a 128-bit string hash returned as hex, a GIF
 * writer that dumps a decoder's raw bytes to a file, and a Cipher or Signature factory chosen by
 * mode. It also adds window insets to padding according to layout direction, and rebuilds a
 * component registrar's list. Only createCryptoInstance reads mode; the other methods work on
 * their arguments alone. Several listener callbacks are empty.
 */
package app.media;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.firebase.components.ComponentRegistrar;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.cache.feature.home.entity.PopularRewardEntity;
import com.garlelio.customer.domain.feature.profile.model.StateTownship;
import com.garlelio.customer.network.feature.profile.response.StateTownshipResponse;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.collections.EmptyList;

import buffers.ByteBufferFiles;
import compat.ViewRegistry;
import compat.WindowInsetsData;
import components.ComponentSpec;
import config.RegistryConfig;
import decoding.BitmapDecodeListener;
import encoding.EncodeOptions;
import encoding.FileEncoder;
import engines.CryptoEngineType;
import factories.NamedFactory;
import gif.FrameSource;
import gif.GifImage;
import json.AdapterRegistry;
import json.TypeFactory;
import json.ValueAdapter;
import jsontypes.Annotations;
import jsontypes.ParameterizedTypeValue;
import layout.PaddingState;
import lifecycle.ListenerRegistry;
import lifecycle.TrackedTarget;
import mapping.Defaults;
import pool.BitmapStore;
import resource.ResourceHolder;
import text.TextCharsets;
import v4.ErrorLog;
import windowinsets.WindowInsetsListener;

public final class SharedHelpers implements CryptoEngineType, InstanceFactory, BitmapDecodeListener, FileEncoder, ListenerRegistry, WindowInsetsListener {

  /**
   * Read only by createCryptoInstance: 1 selects Cipher, and every other value selects Signature.
   */
  public final int mode;

  public SharedHelpers(int mode) {
    this.mode = mode;
  }

  /** 128-bit MurmurHash3 (x64 variant) of the string's bytes, as concatenated hex. */
  public static String hashToHex(String data) {
    // The finalizer mixes in data.length(), a count of chars, not of the encoded bytes, so for
    // text that encodes to more bytes than chars the hash depends on both.
    byte[] bytes = data.getBytes(TextCharsets.secondary);
    int length = data.length();
    long h1 = 0L, h2 = 0L;
    ByteBuffer buffer = ByteBuffer.wrap(bytes);
    // Little-endian order makes getLong read each 8-byte group lowest byte first, which is the
    // order the block mixing expects.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Each full 16-byte block is split into two longs; each is mixed into its own half of the
    // state, and the halves then feed each other. A 20-byte input runs this loop once and leaves 4
    // bytes.
    while (buffer.remaining() >= 16) {
      long l1 = buffer.getLong();
      long l2 = buffer.getLong();
      l1 *= -8663945395140668459L;
      l1 = Long.rotateLeft(l1, 31);
      l1 *= 5545529020109919103L;
      h1 ^= l1;
      h1 = Long.rotateLeft(h1, 27);
      h1 += h2;
      h1 = h1 * 5 + 1390208809;
      l2 *= 5545529020109919103L;
      l2 = Long.rotateLeft(l2, 33);
      l2 *= -8663945395140668459L;
      h2 ^= l2;
      h2 = Long.rotateLeft(h2, 31);
      h2 += h1;
      h2 = h2 * 5 + 944331445;
    }
    // compact moves the unread tail to index 0 and flip limits the buffer to it, so the tail bytes
    // sit at absolute indexes 0 to remaining-1 for the get(i) calls below.
    buffer.compact();
    ((Buffer) buffer).flip();
    if (buffer.remaining() > 0) {
      long k1 = 0L, k2 = 0L;
      // Cases fall through on purpose: with 11 bytes left, bytes 10, 9 and 8 go into k2, then
      // bytes 0 to 7 are read as one little-endian long into k1; 1 to 7 bytes touch only k1.
      switch (buffer.remaining()) {
        case 15: k2 ^= (buffer.get(14) & 0xFFL) << 48; case 14: k2 ^= (buffer.get(13) & 0xFFL) << 40;
        case 13: k2 ^= (buffer.get(12) & 0xFFL) << 32; case 12: k2 ^= (buffer.get(11) & 0xFFL) << 24;
        case 11: k2 ^= (buffer.get(10) & 0xFFL) << 16; case 10: k2 ^= (buffer.get(9) & 0xFFL) << 8;
        case 9:  k2 ^= (buffer.get(8) & 0xFFL);
        case 8:  k1 ^= buffer.getLong(); break;
        case 7:  k1 ^= (buffer.get(6) & 0xFFL) << 48; case 6: k1 ^= (buffer.get(5) & 0xFFL) << 40;
        case 5:  k1 ^= (buffer.get(4) & 0xFFL) << 32; case 4: k1 ^= (buffer.get(3) & 0xFFL) << 24;
        case 3:  k1 ^= (buffer.get(2) & 0xFFL) << 16; case 2: k1 ^= (buffer.get(1) & 0xFFL) << 8;
        case 1:  k1 ^= (buffer.get(0) & 0xFFL); break;
        // After the loop between 1 and 15 bytes remain, so this branch cannot run.
        default: throw new AssertionError("Code should not reach here!");
      }
      // The tail halves get the same multiply, rotate, multiply step as the blocks, but no
      // rotate-and-add into h1 and h2.
      k1 *= -8663945395140668459L;
      k1 = Long.rotateLeft(k1, 31);
      k1 *= 5545529020109919103L;
      h1 ^= k1;

      k2 *= 5545529020109919103L;
      k2 = Long.rotateLeft(k2, 33);
      k2 *= -8663945395140668459L;
      h2 ^= k2;
    }
    // finalization
    h1 ^= length; h2 ^= length;
    // Cross-adding before and after the per-half shift-xor-multiply finalizer makes each output
    // long depend on both halves.
    h1 += h2; h2 += h1;
    h1 ^= h1 >>> 33; h1 *= -49064778989728563L;
    h1 ^= h1 >>> 33; h1 *= -4265267296055464877L;
    h1 ^= h1 >>> 33;
    h2 ^= h2 >>> 33; h2 *= -49064778989728563L;
    h2 ^= h2 >>> 33; h2 *= -4265267296055464877L;
    h2 ^= h2 >>> 33;
    h1 += h2; h2 += h1;
    long[] output = new long[]{h1, h2};
    StringBuilder hashSb = new StringBuilder();
    // Long.toHexString drops leading zeros, so the string is 32 characters only when neither half
    // begins with a zero nibble; a half equal to 0x0fffffffffffffff contributes 15.
    for (long l : output) hashSb.append(Long.toHexString(l));
    String hash = hashSb.toString();
    return hash;
  }

  @Override
  public boolean writeGifToFile(Object object, File file, EncodeOptions options) {
    // The object must be a ResourceHolder holding a GifImage whose loader is a FrameSource; other
    // types throw ClassCastException rather than returning false.
    GifImage drawable = (GifImage) ((ResourceHolder) object).get();
    try {
      // asReadOnlyBuffer has its own position and limit, so writing it out leaves the decoder's
      // buffer position where it was.
      ByteBufferFiles.writeToFile(((FrameSource) drawable.state.loader).decoder.data.asReadOnlyBuffer(), file);
      return true;
    } catch (IOException e) {
      // Level 5 is Log.WARN; the warning appears only when that level is enabled for the tag, and
      // the caller learns of the failure from the false result either way.
      if (Log.isLoggable("GifEncoder", 5)) {
        LogInstrumentation.w("GifEncoder", "Failed to encode GIF drawable data", e);
      }
      return false;
    }
  }

  @Override
  public Object createCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
    switch (mode) {
      case 1:
        return (provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider));
      default:
        return (provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider));
    }
  }

  @Override
  public EncodeStrategy getEncodeStrategy(EncodeOptions options) {
    // SOURCE makes Glide store the original data, which fits writeGifToFile writing the decoder's
    // raw bytes.
    return EncodeStrategy.SOURCE;
  }

  @Override
  public WindowInsetsData applyWindowInsets(View v, WindowInsetsData insets, PaddingState padding) {
    // Insets are added to the values held in padding, not to the view's current padding, and the
    // top inset is not added.
    padding.bottom += insets.bottom();
    WeakHashMap viewMap = ViewRegistry.views;
    // In right-to-left layout the right inset goes to start and the left inset to end: insets of
    // left 0 and right 24 give start +24 and end +0.
    boolean isRtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    padding.start += isRtl ? insets.right() : insets.left();
    padding.end += isRtl ? insets.left() : insets.right();
    v.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
    return insets;
  }

  @Override
  public void onBitmapDecoded(Bitmap resource, BitmapStore dataSource) {
  }

  @Override
  public void clearTarget(TrackedTarget target) {
  }

  @Override
  public void onLoadCleared(TrackedTarget target) {
    // Restarts the target when its load is cleared; the neighbouring callbacks do nothing.
    target.start();
  }

  @Override
  public void onDetach() {
  }

  /** Rebuilds every named component with a factory that carries its name. */
  public List wrapComponents(ComponentRegistrar componentRegistrar) {
    ArrayList arrayList = new ArrayList();
    Iterator it = componentRegistrar.getComponents().iterator();
    while (it.hasNext()) {
      ComponentSpec component = (ComponentSpec) it.next();
      String str = component.name;
      // Unnamed components are kept unchanged; named ones are rebuilt with the same fields but a
      // NamedFactory built from the name and the original component. The list keeps the
      // registrar's order.
      if (str != null) {
        component = new ComponentSpec(str, component.interfaces, component.dependencies, component.instantiation,
            component.type, new NamedFactory(21, str, component), component.events);
      }
      arrayList.add(component);
    }
    return arrayList;
  }
}
