// Stand-in for Minecraft's class_310, the client.
package net.minecraft;
public class class_310 {
    public static class_1132 server;
    public static class_310 method_1551() { return new class_310(); }
    public class_1132 method_1576() { return server; }
}
