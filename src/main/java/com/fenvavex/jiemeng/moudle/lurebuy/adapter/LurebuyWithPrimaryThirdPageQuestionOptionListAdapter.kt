package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option

/** Option rows of a guide question page, shown like the first page's options. */
class LurebuyWithPrimaryThirdPageQuestionOptionListAdapter(layoutResId: Int, data: MutableList<Option>?) :
    LurebuyWithPrimaryOnePageQuestion1OptionAdapter(layoutResId, data)
