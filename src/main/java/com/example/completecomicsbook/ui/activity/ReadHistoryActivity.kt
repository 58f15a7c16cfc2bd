/*
 * Shows the locally stored reading history in a list, opens a chosen comic in the page reader, and
 * lets the user pick rows in an edit mode to delete them. Rows are read from the database on a
 * disk thread and handed to the main thread, which rebuilds the adapter; this load runs at setup
 * and again on every resume. readHistoryList is the shared state: the adapter shows it, item
 * clicks and select-all flip each row's selected flag, and deleteList gathers the picked rows.
 * delete() removes the picked rows from the database and then from readHistoryList. A banner ad is
 * loaded unless ads are hidden, and it is released when the activity is destroyed.
 */
package com.example.completecomicsbook.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.completecomicsbook.R
import com.example.completecomicsbook.adapter.ReadHistoryAdapter
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.database.AppExecutors
import com.example.completecomicsbook.database.dao.ReadHistoryDao
import com.example.completecomicsbook.databinding.ActivityReadHistoryBinding
import com.example.completecomicsbook.model.ReadHistoryData
import com.example.completecomicsbook.ttad.AdBannerManager
import com.example.completecomicsbook.ttad.GMAdUtils
import com.example.completecomicsbook.ttad.OnGMBannerAdLoadListener
import com.example.completecomicsbook.utils.AdaptScreenUtils
import com.example.completecomicsbook.utils.CommonUtils
import com.example.completecomicsbook.utils.DataStoreUtils
import com.google.android.flexbox.FlexboxLayout
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadHistoryActivity : BaseActivity<ActivityReadHistoryBinding>() {
    private var editTextview: TextView? = null    //编辑按钮控件
    private var isEdit = false                    //是否为编辑状态，默认为false，非编辑状态
    private var isAllSelect = false               //是否点击了全选
    private var adapter: ReadHistoryAdapter? = null                 //适配器
    var readHistoryDao: ReadHistoryDao? = null                      //阅读历史本地数据
    var readHistoryList: MutableList<ReadHistoryData>? = null       //从本地数据库获取的数据列表
    var deleteList: MutableList<ReadHistoryData>? = null            //需要删除的数据列表
    var mAdBannerManager: AdBannerManager? = null //横幅广告管理类
    override fun getLayoutId(): Int {
        return R.layout.activity_read_history
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        mBinding.holder = this
        mBinding.includeReadHistoryTop.tvActivityTopTitle.text = getString(R.string.read_history)
        mBinding.includeReadHistoryTop.ivActivityTopBack.setOnClickListener { finish() }
        // If the database instance is null the DAO stays null, so the query below yields null and
        // no list is ever shown.
        readHistoryDao = AppDatabase.getInstance(baseContext)?.readHistoryDao
        getReadHistory()

        // The top bar's extra slot is emptied first, so only the edit button added below sits in
        // it.
        mBinding.includeReadHistoryTop.llActivityTopMore.removeAllViews()
        editTextview = TextView(pageContext).apply {
            text = getString(R.string.edit)
        }

        // DP is what dip2px returns for 5F; the button gets DP of padding on each side and a right
        // margin of twice that.
        val DP = AdaptScreenUtils.dip2px(baseContext, 5F)
        val linear_params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        linear_params.setMargins(0, 0, 2 * DP, 0)
        editTextview?.run {
            setPadding(DP, DP, DP, DP)
            layoutParams = linear_params
            setOnClickListener {
                edit()
            }
        }
        mBinding.includeReadHistoryTop.llActivityTopMore.addView(editTextview)


        lifecycleScope.launch {
            if (!CommonUtils.isHindAdvert()) {
                GMAdUtils.getGMBannerAd(this@ReadHistoryActivity, DataStoreUtils.getData("banner_search", ""), object : OnGMBannerAdLoadListener {
                    override fun onSuccess(adBannerManager: AdBannerManager?) {
                        // The manager is kept so onDestroy can destroy it; if loading never
                        // succeeds it stays null and onDestroy does nothing with it.
                        mAdBannerManager = adBannerManager
                        GMAdUtils.showGMBannerAd(mAdBannerManager, mBinding.flBookReadHistoryAd)
                    }
                })
            }
        }

    }

    //获取本地数据，并在主线程更新ui
    private fun getReadHistory() {
        // The query runs on the disk executor and its result is posted to the main executor,
        // because showReadHistory touches views. If getInstance() returns null, nothing runs and
        // the current list stays as it was.
        AppExecutors.getInstance()?.diskIO()?.execute {
            readHistoryList = readHistoryDao?.queryReadHistorySort()
            AppExecutors.getInstance()?.mainThread()?.execute {
                // A null result leaves the existing adapter and rows in place.
                if (readHistoryList != null) {
                    showReadHistory()

                }
            }
        }
    }

    //更新阅读历史列表
    private fun showReadHistory() {
        // A new adapter is built on each load and takes the current isEdit, so edit mode survives
        // a reload. The fresh rows are unpicked, so the picks of the old rows are dropped.
        deleteList = null
        isAllSelect = false
        mBinding.tvReadHistoryEditAll.text = getString(R.string.all_select)
        mBinding.rvReadHistory.layoutManager = LinearLayoutManager(baseContext)
        // The cast only ever sees a non-null list, because getReadHistory calls this method only
        // after its null check.
        adapter = ReadHistoryAdapter(R.layout.item_read_history, readHistoryList as MutableList<ReadHistoryData>, isEdit)
        mBinding.rvReadHistory.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            if (isEdit) { //编辑状态
                if (readHistoryList!![position].selected != 1) {
                    readHistoryList!![position].selected = 1
                    if (deleteList == null) {
                        deleteList = ArrayList()
                    }
                    deleteList?.add(readHistoryList!![position])
                } else {
                    readHistoryList!![position].selected = 0
                    deleteList?.remove(readHistoryList!![position])
                }

                // Picked rows are counted after the toggle. For example, with 3 rows and 2 already
                // picked, picking the third gives num 3 == size 3, so isAllSelect turns true and
                // the label switches to cancel-all.
                var num = 0
                readHistoryList?.forEach { it ->
                    if (it.selected == 1) {
                        num += 1
                    }
                }

                isAllSelect = num == readHistoryList?.size
                if (isAllSelect) mBinding.tvReadHistoryEditAll.text = getString(R.string.cancel_all_select) else mBinding.tvReadHistoryEditAll.text = getString(R.string.all_select)

                adapter?.notifyDataSetChanged()

            } else {
                // Outside edit mode a tap re-reads the row by id on the disk thread and sets its
                // timestamp to the current time, so the record notes this open. The reader is
                // started at once, without waiting for that write.
                AppExecutors.getInstance()?.diskIO()?.execute { //保存当前继续阅读的漫画
                    var book: ReadHistoryData? = null
                    readHistoryList!![position].id?.let {
                        book = readHistoryDao?.queryReadHistoryById(it)
                    }
                    book?.timestamp = Date().time
                    book?.let { it1 -> readHistoryDao?.update(it1) }
                }

                // PageReaderActivity receives the book id, the chapter id and the book name as
                // extras.
                val intent = Intent(baseContext, PageReaderActivity::class.java)
                intent.putExtra("id", readHistoryList!![position].id)
                intent.putExtra("chapterId", readHistoryList!![position].chapter_id)
                intent.putExtra("name", readHistoryList!![position].book_name)
                startActivity(intent)
            }
        }
    }

    //开启编辑状态及退出编辑状态
    private fun edit() {
        // Leaving edit mode clears neither the rows' selected flags nor deleteList, so earlier
        // picks show again when edit mode is re-entered, unless a reload has rebuilt the rows in
        // between.
        isEdit = !isEdit
        if (isEdit) {
            editTextview?.text = getString(R.string.cancel)
            mBinding.llReadHistoryEdit.visibility = View.VISIBLE
        } else {
            editTextview?.text = getString(R.string.edit)
            mBinding.llReadHistoryEdit.visibility = View.GONE
        }
        adapter?.isEdit = isEdit
        adapter?.notifyDataSetChanged()

    }

    //全选
    fun allSelect(view: View) {
        // Selecting all adds every row not yet picked to deleteList. Clearing drops the whole list.
        if (!isAllSelect) {
            readHistoryList!!.forEach { it ->
                it.selected = 1
                if (deleteList == null) {
                    deleteList = ArrayList()
                }
                if (deleteList?.contains(it) != true) deleteList?.add(it)
            }
            mBinding.tvReadHistoryEditAll.text = getString(R.string.cancel_all_select)
            isAllSelect = true
        } else {
            readHistoryList!!.forEach { it ->
                it.selected = 0
                deleteList = null
            }
            mBinding.tvReadHistoryEditAll.text = getString(R.string.all_select)
            isAllSelect = false
        }
        adapter?.notifyDataSetChanged()
    }

    //删除
    fun delete(view: View) {
        if (!deleteList.isNullOrEmpty()) {

            lifecycleScope.launch {
                // The database delete runs off the main thread; the list the adapter shows is pruned
                // on the main thread (a layout may read it at any time), rows matched by id.
                withContext(Dispatchers.IO) {
                    readHistoryDao?.delete(deleteList)
                }
                // Pruning keeps the shown list in step without a reload. For example, rows with
                // ids 1, 2 and 3 and a picked row with id 2 leave rows 1 and 3.
                var it = readHistoryList!!.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    for (model in deleteList!!) {
                        if (next.id == model.id) {
                            it.remove()
                            break
                        }
                    }
                }
                adapter?.setList(readHistoryList as MutableList<ReadHistoryData>)
                adapter?.notifyDataSetChanged()
                // deleteList is cleared only after the pruning loop, because that loop reads it.
                deleteList = null

                // Once the last row is gone, edit mode is left and the bottom bar is hidden, since
                // nothing remains to pick.
                if (readHistoryList != null && readHistoryList!!.isEmpty()) {
                    isEdit = false
                    editTextview?.text = getString(R.string.edit)
                    mBinding.llReadHistoryEdit.visibility = View.GONE
                }
            }


        } else {
            ToastUtils.make().setMode("dark")
                .show(getString(R.string.please_choose_delete_book)) //请选择要删除的阅读记录
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while away, such as the timestamp
        // written when a row was opened.
        getReadHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner, if one was loaded.
        mAdBannerManager?.destroy()
    }
}
