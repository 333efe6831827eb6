// Stand-in for Minecraft's class_10225, a bare parameter type.
package net.minecraft;
public class class_10225 {}
