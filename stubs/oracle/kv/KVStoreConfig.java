/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

/** Names the store and its helper hosts ("host:port"); the stand-in store needs neither. */
public class KVStoreConfig {

    public KVStoreConfig(String storeName, String... helperHostPort) {
    }
}
