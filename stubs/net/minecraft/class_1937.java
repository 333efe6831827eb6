// Stand-in for Minecraft's class_1937, a world, client-side or not as the start or a test sets it.
package net.minecraft;
public record class_1937(boolean method_8608) implements class_4538 {}
