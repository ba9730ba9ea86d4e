/*
 * Hands out a named storage with string keys and values of the given type.
 */
package org.kie.kogito.persistence.api;

public interface StorageService {

    <T> Storage<String, T> getCache(String name, Class<T> type);
}
