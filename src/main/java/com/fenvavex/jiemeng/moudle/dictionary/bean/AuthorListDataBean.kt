package com.fenvavex.jiemeng.moudle.dictionary.bean

/** font/authors: the writers of the glyphs matching a search. */
class AuthorListDataBean(val list: MutableList<AuthorBean> = mutableListOf())
