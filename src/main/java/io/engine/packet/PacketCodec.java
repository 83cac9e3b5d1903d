/*
 * Encodes and decodes text-framed packets. A packet's type maps to a digit from 0 to 6 followed by
 * its string data, binary data travels as b plus Base64, and several packets are joined with the
 * record separator U+001E. Null or malformed input decodes to one shared error packet, and
 * decodePayloads stops at the first such packet. Encoded results are handed to an EncodeCallback
 * rather than returned.
 */
package io.engine.packet;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public abstract class PacketCodec {
    private static final Map typeIds;
    private static final Map idTypes;
    private static final Packet errorPacket;
    static {
        typeIds = new HashMap(){{
            put("open", 0);
            put("close", 1);
            put("ping", 2);
            put("pong", 3);
            put("message", 4);
            put("upgrade", 5);
            put("noop", 6);
        }};
        // idTypes is the reverse of typeIds, so id 4 decodes to message and message encodes to 4.
        idTypes = new HashMap();
        for (Object o : typeIds.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            idTypes.put(entry.getValue(), entry.getKey());
        }
        errorPacket = new Packet("error", "parser error");
    }

    public static Packet decodePacket(String encoded) {
        if (encoded == null) return errorPacket;
        // A leading 'b' marks a Base64 binary message; anything else, the empty string too, is
        // treated as a typed text packet.
        return encoded.length() > 0 && encoded.charAt(0) == 'b'
                ? new Packet("message", Base64.decode(encoded.substring(1), Base64.DEFAULT))
                : decodeTypedPacket(encoded);
	}

    /**
     * The first character gives the type and the rest, if any, becomes string data: 4hello decodes
     * to message with data hello, and 2 decodes to ping with null data.
     */
    public static Packet decodeTypedPacket(String encoded) {
        if (encoded == null) return errorPacket;
        int type = -1;
        try {
            // getNumericValue gives -1 for a non-digit and 10 or more for letters. An empty string
            // throws here and keeps -1, so the check below turns all of these into the error
            // packet.
            type = Character.getNumericValue(encoded.charAt(0));
        } catch (IndexOutOfBoundsException e) {}
        if (type < 0 || type >= idTypes.size()) return errorPacket;
        return encoded.length() > 1
                ? new Packet((String) idTypes.get(type), encoded.substring(1))
                : new Packet((String) idTypes.get(type));
    }

    public static Packet createBinaryPacket(byte[] data) {
        return new Packet("message", data);
    }

    public static void decodePayloads(String encoded, DecodeCallback callback) {
        if (encoded == null || encoded.length() == 0) {
            callback.onPacket(errorPacket, 0, 1);
            return;
        }
        // split drops trailing empty pieces, so 4hi, U+001E, 2 yields message hi as index 0 of 2,
        // then ping as index 1 of 2.
        String[] encodedPackets = encoded.split(String.valueOf('\u001e'));
        int count = encodedPackets.length;
        for (int i = 0; i < count; i++) {
            Packet packet = decodePacket(encodedPackets[i]);
            // An error packet is recognized by type and data and ends decoding, reported as index
            // 0 of 1. Packets before it have already been delivered.
            if (errorPacket.type.equals(packet.type) && ((String) errorPacket.data).equals(packet.data)) {
                callback.onPacket(errorPacket, 0, 1);
                return;
            }
            // Returning false from the callback stops decoding after this packet.
            if (!callback.onPacket(packet, i, count)) return;
        }
    }

    public static void encodePacket(Packet packet, EncodeCallback callback) {
        // Byte arrays are handed over untouched. Other data becomes the type id plus its string
        // form, so message with data hi gives 4hi and ping without data gives 2.
        if (packet.data instanceof byte[]) {
            callback.onResult(packet.data);
        } else {
            callback.onResult(String.valueOf(typeIds.get(packet.type)) + (packet.data != null ? String.valueOf(packet.data) : ""));
        }
    }

    private static void encodeBinaryPacket(Packet packet, EncodeCallback callback) {
        if (packet.data instanceof byte[]) {
            // Binary payloads become b plus their Base64 text, the form decodePacket recognizes.
            callback.onResult("b" + Base64.encodeToString((byte[]) packet.data, Base64.DEFAULT));
        } else {
            encodePacket(packet, callback);
        }
    }

    public static void encodePackets(Packet[] packets, final EncodeCallback callback) {
        String encoded;
        // An empty array encodes as 0: rather than an empty string.
        if (packets.length == 0) {
            encoded = "0:";
        } else {
            final StringBuilder builder = new StringBuilder();
            int count = packets.length;
            for (int i = 0; i < count; i++) {
                final boolean last = i == count - 1;
                // Each callback runs before encodeBinaryPacket returns, so the builder is complete
                // when read below. The separator is appended after every part but the last, so
                // ping then message hi give 2, U+001E, 4hi.
                encodeBinaryPacket(packets[i], new EncodeCallback() {
                    @Override
                    public void onResult(Object result) {
                        appendPart((String) result);
                    }

                    public void appendPart(String encodedPart) {
                        builder.append(encodedPart);
                        if (!last) builder.append('\u001e');
                    }
                });
            }
            encoded = builder.toString();
        }
        callback.onResult(encoded);
    }


    /**
     * Receives either a String or, from encodePacket on binary data, the original byte array.
     */
    public interface EncodeCallback {
	    void onResult(Object result);
	}

    /**
     * Gets each decoded packet with its index and the total piece count, and returns whether
     * decoding should continue.
     */
    public interface DecodeCallback {
        boolean onPacket(Packet packet, int index, int total);
    }
}
