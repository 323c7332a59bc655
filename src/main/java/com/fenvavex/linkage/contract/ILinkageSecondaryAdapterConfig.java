package com.fenvavex.linkage.contract;

import com.fenvavex.linkage.bean.BaseGroupedItem;

import lib.linkage.core.contract.SecondaryAdapterConfig;

/** The app's form of the secondary list config: layouts and binding of the grouped rows. */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> extends SecondaryAdapterConfig<T> {
}
