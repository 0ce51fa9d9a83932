/*
 * Keeps a HashMap from each key to its list node beside the linked entry map, so finding, adding
 * and removing an entry use a hash lookup instead of walking the list.
 */
package unnamed;

import java.util.HashMap;

public final class IndexedEntryMap<K, V> extends IterableEntryMap<K, V> {
    public HashMap<K, Node<K, V>> index = new HashMap<>();
    
    @Override
    public final Node<K, V> findNode(K key) {
        return index.get(key);
    }

    @Override
    public final V put(K key, V value) {
        Node<K, V> current = findNode(key);
        if (current != null) {
            return current.value;
        }
        current = new Node<>(key, value);
        ++size;
        if (tail == null) {
            head = current;
        } else {
            tail.next = current;
            current.prev = tail;
        }
        tail = current;
        index.put(key, current);
        return null;
    }

    @Override
    public final V remove(K key) {
        V value = super.remove(key);
        // Dropped only after super.remove, which still looks the node up through this index.
        index.remove(key);
        return value;
    }
}
