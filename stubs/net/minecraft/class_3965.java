// Stand-in for Minecraft's class_3965, a bare parameter type.
package net.minecraft;
public class class_3965 {}
