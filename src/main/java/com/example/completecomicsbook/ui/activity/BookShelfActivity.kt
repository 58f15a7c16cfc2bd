/*
 * Shows the locally stored book shelf and keeps it current while the activity lives. initActivity
 * reads every shelf row on the IO dispatcher and then hands the result to showBookShelf on the
 * main thread, which shows either the list or the empty layout. The same method registers a
 * receiver; each "collectOrCancelCollect" broadcast re-queries on the disk executor and redraws on
 * the main thread. bookShelfList and adapter are shared by both paths and by the item click
 * handler, and onDestroy unregisters the receiver and destroys the ad objects.
 */
package com.example.completecomicsbook.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.example.completecomicsbook.R
import com.example.completecomicsbook.adapter.BookShelfAdapter
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.database.AppExecutors
import com.example.completecomicsbook.database.dao.BookShelfDao
import com.example.completecomicsbook.databinding.ActivityBookShelfBinding
import com.example.completecomicsbook.model.BookShelfData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 书架页面
 */
class BookShelfActivity : BaseActivity<ActivityBookShelfBinding>() {

    /**
     * Each query replaces this reference rather than changing it in place; the click handler
     * indexes it by adapter position.
     */
    private var bookShelfList: List<BookShelfData>? = null//书架列表
    private var adapter: BookShelfAdapter? = null;//书架列表适配器
    private var receiver: MyReceiver? = null//广播接收器
    var bookShelfDao: BookShelfDao? = null//操作书架表的dao

    override fun initActivity(savedInstanceState: Bundle?) {

        mBinding.includeBookShelfTop.tvActivityTopTitle.text = getString(R.string.book_shelf)//设置顶部布局标题
        mBinding.includeBookShelfTop.ivActivityTopBack.setOnClickListener { finish() }//返回键点击事件

        //创建操作数据库实例
        val db: AppDatabase? = AppDatabase.getInstance(baseContext)
        bookShelfDao = db?.getBookShelfDao()

        // lifecycleScope runs on the main thread, so only the query moves to IO and showBookShelf
        // touches views back on main.
        lifecycleScope.launch {
            bookShelfList = withContext(Dispatchers.IO) {
                bookShelfDao?.queryAllBookShelf()
            }
            showBookShelf()//展示书架列表
        }

        val intentFilter = IntentFilter()//创建意图过滤器
        intentFilter.addAction("collectOrCancelCollect")//收藏或取消收藏
        receiver = MyReceiver()//创建广播接收器
        // Stays registered until onDestroy, which holds the matching unregister.
        registerReceiver(receiver, intentFilter)//注册广播
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_book_shelf
    }

    /**
     * 展示书架列表
     */
    private fun showBookShelf() {
        // A null result and an empty result both fall through to the empty layout.
        if (bookShelfList != null && bookShelfList!!.isNotEmpty()) {//如果有书籍
            mBinding.rvBookShelf.visibility = View.VISIBLE
            mBinding.llBookShelfEmpty.visibility = View.GONE
            // The layout manager, adapter and click listener are built only once, on the first
            // non-empty result; later calls just swap the data.
            if (adapter == null) {
                mBinding.rvBookShelf.layoutManager = LinearLayoutManager(pageContext)
                adapter = BookShelfAdapter(R.layout.item_book_shelf, bookShelfList as MutableList<BookShelfData>)
                mBinding.rvBookShelf.adapter = adapter
                // position indexes bookShelfList, which each refresh passes to setList, so the
                // tapped row and the opened id match.
                adapter?.setOnItemClickListener { _, _, position ->
                    val intent = Intent(pageContext, BookInfoActivity::class.java)//进入书籍信息页面
                    intent.putExtra("id", bookShelfList!![position].id)//书籍id
                    startActivity(intent)
                }
            } else {
                adapter?.setList(bookShelfList as MutableList<BookShelfData>)
                adapter?.notifyDataSetChanged()
            }
        } else {//如果没有书籍
            // The adapter is kept while hidden; a later non-empty result reuses it through the
            // else branch.
            mBinding.rvBookShelf.visibility = View.GONE
            mBinding.llBookShelfEmpty.visibility = View.VISIBLE
        }
    }


    private inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "collectOrCancelCollect") {
                // The query runs off the main thread, then showBookShelf is posted back to it
                // because it changes views.
                AppExecutors.getInstance()?.diskIO()?.execute {
                    bookShelfList = bookShelfDao?.queryAllBookShelf()//查询书籍表
                    AppExecutors.getInstance()?.mainThread()?.execute {
                        showBookShelf()//展示书籍
                    }
                }
            }
        }
    }

    private var mTTAdData: List<TTNativeExpressAd>? = null//书籍信息广告数据

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only here: a shelf covered by the book info screen still hears its broadcast.
        if (receiver != null) unregisterReceiver(receiver)
        // Each ad object is destroyed with the page; a null list skips the loop.
        mTTAdData?.forEach{
            it.destroy()
        }
    }
}
