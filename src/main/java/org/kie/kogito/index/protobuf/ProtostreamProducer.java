/*
 * Produces, for CDI injection, a protostream descriptor source read from kogito-types.proto on the
 * thread context class loader.
 */
package org.kie.kogito.index.protobuf;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.infinispan.protostream.FileDescriptorSource;

@ApplicationScoped
public class ProtostreamProducer {

    static final String KOGITO_TYPES = "kogito-types.proto";

    @Produces
    public FileDescriptorSource kogitoTypesDescriptor() throws IOException {
        // The resource is located through the context class loader; a read failure surfaces as the
        // declared IOException.
        return FileDescriptorSource.fromResources(Thread.currentThread().getContextClassLoader(), KOGITO_TYPES);
    }
}
