/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

/** Only the type of the null sub-range given to storeIterator. */
public class KeyRange {

    private KeyRange() {
    }
}
