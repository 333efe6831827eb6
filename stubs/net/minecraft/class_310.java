// Stand-in for Minecraft's class_310, the client; its integrated server is set by the start or a test.
package net.minecraft;
public class class_310 {
    private static final class_310 CLIENT = new class_310();
    public class_1132 server;
    public static class_310 method_1551() { return CLIENT; }
    public class_1132 method_1576() { return server; }
}
