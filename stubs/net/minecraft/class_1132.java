// Stand-in for Minecraft's class_1132, the integrated server.
package net.minecraft;
public record class_1132(boolean method_3816, String method_3819) {}
