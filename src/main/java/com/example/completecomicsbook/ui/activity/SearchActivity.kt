/*
 * Runs a search screen: it shows tappable tags for preset popular terms and for stored search
 * history, queries a remote endpoint with a word, and shows the returned list as a three-column
 * grid whose items open BookInfoActivity. A word confirmed with the keyboard's search action goes
 * through search(), which saves it to history on a disk executor while the network request runs.
 * Tapping a tag calls sendGet directly and saves nothing. Callers call showLoading before sendGet,
 * which calls hintLoading on both success and error. A banner ad is requested on start unless
 * CommonUtils.isHindAdvert() returns true, and it is destroyed in onDestroy.
 */
package com.example.completecomicsbook.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.completecomicsbook.R
import com.example.completecomicsbook.adapter.SearchResultAdapter
import com.example.completecomicsbook.base.BaseActivity
import com.example.completecomicsbook.database.AppDatabase
import com.example.completecomicsbook.database.AppExecutors
import com.example.completecomicsbook.database.dao.SearchHistoryDao
import com.example.completecomicsbook.databinding.ActivitySearchBinding
import com.example.completecomicsbook.model.SearchHistoryData
import com.example.completecomicsbook.model.SearchResultData
import com.example.completecomicsbook.ttad.AdBannerManager
import com.example.completecomicsbook.ttad.GMAdUtils
import com.example.completecomicsbook.ttad.OnGMBannerAdLoadListener
import com.example.completecomicsbook.utils.AdaptScreenUtils
import com.example.completecomicsbook.utils.CommonUtils
import com.example.completecomicsbook.utils.DataStoreUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Stays null if AppDatabase.getInstance returns null; every DAO call below uses a safe call
     * and is then skipped.
     */
    private var searchHistoryDao : SearchHistoryDao? = null
    /**
     * Set only when the banner load succeeds, so onDestroy has something to release only after a
     * successful load.
     */
    private var mAdBannerManager : AdBannerManager? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initActivity(savedInstanceState: Bundle?) {

        // Gives the layout binding this activity, so it can reach the public back, cancel and
        // delete handlers.
        mBinding.holder = this

        val database = AppDatabase.getInstance(baseContext)
        searchHistoryDao = database?.getSearchHistoryDao()

        //推荐搜索
        val searchHots = resources.getStringArray(R.array.search_hots)
        // Builds one tag per entry of the search_hots array, with the same style as the history
        // tags. A tap searches that term without putting it in the edit box or in history.
        for (searchHot in searchHots) {
            val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val margin = AdaptScreenUtils.dip2px(baseContext,15f)
            lp.setMargins(margin,margin,0,0)
            val padding = AdaptScreenUtils.dip2px(baseContext,12f)
            val textView = TextView(baseContext)
            textView.layoutParams = lp
            // Vertical padding is a third of the horizontal. For example, if dip2px turns 12dp
            // into 36px, the tag gets 36px at the sides and 12px at the top and bottom.
            textView.setPadding(padding,padding/3,padding,padding/3)
            textView.background = ContextCompat.getDrawable(baseContext,R.drawable.shape_bg_search_record_word)
            textView.text = searchHot
            textView.setOnClickListener {
                showLoading()
                sendGet(searchHot)
            }
            mBinding.flexRecommendSearch.addView(textView)
        }

        //搜索记录
        getSearchHistory()

        // 键盘展开状态搜索点击事件
        mBinding.etSearchWord.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling of the
            // action still runs.
            false
        }

        //广告
        lifecycleScope.launch{
            if (!CommonUtils.isHindAdvert()) {
                val bannerId = DataStoreUtils.getData("banner_search", "")
                // Runs in a lifecycleScope coroutine. The banner is shown in flSearchAd only from
                // the success callback.
                GMAdUtils.getGMBannerAd(this@SearchActivity,bannerId,object: OnGMBannerAdLoadListener {
                    override fun onSuccess(mAdManager: AdBannerManager?) {
                        mAdBannerManager = mAdManager
                        GMAdUtils.showGMBannerAd(mAdBannerManager,mBinding.flSearchAd)
                    }
                })
            }
        }
    }

    /**
     * 获取搜索记录
     */
    private fun getSearchHistory() {
        lifecycleScope.launch {
            // Reads history off the main thread; the view update then runs back on the main
            // dispatcher.
            val list : MutableList<SearchHistoryData>? = withContext(Dispatchers.IO) {
                searchHistoryDao?.querySearchHistorySort()
            }
            list?.let { showSearchHistory(it) }
        }
    }

    private fun showSearchHistory(list: MutableList<SearchHistoryData>) {
        // An empty list changes nothing, so the history area keeps whatever visibility the layout
        // gave it.
        if (list.isNotEmpty()) {
            mBinding.flSearchRecord.visibility = View.VISIBLE
            mBinding.flexSearchRecord.visibility = View.VISIBLE
            // Clears the old tags first, because this method also runs again after search() adds a
            // word.
            mBinding.flexSearchRecord.removeAllViews()
            for (data in list) {
                val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val margin = AdaptScreenUtils.dip2px(baseContext,15f)
                lp.setMargins(margin,margin,0,0)
                val padding = AdaptScreenUtils.dip2px(baseContext,12f)
                val textView = TextView(baseContext)
                textView.layoutParams = lp
                textView.setPadding(padding,padding/3,padding,padding/3)
                textView.background = ContextCompat.getDrawable(baseContext,R.drawable.shape_bg_search_record_word)
                textView.text = data.searchWord
                // Fills the edit box with the saved word and puts the cursor at its end before
                // searching, so the box shows what was searched.
                textView.setOnClickListener {
                    mBinding.etSearchWord.setText(data.searchWord)
                    val searchWord = data.searchWord
                    if (searchWord != null) {
                        mBinding.etSearchWord.setSelection(searchWord.length)
                        showLoading()
                        sendGet(searchWord)
                    }
                }
                mBinding.flexSearchRecord.addView(textView)
            }
        }
    }

    /**
     * 返回点击事件
     */
    fun back(view: View) {
        finish()
    }

    /**
     * 取消点击事件
     */
    fun cancel(view: View) {
        // Clears only the text. Results and history views stay as they are.
        mBinding.etSearchWord.text.clear()
    }


    /**
     * 搜索
     */
    private fun search() {
        // The word is trimmed, so input made only of spaces does nothing.
        val searchWord = mBinding.etSearchWord.text.toString().trim()
        if (!TextUtils.isEmpty(searchWord)) {
            showLoading()
            KeyboardUtils.hideSoftInput(this)
            AppExecutors.getInstance()
                ?.diskIO()?.execute {
                    // Works on a mutable copy of the stored history so it can update the list
                    // shown without reading the DAO again.
                    val list = searchHistoryDao?.querySearchHistorySort() as MutableList<SearchHistoryData>
                    var found = false
                    // The loop checks for an exact, case-sensitive match. A word already in
                    // history is not saved again, and the tags are not redrawn.
                    for (searchHistoryData in list) {
                        if (searchWord == searchHistoryData.searchWord) {
                            found = true
                        }
                    }
                    if (!found) {
                        val searchHistoryData = SearchHistoryData()
                        searchHistoryData.searchWord = searchWord
                        searchHistoryData.timestamp = Date().time
                        // 最多保留5条记录，已满时先删除列表最后一条
                        if (list.size >= 5) {
                            // With 5 saved words, the last item of the sorted list is deleted
                            // before the insert, so the count stays at 5: 5 - 1 + 1.
                            searchHistoryDao?.delete(list[list.size - 1])
                            list.remove(list[list.size - 1])
                            searchHistoryDao?.insert(searchHistoryData)
                        } else {
                            searchHistoryDao?.insert(searchHistoryData)
                        }
                        // The new word goes to the front of the in-memory list, and the redraw is
                        // posted to the main thread because views cannot be changed from the disk
                        // thread.
                        list.add(0,searchHistoryData)
                        AppExecutors.getInstance()?.mainThread()?.execute { showSearchHistory(list) }
                    }
                }
            // Shows the history area at once on the main thread, before the disk write ends, while
            // the request starts alongside it.
            mBinding.flSearchRecord.visibility = View.VISIBLE
            mBinding.flexSearchRecord.visibility = View.VISIBLE
            sendGet(searchWord)
        }
    }

    private fun sendGet(searchWord : String) {
        // The word is URL-encoded as UTF-8, so spaces and non-ASCII characters are sent as a valid
        // query value.
        val url = "http://comic.example/sou?key=${URLEncoder.encode(searchWord, "UTF-8")}"
        lifecycleScope.launch {
            // Turns the single GET response into a flow collected in lifecycleScope, so the
            // request is dropped if the activity is destroyed.
            RxHttp.get(url)
                .toAwait<String>()
                .toFlow()
                .onEach {
                    hintLoading()
                    showSearchResult(it)
                }
                .catch { e ->
                    hintLoading()
                    ToastUtils.make().setMode("dark").show(e.message)
                }
                .collect()
        }
    }

    /**
     * 显示搜索结果
     */
    private fun showSearchResult(json: String) {
        // A missing "data" array gives null. Gson returns null for a null string, and that lands
        // in the no-result branch.
        val data = JSONObject(json).optJSONArray("data")
        val listData = Gson().fromJson<MutableList<SearchResultData>>(data?.toString(), object : TypeToken<List<SearchResultData?>?>() {}.type)
        if (!listData.isNullOrEmpty()) {
            // The first non-empty result removes the recommended tags for good. A later empty
            // search does not bring them back.
            mBinding.flexRecommendSearch.removeAllViews()
            mBinding.flRecommendSearch.visibility = View.GONE
            mBinding.flexRecommendSearch.visibility = View.GONE
            mBinding.flSearchResult.visibility = View.VISIBLE
            mBinding.rvSearchResult.visibility = View.VISIBLE
            mBinding.tvSearchResultSize.text = String.format(getString(R.string.search_result_size), listData.size)
            val adapter = SearchResultAdapter(R.layout.item_recommend_content, listData)
            // Sets a new adapter and a three-column vertical grid on each search. For example, 7
            // results fill 3 rows.
            mBinding.rvSearchResult.layoutManager = GridLayoutManager(baseContext,3,RecyclerView.VERTICAL,false)
            mBinding.rvSearchResult.adapter = adapter
            // The item position indexes listData, the same list passed to the adapter, so it picks
            // the tapped book's Id.
            adapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(baseContext,BookInfoActivity::class.java)
                intent.putExtra("id",listData[position].Id)
                startActivity(intent)
            }
        } else {
            mBinding.flSearchResult.visibility = View.GONE
            mBinding.rvSearchResult.visibility = View.GONE
            ToastUtils.make().setMode("dark").show(getString(R.string.no_search_result))
        }
    }

    /**
     * 清空搜索记录
     */
    fun delete(view: View) {
        // Deletes all stored history on the disk executor. The views below are cleared right away,
        // without waiting for the delete to finish.
        AppExecutors.getInstance()?.diskIO()?.execute {
            val allSearchHistory = searchHistoryDao?.queryAllSearchHistory()
            searchHistoryDao?.delete(allSearchHistory)
        }
        mBinding.flSearchRecord.visibility = View.GONE
        mBinding.flexSearchRecord.removeAllViews()
        mBinding.flexSearchRecord.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner after the base class's cleanup. If no banner loaded, this does
        // nothing.
        mAdBannerManager?.destroy()
    }
}
