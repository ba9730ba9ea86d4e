/*
 * Gives MongoDB collections by name from a single database whose name is read from MicroProfile
 * config on every call.
 */
package org.kie.kogito.persistence.mongodb.client;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bson.Document;
import org.eclipse.microprofile.config.ConfigProvider;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoCollection;

import io.quarkus.mongodb.reactive.ReactiveMongoClient;

/**
 * Hands out the collections of the configured database ({@code quarkus.mongodb.database}).
 */
@ApplicationScoped
public class MongoClientManager {

    static final String DATABASE_KEY = "quarkus.mongodb.database";
    static final String DEFAULT_DATABASE = "kogito";

    @Inject
    MongoClient mongoClient;

    @Inject
    ReactiveMongoClient reactiveMongoClient;

    public MongoCollection<Document> getCollection(String name) {
        return mongoClient.getDatabase(getDatabaseName()).getCollection(name);
    }

    /**
     * Read afresh on each call rather than cached; when quarkus.mongodb.database is unset, every
     * collection comes from the kogito database.
     */
    private String getDatabaseName() {
        return ConfigProvider.getConfig().getOptionalValue(DATABASE_KEY, String.class).orElse(DEFAULT_DATABASE);
    }
}
