/*
 * Holds a loaded Bitmap together with its indexName string.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean

import android.graphics.Bitmap

class LoadImageBitmapResultBean(var indexName: String, var bitmap: Bitmap)
