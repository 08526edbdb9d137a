// Sustituye a Minecraft: PacketCodec.
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buffer);

    static <B, V> class_9139<B, V> method_56431(V value) {
        return buffer -> value;
    }
}
