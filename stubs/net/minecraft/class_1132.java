// Stand-in for Minecraft's class_1132, the integrated server, with the flag and name it is given.
package net.minecraft;
public record class_1132(boolean method_3816, String method_3819) {}
