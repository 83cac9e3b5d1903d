package io.engine.packet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PacketCodecTest {

    @Test
    public void payloadWithAnEmptyPartDecodesAsTheErrorPacket() {
        List<String> seen = new ArrayList<>();
        PacketCodec.decodePayloads("4a\u001e\u001e4b", (packet, index, total) -> seen.add(packet.type + ":" + packet.data + " " + index + "/" + total));
        // The empty middle part yields one parser error after 4a, and 4b is never delivered.
        assertEquals("[message:a 0/3, error:parser error 0/1]", seen.toString());
    }
}
