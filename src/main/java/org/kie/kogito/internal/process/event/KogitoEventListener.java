/*
 * Process event listener whose event descriptions default to an empty set unless an implementation
 * overrides the method.
 */
package org.kie.kogito.internal.process.event;

import java.util.Collections;
import java.util.Set;

import org.kie.api.runtime.process.EventListener;
import org.kie.kogito.process.EventDescription;

public interface KogitoEventListener extends EventListener {

    default Set<EventDescription<?>> getEventDescriptions() {
        return Collections.emptySet();
    }
}
