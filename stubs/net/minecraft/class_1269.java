// Stand-in for Minecraft's class_1269, the result of using a block.
package net.minecraft;
public enum class_1269 { field_5814 }
