// Stand-in for LWJGL's GL11, written from the mod's calls; not the library's code. Draws nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glColor4f(float r, float g, float b, float a) {
    }
}
