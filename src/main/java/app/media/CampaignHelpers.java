/*
 * Turns hex text and plain strings into okio ByteString values, and implements a few small factory
 * and setup interfaces. One creates a KeyPairGenerator, using the given provider when there is
 * one. Two set up MediaMetadataRetriever and MediaExtractor by wrapping a ByteBuffer in a
 * ByteBufferDataSource. The static helpers and the instance methods share no state, and the change
 * callback does nothing.
 */
package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.home.model.PopularCampaign;
import com.garlelio.customer.network.feature.home.response.PopularCampaignResponse;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import okio.ByteString;

import callbacks.Callback;
import decoding.ByteBufferDataSource;
import decoding.MediaSourceInitializer;
import engines.KeyPairGeneratorType;
import hex.HexDigits;
import lifecycle.ChangeListener;
import mapping.Defaults;
import state.StateChange;
import text.TextCharsets;

public final class CampaignHelpers implements KeyPairGeneratorType, InstanceFactory, MediaSourceInitializer, Callback, ChangeListener {

  public static ByteString hexToBytes(String str) {
    // Each byte needs two hex digits, so an odd length is rejected before any decoding; an empty
    // string passes and yields an empty ByteString.
    if (str.length() % 2 != 0) {
      String msg = "Unexpected hex string: ".concat(str);
      throw new IllegalArgumentException(msg.toString());
    }
    byte[] result = new byte[str.length() / 2];
    for (int i = 0; i < result.length; i++) {
      // The first digit of each pair is the high nibble: if the pair decodes to 10 and 3, the byte
      // is (10 << 4) + 3 = 163, which the cast stores as -93.
      int d1 = HexDigits.decode(str.charAt(i * 2)) << 4;
      int d2 = HexDigits.decode(str.charAt(i * 2 + 1));
      result[i] = (byte) (d1 + d2);
    }
    return new ByteString(result);
  }

  public static ByteString stringToByteString(String str) {
    byte[] bytes = str.getBytes(TextCharsets.primary);
    ByteString byteString = new ByteString(bytes);
    // The source string is kept in the utf8 field next to its encoded bytes, so the ByteString
    // carries both forms.
    byteString.utf8 = str;
    return byteString;
  }

  @Override
  public Object createCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // A null provider uses the platform's default provider lookup; otherwise only the given
    // provider is asked.
    return (provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider));
  }

  @Override
  public void setRetrieverSource(MediaMetadataRetriever retriever, Object buffer) {
    // The buffer argument must be a ByteBuffer; any other type throws ClassCastException here, and
    // the same holds for the extractor variant.
    retriever.setDataSource(new ByteBufferDataSource((ByteBuffer) buffer));
  }

  @Override
  public void setExtractorSource(MediaExtractor extractor, Object buffer) throws IOException {
    extractor.setDataSource(new ByteBufferDataSource((ByteBuffer) buffer));
  }

  @Override
  public void onChanged(StateChange change) {
  }
}
