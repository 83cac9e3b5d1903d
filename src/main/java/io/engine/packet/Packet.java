/*
 * Plain holder of a packet type name and an optional payload; the one-argument constructor leaves
 * data null.
 */
package io.engine.packet;

public class Packet {
	public Packet(String type) {
        this(type, null);
	}

    public Packet(String type, Object data) {
        this.type = type;
        this.data = data;
	}

	public String type;
	public Object data;
}
