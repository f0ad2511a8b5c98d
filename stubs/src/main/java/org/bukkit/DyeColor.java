// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit;

public enum DyeColor {
    /**
     * Only WHITE, unlike Bukkit's sixteen.
     */
    WHITE(0x0, 0xF);

    private final byte woolData;
    private final byte dyeData;

    DyeColor(int woolData, int dyeData) {
        this.woolData = (byte) woolData;
        this.dyeData = (byte) dyeData;
    }

    public byte getData() {
        return woolData;
    }

    public byte getDyeData() {
        return dyeData;
    }
}
