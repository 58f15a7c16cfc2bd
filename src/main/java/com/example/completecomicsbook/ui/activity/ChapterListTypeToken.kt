package com.example.completecomicsbook.ui.activity

import com.example.completecomicsbook.model.ChapterData
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps MutableList<ChapterData> available to Gson at runtime.
 */
class ChapterListTypeToken : TypeToken<MutableList<ChapterData>>()
