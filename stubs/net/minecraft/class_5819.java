// Stand-in for Minecraft's class_5819, a bare parameter type.
package net.minecraft;
public class class_5819 {}
