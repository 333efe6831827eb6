// Stand-in for Minecraft's class_2338, a bare parameter type.
package net.minecraft;
public class class_2338 {}
