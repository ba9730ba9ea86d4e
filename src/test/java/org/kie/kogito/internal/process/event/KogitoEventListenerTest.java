/*
 * Checks that a KogitoEventListener overriding nothing reports no event descriptions.
 */
package org.kie.kogito.internal.process.event;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class KogitoEventListenerTest {

    @Test
    void listensToNoEventUnlessItSaysSo() {
        assertTrue(new KogitoEventListener() {
        }.getEventDescriptions().isEmpty());
    }
}
