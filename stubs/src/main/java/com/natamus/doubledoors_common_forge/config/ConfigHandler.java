// Replaces part of Double Doors ("doubledoors"), which no registry here serves: its switches.
package com.natamus.doubledoors_common_forge.config;

public class ConfigHandler {
    public static boolean enableDoors = true;
    public static boolean enableTrapdoors = true;
    public static boolean enableFenceGates = true;
}
