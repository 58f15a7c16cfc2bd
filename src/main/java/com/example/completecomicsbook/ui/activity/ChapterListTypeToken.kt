package com.example.completecomicsbook.ui.activity

import com.example.completecomicsbook.model.ChapterBean
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps MutableList<ChapterBean> available to Gson at runtime.
 */
class ChapterListTypeToken : TypeToken<MutableList<ChapterBean>>()
