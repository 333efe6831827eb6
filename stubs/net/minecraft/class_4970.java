// Stand-in for Minecraft's class_4970, the block base class that BlockMixin targets.
package net.minecraft;
public abstract class class_4970 {}
