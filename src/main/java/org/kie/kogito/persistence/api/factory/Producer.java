/*
 * Selects the StorageService bean whose StorageQualifier value equals kogito.persistence.type,
 * which is "mongodb" unless configured, and exposes it as the application's storage service.
 */
package org.kie.kogito.persistence.api.factory;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.StorageService;

@ApplicationScoped
public class Producer {

    @Inject
    @ConfigProperty(name = "kogito.persistence.type", defaultValue = "mongodb")
    String storageType;

    @Inject
    @Any
    Instance<StorageService> storageServices;

    @Produces
    @ApplicationScoped
    public StorageService cacheService() {
        Instance<StorageService> selected = storageServices.select(new StorageQualifier.Literal(storageType));
        // No bean carries the configured value, for example "mongo" against a bean qualified
        // "mongodb", so the error names the configured type.
        if (selected.isUnsatisfied()) {
            throw new IllegalStateException("No storage service for kogito.persistence.type=" + storageType);
        }
        // If two beans carry the same value, CDI's get() fails because the choice is ambiguous.
        return selected.get();
    }
}
