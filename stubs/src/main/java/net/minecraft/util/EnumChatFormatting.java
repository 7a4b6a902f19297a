// Stand-in for Minecraft 1.7.10's EnumChatFormatting: the colour codes the mod writes.
package net.minecraft.util;

public enum EnumChatFormatting {
    YELLOW('e');

    private final String code;

    EnumChatFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return code;
    }
}
