/*
 * Holds final references to a byte array and an int index. Its two constructors differ only in
 * argument order.
 */
package layout;

public final class ByteRecord {
    public final byte[] data;
    public final int index;

    public ByteRecord(int index, byte[] data) {
        this.index = index;
        this.data = data;
    }

    public ByteRecord(byte[] data, int index) {
        this.data = data;
        this.index = index;
    }
}
