// Stand-in for Minecraft's class_1937, a world.
package net.minecraft;
public record class_1937(boolean method_8608) implements class_4538 {}
