// Stands in for Minecraft's packet buffer.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public final class class_2540 extends ByteArrayOutputStream {
}
