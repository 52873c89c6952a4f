/*
 * Stand-in for Oracle NoSQL Database's client and store, built by default in place of the real
 * client (see README.md); it keeps the store in memory, in this process.
 */
package oracle.kv;

import java.util.ArrayList;
import java.util.List;

/** A key is its list of components, in order: ["Roland","Momo"] is another key than ["Momo","Roland"]. */
public class Key {

    private final List<String> components;

    private Key(List<String> components) {
        this.components = components;
    }

    public static Key createKey(String component) {
        return new Key(List.of(component));
    }

    public static Key createKey(List<String> components) {
        return new Key(new ArrayList<>(components));
    }

    boolean startsWith(Key parent) {
        int n = parent.components.size();
        return components.size() >= n && components.subList(0, n).equals(parent.components);
    }

    /** Path form, e.g. "/Momo/Roland". */
    @Override
    public String toString() {
        return "/" + String.join("/", components);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && components.equals(((Key) other).components);
    }

    @Override
    public int hashCode() {
        return components.hashCode();
    }
}
