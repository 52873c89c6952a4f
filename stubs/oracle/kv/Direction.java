/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

/** Order of storeIterator's results; the store promises none. */
public enum Direction {
    UNORDERED
}
