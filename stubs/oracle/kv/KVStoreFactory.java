/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

public class KVStoreFactory {

    /** Each handle holds a new, empty store of its own. */
    public static KVStore getStore(KVStoreConfig config) {
        return new KVStore();
    }
}
