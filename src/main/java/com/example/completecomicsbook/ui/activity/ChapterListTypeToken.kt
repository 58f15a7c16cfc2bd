package com.example.completecomicsbook.ui.activity

import com.example.completecomicsbook.model.ChapterData as ChapterBean
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps MutableList<ChapterBean> available to Gson at runtime.
 */
class ChapterListTypeToken : TypeToken<MutableList<ChapterBean>>()
