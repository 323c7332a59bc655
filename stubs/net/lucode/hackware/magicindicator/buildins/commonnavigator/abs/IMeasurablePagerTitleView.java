// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, pager tab strip): a title that reports where its content is drawn, so the indicator can fit it
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
