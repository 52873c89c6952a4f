/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

/** One record found by storeIterator. */
public class KeyValueVersion {

    private final Key key;

    KeyValueVersion(Key key) {
        this.key = key;
    }

    public Key getKey() {
        return key;
    }
}
