package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.ArrayList;
import java.util.EnumMap;

import app.imaging.BinaryBitmap;

import app.scan.Point;
import app.scan.Reader;
import app.scan.Result;
import app.scan.ResultPointCallback;

import app.detector.Detector;

import app.common.DecoderResult;

public final class AztecDecoder implements Reader {

	@Override
	public final Result decode(BinaryBitmap image, EnumMap map) {
		try {
			DecoderResult decoderResult;
			FormatException formatException = null;
			NotFoundException notFoundException = null;
			Point[] pointsArray = null;
			Detector detector = new Detector(image.getMatrix());
			try {
				// The first pass uses the flag false. A failure here is recorded rather than
				// thrown, so the second pass with true still runs.
				DecodeOutcome outcome = detector.detect(false);
				Point[] points = outcome.points;
				pointsArray = points;
				decoderResult = new Decoder().decode(outcome);
			} catch (NotFoundException e) {
				notFoundException = e;
				decoderResult = null;
			} catch (FormatException e) {
				formatException = e;
				decoderResult = null;
			}
			if (decoderResult == null) {
				try {
					DecodeOutcome outcome2 = detector.detect(true);
					Point[] points2 = outcome2.points;
					pointsArray = points2;
					decoderResult = new Decoder().decode(outcome2);
				} catch (NotFoundException | FormatException e) {
					// When both passes fail, the first pass's exception wins, NotFoundException
					// before FormatException. The second pass's exception surfaces only if the
					// first recorded none.
					if (notFoundException != null) {
						throw notFoundException;
					}
					if (formatException != null) {
						throw formatException;
					}
					throw e;
				}
			}
			// The hint map and its callback are both optional; either being null skips reporting.
			if (map != null) {
				ResultPointCallback resultPointCallback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
				if (resultPointCallback != null) {
					// These are the points from whichever pass produced decoderResult.
					for (Point point : pointsArray) {
						resultPointCallback.foundPossibleResultPoint(point);
					}
				}
			}
			System.currentTimeMillis();
			Result result = new Result(
					decoderResult.text,
					(byte[]) decoderResult.rawBytes,
					pointsArray,
					BarcodeFormat.AZTEC,
					0
			);
			ArrayList byteSegments = (ArrayList) decoderResult.byteSegments;
			if (byteSegments != null) {
				result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
			}
			String errorCorrectionLevel = (String) decoderResult.errorCorrectionLevel;
			if (errorCorrectionLevel != null) {
				result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
			}
			return result;
		} catch (Throwable thrown) {
			// The Reader contract declares no checked exceptions; pass them through unchanged.
			throw rethrow(thrown);
		}
	}

	@Override
	public final void reset() {
	}

	/**
	 * The unchecked cast lets a checked Throwable escape without wrapping. The return type only
	 * lets callers write "throw rethrow(...)"; nothing is ever returned.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
