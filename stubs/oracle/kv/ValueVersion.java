/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

/** What get returns for a key that has a value. */
public class ValueVersion {

    private final Value value;

    ValueVersion(Value value) {
        this.value = value;
    }

    public Value getValue() {
        return value;
    }
}
