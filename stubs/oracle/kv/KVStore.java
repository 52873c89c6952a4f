/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The store itself: its records live in memory until the handle is closed. */
public class KVStore {

    private final Map<Key, Value> records = new HashMap<>();

    /** Stores the value under the key, replacing any value it had. */
    public void put(Key key, Value value) {
        records.put(key, value);
    }

    /** Returns the value stored under the key, or null when it has none. */
    public ValueVersion get(Key key) {
        Value value = records.get(key);
        return value == null ? null : new ValueVersion(value);
    }

    /**
     * Returns every stored key whose components start with those of parentKey: the parent itself
     * and all its descendants, in no promised order. The whole result is read at once, so the
     * batch size is not used; no range or depth can be made here, so both are always null.
     */
    public Iterator<KeyValueVersion> storeIterator(Direction direction, int batchSize, Key parentKey,
                                                   KeyRange subRange, Depth depth) {
        List<KeyValueVersion> found = new ArrayList<>();
        for (Key key : records.keySet()) {
            if (key.startsWith(parentKey)) {
                found.add(new KeyValueVersion(key));
            }
        }
        return found.iterator();
    }

    /** Drops the records: the store lasts as long as the handle. */
    public void close() {
        records.clear();
    }
}
