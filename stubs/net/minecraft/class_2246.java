// Stand-in for Minecraft's class_2246, which holds the game's blocks.
package net.minecraft;
public class class_2246 {
    public static final class_2248 field_10179 = new class_2248(), field_10589 = new class_2248(), field_10124 = new class_2248();
}
