// Stands in for Minecraft's packet codecs.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_2540, byte[]> field_48987 = class_2540::writeBytes;
}
