// Stand-in for Mojang's Lighting (not the real class): GUI light setup; the stand-in draws nothing.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void setupForFlatItems() {
    }

    public static void setupFor3DItems() {
    }
}
