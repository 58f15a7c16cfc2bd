/*
 * Reading screen for one book. It starts at the intent's chapterId and appends each chapter's page
 * images to one scrolling list. When the list asks for more, it fetches the next chapter, until
 * the server reports that there is none. Every loaded chapter updates the book's single
 * read-history row. Unless adverts are hidden, feed adverts are appended to the same adapter as
 * they arrive. Leaving by back or by the top bar checks the shelf; if the book is not on it, the
 * screen asks whether to add it before closing.
 */
package com.example.completecomicsbook.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.example.completecomicsbook.R
import com.example.completecomicsbook.adapter.ComicsDataAdapter
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.database.dao.BookShelfDao
import com.example.completecomicsbook.database.dao.ReadHistoryDao
import com.example.completecomicsbook.databinding.ActivityPageReaderBinding
import com.example.completecomicsbook.imp.OnPopupClickListener
import com.example.completecomicsbook.model.BookShelfData
import com.example.completecomicsbook.model.ComicsData
import com.example.completecomicsbook.model.ReadHistoryData
import com.example.completecomicsbook.model.TTNativeExpressAdData
import com.example.completecomicsbook.popup.ShowAddBookShelfPopupWindow
import com.example.completecomicsbook.ttad.GMAdUtils
import com.example.completecomicsbook.ttad.OnFeedAdLoadListener
import com.example.completecomicsbook.utils.CommonUtils
import com.example.completecomicsbook.utils.DataStoreUtils
import com.example.completecomicsbook.utils.ThreeDESUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

/**
 * 漫画阅读页面
 */
class PageReaderActivity : BaseActivity<ActivityPageReaderBinding>() {

    private var bookId = 0//书籍id
    /**
     * Kept as received, still encrypted, and stored that way in the history and shelf rows. Only
     * the title shown on screen is decrypted.
     */
    private var bookName: String? = null//书名（加密）
    private var nextChapterId: Int? = null//下一章id，为null时已是最后一章
    private var adapter: ComicsDataAdapter? = null//漫画图片适配器
    /**
     * Both daos are null when AppDatabase.getInstance returns null. Every history and shelf call
     * is then skipped through the safe calls.
     */
    private var readHistoryDao: ReadHistoryDao? = null//操作阅读历史表的dao
    private var bookShelfDao: BookShelfDao? = null//操作书架表的dao

    override fun getLayoutId(): Int {
        return R.layout.activity_page_reader
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        bookId = intent.getIntExtra("id", 0)
        bookName = intent.getStringExtra("name")
        // When the name extra is missing, the title stays empty. decrypt3DES throws on text that
        // is not valid Base64 cipher text.
        mBinding.includePageReaderTop.tvActivityTopTitle.text = bookName?.let { ThreeDESUtils.decrypt3DES(it) }
        mBinding.includePageReaderTop.ivActivityTopBack.setOnClickListener { leave() }

        val db = AppDatabase.getInstance(baseContext)
        readHistoryDao = db?.readHistoryDao
        bookShelfDao = db?.getBookShelfDao()

        mBinding.rvPageReadImgList.layoutManager = LinearLayoutManager(pageContext)
        adapter = ComicsDataAdapter(this, ArrayList())
        mBinding.rvPageReadImgList.adapter = adapter
        //加载下一章
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Copied to a local so the null check and the call see the same value, because each
            // loaded chapter reassigns nextChapterId.
            val next = nextChapterId
            if (next == null) {
                // Marks the list as fully loaded, so no further chapter is requested.
                adapter?.loadMoreModule?.loadMoreEnd()
                ToastUtils.make().setMode("dark").show(getString(R.string.already_last_chapter))
            } else {
                loadChapter(next)
            }
        }
        // The first chapter goes through the same path as later ones, so it also sets
        // nextChapterId and writes the history row.
        loadChapter(intent.getIntExtra("chapterId", 0))

        //信息流广告
        if (!CommonUtils.isHindAdvert()) {
            // Adverts are appended after whatever pages the adapter holds when they arrive, so
            // they can land between chapters.
            GMAdUtils.getFeedAd(this, DataStoreUtils.getData("information_ad_read_one", ""), object : OnFeedAdLoadListener {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    ads.forEach {
                        adapter?.addData(TTNativeExpressAdData().apply { mGMNativeAd = it })
                    }
                }

                // A failed advert load leaves the list unchanged.
                override fun onAdLoadFail() {
                }
            })
        }
    }

    /**
     * 加载一章的图片，追加到列表并记录阅读历史
     */
    private fun loadChapter(chapterId: Int) {
        lifecycleScope.launch {
            // The answer is a JSON object. Its key next holds the next chapter id or null, data
            // holds the page list and name holds the chapter title.
            RxHttp.get("http://comic.example/page/$bookId/$chapterId")
                .toAwait<String>()
                .toFlow()
                .catch { adapter?.loadMoreModule?.loadMoreFail() }
                .collect {
                    val json = JSONObject(it)
                    // isNull is true for a missing key as well as a JSON null, so either one ends
                    // the book. optInt alone would turn both into chapter 0.
                    nextChapterId = if (json.isNull("next")) null else json.optInt("next")
                    // The TypeToken keeps the element type, so Gson builds ComicsData objects
                    // instead of plain maps.
                    val pages = Gson().fromJson<List<ComicsData>>(json.optJSONArray("data")?.toString(), object : TypeToken<List<ComicsData>>() {}.type)
                    adapter?.addData(pages)
                    adapter?.loadMoreModule?.loadMoreComplete()
                    // Runs only after the pages are added, so the history points at the last
                    // chapter whose pages arrived. A missing name gives an empty chapter name.
                    saveReadHistory(chapterId, json.optString("name"))
                }
        }
    }

    /**
     * 记录阅读历史，一本书一条记录
     */
    private suspend fun saveReadHistory(chapterId: Int, chapterName: String) = withContext(Dispatchers.IO) {
        // The book id is the row key, so reading any chapter overwrites this one row instead of
        // adding a row per chapter.
        val readHistory = readHistoryDao?.queryReadHistoryById(bookId)
        if (readHistory != null) {
            readHistory.chapter_id = chapterId
            readHistory.chapter_name = chapterName
            // Millisecond time of the latest read. The history list is sorted by this value,
            // newest first.
            readHistory.timestamp = Date().time
            readHistoryDao?.update(readHistory)
        } else {
            // First read of this book. The cover address is built from the book id, the author is
            // unknown here and selected starts at 0.
            readHistoryDao?.insert(ReadHistoryData(
                id = bookId,
                src_url = "http://cover.comicsbook.example/cover_2022/$bookId.jpg",
                book_name = bookName,
                author_name = null,
                chapter_id = chapterId,
                chapter_name = chapterName,
                timestamp = Date().time,
                selected = 0
            ))
        }
    }

    /**
     * 离开：书籍不在书架时询问是否加入书架
     */
    private fun leave() {
        lifecycleScope.launch {
            // Loads the whole shelf and checks the ids in memory. A null dao gives null, which
            // counts as not on the shelf, so the popup is shown.
            val bookShelfList = withContext(Dispatchers.IO) { bookShelfDao?.queryAllBookShelf() }
            if (bookShelfList?.any { it.id == bookId } == true) {
                finish()
                return@launch
            }
            ShowAddBookShelfPopupWindow(this@PageReaderActivity, object : OnPopupClickListener {
                override fun cancel(popup: BasePopupWindow) {
                    finish()
                }

                override fun sure(popup: BasePopupWindow) {
                    // Insert, broadcast and finish run in that order, so the shelf row exists
                    // before the collectOrCancelCollect broadcast goes out.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val bookShelfData = BookShelfData()
                            bookShelfData.id = bookId
                            bookShelfData.src_url = "http://cover.comicsbook.example/cover_2022/$bookId.jpg"
                            bookShelfData.book_name = bookName
                            bookShelfDao?.insert(bookShelfData)
                        }
                        sendBroadcast(Intent().apply { action = "collectOrCancelCollect" })
                        finish()
                    }
                }
            }).showPopupWindow()
        }
    }

    /**
     * Back does not finish directly. It goes through the same shelf check as the top bar's back
     * arrow.
     */
    override fun onBackPressed() {
        leave()
    }
}
