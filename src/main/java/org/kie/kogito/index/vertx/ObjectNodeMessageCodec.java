/*
 * Lets JSON objects be sent on the Vert.x event bus. Across the wire, each object is written as a
 * four-byte length followed by its UTF-8 JSON text and read back from that frame. Local delivery
 * hands each receiver a deep copy instead.
 */
package org.kie.kogito.index.vertx;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.MessageCodec;

/**
 * Carries JSON objects on the Vert.x event bus.
 */
@ApplicationScoped
public class ObjectNodeMessageCodec implements MessageCodec<ObjectNode, ObjectNode> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public void encodeToWire(Buffer buffer, ObjectNode node) {
        byte[] encoded = node.toString().getBytes(StandardCharsets.UTF_8);
        // The length prefix tells decodeFromWire where this message's bytes end within the shared
        // buffer.
        buffer.appendInt(encoded.length).appendBytes(encoded);
    }

    @Override
    public ObjectNode decodeFromWire(int position, Buffer buffer) {
        int length = buffer.getInt(position);
        try {
            // The JSON starts four bytes after the length. For example, a length of 10 at position
            // 0 covers bytes 4 through 13.
            return (ObjectNode) MAPPER.readTree(buffer.getBytes(position + 4, position + 4 + length));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ObjectNode transform(ObjectNode node) {
        // Each local receiver gets its own copy, so no receiver sees changes that another receiver
        // or the sender makes to the node.
        return node.deepCopy();
    }

    @Override
    public String name() {
        return "ObjectNodeMessageCodec";
    }

    @Override
    public byte systemCodecID() {
        // -1 marks a user codec for Vert.x, which then uses name() to identify it.
        return -1;
    }
}
