// Stand-in for Minecraft's class_4538, a world view; method_8608() says whether it is client-side.
package net.minecraft;
public interface class_4538 { boolean method_8608(); }
