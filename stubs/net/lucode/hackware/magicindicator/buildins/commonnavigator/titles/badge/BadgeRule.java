// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, pager tab strip): an anchor edge and a pixel offset from it
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public class BadgeRule {
    private final BadgeAnchor anchor;
    private final int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }
}
