package com.fenvavex.jiemeng.bean

/** One entry of a product's introduction list (ProductIntroduceList); no caller reads its fields. */
class ProductIntroduceBean
