// Stand-in for Minecraft's class_1657, a bare parameter type.
package net.minecraft;
public class class_1657 {}
