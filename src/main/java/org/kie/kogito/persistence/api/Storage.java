/*
 * A key-value store of indexed objects, with listeners for objects created or updated and a query
 * builder over its values.
 */
package org.kie.kogito.persistence.api;

import java.util.function.Consumer;

import org.kie.kogito.persistence.api.query.Query;

public interface Storage<K, V> {

    void addObjectCreatedListener(Consumer<V> consumer);

    void addObjectUpdatedListener(Consumer<V> consumer);

    Query<V> query();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    void clear();
}
