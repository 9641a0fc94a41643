package app.barcode;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.ResultPoint;

public final class DecodeOutcome {
	public final BitMatrix bits;
	public final ResultPoint[] points;
	public final boolean mirrored;
	public final int layers;
	public final int dataBlocks;

	/**
	 * Each field is assigned once from the arguments, and the points array is stored as given, not
	 * copied.
	 */
	public DecodeOutcome(BitMatrix bits, ResultPoint[] points, boolean mirrored, int layers, int dataBlocks) {
		this.bits = bits;
		this.points = points;
		this.mirrored = mirrored;
		this.layers = layers;
		this.dataBlocks = dataBlocks;
	}
}
