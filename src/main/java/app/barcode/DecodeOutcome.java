package app.barcode;

import app.common.BitMatrix;

import app.scan.Point;

public final class DecodeOutcome {
	public final BitMatrix bits;
	public final Point[] points;
	public final boolean mirrored;
	public final int layers;
	public final int dataBlocks;

	/**
	 * Each field is assigned once from the arguments, and the points array is stored as given, not
	 * copied.
	 */
	public DecodeOutcome(BitMatrix bits, Point[] points, boolean mirrored, int layers, int dataBlocks) {
		this.bits = bits;
		this.points = points;
		this.mirrored = mirrored;
		this.layers = layers;
		this.dataBlocks = dataBlocks;
	}
}
