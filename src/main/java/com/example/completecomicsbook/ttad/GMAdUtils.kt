/*
 * Wraps the ad SDK's banner, full-screen interstitial, rewarded video and feed ad flows behind one
 * singleton, with a load method and a show method for each format. Most load methods build a
 * manager, store it in a private field, start loading and hand that manager to the caller's
 * listener when the SDK reports success. The matching show method takes the manager back, checks
 * it and either attaches a view or launches the ad with listeners that forward close events. For
 * banners whose native fallback the app must draw, getBannerViewFromNativeAd picks a layout by
 * image mode. It fills a view holder, and bindData then registers the click areas and fills the
 * text.
 */
package com.example.completecomicsbook.ttad

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.nativeAd.TTViewBinder
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.example.completecomicsbook.R
import com.example.completecomicsbook.ttad.preload.OnPreloadGMBannerAdLoadListener
import com.example.completecomicsbook.ttad.preload.OnPreloadGMBannerAdShowListener
import com.example.completecomicsbook.ttad.preload.PreLoadBannerManager
import com.example.completecomicsbook.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Because this is an object, the manager fields below are shared by every caller in the process.
 * Calling a load method again for the same format overwrites the stored manager that pending
 * callbacks read.
 */
object GMAdUtils {

    //banner广告
    private var mAdBannerManager: AdBannerManager? = null

    /**
     * 加载横幅
     */
    fun getGMBannerAd(
        activity: Activity,
        mAdUnitId: String,
        onGMBannerAdLoadListener: OnGMBannerAdLoadListener
    ) {
        // Banner display events are accepted and ignored here. Only the load outcome reaches the
        // caller, through the load callback below.
        val mAdBannerListener = object : GMBannerAdListener {
            override fun onAdOpened() {}
            override fun onAdLeftApplication() {}
            override fun onAdClosed() {}
            override fun onAdClicked() {}
            override fun onAdShow() {}
            override fun onAdShowFail(adError: AdError) {}
        }

        //native渲染异常后，加载Banner
        val mNativeToBannerListener = object : GMNativeToBannerListener() {
            // The SDK calls this when it needs the app to draw a native ad as a banner. It
            // delegates to getBannerViewFromNativeAd, which returns null for image modes it does
            // not handle.
            override fun getGMBannerViewFromNativeAd(nativeAdInfo: GMNativeAdInfo): View? {
                return getBannerViewFromNativeAd(activity, nativeAdInfo)
            }
        }

        //创建 AdBannerManager
        mAdBannerManager = AdBannerManager(
            activity,
            object : GMBannerAdLoadCallback {
                // No error detail is passed on, because onFail takes no arguments.
                override fun onAdFailedToLoad(adError: AdError) {
                    onGMBannerAdLoadListener.onFail()
                }

                // The field is assigned only once the apply block, including loadAdWithCallback,
                // has returned. This callback reads the field at the moment it fires.
                override fun onAdLoaded() {
                    onGMBannerAdLoadListener.onSuccess(mAdBannerManager)
                }
            }, mAdBannerListener, mNativeToBannerListener
        ).apply { loadAdWithCallback(mAdUnitId) }
    }

    //native广告转横幅时，按图片模式返回相应的 View
    private fun getBannerViewFromNativeAd(
        activity: Activity,
        mGMNativeAd: GMNativeAdInfo
    ): View? {
        // Picks a layout from the image mode, following the inline labels. Modes 5 and 15 share
        // the video layout, and any other value returns null. Every branch inflates a detached
        // view: the small-image path passes no parent at all, and the others pass null explicitly.
        return when (mGMNativeAd.adImageMode) {
            2 -> getSmallAdView(activity, mGMNativeAd) // 小图
            3 -> getLargeAdView(activity, null, mGMNativeAd) // 大图
            4 -> getGroupAdView(activity, null, mGMNativeAd) // 组图
            16 -> getVerticalAdView(activity, null, mGMNativeAd) // 竖图
            5 -> getVideoView(activity, null, mGMNativeAd) // 视频
            15 -> getVideoView(activity, null, mGMNativeAd) // 竖版视频
            else -> null
        }
    }

    //小图
    private fun getSmallAdView(activity: Activity, ad: GMNativeAdInfo): View? {
        // Inflated with no root and attachToRoot false, so the root's layout_ attributes are not
        // applied here. Whoever adds the view must supply its own layout params.
        val convertView = LayoutInflater.from(activity)
            .inflate(R.layout.listitem_ad_small_pic, null, false)

        // The holder keeps direct references to the children so bindData can fill them without
        // further lookups. Any id missing from the layout leaves its field null.
        val adViewHolder = SmallAdViewHolder()
        adViewHolder.apply {
            mTitle = convertView.findViewById(R.id.tv_listitem_ad_title)
            mSource = convertView.findViewById(R.id.tv_listitem_ad_source)
            mDescription = convertView.findViewById(R.id.tv_listitem_ad_desc)
            mSmallImage = convertView.findViewById(R.id.iv_listitem_image)
            mIcon = convertView.findViewById(R.id.iv_listitem_icon)
            mDislike = convertView.findViewById(R.id.iv_listitem_dislike)
            mCreativeButton = convertView.findViewById(R.id.btn_listitem_creative)

            //自定义的显示区,显示广告详情
            app_info = convertView.findViewById(R.id.app_info)
            app_name = convertView.findViewById(R.id.app_name)
            author_name = convertView.findViewById(R.id.author_name)
            package_size = convertView.findViewById(R.id.package_size)
            permissions_url = convertView.findViewById(R.id.permissions_url)
            permissions_content = convertView.findViewById(R.id.permissions_content)
            privacy_agreement = convertView.findViewById(R.id.privacy_agreement)
            version_name = convertView.findViewById(R.id.version_name)
        }

        //以下写法示范 ViewBinder 的使用方法
        val viewBinder = GMViewBinder.Builder(R.layout.listitem_ad_small_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .sourceId(R.id.tv_listitem_ad_source)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .mainImageId(R.id.iv_listitem_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .callToActionId(R.id.btn_listitem_creative)
            .iconImageId(R.id.iv_listitem_icon)
            .build()

        // The binder names the same layout and child ids as the inflated view, so the SDK binder
        // and the holder refer to the same widgets.
        adViewHolder.viewBinder = viewBinder

        // bindData registers the click areas and fills the text and icon. The main image is loaded
        // separately below because bindData loads only the icon.
        bindData(activity, convertView, adViewHolder, ad, viewBinder)

        // Glide loads into the ImageView asynchronously. The null checks skip the load when the ad
        // has no image URL or the layout lacks the image view.
        if (ad.imageUrl != null && adViewHolder.mSmallImage != null) {
            Glide.with(activity).load(ad.imageUrl).into(adViewHolder.mSmallImage!!)
        }
        return convertView
    }

    //大图
    private fun getLargeAdView(
        activity: Activity,
        parent: ViewGroup?,
        ad: GMNativeAdInfo
    ): View? {
        val adViewHolder: LargeAdViewHolder
        val convertView = LayoutInflater.from(activity)
            .inflate(R.layout.listitem_ad_large_pic, parent, false)
        // Same steps as the small-image path, with a parent passed through to inflate and the logo
        // container also captured in the holder.
        adViewHolder = LargeAdViewHolder()
        adViewHolder.apply {
            mTitle = convertView.findViewById(R.id.tv_listitem_ad_title)
            mDescription = convertView.findViewById(R.id.tv_listitem_ad_desc)
            mSource = convertView.findViewById(R.id.tv_listitem_ad_source)
            mLargeImage = convertView.findViewById(R.id.iv_listitem_image)
            mIcon = convertView.findViewById(R.id.iv_listitem_icon)
            mDislike = convertView.findViewById(R.id.iv_listitem_dislike)
            mCreativeButton = convertView.findViewById(R.id.btn_listitem_creative)
            mLogo = convertView.findViewById(R.id.tt_ad_logo)
            //自定义的显示区,显示广告详情
            app_info = convertView.findViewById(R.id.app_info)
            app_name = convertView.findViewById(R.id.app_name)
            author_name = convertView.findViewById(R.id.author_name)
            package_size = convertView.findViewById(R.id.package_size)
            permissions_url = convertView.findViewById(R.id.permissions_url)
            permissions_content = convertView.findViewById(R.id.permissions_content)
            privacy_agreement = convertView.findViewById(R.id.privacy_agreement)
            version_name = convertView.findViewById(R.id.version_name)
        }


        //以下写法示范 ViewBinder 的使用方法
        val viewBinder = GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .sourceId(R.id.tv_listitem_ad_source)
            .mainImageId(R.id.iv_listitem_image)
            .callToActionId(R.id.btn_listitem_creative)
            .logoLayoutId(R.id.tt_ad_logo)
            .iconImageId(R.id.iv_listitem_icon)
            .build()
        // The holder and the bindData call receive the same binder instance.
        adViewHolder.viewBinder = viewBinder
        bindData(activity, convertView, adViewHolder, ad, viewBinder)

        // Only the single main image URL is used for the large layout.
        if (ad.imageUrl != null && adViewHolder.mLargeImage != null) {
            Glide.with(activity).load(ad.imageUrl).into(adViewHolder.mLargeImage!!)
        }
        return convertView
    }

    //组图
    private fun getGroupAdView(
        activity: Activity,
        parent: ViewGroup?,
        ad: GMNativeAdInfo
    ): View? {
        val adViewHolder: GroupAdViewHolder
        val convertView = LayoutInflater.from(activity)
            .inflate(R.layout.listitem_ad_group_pic, parent, false)
        // The group layout has three image slots, each captured separately so the image list below
        // can fill them one by one.
        adViewHolder = GroupAdViewHolder()
        adViewHolder.apply {
            mTitle = convertView.findViewById(R.id.tv_listitem_ad_title)
            mSource = convertView.findViewById(R.id.tv_listitem_ad_source)
            mDescription = convertView.findViewById(R.id.tv_listitem_ad_desc)
            mGroupImage1 = convertView.findViewById(R.id.iv_listitem_image1)
            mGroupImage2 = convertView.findViewById(R.id.iv_listitem_image2)
            mGroupImage3 = convertView.findViewById(R.id.iv_listitem_image3)
            mIcon = convertView.findViewById(R.id.iv_listitem_icon)
            mDislike = convertView.findViewById(R.id.iv_listitem_dislike)
            mCreativeButton = convertView.findViewById(R.id.btn_listitem_creative)
            mLogo = convertView.findViewById(R.id.tt_ad_logo)
            //自定义的显示区,显示广告详情
            app_info = convertView.findViewById(R.id.app_info)
            app_name = convertView.findViewById(R.id.app_name)
            author_name = convertView.findViewById(R.id.author_name)
            package_size = convertView.findViewById(R.id.package_size)
            permissions_url = convertView.findViewById(R.id.permissions_url)
            permissions_content = convertView.findViewById(R.id.permissions_content)
            privacy_agreement = convertView.findViewById(R.id.privacy_agreement)
            version_name = convertView.findViewById(R.id.version_name)
        }


        //以下写法示范 ViewBinder 的使用方法
        val viewBinder = TTViewBinder.Builder(R.layout.listitem_ad_group_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .sourceId(R.id.tv_listitem_ad_source)
            .mainImageId(R.id.iv_listitem_image1)
            .logoLayoutId(R.id.tt_ad_logo)
            .callToActionId(R.id.btn_listitem_creative)
            .iconImageId(R.id.iv_listitem_icon)
            .groupImage1Id(R.id.iv_listitem_image1)
            .groupImage2Id(R.id.iv_listitem_image2)
            .groupImage3Id(R.id.iv_listitem_image3)
            .build() as GMViewBinder

        // This binder comes from the older builder type and is cast to GMViewBinder. It also maps
        // the three group image ids, and the first image id serves as the main image as well.
        adViewHolder.viewBinder = viewBinder

        bindData(activity, convertView, adViewHolder, ad, viewBinder)


        // Group images are drawn only when the list holds at least three entries. With two URLs,
        // for example, all three slots keep their layout default. Each of the first three entries
        // is null-checked on its own.
        if (ad.imageList != null) {
            if (ad.imageList.size >= 3) {
                val firstImageUrl = ad.imageList[0] // 将第一个图片地址取出
                val sedImageUrl = ad.imageList[1] // 将第二个图片地址取出
                val thirdImageUrl = ad.imageList[2] // 将第三张图片地址取出并显示

                if (firstImageUrl != null && adViewHolder.mGroupImage1 != null) {
                    Glide.with(activity).load(firstImageUrl).into(adViewHolder.mGroupImage1!!)
                }
                if (sedImageUrl != null && adViewHolder.mGroupImage2 != null) {
                    Glide.with(activity).load(sedImageUrl).into(adViewHolder.mGroupImage2!!)
                }
                if (thirdImageUrl != null && adViewHolder.mGroupImage3 != null) {
                    Glide.with(activity).load(thirdImageUrl).into(adViewHolder.mGroupImage3!!)
                }
            }
        }
        return convertView
    }

    //视频
    private fun getVideoView(
        activity: Activity, parent: ViewGroup?, ad: GMNativeAdInfo
    ): View? {
        // convertView starts as null so that, when something throws, the catch can log it and the
        // method returns whatever was assigned. That is null if inflation failed, or the inflated
        // but partly bound view if a later step failed.
        var convertView: View? = null
        val adViewHolder: VideoAdViewHolder
        try {
            convertView =
                LayoutInflater.from(activity).inflate(R.layout.listitem_ad_large_video, parent, false)
            adViewHolder = VideoAdViewHolder()
            adViewHolder.apply {
                // After the first !! the compiler treats convertView as non-null for the remaining
                // lookups in this block.
                mTitle = convertView!!.findViewById(R.id.tv_listitem_ad_title)
                mDescription = convertView.findViewById(R.id.tv_listitem_ad_desc)
                mSource = convertView.findViewById(R.id.tv_listitem_ad_source)
                videoView = convertView.findViewById(R.id.iv_listitem_video)
                mIcon = convertView.findViewById(R.id.iv_listitem_icon)
                mDislike = convertView.findViewById(R.id.iv_listitem_dislike)
                mCreativeButton = convertView.findViewById(R.id.btn_listitem_creative)
                mLogo = convertView.findViewById(R.id.tt_ad_logo)
                //自定义的显示区,显示广告详情
                app_info = convertView.findViewById(R.id.app_info)
                app_name = convertView.findViewById(R.id.app_name)
                author_name = convertView.findViewById(R.id.author_name)
                package_size = convertView.findViewById(R.id.package_size)
                permissions_url = convertView.findViewById(R.id.permissions_url)
                permissions_content = convertView.findViewById(R.id.permissions_content)
                privacy_agreement = convertView.findViewById(R.id.privacy_agreement)
                version_name = convertView.findViewById(R.id.version_name)
            }


            //以下写法示范 ViewBinder 的使用方法
            val viewBinder = GMViewBinder.Builder(R.layout.listitem_ad_large_video)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build()
            // The app loads no image for video ads. The binder's mediaViewIdId gives the SDK the
            // FrameLayout to use as the media view.
            adViewHolder.viewBinder = viewBinder
            bindData(activity, convertView, adViewHolder, ad, viewBinder)
        } catch (e: Exception) {
            // Failures are only printed. The caller gets no signal beyond a null or partly bound
            // view.
            e.printStackTrace()
        }
        return convertView
    }

    //竖版图片
    private fun getVerticalAdView(
        activity: Activity,
        parent: ViewGroup?,
        ad: GMNativeAdInfo
    ): View? {
        val convertView = LayoutInflater.from(activity)
            .inflate(R.layout.listitem_ad_vertical_pic, parent, false)
        // Same holder pattern as the large layout, with a dedicated vertical image field.
        val adViewHolder = VerticalAdViewHolder()
        adViewHolder.apply {
            mTitle = convertView.findViewById(R.id.tv_listitem_ad_title)
            mSource = convertView.findViewById(R.id.tv_listitem_ad_source)
            mDescription = convertView.findViewById(R.id.tv_listitem_ad_desc)
            mVerticalImage = convertView.findViewById(R.id.iv_listitem_image)
            mIcon = convertView.findViewById(R.id.iv_listitem_icon)
            mDislike = convertView.findViewById(R.id.iv_listitem_dislike)
            mCreativeButton = convertView.findViewById(R.id.btn_listitem_creative)
            mLogo = convertView.findViewById(R.id.tt_ad_logo)
            //自定义的显示区,显示广告详情
            app_info = convertView.findViewById(R.id.app_info)
            app_name = convertView.findViewById(R.id.app_name)
            author_name = convertView.findViewById(R.id.author_name)
            package_size = convertView.findViewById(R.id.package_size)
            permissions_url = convertView.findViewById(R.id.permissions_url)
            permissions_content = convertView.findViewById(R.id.permissions_content)
            privacy_agreement = convertView.findViewById(R.id.privacy_agreement)
            version_name = convertView.findViewById(R.id.version_name)
        }


        //以下写法示范 ViewBinder 的使用方法
        val viewBinder = GMViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
            .titleId(R.id.tv_listitem_ad_title)
            .descriptionTextId(R.id.tv_listitem_ad_desc)
            .mainImageId(R.id.iv_listitem_image)
            .iconImageId(R.id.iv_listitem_icon)
            .callToActionId(R.id.btn_listitem_creative)
            .sourceId(R.id.tv_listitem_ad_source)
            .logoLayoutId(R.id.tt_ad_logo)
            .build()
        adViewHolder.viewBinder = viewBinder
        bindData(activity, convertView, adViewHolder, ad, viewBinder)

        if (ad.imageUrl != null && adViewHolder.mVerticalImage != null) {
            // Like the other image layouts, the picture is loaded after binding, and only when
            // both the URL and the view exist.
            Glide.with(activity).load(ad.imageUrl).into(adViewHolder.mVerticalImage!!)
        }
        return convertView
    }

    //将数据绑定到自渲染 View 中
    private fun bindData(
        activity: Activity,
        convertView: View?,
        adViewHolder: AdViewHolder,
        ad: GMNativeAdInfo,
        viewBinder: GMViewBinder
    ) {
        // The dislike dialog is created once per bind, before any click. It is shown on each click
        // of the dislike icon. When the ad cannot be disliked, the icon is hidden, but only if the
        // layout has one.
        if (ad.hasDislike()) { //该广告具备dislike能力
            //调起SDK内部的dislike样式
            val dislikeDialog = ad.getDislikeDialog(
                activity
            )
            // Precondition: a layout bound to an ad that supports dislike must contain the dislike
            // view, because !! throws if it is missing.
            adViewHolder.mDislike!!.visibility = View.VISIBLE
            adViewHolder.mDislike!!.setOnClickListener {
                // The callback is set again on every click, right after the dialog is shown, and
                // all of its events are ignored.
                dislikeDialog!!.showDislikeDialog()
                dislikeDialog.setDislikeCallback(object : GMDislikeCallback {
                    override fun onSelected(position: Int, value: String?) {}
                    override fun onCancel() {}
                    override fun onRefuse() {}
                    override fun onShow() {}
                })
            }
        } else { //该广告不具备dislike能力
            if (adViewHolder.mDislike != null) {
                adViewHolder.mDislike!!.visibility = View.GONE
            }
        }


        //绑定广告点击所需的UI
        //clickViewList 控件列表表示可点击区域
        val clickViewList: MutableList<View?> = ArrayList()
        // The root view itself is a click area, so a tap anywhere on the ad counts, along with the
        // text and icon views. Views missing from the layout are added as nulls, since the list
        // allows them.
        clickViewList.add(convertView)
        clickViewList.add(adViewHolder.mSource)
        clickViewList.add(adViewHolder.mTitle)
        clickViewList.add(adViewHolder.mDescription)
        clickViewList.add(adViewHolder.mIcon)


        //根据不同的布局类型，添加可点击区域到 clickViewList 中。
        if (adViewHolder is LargeAdViewHolder) {
            // Each holder subclass adds its own media view, and the is-checks smart-cast so that
            // subclass fields are reachable. A new holder type with no branch here contributes no
            // media click area.
            clickViewList.add(adViewHolder.mLargeImage)
        } else if (adViewHolder is SmallAdViewHolder) {
            clickViewList.add(adViewHolder.mSmallImage)
        } else if (adViewHolder is VerticalAdViewHolder) {
            clickViewList.add(adViewHolder.mVerticalImage)
        } else if (adViewHolder is VideoAdViewHolder) {
            clickViewList.add(adViewHolder.videoView)
        } else if (adViewHolder is GroupAdViewHolder) {
            clickViewList.add(adViewHolder.mGroupImage1)
            clickViewList.add(adViewHolder.mGroupImage2)
            clickViewList.add(adViewHolder.mGroupImage3)
        }

        //creativeViewList 为创意按钮区域
        val creativeViewList: MutableList<View?> = ArrayList()
        // The call-to-action button goes into a separate creative list, kept apart from the plain
        // click areas passed to registerView.
        creativeViewList.add(adViewHolder.mCreativeButton)

        //注册广告交互监听
        ad.registerView(activity, convertView as ViewGroup, clickViewList, creativeViewList, viewBinder)

        // 数据绑定
        adViewHolder.mTitle!!.text = ad.title
        // Title and description are dereferenced with !!, so a layout without them throws here,
        // after registerView has already run.
        adViewHolder.mDescription!!.text = ad.description
        // TextUtils.isEmpty covers both null and "", so either one falls back to a fixed label.
        adViewHolder.mSource!!.text = if (TextUtils.isEmpty(ad.source)) "广告来源" else ad.source
        // The icon is the only image this method loads. Each layout's main image is loaded by its
        // own method.
        val mImageUrl = ad.iconUrl
        if (mImageUrl != null && adViewHolder.mIcon != null) {
            Glide.with(activity).load(mImageUrl).into(adViewHolder.mIcon!!)
        }
        val creativeButton = adViewHolder.mCreativeButton
        // The button label follows interactionType, per the inline labels. Types 2 and 3 use
        // actionText or a fixed fallback, and type 4 does the same with a download fallback; for
        // example, an empty actionText with type 4 shows the fixed download label. Type 5 always
        // uses its fixed label and ignores actionText, and any other type hides the button. Every
        // branch dereferences the button with !!.
        when (ad.interactionType) {
            2, 3 -> { // 浏览器、落地页
                creativeButton!!.visibility = View.VISIBLE
                creativeButton.text = if (TextUtils.isEmpty(ad.actionText)) "查看详情" else ad.actionText
            }
            4 -> { // 下载
                creativeButton!!.visibility = View.VISIBLE
                creativeButton.text =
                    if (TextUtils.isEmpty(ad.actionText)) "立即下载" else ad.actionText
            }
            5 -> { // 拨打电话
                creativeButton!!.visibility = View.VISIBLE
                creativeButton.text = "立即拨打"
            }
            else -> creativeButton!!.visibility = View.GONE
        }
    }

    //展示横幅广告
    fun showGMBannerAd(adBannerManager: AdBannerManager?, adView: FrameLayout) {
        // A null manager leaves the container untouched. Otherwise the old children are cleared
        // first, so the container ends up empty when the ad is not ready or has no view.
        if (adBannerManager != null) {
            adView.removeAllViews()
            val gmBannerAd = adBannerManager.bannerAd
            if (gmBannerAd != null && gmBannerAd.isReady()) {
                // GMBannerAd对象有效，并且已经执行过isReady()的校验后
                // 再执行GMBannerAd对象的getBannerView()方法
                val bannerContainer = gmBannerAd.bannerView
                if (bannerContainer != null){
                    adView.addView(bannerContainer)
                }
            }
        }
    }

    //预加载横幅
    private var mPreLoadBannerManager: PreLoadBannerManager? = null
    /**
     * Only constructs a PreLoadBannerManager with the unit id and callbacks; this method makes no
     * load call of its own. Load failures are swallowed, and the show listener hears only about
     * close.
     */
    fun getPreloadBannerAd(
        activity: Activity?,
        mAdUnitId: String,
        onBannerAdLoadListener: OnPreloadGMBannerAdLoadListener,
        onBannerAdShowListener: OnPreloadGMBannerAdShowListener
    ) {
        val mAdBannerListener = object : GMBannerAdListener {
            override fun onAdOpened() {}
            override fun onAdLeftApplication() {}
            // The show listener's onSuccess fires when the banner is closed, not when it is shown.
            override fun onAdClosed() {
                onBannerAdShowListener.onSuccess()
            }
            override fun onAdClicked() {}
            override fun onAdShow() {}
            override fun onAdShowFail(adError: AdError) {}
        }

        //native渲染异常后，加载Banner
        val mNativeToBannerListener = object : GMNativeToBannerListener() {
            // Returning null means this path supplies no app-drawn view for a native fallback,
            // unlike getGMBannerAd.
            override fun getGMBannerViewFromNativeAd(nativeAdInfo: GMNativeAdInfo): View? {
                return null
            }
        }

        //创建 PreLoadBannerManager
        mPreLoadBannerManager = PreLoadBannerManager(
            activity,
            mAdUnitId,
            object : GMBannerAdLoadCallback {
                override fun onAdFailedToLoad(adError: AdError) {
                }

                override fun onAdLoaded() {
                    // ?.let skips the listener if the field is still null when the callback fires.
                    // The field is assigned only after the constructor returns.
                    mPreLoadBannerManager?.let { onBannerAdLoadListener.onSuccess(it) }
                }
            },
            mAdBannerListener,
            mNativeToBannerListener
        )
    }

    //展示预加载横幅广告
    fun showPreloadBannerAd(mAdBannerManager: PreLoadBannerManager?,mBannerContainer:FrameLayout) {
        // Requires only a non-null bannerAd before taking its view. When a manager is given, the
        // container is cleared even if no view is then added.
        if (mAdBannerManager != null) {
            mBannerContainer.removeAllViews()
            if (mAdBannerManager.bannerAd != null) {
                val bannerContainer = mAdBannerManager.bannerAd?.bannerView
                if (bannerContainer != null){
                    mBannerContainer.addView(bannerContainer)
                }
            }
        }
    }

    //全屏广告
    private var mAdInterstitialFullManager: AdInterstitialFullManager? = null


    //加载全屏
    fun getInterstitialFullAd(
        activity: Activity,
        advertCodeId: String?,
        onLoadListener: OnScreenFullAdLoadListener
    ) {
        // Same load pattern as the banners: the callback passes the shared field to the caller.
        // onInterstitialFullCached is ignored, so the caller learns only of load success or
        // failure.
        mAdInterstitialFullManager = AdInterstitialFullManager(
            activity,
            object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullLoadFail(adError: AdError) {
                    onLoadListener.onAdLoadFail()
                }

                override fun onInterstitialFullAdLoad() {
                    onLoadListener.onAdLoaded(mAdInterstitialFullManager)
                }

                override fun onInterstitialFullCached() {}
            }
        ).apply { loadAdWithCallback(advertCodeId) }
    }

    //展示全屏
    fun showInterstitialFullAd(
        activity: Activity?,
        adInterstitialFullManager: AdInterstitialFullManager?,
        onCloseListener: OnScreenAdCloseListener
    ) {

        //全屏广告展示状态回调
        val mGMInterstitialFullAdListener = object : GMInterstitialFullAdListener {
            override fun onInterstitialFullShow() {}
            override fun onInterstitialFullShowFail(adError: AdError) {}
            override fun onInterstitialFullClick() {}
            override fun onInterstitialFullClosed() {
                // Only closing reaches the caller. When showing fails, no callback is made.
                onCloseListener.onAdClose()
            }
            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onSkippedVideo() {}
            override fun onAdOpened() {}
            override fun onRewardVerify(rewardItem: RewardItem) {}
        }

        if (adInterstitialFullManager != null) {
            if (adInterstitialFullManager.gmInterstitialFullAd != null) {
                // 1，校验广告有效性
                val gmInterstitialFullAd = adInterstitialFullManager.gmInterstitialFullAd
                // The ad is read into a local and checked for null and isReady. The listener is
                // attached before showAd so that events from this showing reach it.
                val isReady = gmInterstitialFullAd != null && gmInterstitialFullAd.isReady
                if (isReady && gmInterstitialFullAd != null) {
                    // 2,设置广告状态监听，然后展示
                    gmInterstitialFullAd.setAdInterstitialFullListener(mGMInterstitialFullAdListener)
                    gmInterstitialFullAd.showAd(activity)
                }
            }
        }
    }

    //激励视频
    private var mAdRewardManager: AdRewardManager? = null
    /**
     * A custom getter, so every read queries DataStoreUtils for the key video_ad, with an empty
     * default. Each load therefore uses the current stored value.
     */
    private val rewardVideoCodeId get() = DataStoreUtils.getData("video_ad", "")

    //拉取激励视频
    suspend fun getRewardVideoAd(
        activity: Activity,
        onLoadListener: OnRewardVideoAdLoadListener?
    ) {
        // The DataStore read runs on the IO dispatcher. Building the manager and starting the load
        // then resume on the caller's dispatcher.
        val codeId = withContext(Dispatchers.IO) {
            rewardVideoCodeId
        }
        // Same pattern as the interstitial load, but the listener is nullable, so a null listener
        // silently drops both outcomes.
        mAdRewardManager = AdRewardManager(
            activity,
            object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    onLoadListener?.onFail()
                }

                override fun onRewardVideoAdLoad() {
                    onLoadListener?.onSuccess(mAdRewardManager)
                }

                override fun onRewardVideoCached() {}
            }
        ).apply { loadAdWithCallback(codeId) }
    }

    //展示激励视频
    fun showRewardVideoAd(activity: Activity?, adRewardManager: AdRewardManager?, onCloseListener: OnRewardVideoAdCloseListener){
        // rewardFlag is captured by both listeners below, so a reward verified during either the
        // first play or a play-again sets it. Because it is local, each call to this method starts
        // at false.
        var rewardFlag = false
        //激励视频播放状态回调
        val mGMRewardedAdListener = object : GMRewardedAdListener {
            override fun onRewardClick() {}
            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardFlag = true
            }
            override fun onRewardedAdClosed() {
                // close reports whether any reward was verified. For example, a user who closes
                // before onRewardVerify fires gets close(false).
                onCloseListener.close(rewardFlag)
            }
            override fun onRewardedAdShow() {}
            override fun onRewardedAdShowFail(adError: AdError) {}
            override fun onSkippedVideo() {}
            override fun onVideoComplete() {}
            override fun onVideoError() {}
        }
        //用户点击再看一个回调监听器
        val mGMRewardedPlayAgainListener = object : GMRewardedAdListener {
            override fun onRewardClick() {}
            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardFlag = true
            }
            override fun onRewardedAdClosed() {}
            override fun onRewardedAdShow() {}
            // In the play-again flow, the caller is notified only when that showing fails, and it
            // receives the flag gathered so far.
            override fun onRewardedAdShowFail(adError: AdError) {
                onCloseListener.close(rewardFlag)
            }
            override fun onSkippedVideo() {}
            override fun onVideoComplete() {}
            override fun onVideoError() {}
        }
        if (adRewardManager != null) {
            val gmRewardAd = adRewardManager.gmRewardAd
            if (gmRewardAd != null) {
                // 1) 校验广告有效性
                val isReady = gmRewardAd.isReady
                // Listeners are attached only after isReady passes. If the ad is not ready,
                // nothing is shown and the close listener is never called.
                if (isReady) {
                    // 2) 设置广告素材状态监听,为 GMRewardAd 注册事件监听器
                    gmRewardAd.setRewardAdListener(mGMRewardedAdListener)

                    // 再看一个监听
                    gmRewardAd.setRewardPlayAgainListener(mGMRewardedPlayAgainListener)

                    // 3) 展示广告
                    gmRewardAd.showRewardAd(activity)
                }
            }
        }
    }

    //加载信息流
    private var mAdFeedManager: AdFeedManager? = null
    fun getFeedAd(
        activity: Activity,
        advertId: String,
        onFeedAdLoadListener: OnFeedAdLoadListener
    ) {
        // The loaded list is forwarded unchanged, and the caller chooses which GMNativeAd to pass
        // to showFeedAd.
        mAdFeedManager = AdFeedManager(activity, object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                onFeedAdLoadListener.onAdLoaded(ads)
            }

            override fun onAdLoadedFail(adError: AdError) {
                onFeedAdLoadListener.onAdLoadFail()
            }
        }).apply { loadAdWithCallback(advertId, 1) }
    }

    fun showFeedAd(
        activity: Activity,
        mFeedContainer: ViewGroup,
        mGMNativeAd: GMNativeAd?
    ) {
        // Only template (express) ads are handled. A null ad, or an ad that is not express, adds
        // nothing to the container, and existing children are kept.
        var expressView: View? = null
        if (mGMNativeAd != null) {
            if (mGMNativeAd.isExpressAd()) {
                // 模板广告由SDK渲染
                expressView = getExpressAdView(activity, mFeedContainer, mGMNativeAd)
            }
        }
        // 将信息流广告View添加到自己的View中
        if (expressView != null) {
            // The express view fills its parent in both directions.
            expressView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mFeedContainer.addView(expressView)
        }
    }

    //渲染信息流
    private fun getExpressAdView(
        activity: Activity, parent: ViewGroup?, ad: GMNativeAd?
    ): View? {
        val convertView: View?
        convertView = try {
            // If inflation fails, null is returned at once. Later failures are printed, and the
            // inflated view is still returned, possibly without its listeners set or rendering
            // started.
            LayoutInflater.from(activity).inflate(R.layout.listitem_ad_native_express, parent, false)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            val adViewHolder = ExpressAdViewHolder()
            adViewHolder.mAdContainerView =
                convertView?.findViewById<View>(R.id.iv_listitem_express) as FrameLayout
            convertView?.tag = adViewHolder
            // The dislike callback receives the feed container (parent), so choosing a dislike
            // reason removes every child of that container, not just this ad.
            if (ad != null && ad.hasDislike()) {
                //使用默认模板中默认dislike弹出样式
                ad.setDislikeCallback(activity, ExpressDislikeCallback(parent))
            }

            //设置模板广告监听
            if (ad != null) {
                // The listener places the SDK's express view into the holder's container only
                // after rendering succeeds, so the returned view stays empty until then.
                ad.setNativeAdListener(ExpressNativeAdListener(adViewHolder,ad,activity))
            }

            //视频播放状态监听
            if (ad != null) {
                ad.setVideoListener(ExpressVideoListener())
            }

            //最后调用render方法，触发SDK渲染
            if (ad != null) {
                // render is called after all the listeners are set, so the render result reaches
                // ExpressNativeAdListener.
                ad.render()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView
    }

    //模板广告 Dislike 回调
    private class ExpressDislikeCallback (
        val mFeedContainer: ViewGroup?
    ): GMDislikeCallback {
        override fun onShow() {}
        override fun onSelected(position: Int, value: String?) {
            // Clears the whole container given at registration time.
            removeAdView(mFeedContainer)
        }
        override fun onCancel() {}
        override fun onRefuse() {}
    }

    /**
     * Holds the holder and the ad so that onRenderSuccess can place the rendered view into the
     * holder's container.
     */
    private class ExpressNativeAdListener(
        val adViewHolder: ExpressAdViewHolder,
        val ad: GMNativeAd,
        val activity: Activity
    ) : GMNativeExpressAdListener{
        override fun onAdClick() {}
        override fun onAdShow() {}
        /**
         * On render failure the container stays empty and nothing is reported to the caller.
         */
        override fun onRenderFail(view: View?, msg: String?, code: Int) {}
        override fun onRenderSuccess(width: Float, height: Float) {
            val expressView = ad.expressView
            if (expressView != null) {
                // mAdContainerView was set in getExpressAdView before this listener was
                // registered, so by the time render succeeds it holds the express container.
                adViewHolder.mAdContainerView!!.addView(expressView)
            }
        }
    }

    //设置视频广告的播放状态回调
    private class ExpressVideoListener:GMVideoListener{
        /**
         * All video playback events are accepted and ignored.
         */
        override fun onVideoStart() {}
        override fun onVideoResume() {}
        override fun onVideoPause() {}
        override fun onVideoCompleted() {}
        override fun onVideoError(adError: AdError?) {}
        override fun onProgressUpdate(current: Long, duration: Long) {}
    }

    //移除广告
    private fun removeAdView(mFeedContainer: ViewGroup?) {
        // A null container, such as when getExpressAdView received a null parent, makes this a
        // no-op.
        if (mFeedContainer != null) {
            // 将控件在Layout中移除
            mFeedContainer.removeAllViews()
        }
    }

    /**
     * Stored as the tag of the inflated express view, and also captured by
     * ExpressNativeAdListener.
     */
    private class ExpressAdViewHolder {
        // 模板渲染所得view容器
        var mAdContainerView: FrameLayout? = null
    }

    /**
     * Base holder shared by every self-rendered layout. bindData works only through these fields
     * plus a type check for the media view, so a new layout needs a subclass here and a branch
     * there.
     */
    private open class AdViewHolder {
        var mTitle: TextView? = null
        var mDescription: TextView? = null
        var mSource: TextView? = null

        //存放渲染logo图标
        var mLogo: RelativeLayout? = null

        var mCreativeButton: Button? = null
        var mIcon: ImageView? = null
        var mDislike: ImageView? = null
        /**
         * Each layout method assigns this field, while bindData takes the binder as a separate
         * parameter.
         */
        var viewBinder: GMViewBinder? = null
        var app_info: LinearLayout? = null
        var app_name: TextView? = null
        var author_name: TextView? = null
        var package_size: TextView? = null
        var permissions_url: TextView? = null
        var permissions_content: TextView? = null
        var privacy_agreement: TextView? = null
        var version_name: TextView? = null
    }

    /**
     * Small-image layout; mSmallImage becomes its media click area.
     */
    private class SmallAdViewHolder :
        AdViewHolder() {
        var mSmallImage: ImageView? = null
    }

    /**
     * Large-image layout; mLargeImage becomes its media click area.
     */
    private class LargeAdViewHolder :
        AdViewHolder() {
        var mLargeImage: ImageView? = null
    }

    /**
     * Group layout; all three images become click areas and are filled from the first three URLs.
     */
    private class GroupAdViewHolder :
        AdViewHolder() {
        var mGroupImage1: ImageView? = null
        var mGroupImage2: ImageView? = null
        var mGroupImage3: ImageView? = null
    }

    /**
     * Video layout; videoView is the FrameLayout bound as the media view.
     */
    private class VideoAdViewHolder :
        AdViewHolder() {
        var videoView: FrameLayout? = null
    }

    /**
     * Vertical-image layout; mVerticalImage becomes its media click area.
     */
    private class VerticalAdViewHolder :
        AdViewHolder() {
        var mVerticalImage: ImageView? = null
    }

}
