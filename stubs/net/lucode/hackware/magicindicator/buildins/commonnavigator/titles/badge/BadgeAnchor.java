// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, pager tab strip): the edge of a title's content that a badge is placed against
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
