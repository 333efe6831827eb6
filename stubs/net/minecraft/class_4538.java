// Stand-in for Minecraft's class_4538, a world view.
package net.minecraft;
public interface class_4538 { boolean method_8608(); }
