/*
 * Shows the book detail screen. initActivity reads the book id and opens the shelf DAO. It then
 * starts a coroutine that requests the book info and afterwards its state, while a preloaded
 * banner is requested unless ads are hidden. showPage fills the header from the book JSON, and
 * getDate builds the chapter list. Chapter clicks go through clickEvent, which either shows a
 * reward-video hint or reads directly. Every reading path ends in openReader, which starts
 * PageReaderActivity.
 */
package com.example.completecomicsbook.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.completecomicsbook.R
import com.example.completecomicsbook.adapter.ChapterAdapter
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.database.dao.BookShelfDao
import com.example.completecomicsbook.databinding.ActivityBookInfoBinding
import com.example.completecomicsbook.imp.OnPopupClickListener
import com.example.completecomicsbook.model.BookInfoBean
import com.example.completecomicsbook.model.ChapterData
import com.example.completecomicsbook.popup.ShowBookTakeDownPopupWindow
import com.example.completecomicsbook.popup.ShowHintRewardVideoPopupWindow
import com.example.completecomicsbook.ttad.AdRewardManager
import com.example.completecomicsbook.ttad.GMAdUtils
import com.example.completecomicsbook.ttad.preload.PreLoadBannerManager
import com.example.completecomicsbook.utils.CommonUtils
import com.example.completecomicsbook.utils.DataStoreUtils
import com.example.completecomicsbook.utils.ThreeDESUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * 书籍信息页面
 */
class BookInfoActivity : BaseActivity<ActivityBookInfoBinding>() {

    /**
     * Stays 0 when the intent carries no id extra.
     */
    private var bookId = 0//书籍id
    var mPageIsShow = false//页面是否可见
    var mAdBannerManager: PreLoadBannerManager? = null//预加载横幅广告
    var mAdRewardManager: AdRewardManager? = null//激励视频广告
    var bookShelfDao: BookShelfDao? = null//操作书架表的dao
    var bookInfoBean: BookInfoBean? = null//书籍信息
    var chapterJsonData: String? = null//章节列表json
    /**
     * contains compares with ChapterData's equals, which is identity because the class overrides
     * nothing. This list must therefore hold the same objects as the displayed chapter list.
     */
    var rewordVideoChapterData: List<ChapterData>? = null//需看激励视频的章节
    private var chapterList: MutableList<ChapterData>? = null//章节列表

    override fun getLayoutId(): Int {
        return R.layout.activity_book_info
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.holder = this
        bookId = intent.getIntExtra("id", 0)
        // Nullable because getInstance returns a nullable database, so every later use goes
        // through safe calls.
        bookShelfDao = AppDatabase.getInstance(baseContext)?.getBookShelfDao()

        showNotCancelLoading()
        // The book state is asked only after the book request has ended.
        lifecycleScope.launch {
            SendGetRequest("http://comic.example/book/$bookId", this@BookInfoActivity).run()//书籍信息
            fetchBookState("http://comic.example/state/$bookId")//书籍状态，404时加载章节
        }

        //广告
        if (!CommonUtils.isHindAdvert()) {
            // Called outside the coroutine, so the banner request starts alongside the book
            // request instead of after it.
            GMAdUtils.getPreloadBannerAd(this, DataStoreUtils.getData("banner_info", ""), BannerAdLoadListener(this), BannerAdShowListener())
        }
    }

    /**
     * 展示书籍信息
     */
    fun showPage(json: String) {
        // A json that is not an object makes JSONObject throw. A missing data key gives null, Gson
        // turns the null string into a null bean, and the let below is skipped.
        val data = JSONObject(json).optJSONObject("data")
        bookInfoBean = Gson().fromJson(data?.toString(), BookInfoBean::class.java)
        bookInfoBean?.let {
            Glide.with(this).load(it.Img).placeholder(R.drawable.default_cover).into(mBinding.ivBookInfoBookCover)
            // Author, description and last chapter arrive 3DES-encrypted; the status is plain text.
            it.Author?.let { author -> mBinding.tvBookInfoAuthorName.text = ThreeDESUtils.decrypt3DES(author) }
            it.Desc?.let { desc -> mBinding.tvBookInfoBookDesc.text = ThreeDESUtils.decrypt3DES(desc) }
            val lastChapter = it.LastChapter?.let { chapter -> ThreeDESUtils.decrypt3DES(chapter) } ?: ""
            // For example, status Ongoing and last chapter Ch. 10 give "Ongoing Ch. 10"; if both
            // are null the text is a single space.
            mBinding.tvBookInfoChapterStatus.text = "${it.BookStatus ?: ""} $lastChapter"
        }
    }

    /**
     * 获取章节列表
     */
    suspend fun getChapterData() {
        ChapterDataRequest("http://comic.example/chapter/$bookId", this).run()
    }

    /**
     * 展示章节列表
     */
    suspend fun getDate() {
        // The type token keeps the element type that erasure would lose. chapterJsonData must
        // already hold a JSON array when this runs.
        val list: MutableList<ChapterData> = Gson().fromJson(chapterJsonData, ChapterListTypeToken().type)
        chapterList = list
        RewardChapterTrimmer(list, this).run()//后十章需看激励视频
        mBinding.rvBookInfoChapter.layoutManager = LinearLayoutManager(pageContext)
        // The same list object goes to chapterList, to the adapter and to the click handler, so a
        // position means the same chapter in all three.
        val adapter = ChapterAdapter(R.layout.item_chapter_list, list)
        mBinding.rvBookInfoChapter.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            lifecycleScope.launch { ChapterClickHandler(this@BookInfoActivity, list, position).run() }
        }
    }

    /**
     * 章节点击：需看激励视频的章节先弹出提示，其余直接阅读
     */
    fun clickEvent(chapterList: List<ChapterData>, position: Int) {
        // With == true, a null reward list means no chapter needs the hint.
        if (rewordVideoChapterData?.contains(chapterList[position]) == true) {
            ShowHintRewardVideoPopupWindow(this, PopupClickListener(this, position)).showPopupWindow()
        } else {
            startRead(position, false)
        }
    }

    /**
     * 从第position章开始阅读
     */
    fun startRead(position: Int, isContinue: Boolean) {
        // Requires getDate to have set chapterList, and position indexes that same list.
        openReader(chapterList!![position].id)
    }

    /**
     * 开始阅读：有阅读记录时从记录的章节开始，否则从第一章开始
     */
    fun startRead(view: View) {
        lifecycleScope.launch {
            // The query runs on the IO dispatcher, and the result comes back to the main thread to
            // start the activity.
            val readHistory = withContext(Dispatchers.IO) {
                AppDatabase.getInstance(baseContext)?.readHistoryDao?.queryReadHistoryById(bookId)
            }
            // Falls back to the first chapter when there is no history; if the list is empty or
            // not loaded, the chapter id is null.
            openReader(readHistory?.chapter_id ?: chapterList?.firstOrNull()?.id)
        }
    }

    private fun openReader(chapterId: Int?) {
        val intent = Intent(pageContext, PageReaderActivity::class.java)
        intent.putExtra("id", bookId)
        intent.putExtra("chapterId", chapterId)
        // The book name is passed as the server sent it, encrypted.
        intent.putExtra("name", bookInfoBean?.Name)
        startActivity(intent)
    }

    /**
     * 书籍已下架，确定后关闭页面
     */
    fun showBookTakeDown() {
        ShowBookTakeDownPopupWindow(this, object : OnPopupClickListener {
            override fun cancel(popup: BasePopupWindow) {
            }

            // Only the confirm button closes the screen, because cancel does nothing here.
            override fun sure(popup: BasePopupWindow) {
                finish()
            }
        }).showPopupWindow()
    }

    /**
     * 加入书架
     */
    fun collectOrCancelCollect(view: View) {
        // Runs the parameterless suspend overload in the lifecycle scope, so it is cancelled when
        // the activity is destroyed.
        lifecycleScope.launch { this@BookInfoActivity.collectOrCancelCollect() }
    }

    /**
     * 返回
     */
    fun goBack(view: View) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        mPageIsShow = true
    }

    override fun onPause() {
        super.onPause()
        mPageIsShow = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both managers are destroyed so their ads do not outlive the activity; either may be null
        // if never loaded.
        mAdBannerManager?.destroy()
        mAdRewardManager?.destroy()
    }
}
