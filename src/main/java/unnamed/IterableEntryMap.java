/*
 * Keeps key-value pairs in a doubly linked list of nodes in insertion order, where putting an
 * existing key keeps its first value. Each iterator made by iterator() is registered in a weak
 * listener map. Before remove unlinks a node it tells every listener, so an iterator pointing at
 * or ending on that node can move past it while its links are intact. Entries cannot change their
 * key or value, and equality compares entries in list order.
 */
package unnamed;

import app.core.Util;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered linked map of entries that keeps the first value for a key.
 * Iterators stay valid when entries are removed.
 */
public class IterableEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    public int size = 0;

    /**
     * Weak keys let iterators that are no longer referenced drop out without a matching removal
     * call.
     */
    public WeakHashMap<NodeListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    public Node<K, V> findNode(K key) {
        for (Node<K, V> current = head; current != null; current = current.next) {
            if (current.key.equals(key)) {
                return current;
            }
        }
        return null;
    }

    /**
     * An existing key keeps its value, which is returned: put(a,1) then put(a,2) returns 1 and a
     * still maps to 1. A new key goes at the tail and null is returned.
     */
    public V put(K key, V value) {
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
        return null;
    }

    public V remove(K key) {
        IterableEntryMap.Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        --size;
        // Listeners run before the links change, so they can still follow node.prev and node.next
        // to the neighbours.
        if (!listeners.isEmpty()) {
            for (NodeListener<K, V> listener : listeners.keySet()) {
                listener.onNodeRemoved(node);
            }
        }
        Node<K, V> next = node.next;
        Node<K, V> prev = node.prev;
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }
        if (node.next != null) {
            node.next.prev = prev;
        } else {
            tail = prev;
        }
        // detach the removed node
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Util.newBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The end is fixed at the current tail, so entries appended after this call are not
        // visited; on an empty map head is null and hasNext is false at once.
        AscendingIterator<K, V> result = new AscendingIterator<>(head, tail);
        listeners.put(result, false);
        return result;
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes ignores order while equals compares in order, so equal maps still
        // hash alike.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IterableEntryMap)) {
            return false;
        }
        IterableEntryMap<K, V> obj = (IterableEntryMap<K, V>) o;
        if (obj.size != size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> i1 = iterator();
        Iterator<Map.Entry<K, V>> i2 = obj.iterator();
        while (i1.hasNext() && i2.hasNext()) {
            Map.Entry<K, V> next1 = i1.next();
            Map.Entry<K, V> next2 = i2.next();
            if (next1 == null ? next2 != null : !next1.equals(next2)) {
                return false;
            }
        }

        return !(i1.hasNext() || i2.hasNext());
    }

    public interface NodeListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Key and value are final and setValue throws, so an entry cannot change once linked.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> prev;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node<K, V> node = (Node<K, V>) o;
            return key.equals(node.key) && value.equals(node.value);
        }
    }

    /**
     * Base iterator from a start node to an end node.
     * It is notified of removals and stays valid when the node
     * it points to is removed from the list.
     */
  public abstract static class BaseNodeIterator<K, V> implements Iterator, NodeListener<K, V> {
    /**
     * cursor is the node next() returns next and end is the last node to return; both move when a
     * node is removed.
     */
    public Node<K, V> cursor;
    public Node<K, V> end;

    public BaseNodeIterator(Node<K, V> cursor, Node<K, V> end) {
        this.end = end;
        this.cursor = cursor;
    }

    public abstract Node<K, V> backward(Node<K, V> e);

    public abstract Node<K, V> forward(Node<K, V> e);

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        Node<K, V> e = cursor;
        // Example on a, b with cursor a and end b: the first call returns a and moves to b, the
        // second returns b and, as b is the end, sets cursor to null.
        cursor = (e != end && end != null) ? forward(e) : null;
        return e;
    }

    @Override
    public final void onNodeRemoved(Node<K, V> node) {
        // If the removed node is both cursor and end the walk ends; otherwise a removed end steps
        // back one node and a removed cursor steps forward unless at the end. With a, b, c, cursor
        // b and end c, removing b moves the cursor to c.
        if (end == node && node == cursor) {
            cursor = end = null;
        }
        if (end == node) {
            end = backward(end);
        }
        if (cursor == node) {
            cursor = (cursor != end && end != null) ? forward(cursor) : null;
        }
    }
}

/**
 * Iterator in order of insertion
 */
public static final class AscendingIterator<K, V> extends BaseNodeIterator<K, V> {
    public AscendingIterator(Node<K, V> cursor, Node<K, V> end) {
        super(cursor, end);
    }

    @Override
    public final Node<K, V> backward(Node<K, V> node) {
        return node.prev;
    }

    @Override
    public final Node<K, V> forward(Node<K, V> node) {
        return node.next;
    }
}

/**
 * forward follows prev and backward follows next, so it runs from a later node toward an earlier
 * one.
 */
public static final class DescendingIterator<K, V> extends BaseNodeIterator<K, V> {
    public DescendingIterator(Node<K, V> cursor, Node<K, V> end) {
        super(cursor, end);
    }

    @Override
    public final Node<K, V> backward(Node<K, V> node) {
        return node.next;
    }

    @Override
    public final Node<K, V> forward(Node<K, V> e) {
        return e.prev;
    }
}

/**
 * Follows the live links from head one node at a time, so unlike the node iterators it also
 * reaches nodes appended after it was made; started means the next call returns head.
 */
public final class ListenableIterator implements Iterator, NodeListener<K, V> {
    public Node<K, V> current;
    public boolean started = true;

    @Override
    public final boolean hasNext() {
        if (started) {
            return head != null;
        } else {
            return current != null && current.next != null;
        }
    }

    @Override
    public final Object next() {
        Node<K, V> next;
        if (started) {
            started = false;
            next = head;
        } else {
            next = current != null ? current.next : null;
        }
        current = next;
        return current;
    }

    @Override
    public final void onNodeRemoved(Node<K, V> node) {
        if (node == current) {
            // Stepping back lets the next call read the previous node's next link, which after
            // unlinking is the removed node's successor; removing the head resets to the new head.
            current = current.prev;
            started = current == null;
        }
    }
}}
