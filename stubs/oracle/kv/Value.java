/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

/** The bytes given, returned as they were. */
public class Value {

    private final byte[] bytes;

    private Value(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Value createValue(byte[] bytes) {
        return new Value(bytes);
    }

    public byte[] getValue() {
        return bytes;
    }
}
